/*
 * View binding for the loading dialog layout, where the root LinearLayout is itself the loading
 * view. It has no child lookups, so bind can fail only on a null or wrongly typed root, never on a
 * missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loading;

    private PictureAlertDialogBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout loading) {
        this.rootView = rootView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureAlertDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureAlertDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.picture_alert_dialog, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static PictureAlertDialogBinding bind(@NonNull View rootView) {
        // Here a null rootView is reported by name. The other bindings would fail on their first
        // findViewById call instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The loading field and getRoot return the same object. A root that is not a LinearLayout
        // throws ClassCastException here.
        LinearLayout loading = (LinearLayout) rootView;

        return new PictureAlertDialogBinding((LinearLayout) rootView, loading);

    }

}
