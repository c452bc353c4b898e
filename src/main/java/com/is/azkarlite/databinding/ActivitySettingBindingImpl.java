/*
 * Binds the settings layout. The public constructor maps the view tree into 16 slots, and the
 * private one casts each slot into a parent field. It then clears the tags on the root and content
 * containers and invalidates. With no declared variables, executeBindings only resets the dirty
 * flag.
 */
package com.is.azkarlite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.azkarlite.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 come from the view ids below; slot 0 is the root and slot 1 the content
        // container, and neither has an entry here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.lyt_lang, 5);
        sViewsWithIds.put(R.id.sLanguage, 6);
        sViewsWithIds.put(R.id.language, 7);
        // The id languagsetting fills the languageSetting field through slot 8.
        sViewsWithIds.put(R.id.languagsetting, 8);
        sViewsWithIds.put(R.id.lyt_azkar_lang, 9);
        sViewsWithIds.put(R.id.tvCountry, 10);
        sViewsWithIds.put(R.id.tvCountrySetting, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.card2, 14);
        sViewsWithIds.put(R.id.numchange_text, 15);
    }
    // views
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;

    // Non-zero while bindings are pending.
    private long dirtyFlags = -1;

        public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 16 slots: the root, the content container and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

        }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the parent's argument order, for example slot 12 (card) first and
        // slot 14 (card2) second, so each index must match the id mapped to it above.
        super(bindingComponent, root, 0
                ,(RelativeLayout) bindings[12]
                ,(RelativeLayout) bindings[14]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[7]
                ,(TextView) bindings[8]
                ,(RelativeLayout) bindings[9]
                ,(RelativeLayout) bindings[5]
                ,(TextView) bindings[15]
                ,(Spinner) bindings[6]
                ,(TextView) bindings[13]
                ,(Toolbar) bindings[2]
                ,(TextView) bindings[10]
                ,(TextView) bindings[11]
                ,(TextView) bindings[4]
                );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is kept here because no parent field exposes it.
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {

            // Marks the bindings as done; no views need updating.
            dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {

            dirtyFlags = 1;

        }

        // Queues executeBindings to run, which resets the flag set above.
        requestRebind();

    }

}
