/*
 * Wraps the item_comment_last_divider layout, whose LinearLayout root has no bound children, so
 * the holder carries only that root. inflate() expands the layout and bind() wraps the root
 * without any id lookups.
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

public final class ItemCommentLastDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemCommentLastDividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentLastDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentLastDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it shape the LayoutParams without attaching; attaching
        // follows only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_last_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentLastDividerBinding bind(@NonNull View rootView) {
        // Nothing else in bind() dereferences rootView, so this check is what makes a null root
        // fail, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of a type other than LinearLayout throws ClassCastException here.
        return new ItemCommentLastDividerBinding((LinearLayout) rootView);
    }
}
