/*
 * Binds the activity_tour_guide_association_apply_join layout: a LinearLayout root with a
 * RecyclerView under rv and TextViews under tv_apply and tv_tip. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the three views in order and either returns
 * a binding holding all of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTourGuideAssociationApplyJoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvTip;

    private ActivityTourGuideAssociationApplyJoinBinding(@NonNull LinearLayout rootView,
                                                         @NonNull RecyclerView rv, @NonNull TextView tvApply,
                                                         @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvApply = tvApply;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTourGuideAssociationApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTourGuideAssociationApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root. parent only contributes
        // layout params until addView attaches the root, and with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_tour_guide_association_apply_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTourGuideAssociationApplyJoinBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is set before its lookup so it survives the break. With rv and tv_apply present
        // but tv_tip absent, id ends as R.id.tv_tip and the thrown message names tv_tip.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = (TextView) rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded. The root cast means the layout's
            // top-level element must be a LinearLayout.
            return new ActivityTourGuideAssociationApplyJoinBinding((LinearLayout) rootView, rv, tvApply,
                    tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
