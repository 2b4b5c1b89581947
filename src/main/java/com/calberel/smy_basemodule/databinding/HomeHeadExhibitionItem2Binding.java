/*
 * Binds the views of one home_head_exhibition_item2 layout, whose root is a ConstraintLayout: an
 * image, a tag container, and six TextViews for city, name, scenic name, two tags and time.
 * Inflating goes through bind, which resolves seven children by id in turn. It throws on the first
 * one that is absent, so a returned holder always has every field set. layoutMain is not a
 * separate child. It is the root itself, so two fields share one view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Home head exhibition item 2 binding.
 */
public final class HomeHeadExhibitionItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    /**
     * This field is the same view as rootView. bind fills it from the root, not from a lookup, so
     * a layout with no separate main container still binds.
     */
    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final LinearLayout tagLl;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScenicName;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor is private, so instances exist only after bind has resolved every child.
     */
    private HomeHeadExhibitionItem2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView img, @NonNull ConstraintLayout layoutMain,
            @NonNull LinearLayout tagLl, @NonNull TextView tvCity, @NonNull TextView tvName,
            @NonNull TextView tvScenicName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.img = img;
        this.layoutMain = layoutMain;
        this.tagLl = tagLl;
        this.tvCity = tvCity;
        this.tvName = tvName;
        this.tvScenicName = tvScenicName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate home head exhibition item 2 binding.
     *
     * @param inflater the inflater
     * @return the home head exhibition item 2 binding
     */
    @NonNull
    public static HomeHeadExhibitionItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the view is never attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate home head exhibition item 2 binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the home head exhibition item 2 binding
     */
    @NonNull
    public static HomeHeadExhibitionItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so root is the inflated ConstraintLayout itself. A
        // supplied parent still provides its layout params.
        View root = inflater.inflate(R.layout.home_head_exhibition_item2, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind home head exhibition item 2 binding.
     *
     * @param rootView the root view
     * @return the home head exhibition item 2 binding
     */
    @NonNull
    public static HomeHeadExhibitionItem2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block through the label, and id keeps the value that failed.
        // That lets the single throw below report which view was missing.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // Because this view is the root, it needs no null check. Its cast, like the one in the
            // return, throws a ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layoutMain = (ConstraintLayout) rootView;

            id = R.id.tag_ll;
            LinearLayout tagLl = rootView.findViewById(id);
            if (tagLl == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_scenic_name;
            TextView tvScenicName = rootView.findViewById(id);
            if (tvScenicName == null) {
                break missingId;
            }

            id = R.id.tv_tag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the snake-case ids above, so it must match
            // that spelling exactly in the layout.
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // All seven looked-up views have passed their null checks by this point.
            return new HomeHeadExhibitionItem2Binding((ConstraintLayout) rootView, img, layoutMain,
                    tagLl, tvCity, tvName, tvScenicName, tvTag1, tvTag2, tvTime);
        }
        // Example: if img through tv_tag1 resolve but tv_tag2 does not, id equals R.id.tv_tag2,
        // the message ends with its resource name, and tvTime is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
