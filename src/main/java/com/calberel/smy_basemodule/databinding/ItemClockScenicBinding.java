/*
 * Gives code typed access to the image and text views of the item_clock_scenic layout, whose root
 * is a ShadowLayout. inflate() expands the layout and hands the root to bind(). bind() looks each
 * child up by id in a fixed order and returns the holder only if all of them are found. The first
 * missing id stops the lookups and becomes the message of a NullPointerException. layoutMain and
 * getRoot() return the same ShadowLayout, because bind() takes layoutMain from the root rather
 * than from a lookup.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemClockScenicBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivStamp;

    /**
     * Same object as rootView; bind() casts the root instead of searching for a child id.
     */
    @NonNull
    public final ShadowLayout layoutMain;

    @NonNull
    public final TextView tvBadgeNum;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMyCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameEn;

    /**
     * Private; reached only from bind(), after every lookup has returned a non-null view.
     */
    private ItemClockScenicBinding(@NonNull ShadowLayout rootView, @NonNull ImageView img,
            @NonNull ImageView ivStamp, @NonNull ShadowLayout layoutMain,
            @NonNull TextView tvBadgeNum, @NonNull TextView tvCity, @NonNull TextView tvCount,
            @NonNull TextView tvMyCount, @NonNull TextView tvName, @NonNull TextView tvNameEn) {
        this.rootView = rootView;
        this.img = img;
        this.ivStamp = ivStamp;
        this.layoutMain = layoutMain;
        this.tvBadgeNum = tvBadgeNum;
        this.tvCity = tvCity;
        this.tvCount = tvCount;
        this.tvMyCount = tvMyCount;
        this.tvName = tvName;
        this.tvNameEn = tvNameEn;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemClockScenicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockScenicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the parent shape the LayoutParams without
        // attaching; addView below attaches only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_clock_scenic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockScenicBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Breaking out of this block leaves id at the lookup that failed; for example, if img and
        // iv_stamp are found but tv_badge_num is not, id is R.id.tv_badge_num when the throw runs.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_stamp;
            ImageView ivStamp = rootView.findViewById(id);
            if (ivStamp == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root of the wrong type throws
            // ClassCastException ahead of any later missing-view error.
            ShadowLayout layoutMain = (ShadowLayout) rootView;

            id = R.id.tv_badge_num;
            TextView tvBadgeNum = rootView.findViewById(id);
            if (tvBadgeNum == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_my_count;
            TextView tvMyCount = rootView.findViewById(id);
            if (tvMyCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_en;
            TextView tvNameEn = rootView.findViewById(id);
            if (tvNameEn == null) {
                break missingId;
            }

            return new ItemClockScenicBinding((ShadowLayout) rootView, img, ivStamp, layoutMain,
                    tvBadgeNum, tvCity, tvCount, tvMyCount, tvName, tvNameEn);
        }
        // Turns the numeric id into its full resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
