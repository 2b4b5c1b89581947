/*
 * Gives code typed access to the item_comment_industry layout, whose root is a ShadowLayout. The
 * holder exposes a frame, two image views, a line view, several text views and the root. inflate()
 * expands the layout and passes the root to bind(). bind() finds each child by id in field order
 * and returns the holder only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first id it missed. sl is the root itself, so sl and getRoot() always return the same
 * ShadowLayout, and iv and tvContent are looked up with their custom view types.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.bratetra.basecomponet.widget.TagTextView;

public final class ItemCommentIndustryBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final FrameLayout flImg;

    @NonNull
    public final RoundedImageView iv;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final View line;

    /**
     * Taken from the root by cast in bind(), not by id, so it is the same object as rootView.
     */
    @NonNull
    public final ShadowLayout sl;

    @NonNull
    public final TextView tvCommentNum;

    /**
     * Typed as TagTextView; a tv_content view of another class makes the lookup throw
     * ClassCastException rather than return null.
     */
    @NonNull
    public final TagTextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLikeNum;

    /**
     * Private; only bind() creates instances, after every lookup has returned a non-null view.
     */
    private ItemCommentIndustryBinding(@NonNull ShadowLayout rootView, @NonNull FrameLayout flImg,
            @NonNull RoundedImageView iv, @NonNull ImageView ivLike, @NonNull View line,
            @NonNull ShadowLayout sl, @NonNull TextView tvCommentNum,
            @NonNull TagTextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvLikeNum) {
        this.rootView = rootView;
        this.flImg = flImg;
        this.iv = iv;
        this.ivLike = ivLike;
        this.line = line;
        this.sl = sl;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLikeNum = tvLikeNum;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only, because attachToRoot is false; addView below
        // attaches on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentIndustryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Every lookup stores its id first, so a break leaves id pointing at the missing view;
        // reaching the return means all eight child lookups succeeded.
        missingId: {
            id = R.id.flImg;
            FrameLayout flImg = rootView.findViewById(id);
            if (flImg == null) {
                break missingId;
            }

            id = R.id.iv;
            RoundedImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The root cast comes before the text lookups, so a root that is not a ShadowLayout
            // throws ClassCastException before those ids are checked.
            ShadowLayout sl = (ShadowLayout) rootView;

            id = R.id.tv_comment_num;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TagTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            return new ItemCommentIndustryBinding((ShadowLayout) rootView, flImg, iv, ivLike, line,
                    sl, tvCommentNum, tvContent, tvDate, tvLikeNum);
        }
        // Example: if flImg, iv and iv_like exist but line does not, id is R.id.line and the
        // message ends with its full resource name, such as <package>:id/line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
