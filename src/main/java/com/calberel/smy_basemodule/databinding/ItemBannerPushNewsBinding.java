/*
 * Gives code typed access to the views of the item_banner_push_news layout. inflate() expands the
 * layout and passes its root to bind(). bind() looks up each required child by id, one after
 * another, and builds the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The root ConstraintLayout is
 * exposed both by getRoot() and as the cl field, so both refer to one view, and a holder stays
 * tied to the view tree it was bound from.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBannerPushNewsBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout returned by getRoot(); it is the same object as cl.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civ;

    /**
     * Not found by id: bind() fills this by casting the root itself, so it never differs from
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvXhName;

    @NonNull
    public final View view;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind(), which has already checked every argument for
     * null.
     */
    private ItemBannerPushNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ,
            @NonNull ConstraintLayout cl, @NonNull View lineBottom, @NonNull TextView tvDate,
            @NonNull TextView tvTitle, @NonNull TextView tvXhName, @NonNull View view, @NonNull View viewBottom,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.civ = civ;
        this.cl = cl;
        this.lineBottom = lineBottom;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvXhName = tvXhName;
        this.view = view;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the view is inflated detached, and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemBannerPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerPushNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
        // the parent without attaching the view; the explicit addView below attaches it only on
        // request.
        View root = inflater.inflate(R.layout.item_banner_push_news, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerPushNewsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id that was
        // missing; a full pass returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.civ;
            CircleImageView civ = rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = R.id.line_bottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xh_name;
            TextView tvXhName = rootView.findViewById(id);
            if (tvXhName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            return new ItemBannerPushNewsBinding((ConstraintLayout) rootView, civ, cl, lineBottom, tvDate, tvTitle,
                    tvXhName, view, viewBottom, viewTop);
        }
        // Example: if civ is found but tv_date is not, id is R.id.tv_date here and the message
        // ends with that resource's full name, such as <package>:id/tv_date; later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
