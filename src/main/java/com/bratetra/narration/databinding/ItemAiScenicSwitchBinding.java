/*
 * Binds a scenic-switch item. bind takes the LinearLayout root of R.layout.item_ai_scenic_switch,
 * finds three TextViews by ID and stores them in final fields; the inflate overloads create that
 * root first and then delegate to bind. A root that lacks one of the TextViews gives a
 * NullPointerException naming it, and a root that is not a LinearLayout gives a ClassCastException
 * at the cast.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/** 景区切换条目 Binding。 */
public final class ItemAiScenicSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvScenicCurrent;
    @NonNull
    public final TextView tvScenicDistance;
    @NonNull
    public final TextView tvScenicName;

    private ItemAiScenicSwitchBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvScenicCurrent,
            @NonNull TextView tvScenicDistance,
            @NonNull TextView tvScenicName) {
        this.rootView = rootView;
        this.tvScenicCurrent = tvScenicCurrent;
        this.tvScenicDistance = tvScenicDistance;
        this.tvScenicName = tvScenicName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiScenicSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiScenicSwitchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the parent only lends layout params. The addView below attaches
        // the root when requested, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_scenic_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiScenicSwitchBinding bind(@NonNull View rootView) {
        // Three lookups run in the order tv_scenic_current, tv_scenic_distance, tv_scenic_name. id
        // tracks the current one so the exception can report it.
        int id = R.id.tv_scenic_current;
        TextView tvScenicCurrent = rootView.findViewById(id);
        if (tvScenicCurrent != null) {
            id = R.id.tv_scenic_distance;
            TextView tvScenicDistance = rootView.findViewById(id);
            if (tvScenicDistance != null) {
                id = R.id.tv_scenic_name;
                TextView tvScenicName = rootView.findViewById(id);
                if (tvScenicName != null) {
                    return new ItemAiScenicSwitchBinding(
                        (LinearLayout) rootView,
                        tvScenicCurrent,
                        tvScenicDistance,
                        tvScenicName
                    );
                }
            }
        }
        // For example, if tv_scenic_distance is missing, id was last set to
        // R.id.tv_scenic_distance, so that resource name is appended to the message and
        // tv_scenic_name is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
