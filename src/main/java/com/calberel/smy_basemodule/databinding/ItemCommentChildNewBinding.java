/*
 * Gives code typed access to the item_comment_child_new layout, whose root is a ConstraintLayout.
 * The holder exposes its text views, two image views, a LinearLayout and the root itself.
 * inflate() expands the layout and hands the root to bind(). bind() looks up each child by id in
 * the order of the fields and builds the holder only when every one is present. Otherwise it
 * throws a NullPointerException naming the first missing id. rlGroup is the root itself, so
 * rlGroup and getRoot() always return the same view.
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

public final class ItemCommentChildNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView isAuthor;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llLike;

    /**
     * Filled by casting the root in bind(), not by an id lookup, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout rlGroup;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; only bind() calls it, after confirming that each view argument is non-null.
     */
    private ItemCommentChildNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView isAuthor, @NonNull ImageView ivHeader, @NonNull ImageView ivLike,
            @NonNull LinearLayout llLike, @NonNull ConstraintLayout rlGroup,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.isAuthor = isAuthor;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.rlGroup = rlGroup;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so no parent-based LayoutParams are made and the view is returned
     * detached.
     */
    @NonNull
    public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams because attachToRoot is false; the
        // addView call below does any attaching, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_child_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentChildNewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found; reaching the return means all eight child lookups succeeded.
        missingId: {
            id = R.id.is_author;
            TextView isAuthor = rootView.findViewById(id);
            if (isAuthor == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = rootView.findViewById(id);
            if (llLike == null) {
                break missingId;
            }

            // The cast of the root sits between lookups; a root that is not a ConstraintLayout
            // throws ClassCastException even if the later children exist.
            ConstraintLayout rlGroup = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemCommentChildNewBinding((ConstraintLayout) rootView, isAuthor, ivHeader,
                    ivLike, llLike, rlGroup, tvContent, tvLikeCount, tvTime, tvUserName);
        }
        // Example: with is_author, iv_header, iv_like and ll_like present but tv_content missing,
        // id is R.id.tv_content and the message ends with its full resource name;
        // Resources.getResourceName throws NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
