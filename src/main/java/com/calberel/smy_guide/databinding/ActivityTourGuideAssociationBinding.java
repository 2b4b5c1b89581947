/*
 * Binds the activity_tour_guide_association layout, whose root is a FrameLayout rather than a
 * LinearLayout. bind finds nine required views: containers, a NestedScrollView, a
 * MultipleStatusView from com.classic.common, text and image views, and one untyped View. It
 * passes them to the private constructor. The inflate overloads inflate the layout, attach the
 * root only on request and then delegate to bind. The first id that cannot be found stops binding
 * with a NullPointerException naming that id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_guide.R;

public final class ActivityTourGuideAssociationBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class, so getRoot returns a
     * FrameLayout too.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flApply;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Typed as the third-party MultipleStatusView, so the view under multipleStatus must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final MultipleStatusView multipleStatus;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view class under view_top_bg satisfies bind without a cast.
     * Code needing a specific subclass must cast it itself.
     */
    @NonNull
    public final View viewTopBg;

    private ActivityTourGuideAssociationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flApply,
                                                @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
                                                @NonNull MultipleStatusView multipleStatus, @NonNull NestedScrollView nsv,
                                                @NonNull RelativeLayout rlHeader, @NonNull TextView tvApply,
                                                @NonNull TextView tvTitle, @NonNull View viewTopBg) {
        this.rootView = rootView;
        this.flApply = flApply;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.multipleStatus = multipleStatus;
        this.nsv = nsv;
        this.rlHeader = rlHeader;
        this.tvApply = tvApply;
        this.tvTitle = tvTitle;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTourGuideAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTourGuideAssociationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent
        // while the call still returns the root itself. The root is added to parent below only
        // when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_tour_guide_association, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTourGuideAssociationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Ids are matched exactly as written, camelCase ones such as flApply and snake_case ones
        // such as iv_back alike. A constant only yields a view if that id is declared inside this
        // layout's tree; otherwise findViewById returns null and the break records it in id.
        missingId: {
            id = R.id.flApply;
            FrameLayout flApply = (FrameLayout) rootView.findViewById(id);
            if (flApply == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.multipleStatus;
            MultipleStatusView multipleStatus = (MultipleStatusView) rootView.findViewById(id);
            if (multipleStatus == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = (TextView) rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            // No cast, because the field is a plain View. Only a missing id can fail here, not a
            // wrong class.
            View viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The root must be a FrameLayout or this
            // cast throws ClassCastException.
            return new ActivityTourGuideAssociationBinding((FrameLayout) rootView, flApply, ivBack,
                    llContent, multipleStatus, nsv, rlHeader, tvApply, tvTitle, viewTopBg);
        }
        // getResourceName converts the failed id into its full resource name, so the message
        // names, for example, the nsv id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
