package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calberel.project.R;

/**
 * Builds a typed holder for the fragment_guide layout, rooted in a RelativeLayout. inflate creates
 * the layout and passes the root to bind, which finds four children by id, casts them and builds
 * the binding. Any absent id makes bind throw with that id's resource name, so a caller never gets
 * a binding with a null field.
 */
public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as LottieAnimationView, so the view under animation_view must be that class or the
     * cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView guideImg;

    @NonNull
    public final ImageView ivTitle;

    private FragmentGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView btn,
            @NonNull ImageView guideImg, @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btn = btn;
        this.guideImg = guideImg;
        this.ivTitle = ivTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so a parent only supplies layout
        // parameters; attaching with true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order animation_view, btn, guide_img, iv_title; the first null leaves the
     * labeled block, so only that id is reported.
     */
    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = (TextView) rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.guide_img;
            ImageView guideImg = (ImageView) rootView.findViewById(id);
            if (guideImg == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            return new FragmentGuideBinding((RelativeLayout) rootView, animationView, btn, guideImg,
                    ivTitle);
        }
        // id is the value assigned just before the failed lookup; a missing guide_img, for
        // example, produces a message naming that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
