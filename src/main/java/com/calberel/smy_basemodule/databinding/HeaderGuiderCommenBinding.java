/*
 * Holds the views of one header_guider_commen layout: a score row, a RecyclerView and two
 * TextViews under a LinearLayout root. The inflate overloads create the view tree and hand it to
 * bind. bind resolves every child by id and returns a holder whose fields are all non-null. If any
 * id is absent, bind throws instead of returning a partly filled holder.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * The type Header guider commen binding.
 */
public final class HeaderGuiderCommenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvScore;

    /**
     * This constructor is reached only from bind, after all four lookups have returned non-null.
     */
    private HeaderGuiderCommenBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llScore, @NonNull RecyclerView rvTitle,
            @NonNull TextView tvCommentNum, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.llScore = llScore;
        this.rvTitle = rvTitle;
        this.tvCommentNum = tvCommentNum;
        this.tvScore = tvScore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate header guider commen binding.
     *
     * @param inflater the inflater
     * @return the header guider commen binding
     */
    @NonNull
    public static HeaderGuiderCommenBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is created with no parent, so it stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate header guider commen binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the header guider commen binding
     */
    @NonNull
    public static HeaderGuiderCommenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so root is the layout's top LinearLayout, not the parent.
        // Attaching is done separately on the next lines.
        View root = inflater.inflate(R.layout.header_guider_commen, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind header guider commen binding.
     *
     * @param rootView the root view
     * @return the header guider commen binding
     */
    @NonNull
    public static HeaderGuiderCommenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: ll_score, rvTitle, tv_comment_num, tv_score. The first
        // null result skips every later lookup.
        missingId: {
            id = R.id.ll_score;
            LinearLayout llScore = rootView.findViewById(id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.rvTitle;
            RecyclerView rvTitle = rootView.findViewById(id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of any other type throws a
            // ClassCastException here.
            return new HeaderGuiderCommenBinding((LinearLayout) rootView, llScore, rvTitle,
                    tvCommentNum, tvScore);
        }
        // Example: if ll_score and rvTitle resolve but tv_comment_num does not, the message names
        // tv_comment_num, and tv_score is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
