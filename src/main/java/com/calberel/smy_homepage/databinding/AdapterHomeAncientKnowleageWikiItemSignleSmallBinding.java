/*
 * Binds the layout adapter_home_ancient_knowleage_wiki_item_signle_small, whose ShadowLayout root
 * holds a CircleImageView, a RoundedImageView, one ImageView and four TextViews. Control runs from
 * inflate to bind to the private constructor, and bind alone decides whether an instance can be
 * built. Unlike the other wiki item bindings, iv must be a RoundedImageView, so a layout with a
 * plain ImageView under that id fails with ClassCastException rather than the missing-view error.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHomeAncientKnowleageWikiItemSignleSmallBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final CircleImageView civ;

    /**
     * Typed as RoundedImageView so callers can use its own methods on this image without casting.
     */
    @NonNull
    public final RoundedImageView iv;

    @NonNull
    public final ImageView ivLike;

    /**
     * Same object as rootView; bind never looks it up by id.
     */
    @NonNull
    public final ShadowLayout sl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvLookNum;

    @NonNull
    public final TextView tvName;

    /**
     * Private: only bind calls this, after every lookup has returned non-null.
     */
    private AdapterHomeAncientKnowleageWikiItemSignleSmallBinding(@NonNull ShadowLayout rootView,
            @NonNull CircleImageView civ, @NonNull RoundedImageView iv, @NonNull ImageView ivLike,
            @NonNull ShadowLayout sl, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
            @NonNull TextView tvLookNum, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civ = civ;
        this.iv = iv;
        this.ivLike = ivLike;
        this.sl = sl;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvLookNum = tvLookNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemSignleSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemSignleSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root; attaching happens below and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_home_ancient_knowleage_wiki_item_signle_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemSignleSmallBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, leaves the block with its id.
        int id;
        missingId : {
            id = R.id.civ;
            CircleImageView civ = rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.iv;
            // The generic findViewById infers RoundedImageView from this assignment, so a view of
            // another class under R.id.iv throws ClassCastException here, before the null check.
            RoundedImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            ShadowLayout sl = (ShadowLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_look_num;
            TextView tvLookNum = rootView.findViewById(id);
            if (tvLookNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new AdapterHomeAncientKnowleageWikiItemSignleSmallBinding((ShadowLayout) rootView, civ, iv, ivLike,
                    sl, tvContent, tvLikeNum, tvLookNum, tvName);
        }
        // Only the first missing id is reported; others that are also absent go unnamed until it
        // is added.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
