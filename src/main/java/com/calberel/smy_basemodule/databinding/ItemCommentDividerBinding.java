/*
 * Wraps the item_comment_divider layout, whose LinearLayout root has no bound children, so the
 * holder carries only that root. inflate() expands the layout and bind() wraps the root without
 * any id lookups.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCommentDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemCommentDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams; addView attaches when requested and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_comment_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentDividerBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, this explicit check makes a null root
        // fail with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here.
        return new ItemCommentDividerBinding((LinearLayout) rootView);
    }
}
