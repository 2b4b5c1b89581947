/*
 * Wraps one gv_filter_image layout and exposes its image, add, delete and container views as final
 * fields. The layout has a FrameLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id, then either builds the holder or throws, naming the first id it could not
 * find. Once a holder exists, none of its fields needs a null check.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Gv filter image binding.
 */
public final class GvFilterImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView fiv;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout layoutAddStyle2;

    @NonNull
    public final FrameLayout llDel;

    /**
     * This field refers to the same object as rootView, because bind assigns it the cast root
     * instead of looking up a child.
     */
    @NonNull
    public final FrameLayout socialIdealImagItem;

    /**
     * The constructor is private, so bind is the only way to get an instance, and only after every
     * lookup has succeeded.
     */
    private GvFilterImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv,
            @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
            @NonNull LinearLayout layoutAddStyle2, @NonNull FrameLayout llDel,
            @NonNull FrameLayout socialIdealImagItem) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.layoutAddStyle2 = layoutAddStyle2;
        this.llDel = llDel;
        this.socialIdealImagItem = socialIdealImagItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate gv filter image binding.
     *
     * @param inflater the inflater
     * @return the gv filter image binding
     */
    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate gv filter image binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the gv filter image binding
     */
    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so inflate returns the layout's own top view. A
        // non-null parent still supplies its layout params, and attaching is done below with
        // addView.
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind gv filter image binding.
     *
     * @param rootView the root view
     * @return the gv filter image binding
     */
    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.fiv;
            ImageView fiv = rootView.findViewById(id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.layout_add_style_2;
            LinearLayout layoutAddStyle2 = rootView.findViewById(id);
            if (layoutAddStyle2 == null) {
                break missingId;
            }

            id = R.id.ll_del;
            FrameLayout llDel = rootView.findViewById(id);
            if (llDel == null) {
                break missingId;
            }

            // This view comes from the root itself, so it cannot be missing. This cast and the one
            // in the return throw a ClassCastException if the root is not a FrameLayout.
            FrameLayout socialIdealImagItem = (FrameLayout) rootView;

            return new GvFilterImageBinding((FrameLayout) rootView, fiv, ivAdd, ivDel,
                    layoutAddStyle2, llDel, socialIdealImagItem);
        }
        // Example: if fiv is found but iv_add is not, id equals R.id.iv_add here, and the message
        // ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
