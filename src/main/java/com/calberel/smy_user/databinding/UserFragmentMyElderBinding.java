/*
 * Wraps one inflated layout tree and hands out typed, non-null references to 31 of its views plus
 * the root, so callers reach views through fields instead of repeated lookups. Callers get an
 * instance in one of two ways: either inflate builds the tree and passes it on to bind, or bind is
 * given a tree that already exists. bind resolves every view once, in a fixed order, and either
 * returns a fully filled instance or throws naming the first id it could not find. After
 * construction every field is final, so the references never change for the life of the object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.NewNestedScrollView;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.widget.view.HomeTextBannerView;

/**
 * Instances exist only through bind, so a caller never sees an object with some views unresolved.
 */
public final class UserFragmentMyElderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from a lookup that bind has
     * already checked for null.
     */
    @NonNull
    public final ConstraintLayout clForeverVip;

    @NonNull
    public final ConstraintLayout clVipNot;

    @NonNull
    public final ConstraintLayout clVipOk;

    @NonNull
    public final ConstraintLayout cltHead;

    @NonNull
    public final ConstraintLayout cltVip;

    @NonNull
    public final ImageView guideCenterTv;

    @NonNull
    public final ImageView imgVipLog;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivAuthenticateGuider;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconInit;

    @NonNull
    public final ImageView ivIconOk;

    @NonNull
    public final ImageView ivIconOk1;

    @NonNull
    public final ImageView ivIconRight;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivLimitTimeVip;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final NewNestedScrollView nsv;

    @NonNull
    public final ConstraintLayout rltHead;

    @NonNull
    public final RecyclerView rvMyOther;

    @NonNull
    public final RecyclerView rvMyTop;

    @NonNull
    public final TextView tvKthy;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRenewPay;

    /**
     * The field type is HomeTextBannerView even though the name carries a tv prefix, so
     * TextView-only calls need that class to support them.
     */
    @NonNull
    public final HomeTextBannerView tvUpdate;

    @NonNull
    public final TextView tvVipCenter;

    @NonNull
    public final TextView tvVipNotTip;

    @NonNull
    public final TextView tvVipQy;

    /**
     * Private so that bind, which verifies every argument first, is the only caller; parameters
     * follow the same order as the fields.
     */
    private UserFragmentMyElderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clForeverVip, @NonNull ConstraintLayout clVipNot,
            @NonNull ConstraintLayout clVipOk, @NonNull ConstraintLayout cltHead,
            @NonNull ConstraintLayout cltVip, @NonNull ImageView guideCenterTv,
            @NonNull ImageView imgVipLog, @NonNull ImageView ivArrow,
            @NonNull ImageView ivAuthenticateGuider, @NonNull ImageView ivHead,
            @NonNull ImageView ivIcon, @NonNull ImageView ivIconInit,
            @NonNull ImageView ivIconOk, @NonNull ImageView ivIconOk1,
            @NonNull ImageView ivIconRight, @NonNull ImageView ivLevel,
            @NonNull ImageView ivLimitTimeVip, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llLevel, @NonNull NewNestedScrollView nsv,
            @NonNull ConstraintLayout rltHead, @NonNull RecyclerView rvMyOther,
            @NonNull RecyclerView rvMyTop, @NonNull TextView tvKthy, @NonNull TextView tvLogout,
            @NonNull TextView tvName, @NonNull TextView tvRenewPay,
            @NonNull HomeTextBannerView tvUpdate, @NonNull TextView tvVipCenter,
            @NonNull TextView tvVipNotTip, @NonNull TextView tvVipQy) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
        this.rootView = rootView;
        this.clForeverVip = clForeverVip;
        this.clVipNot = clVipNot;
        this.clVipOk = clVipOk;
        this.cltHead = cltHead;
        this.cltVip = cltVip;
        this.guideCenterTv = guideCenterTv;
        this.imgVipLog = imgVipLog;
        this.ivArrow = ivArrow;
        this.ivAuthenticateGuider = ivAuthenticateGuider;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.ivIconInit = ivIconInit;
        this.ivIconOk = ivIconOk;
        this.ivIconOk1 = ivIconOk1;
        this.ivIconRight = ivIconRight;
        this.ivLevel = ivLevel;
        this.ivLimitTimeVip = ivLimitTimeVip;
        this.llContent = llContent;
        this.llLevel = llLevel;
        this.nsv = nsv;
        this.rltHead = rltHead;
        this.rvMyOther = rvMyOther;
        this.rvMyTop = rvMyTop;
        this.tvKthy = tvKthy;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvRenewPay = tvRenewPay;
        this.tvUpdate = tvUpdate;
        this.tvVipCenter = tvVipCenter;
        this.tvVipNotTip = tvVipNotTip;
        this.tvVipQy = tvVipQy;
    }

    /**
     * Returns the stored root every time, so repeated calls yield the identical view that was
     * bound.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root element gets no LayoutParams from a container;
     * callers must attach and size it themselves.
     */
    @NonNull
    public static UserFragmentMyElderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMyElderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the call returns the layout's own
        // root rather than the parent, which is what bind needs; the parent, when given, still
        // lets the inflater build matching LayoutParams.
        View root = inflater.inflate(R.layout.user_fragment_my_elder, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so the returned root stays the layout root
            // whichever way attachToParent is set.
            parent.addView(root);
        }
        // Every inflate path funnels through bind, so a layout missing any required id fails here
        // rather than later at first use.
        return bind(root);
    }

    /**
     * Accepts any subtree whose root is the layout's root view; works for views inflated
     * elsewhere, such as by a fragment or adapter.
     */
    @NonNull
    public static UserFragmentMyElderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below with id
        // still set to the id that failed; the success path returns from inside the block and
        // never reaches the throw.
        missingId: {
            id = R.id.cl_forever_vip;
            // findViewById searches rootView and all its descendants and returns the first match;
            // if a matching view has another class, the assignment throws ClassCastException
            // instead of reaching the null check.
            ConstraintLayout clForeverVip = rootView.findViewById(id);
            if (clForeverVip == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first null, so only the earliest missing
            // id is reported; for example, if both cl_vip_ok and tvName were absent, the error
            // would name cl_vip_ok alone.
            id = R.id.cl_vip_not;
            ConstraintLayout clVipNot = rootView.findViewById(id);
            if (clVipNot == null) {
                break missingId;
            }

            id = R.id.cl_vip_ok;
            ConstraintLayout clVipOk = rootView.findViewById(id);
            if (clVipOk == null) {
                break missingId;
            }

            id = R.id.cltHead;
            ConstraintLayout cltHead = rootView.findViewById(id);
            if (cltHead == null) {
                break missingId;
            }

            id = R.id.cltVip;
            ConstraintLayout cltVip = rootView.findViewById(id);
            if (cltVip == null) {
                break missingId;
            }

            id = R.id.guideCenterTv;
            ImageView guideCenterTv = rootView.findViewById(id);
            if (guideCenterTv == null) {
                break missingId;
            }

            id = R.id.imgVipLog;
            ImageView imgVipLog = rootView.findViewById(id);
            if (imgVipLog == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_authenticate_guider;
            ImageView ivAuthenticateGuider = rootView.findViewById(id);
            if (ivAuthenticateGuider == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_init;
            ImageView ivIconInit = rootView.findViewById(id);
            if (ivIconInit == null) {
                break missingId;
            }

            id = R.id.iv_icon_ok;
            ImageView ivIconOk = rootView.findViewById(id);
            if (ivIconOk == null) {
                break missingId;
            }

            id = R.id.iv_icon_ok_1;
            ImageView ivIconOk1 = rootView.findViewById(id);
            if (ivIconOk1 == null) {
                break missingId;
            }

            id = R.id.iv_icon_right;
            ImageView ivIconRight = rootView.findViewById(id);
            if (ivIconRight == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_limit_time_vip;
            ImageView ivLimitTimeVip = rootView.findViewById(id);
            if (ivLimitTimeVip == null) {
                break missingId;
            }

            // Ids mix camelCase and snake_case spellings; the constant must match the layout's id
            // exactly, whatever the field is called.
            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_level;
            LinearLayout llLevel = rootView.findViewById(id);
            if (llLevel == null) {
                break missingId;
            }

            id = R.id.nsv;
            NewNestedScrollView nsv = rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rltHead;
            ConstraintLayout rltHead = rootView.findViewById(id);
            if (rltHead == null) {
                break missingId;
            }

            id = R.id.rv_my_other;
            RecyclerView rvMyOther = rootView.findViewById(id);
            if (rvMyOther == null) {
                break missingId;
            }

            id = R.id.rv_my_top;
            RecyclerView rvMyTop = rootView.findViewById(id);
            if (rvMyTop == null) {
                break missingId;
            }

            id = R.id.tvKthy;
            TextView tvKthy = rootView.findViewById(id);
            if (tvKthy == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRenewPay;
            TextView tvRenewPay = rootView.findViewById(id);
            if (tvRenewPay == null) {
                break missingId;
            }

            // Found under the snake_case id tv_update but stored in the camelCase field tvUpdate.
            id = R.id.tv_update;
            HomeTextBannerView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvVipCenter;
            TextView tvVipCenter = rootView.findViewById(id);
            if (tvVipCenter == null) {
                break missingId;
            }

            id = R.id.tvVipNotTip;
            TextView tvVipNotTip = rootView.findViewById(id);
            if (tvVipNotTip == null) {
                break missingId;
            }

            // The last of 31 lookups; reaching the return below means every one returned non-null.
            id = R.id.tvVipQy;
            TextView tvVipQy = rootView.findViewById(id);
            if (tvVipQy == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException even when all 31 children are present.
            return new UserFragmentMyElderBinding((ConstraintLayout) rootView, clForeverVip,
                    clVipNot, clVipOk, cltHead, cltVip, guideCenterTv, imgVipLog, ivArrow,
                    ivAuthenticateGuider, ivHead, ivIcon, ivIconInit, ivIconOk, ivIconOk1,
                    ivIconRight, ivLevel, ivLimitTimeVip, llContent, llLevel, nsv, rltHead,
                    rvMyOther, rvMyTop, tvKthy, tvLogout, tvName, tvRenewPay, tvUpdate, tvVipCenter,
                    tvVipNotTip, tvVipQy);
        }
        // Reached only through a break, so id is the constant of the failed lookup;
        // getResourceName turns it into its full package:id/name form for the message, for example
        // one ending in id/cl_vip_ok.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name appended, so a broken layout shows
        // up at bind time with the offending id instead of failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
