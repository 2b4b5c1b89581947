/*
 * Wraps the FrameLayout root of R.layout.item_ai_pending_add. It exposes no child views, so the
 * binding holds only the root and bind performs no lookups.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/** 待上传“添加”条目 Binding，对应 R.layout.item_ai_pending_add。 */
public final class ItemAiPendingAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemAiPendingAddBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiPendingAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiPendingAddBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only lends layout params here. Attaching happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_pending_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiPendingAddBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this null check is the only validation. A view
        // that is not a FrameLayout still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemAiPendingAddBinding((FrameLayout) rootView);
    }
}
