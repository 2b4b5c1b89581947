/*
 * Wraps the item_comment_empty layout, whose LinearLayout root has no bound children, so the
 * holder carries just that root. inflate() expands the layout and bind() wraps it without looking
 * up any ids.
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

public final class ItemCommentEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemCommentEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only shapes the LayoutParams; attaching happens below on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentEmptyBinding bind(@NonNull View rootView) {
        // No child lookups touch rootView, so this check is the only thing that rejects a null
        // root, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails with ClassCastException.
        return new ItemCommentEmptyBinding((LinearLayout) rootView);
    }
}
