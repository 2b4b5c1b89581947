/*
 * Binds the activity_tour_guide_association_edit_member layout: a LinearLayout root holding a
 * SwipeRecyclerView under rv and a TextView under tv_apply. The inflate overloads inflate that
 * layout and hand its root to bind. bind looks up both views in order and builds the binding only
 * if both are present, otherwise throwing with the first missing id's name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTourGuideAssociationEditMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as SwipeRecyclerView rather than RecyclerView, so bind throws ClassCastException if
     * the layout declares a plain RecyclerView under rv.
     */
    @NonNull
    public final SwipeRecyclerView rv;

    @NonNull
    public final TextView tvApply;

    private ActivityTourGuideAssociationEditMemberBinding(@NonNull LinearLayout rootView,
                                                          @NonNull SwipeRecyclerView rv, @NonNull TextView tvApply) {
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
    public static ActivityTourGuideAssociationEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTourGuideAssociationEditMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return this layout's root. parent only provides layout
        // params unless attachToParent asks for addView, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_tour_guide_association_edit_member, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTourGuideAssociationEditMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it names the first missing view. If
        // rv is absent, tv_apply is not searched and the message names rv.
        missingId: {
            id = R.id.rv;
            SwipeRecyclerView rv = (SwipeRecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = (TextView) rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both child lookups pass.
            return new ActivityTourGuideAssociationEditMemberBinding((LinearLayout) rootView, rv, tvApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
