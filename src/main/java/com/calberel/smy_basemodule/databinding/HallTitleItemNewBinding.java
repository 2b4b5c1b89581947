package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Hall title item new binding.
 */
public final class HallTitleItemNewBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the top element of hall_title_item_new must remain
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required like every other field. A layout variant without ll_empty_search makes bind throw
     * even if callers never touch this view.
     */
    @NonNull
    public final LinearLayout llEmptySearch;

    @NonNull
    public final TextView tvHallName;

    @NonNull
    public final TextView tvSpotCount;

    private HallTitleItemNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmptySearch, @NonNull TextView tvHallName,
            @NonNull TextView tvSpotCount) {
        this.rootView = rootView;
        this.llEmptySearch = llEmptySearch;
        this.tvHallName = tvHallName;
        this.tvSpotCount = tvSpotCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate hall title item new binding.
     *
     * @param inflater the inflater
     * @return the hall title item new binding
     */
    @NonNull
    public static HallTitleItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate hall title item new binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the hall title item new binding
     */
    @NonNull
    public static HallTitleItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides LayoutParams; addView below does the attaching so bind gets the
        // root.
        View root = inflater.inflate(R.layout.hall_title_item_new, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind hall title item new binding.
     *
     * @param rootView the root view
     * @return the hall title item new binding
     */
    @NonNull
    public static HallTitleItemNewBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order ll_empty_search, tv_hall_name, tv_spot_count. The first one absent
        // is the only one reported.
        missingId: {
            id = R.id.ll_empty_search;
            LinearLayout llEmptySearch = rootView.findViewById(id);
            if (llEmptySearch == null) {
                break missingId;
            }

            id = R.id.tv_hall_name;
            TextView tvHallName = rootView.findViewById(id);
            if (tvHallName == null) {
                break missingId;
            }

            id = R.id.tv_spot_count;
            TextView tvSpotCount = rootView.findViewById(id);
            if (tvSpotCount == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a LinearLayout.
            return new HallTitleItemNewBinding((LinearLayout) rootView, llEmptySearch, tvHallName,
                    tvSpotCount);
        }
        // The message carries the resource name, not the raw int, so it can be matched to the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
