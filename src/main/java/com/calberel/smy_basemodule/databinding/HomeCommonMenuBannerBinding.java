package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.youth.banner.Banner;

/**
 * The type Home common menu banner binding.
 */
public final class HomeCommonMenuBannerBinding implements ViewBinding {
    /**
     * Same shape as HomeCommonMenuBanner2Binding but built on a Banner instead of a BannerLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its ID is camelCase (adBanner); the XML must use that exact spelling.
     */
    @NonNull
    public final Banner adBanner;

    @NonNull
    public final LinearLayout cltParent;

    @NonNull
    public final View space;

    private HomeCommonMenuBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
            @NonNull LinearLayout cltParent, @NonNull View space) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.cltParent = cltParent;
        this.space = space;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate home common menu banner binding.
     *
     * @param inflater the inflater
     * @return the home common menu banner binding
     */
    @NonNull
    public static HomeCommonMenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate home common menu banner binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the home common menu banner binding
     */
    @NonNull
    public static HomeCommonMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies LayoutParams; attaching happens separately so bind gets the root.
        View root = inflater.inflate(R.layout.home_common_menu_banner, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind home common menu banner binding.
     *
     * @param rootView the root view
     * @return the home common menu banner binding
     */
    @NonNull
    public static HomeCommonMenuBannerBinding bind(@NonNull View rootView) {
        int id;
        // Order is adBanner, clt_parent, space. The first absent view is the one named in the
        // exception.
        missingId: {
            id = R.id.adBanner;
            // A view with this ID that is not a Banner fails with ClassCastException, not the
            // missing-ID exception.
            Banner adBanner = rootView.findViewById(id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.clt_parent;
            LinearLayout cltParent = rootView.findViewById(id);
            if (cltParent == null) {
                break missingId;
            }

            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new HomeCommonMenuBannerBinding((LinearLayout) rootView, adBanner, cltParent,
                    space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
