/*
 * Concrete binding for impression_destination_fragment that finds its six id'd views once, at
 * construction. The public constructor has mapBindings fill a seven-slot array using
 * sViewsWithIds. The private constructor casts those slots into the parent's fields, marks the
 * root and calls invalidateAll, which schedules one rebind. Because the binding declares no
 * variables and observes no fields, a binding pass only resets the dirty flag.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jalvino.thailandtong.R;

/**
 * Binding for a layout with no variables: it only finds the views by id.
 */
public class ImpressionDestinationFragmentBindingImpl extends ImpressionDestinationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers do not follow the
     * order of the parent constructor's parameters.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_modularname, 1);
        sViewsWithIds.put(R.id.llComment, 2);
        sViewsWithIds.put(R.id.ll_more, 3);
        // For example, rv_comment_pic lands in slot 4, and bindings[4] is passed fifth to the
        // parent constructor, where it becomes rvCommentPic.
        sViewsWithIds.put(R.id.rv_comment_pic, 4);
        sViewsWithIds.put(R.id.ll_none, 5);
        sViewsWithIds.put(R.id.rvComment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImpressionDestinationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must be larger than the highest slot used in sViewsWithIds, which is 6, or that
        // view would not fit in the array; slot 0 plus the six ids gives 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImpressionDestinationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view so it
        // can be looked up again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it narrows the flags
        // to flag 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings reading and clearing
        // the flags on another thread; requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means an invalidateAll that arrives
        // during this pass sets the flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
