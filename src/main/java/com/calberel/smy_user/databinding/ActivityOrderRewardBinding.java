/*
 * Binds the activity_order_reward layout to typed references for sixteen of its child views. A
 * caller gets an instance from inflate, which inflates the layout and passes the new root to bind,
 * or by calling bind directly on a root it already has. bind looks up each child by id and hands
 * all of them to the private constructor. Every public field is final and set once, so the
 * references stay fixed for the life of the binding. If any child id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderRewardBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to ConstraintLayout, so a layout whose
     * top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llPaySuccess;

    @NonNull
    public final RecyclerView rvMoney;

    @NonNull
    public final RecyclerView rvRewardPeople;

    @NonNull
    public final TextView tvContentLength;

    @NonNull
    public final TextView tvGuiderName;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvRewardNum;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance. By the time this runs, bind has
     * already checked every argument against null, which is what lets each field keep its NonNull
     * promise.
     */
    private ActivityOrderRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSure,
            @NonNull ConstraintLayout clMessage, @NonNull EditText etMessage, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llPaySuccess, @NonNull RecyclerView rvMoney,
            @NonNull RecyclerView rvRewardPeople, @NonNull TextView tvContentLength,
            @NonNull TextView tvGuiderName, @NonNull TextView tvPayPrice, @NonNull TextView tvRewardNum,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.clMessage = clMessage;
        this.etMessage = etMessage;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.llPaySuccess = llPaySuccess;
        this.rvMoney = rvMoney;
        this.rvRewardPeople = rvRewardPeople;
        this.tvContentLength = tvContentLength;
        this.tvGuiderName = tvGuiderName;
        this.tvPayPrice = tvPayPrice;
        this.tvRewardNum = tvRewardNum;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received. For a binding made by inflate, this is the freshly
        // inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityOrderRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it; attaching is
        // done by hand below. attachToParent set to true with a null parent fails at addView with
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_order_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id
        // holding the lookup that failed. Order decides what gets reported: if both iv_bg and
        // tv_tips are absent, iv_bg is checked first and is the one named.
        missingId: {
            id = R.id.btn_sure;
            // findViewById searches rootView and all of its descendants. A view found under this
            // id but of another class fails the cast with a ClassCastException instead of reaching
            // the null check.
            TextView btnSure = (TextView) rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cl_message;
            ConstraintLayout clMessage = (ConstraintLayout) rootView.findViewById(id);
            if (clMessage == null) {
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

            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_pay_success;
            LinearLayout llPaySuccess = (LinearLayout) rootView.findViewById(id);
            if (llPaySuccess == null) {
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

            id = R.id.tv_content_length;
            TextView tvContentLength = (TextView) rootView.findViewById(id);
            if (tvContentLength == null) {
                break missingId;
            }

            id = R.id.tv_guider_name;
            TextView tvGuiderName = (TextView) rootView.findViewById(id);
            if (tvGuiderName == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = (TextView) rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_reward_num;
            TextView tvRewardNum = (TextView) rootView.findViewById(id);
            if (tvRewardNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view.
            return new ActivityOrderRewardBinding((ConstraintLayout) rootView, btnSure, clMessage,
                    etMessage, ivAvatar, ivBack, ivBg, ivIcon, llPaySuccess, rvMoney,
                    rvRewardPeople, tvContentLength, tvGuiderName, tvPayPrice, tvRewardNum,
                    tvTips, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The exception is a NullPointerException even though nothing here was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
