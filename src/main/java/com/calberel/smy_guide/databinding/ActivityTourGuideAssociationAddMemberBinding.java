/*
 * Binds the activity_tour_guide_association_add_member layout, whose LinearLayout root must
 * contain a RecyclerView with id rv and a TextView with id tv_apply. Either inflate overload
 * inflates the layout and calls bind, which looks up both views in that order and builds the
 * binding only when both exist.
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

public final class ActivityTourGuideAssociationAddMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvApply;

    private ActivityTourGuideAssociationAddMemberBinding(@NonNull LinearLayout rootView,
                                                         @NonNull RecyclerView rv, @NonNull TextView tvApply) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTourGuideAssociationAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTourGuideAssociationAddMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, while attachToRoot false keeps the inflated root as the
        // value returned. The addView below attaches the root only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_tour_guide_association_add_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTourGuideAssociationAddMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If rv is missing, the break leaves id at R.id.rv and tv_apply is never looked up, so the
        // message below names rv. If only tv_apply is missing, id ends as R.id.tv_apply.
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

            // The root is cast to LinearLayout only after both children are found, so a root of
            // another class fails here with ClassCastException.
            return new ActivityTourGuideAssociationAddMemberBinding((LinearLayout) rootView, rv, tvApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
