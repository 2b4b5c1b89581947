/*
 * Binds the bottom input bar of R.layout.item_bottom_show_allevaluation: a FrameLayout root
 * holding a LinearLayout and a TextView, found by IDs llInput and tvInput. bind checks both before
 * it builds the binding, while the inflate overloads only create the root and delegate.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/** 全部评论底部输入框 Binding。 */
public final class ItemBottomShowAllevaluationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final TextView tvInput;

    private ItemBottomShowAllevaluationBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout llInput,
            @NonNull TextView tvInput) {
        this.rootView = rootView;
        this.llInput = llInput;
        this.tvInput = tvInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomShowAllevaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no parent layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomShowAllevaluationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params here. Attachment is the separate addView step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bottom_show_allevaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomShowAllevaluationBinding bind(@NonNull View rootView) {
        // These IDs are written in camelCase (llInput, tvInput) and must match the layout exactly.
        // The cast to FrameLayout happens only after both lookups succeed.
        int id = R.id.llInput;
        LinearLayout llInput = rootView.findViewById(id);
        if (llInput != null) {
            id = R.id.tvInput;
            TextView tvInput = rootView.findViewById(id);
            if (tvInput != null) {
                return new ItemBottomShowAllevaluationBinding((FrameLayout) rootView, llInput, tvInput);
            }
        }
        // If llInput is missing, tvInput is never looked up and the message names llInput. If only
        // tvInput is missing, id holds R.id.tvInput instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
