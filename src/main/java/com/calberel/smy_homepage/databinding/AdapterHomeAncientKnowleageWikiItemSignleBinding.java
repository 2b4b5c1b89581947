/*
 * Binds the layout adapter_home_ancient_knowleage_wiki_item_signle, whose ShadowLayout root
 * contains a CircleImageView, two ImageViews and four TextViews but, unlike the two wiki item
 * bindings above, no view_line view. inflate creates the layout and delegates to bind. bind
 * resolves seven ids in a fixed order and builds the object only when all are present; callers
 * then set content through the public fields.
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

public final class AdapterHomeAncientKnowleageWikiItemSignleBinding implements ViewBinding {
    /**
     * The root given to bind; the same object is also exposed as sl.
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
     * The root itself, so padding, shadow or visibility changes made through sl apply to the whole
     * item.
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
     * Private: instances exist only through bind, which passes views in field declaration order
     * after confirming each is non-null.
     */
    private AdapterHomeAncientKnowleageWikiItemSignleBinding(@NonNull ShadowLayout rootView,
            @NonNull CircleImageView civ, @NonNull ImageView iv, @NonNull ImageView ivLike, @NonNull ShadowLayout sl,
            @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvLookNum,
            @NonNull TextView tvName) {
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
    public static AdapterHomeAncientKnowleageWikiItemSignleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemSignleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is non-null, but the inflater does not attach the
        // view, so the returned root is the item layout and not the parent.
        View root = inflater.inflate(R.layout.adapter_home_ancient_knowleage_wiki_item_signle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeAncientKnowleageWikiItemSignleBinding bind(@NonNull View rootView) {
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

            // Cast instead of lookup: no id is involved, so id keeps its previous value, iv_like,
            // until the next assignment.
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

            return new AdapterHomeAncientKnowleageWikiItemSignleBinding((ShadowLayout) rootView, civ, iv, ivLike, sl,
                    tvContent, tvLikeNum, tvLookNum, tvName);
        }
        // If only tv_look_num is missing, the checks for civ through tv_like_num pass, id is left
        // as tv_look_num, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
