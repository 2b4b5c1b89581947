/*
 * Binds the activity_order_reward_result layout to typed references for eight of its child views.
 * inflate creates the layout and hands its root to bind. bind finds each child by id and passes
 * them all to the private constructor, and it can also be called directly on a root inflated
 * elsewhere. The fields are final and non-null once construction succeeds. A missing child makes
 * bind throw a NullPointerException naming the first absent id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderRewardResultBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to ConstraintLayout, so any other top-level
     * type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMoney;

    @NonNull
    public final RecyclerView rvRewardPeople;

    @NonNull
    public final TextView tvGuiderName;

    @NonNull
    public final TextView tvRewardNum;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityOrderRewardResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnSure, @NonNull EditText etMessage, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBack, @NonNull RecyclerView rvMoney,
            @NonNull RecyclerView rvRewardPeople, @NonNull TextView tvGuiderName,
            @NonNull TextView tvRewardNum) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.etMessage = etMessage;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.rvMoney = rvMoney;
        this.rvRewardPeople = rvRewardPeople;
        this.tvGuiderName = tvGuiderName;
        this.tvRewardNum = tvRewardNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderRewardResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching happens below. A null parent
        // together with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.activity_order_reward_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderRewardResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each search, so a break leaves it naming the failed lookup. If both
        // rv_money and tv_reward_num are absent, rv_money comes first and is the one reported.
        missingId: {
            id = R.id.btn_sure;
            // findViewById searches the root and its descendants. A view of another class under
            // this id throws a ClassCastException here rather than reaching the null check.
            TextView btnSure = (TextView) rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.et_message;
            EditText etMessage = (EditText) rootView.findViewById(id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_money;
            RecyclerView rvMoney = (RecyclerView) rootView.findViewById(id);
            if (rvMoney == null) {
                break missingId;
            }

            id = R.id.rv_reward_people;
            RecyclerView rvRewardPeople = (RecyclerView) rootView.findViewById(id);
            if (rvRewardPeople == null) {
                break missingId;
            }

            id = R.id.tv_guider_name;
            TextView tvGuiderName = (TextView) rootView.findViewById(id);
            if (tvGuiderName == null) {
                break missingId;
            }

            id = R.id.tv_reward_num;
            TextView tvRewardNum = (TextView) rootView.findViewById(id);
            if (tvRewardNum == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new ActivityOrderRewardResultBinding((ConstraintLayout) rootView, btnSure,
                    etMessage, ivAvatar, ivBack, rvMoney, rvRewardPeople, tvGuiderName,
                    tvRewardNum);
        }
        // getResourceName converts the numeric id to its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
