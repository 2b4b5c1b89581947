package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Home head banner binding.
 */
public final class HomeHeadBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; the root carries the clt_parent ID.
     */
    @NonNull
    public final ConstraintLayout cltParent;

    /**
     * Holds the binding of the included layout, not a view.
     */
    @NonNull
    public final HomeItemBannerBinding icdBanner;

    private HomeHeadBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cltParent, @NonNull HomeItemBannerBinding icdBanner) {
        this.rootView = rootView;
        this.cltParent = cltParent;
        this.icdBanner = icdBanner;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate home head banner binding.
     *
     * @param inflater the inflater
     * @return the home head banner binding
     */
    @NonNull
    public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate home head banner binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the home head banner binding
     */
    @NonNull
    public static HomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies LayoutParams; addView below does the attaching.
        View root = inflater.inflate(R.layout.home_head_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind home head banner binding.
     *
     * @param rootView the root view
     * @return the home head banner binding
     */
    @NonNull
    public static HomeHeadBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, while id is still unassigned. The error path is reached only
            // through a break that follows an assignment.
            ConstraintLayout cltParent = (ConstraintLayout) rootView;

            id = R.id.icd_banner;
            // The include is found as a plain View and handed to HomeItemBannerBinding.bind. Any
            // exception that bind throws leaves this method unchanged, not as a missing
            // icd_banner.
            View icdBanner = rootView.findViewById(id);
            if (icdBanner == null) {
                break missingId;
            }
            HomeItemBannerBinding binding_icdBanner = HomeItemBannerBinding.bind(icdBanner);

            return new HomeHeadBannerBinding((ConstraintLayout) rootView, cltParent,
                    binding_icdBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
