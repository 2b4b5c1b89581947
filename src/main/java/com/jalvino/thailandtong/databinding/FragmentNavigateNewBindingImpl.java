/*
 * Concrete binding for fragment_navigate_new. The public constructor has mapBindings gather 34
 * slots using the id table; the private one casts 33 of them into the superclass fields and keeps
 * slot 0 as the root ConstraintLayout, then sets the root tag and requests a first rebind. It
 * declares no variables and observes no fields, so mDirtyFlags is its only changing state and
 * executeBindings just clears it.
 */
package com.jalvino.thailandtong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jalvino.thailandtong.R;

public class FragmentNavigateNewBindingImpl extends FragmentNavigateNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view other than the root has an id here, slots 1 to 33 with none skipped, so only
        // slot 0 is found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.videoplayer, 3);
        sViewsWithIds.put(R.id.iv_header_pic2, 4);
        sViewsWithIds.put(R.id.tv_pic_count, 5);
        sViewsWithIds.put(R.id.view_transparent, 6);
        sViewsWithIds.put(R.id.clcityname, 7);
        sViewsWithIds.put(R.id.img_icon, 8);
        sViewsWithIds.put(R.id.tv_city_name, 9);
        sViewsWithIds.put(R.id.tvQh, 10);
        sViewsWithIds.put(R.id.tv_weather, 11);
        sViewsWithIds.put(R.id.ll_guide, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.rl_header, 14);
        sViewsWithIds.put(R.id.iv_header, 15);
        sViewsWithIds.put(R.id.iv_exit, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_fav, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.play_scrollview, 20);
        sViewsWithIds.put(R.id.clmddjj, 21);
        sViewsWithIds.put(R.id.llt_jj, 22);
        sViewsWithIds.put(R.id.tv_audio_desc, 23);
        sViewsWithIds.put(R.id.layout_audio, 24);
        sViewsWithIds.put(R.id.iv_audio, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.llt_jj_view, 27);
        sViewsWithIds.put(R.id.tv_intro, 28);
        sViewsWithIds.put(R.id.mddview, 29);
        sViewsWithIds.put(R.id.flt_listen, 30);
        sViewsWithIds.put(R.id.flt_see, 31);
        sViewsWithIds.put(R.id.flt_exhibiton, 32);
        sViewsWithIds.put(R.id.flt_impression, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigateNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 mapped ids; an id mapped to a higher slot would need
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentNavigateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked route from slot to field: R.id.flt_exhibiton maps to 32, and bindings[32] is the
        // fourth argument, which the base constructor stores as fltExhibiton. Slot order and
        // parameter order differ, so each index must be checked against the table, not against its
        // position in this list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.SurfaceView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Only the root needs its tag cleared, since every other slot was found through the id
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the pending state holds from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The switch is empty, so the method reports true for any id and stores nothing.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so it always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock; nothing else happens in the pass, so no view
        // changes.
        long dirtyFlags = 0;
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
