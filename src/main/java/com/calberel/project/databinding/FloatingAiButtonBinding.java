/*
 * Builds a typed holder for the floating_ai_button layout, whose root LinearLayout is also
 * published as floatingShareButton. inflate creates the layout and bind needs just one lookup, the
 * icon, and throws if it is absent.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class FloatingAiButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout floatingShareButton;

    @NonNull
    public final ImageView ivIcon;

    /**
     * rootView and floatingShareButton always refer to the same LinearLayout.
     */
    private FloatingAiButtonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout floatingShareButton, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.floatingShareButton = floatingShareButton;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingAiButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingAiButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a parent only shapes layout parameters; addView attaches
        // it when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.floating_ai_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingAiButtonBinding bind(@NonNull View rootView) {
        // The root view itself is the floating share button.
        LinearLayout floatingShareButton = (LinearLayout) rootView;

        // Only one id is looked up, so there is no labeled block; a failure is reported right
        // here.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) rootView.findViewById(id);
        if (ivIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FloatingAiButtonBinding((LinearLayout) rootView, floatingShareButton, ivIcon);
    }
}
