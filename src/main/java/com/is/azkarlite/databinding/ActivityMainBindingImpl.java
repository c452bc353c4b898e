/*
 * Binds the main activity layout. The constructor maps the view tree into a two-slot array, hands
 * both views to the parent and marks itself dirty. The layout has no variables, so a binding pass
 * only clears the dirty flag.
 */
package com.is.azkarlite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.azkarlite.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the fragment_container view; slot 0 is the root.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    // Non-zero while bindings are pending.
    private long dirtyFlags = -1;

        public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 2 is the slot count: the root plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

        }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[1]
                ,(RelativeLayout) bindings[0]
                );

        // Clears the root's layout tag once the mapping has been done; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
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

            // dirtyFlags goes -1 at start, then 1 after invalidateAll, then 0 here, after which
            // hasPendingBindings returns false.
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

        // Schedules executeBindings, which clears the flag set above.
        requestRebind();

    }

}
