/*
 * Swaps the fragment shown in R.id.fragment_container with a fade and, if requested, records the
 * swap on the back stack under the tag. The context must be a FragmentActivity, because it is cast
 * to one.
 */
package com.is.azkarlite.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.is.azkarlite.R;

public class FragmentNavigator {
    private static String currentTag;
    public static void replaceFragment(Fragment fragment, String tag, boolean addToBackStack, Context context){

        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

        transaction.replace(R.id.fragment_container, fragment);
        if(addToBackStack)
            transaction.addToBackStack(tag);
        // commit schedules the transaction to run later, not at once.
        transaction.commit();
    }
}
