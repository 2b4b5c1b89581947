/*
 * Binds the layout adapter_home_ancient_knowleage_wiki_item_one: a ShadowLayout root plus eight
 * children found by id, namely a CircleImageView, two ImageViews, four TextViews and a View. Both
 * inflate overloads end in bind, so every way of building an instance checks the same ids in the
 * same order. The object holds only final references, so a binding always matches the one view
 * tree it was created from.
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
import com.calberel.smy_homepage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHomeAncientKnowleageWikiItemOneBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; getRoot returns it typed as ShadowLayout.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivLike;

    /**
     * Assigned from a cast of the root rather than a lookup, so it is the same object as rootView.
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

    @NonNull
    public final View viewLine;

    private AdapterHomeAncientKnowleageWikiItemOneBinding(@NonNull ShadowLayout rootView,
            @NonNull CircleImageView civ, @NonNull ImageView iv, @NonNull ImageView ivLike, @NonNull ShadowLayout sl,
            @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvLookNum,
            @NonNull TextView tvName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.civ = civ;
        this.iv = iv;
        this.ivLike = ivLike;
        this.sl = sl;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvLookNum = tvLookNum;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the inflater returns the
        // layout's own root rather than the parent, which is what bind must receive; addView below
        // then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_home_ancient_knowleage_wiki_item_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemOneBinding bind(@NonNull View rootView) {
        // Looks up each required view; on the first missing one, leaves the block with its id.
        int id;
        missingId : {
            id = R.id.civ;
            CircleImageView civ = rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            // No null check: the cast yields rootView itself, which bind already requires to be
            // non-null.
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

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new AdapterHomeAncientKnowleageWikiItemOneBinding((ShadowLayout) rootView, civ, iv, ivLike, sl,
                    tvContent, tvLikeNum, tvLookNum, tvName, viewLine);
        }
        // Reached only through a break, with id still holding the id that was just looked up and
        // came back null; getResourceName turns it into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
