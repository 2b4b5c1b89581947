package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Gv filter image comment binding.
 */
public final class GvFilterImageCommentBinding implements ViewBinding {
    /**
     * Same object as socialIdealImagItem. Unlike GvFilterImageBinding, this layout binds no add
     * button or add-style container.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final FrameLayout llDel;

    /**
     * Taken from the root by cast in bind, not searched for.
     */
    @NonNull
    public final FrameLayout socialIdealImagItem;

    private GvFilterImageCommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv,
            @NonNull ImageView ivDel, @NonNull FrameLayout llDel,
            @NonNull FrameLayout socialIdealImagItem) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.llDel = llDel;
        this.socialIdealImagItem = socialIdealImagItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate gv filter image comment binding.
     *
     * @param inflater the inflater
     * @return the gv filter image comment binding
     */
    @NonNull
    public static GvFilterImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate gv filter image comment binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the gv filter image comment binding
     */
    @NonNull
    public static GvFilterImageCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies LayoutParams only; attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.gv_filter_image_comment, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind gv filter image comment binding.
     *
     * @param rootView the root view
     * @return the gv filter image comment binding
     */
    @NonNull
    public static GvFilterImageCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is fiv, iv_del, ll_del. id always holds the ID of the view whose lookup
        // failed when the block is left by break.
        missingId: {
            id = R.id.fiv;
            ImageView fiv = rootView.findViewById(id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ll_del;
            FrameLayout llDel = rootView.findViewById(id);
            if (llDel == null) {
                break missingId;
            }

            // Cannot be missing, but a root that is not a FrameLayout throws ClassCastException.
            FrameLayout socialIdealImagItem = (FrameLayout) rootView;

            return new GvFilterImageCommentBinding((FrameLayout) rootView, fiv, ivDel, llDel,
                    socialIdealImagItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
