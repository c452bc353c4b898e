/*
 * Binds the azkar list fragment layout. Construction maps the view tree into six slots, passes
 * four of them to the parent and keeps the two containers itself. It leaves the binding dirty, so
 * a first pass is requested. With no declared variables, a pass only resets dirtyFlags.
 */
package com.is.azkarlite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.is.azkarlite.R;

public class FragmentAzkarBindingImpl extends FragmentAzkarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        // Slots 2 to 5 come from these ids; slots 0 and 1 are the root and content containers.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;

    // Non-zero while bindings are pending.
    private long dirtyFlags = -1;

        public FragmentAzkarBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Six slots: the root, the content container and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

        }
    private FragmentAzkarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the parent's field order, so the slots arrive as 3, 5, 2, 4 rather than
        // in index order.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[3]
                ,(RecyclerView) bindings[5]
                ,(Toolbar) bindings[2]
                ,(TextView) bindings[4]
                );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears each container's layout tag after mapping; setRootTag below then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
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

            dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if(dirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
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

        requestRebind();

    }

}
