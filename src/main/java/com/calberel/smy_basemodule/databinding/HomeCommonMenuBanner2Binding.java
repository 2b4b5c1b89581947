package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.uiframework.banner.BannerLayout;

/**
 * The type Home common menu banner 2 binding.
 */
public final class HomeCommonMenuBanner2Binding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout; the layout's top element must stay one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final LinearLayout cltParent;

    /**
     * Typed as plain View, so any widget may carry the space ID without breaking bind.
     */
    @NonNull
    public final View space;

    private HomeCommonMenuBanner2Binding(@NonNull LinearLayout rootView,
            @NonNull BannerLayout bannerLayout, @NonNull LinearLayout cltParent,
            @NonNull View space) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.cltParent = cltParent;
        this.space = space;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate home common menu banner 2 binding.
     *
     * @param inflater the inflater
     * @return the home common menu banner 2 binding
     */
    @NonNull
    public static HomeCommonMenuBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate home common menu banner 2 binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the home common menu banner 2 binding
     */
    @NonNull
    public static HomeCommonMenuBanner2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives LayoutParams only; addView below attaches, keeping bind on the inflated
        // root.
        View root = inflater.inflate(R.layout.home_common_menu_banner2, parent, false);
        // A null parent here fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind home common menu banner 2 binding.
     *
     * @param rootView the root view
     * @return the home common menu banner 2 binding
     */
    @NonNull
    public static HomeCommonMenuBanner2Binding bind(@NonNull View rootView) {
        int id;
        // Checked in the order banner_layout, clt_parent, space. Only the first missing ID is
        // reported.
        missingId: {
            id = R.id.banner_layout;
            // The view with banner_layout must be a BannerLayout, or the assignment from
            // findViewById fails with ClassCastException.
            BannerLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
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

            return new HomeCommonMenuBanner2Binding((LinearLayout) rootView, bannerLayout,
                    cltParent, space);
        }
        // The resource name in the message identifies the missing view as written in XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
