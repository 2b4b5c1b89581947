/*
 * Binds an exhibit search result item whose root is a com.lihang ShadowLayout. bind finds nine
 * child views by ID and uses the root view itself as layoutMain, so getRoot() and layoutMain
 * return the same object. Inflation always goes through bind, and the binding is built only after
 * every lookup succeeds. The first missing ID ends the chain with a NullPointerException, and a
 * root that is not a ShadowLayout ends it at the cast with a ClassCastException.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.bratetra.narration.R;

/** 展项搜索条目 Binding，对应 R.layout.item_exhibit_search。 */
public final class ItemExhibitSearchBinding implements ViewBinding {
    /**
     * Same object as layoutMain; both come from the single cast in bind.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivGoPlay;
    @NonNull
    public final ImageView ivLock;
    /**
     * Not a child view: bind stores the cast root here, so changes made through this field apply
     * to the whole item.
     */
    @NonNull
    public final ShadowLayout layoutMain;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvMustListenTag;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTrialTag;
    /**
     * Declared as a plain View, so a view of any class with ID view_gray_bg passes the lookup.
     */
    @NonNull
    public final View viewGrayBg;

    private ItemExhibitSearchBinding(
            @NonNull ShadowLayout rootView,
            @NonNull ConstraintLayout clBg,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivGoPlay,
            @NonNull ImageView ivLock,
            @NonNull ShadowLayout layoutMain,
            @NonNull TextView tvDuration,
            @NonNull TextView tvMustListenTag,
            @NonNull TextView tvName,
            @NonNull TextView tvTrialTag,
            @NonNull View viewGrayBg) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivCover = ivCover;
        this.ivGoPlay = ivGoPlay;
        this.ivLock = ivLock;
        this.layoutMain = layoutMain;
        this.tvDuration = tvDuration;
        this.tvMustListenTag = tvMustListenTag;
        this.tvName = tvName;
        this.tvTrialTag = tvTrialTag;
        this.viewGrayBg = viewGrayBg;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExhibitSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExhibitSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attachment follows explicitly and requires a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_exhibit_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExhibitSearchBinding bind(@NonNull View rootView) {
        // The order is clBg, iv_cover, iv_go_play, iv_lock, then the root cast, then tv_duration,
        // tv_must_listen_tag, tv_name, tv_trial_tag, view_gray_bg. Each null check stops the
        // chain.
        int id = R.id.clBg;
        ConstraintLayout clBg = rootView.findViewById(id);
        if (clBg != null) {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover != null) {
                id = R.id.iv_go_play;
                ImageView ivGoPlay = rootView.findViewById(id);
                if (ivGoPlay != null) {
                    id = R.id.iv_lock;
                    ImageView ivLock = rootView.findViewById(id);
                    if (ivLock != null) {
                        // The cast sits in the middle of the chain. A root of the wrong type fails
                        // here with ClassCastException after four lookups have succeeded and
                        // before tv_duration is searched. id is not updated for the cast because
                        // no lookup is involved.
                        ShadowLayout layoutMain = (ShadowLayout) rootView;
                        id = R.id.tv_duration;
                        TextView tvDuration = rootView.findViewById(id);
                        if (tvDuration != null) {
                            id = R.id.tv_must_listen_tag;
                            TextView tvMustListenTag = rootView.findViewById(id);
                            if (tvMustListenTag != null) {
                                id = R.id.tv_name;
                                TextView tvName = rootView.findViewById(id);
                                if (tvName != null) {
                                    id = R.id.tv_trial_tag;
                                    TextView tvTrialTag = rootView.findViewById(id);
                                    if (tvTrialTag != null) {
                                        id = R.id.view_gray_bg;
                                        View viewGrayBg = rootView.findViewById(id);
                                        if (viewGrayBg != null) {
                                            // layoutMain is passed twice: once as the private root
                                            // and once as the public layoutMain field.
                                            return new ItemExhibitSearchBinding(
                                                layoutMain,
                                                clBg,
                                                ivCover,
                                                ivGoPlay,
                                                ivLock,
                                                layoutMain,
                                                tvDuration,
                                                tvMustListenTag,
                                                tvName,
                                                tvTrialTag,
                                                viewGrayBg
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv_trial_tag missing, eight lookups and the cast succeed, id holds
        // R.id.tv_trial_tag and getResourceName reports ...:id/tv_trial_tag. A missing clBg would
        // stop the chain at once and be reported instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
