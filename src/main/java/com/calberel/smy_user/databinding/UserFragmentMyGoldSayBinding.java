/*
 * Holds typed references to the views of the user_fragment_my_gold_say layout, so callers reach
 * them as fields instead of repeating id lookups. inflate turns the layout resource into a view
 * tree, can add it to a parent, and hands the root to bind. bind finds each required child by id
 * under that root and passes them all to the private constructor, with the root cast to
 * ConstraintLayout. The first id with no matching view stops binding with a NullPointerException
 * that names that id, so every instance that exists has every field set. getRoot returns the same
 * root the children were found under.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageTextBtn;
import com.calberel.uiframework.widget.ImageTextBtnTwo;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, either called directly or through inflate, because the
 * constructor is private. getRoot meets the ViewBinding contract by returning the stored layout
 * root.
 */
public final class UserFragmentMyGoldSayBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, typed as ConstraintLayout. bind casts it only after every
     * child lookup succeeds, so a root of another class fails with ClassCastException at
     * construction time and not during the lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here down refers to a descendant of rootView that bind located by id.
     * Each is declared with the class the layout must give that id. If the actual view is not an
     * instance of the declared class, bind fails with ClassCastException for that id.
     */
    @NonNull
    public final ImageTextBtnTwo ImgSfsm;

    @NonNull
    public final Banner adBanner;

    @NonNull
    public final ImageTextBtn albumIb;

    @NonNull
    public final ConstraintLayout cltHead;

    @NonNull
    public final ConstraintLayout cltVip;

    /**
     * This field is typed as plain View, so any widget class the layout uses for this id is
     * accepted. The same holds for the other red-point fields declared as View.
     */
    @NonNull
    public final View courseRedPointView;

    @NonNull
    public final ImageTextBtnTwo feedback;

    @NonNull
    public final FrameLayout fltActivateCode;

    @NonNull
    public final FrameLayout fltCoupon;

    @NonNull
    public final FrameLayout fltRecharge;

    @NonNull
    public final ImageTextBtn friendsIb;

    @NonNull
    public final View giftRedPointView;

    @NonNull
    public final View goldRedPointView;

    @NonNull
    public final FrameLayout goldSyaFl;

    @NonNull
    public final ImageView guideCenterTv;

    @NonNull
    public final ImageTextBtn imgCz;

    @NonNull
    public final ImageTextBtn imgDownload;

    @NonNull
    public final ImageTextBtn imgDz;

    @NonNull
    public final ImageTextBtnTwo imgFy;

    @NonNull
    public final ImageTextBtn imgGift;

    @NonNull
    public final ImageTextBtn imgGz;

    @NonNull
    public final ImageTextBtnTwo imgHelpCenter;

    @NonNull
    public final ImageTextBtn imgHistory;

    @NonNull
    public final ImageTextBtnTwo imgHl;

    @NonNull
    public final ImageView imgNews;

    @NonNull
    public final ImageTextBtn imgPl;

    @NonNull
    public final ImageTextBtnTwo imgPlAPP;

    @NonNull
    public final ImageTextBtn imgSc;

    @NonNull
    public final ImageTextBtnTwo imgSwhz;

    @NonNull
    public final ImageTextBtnTwo imgTq;

    @NonNull
    public final ImageView ivAuthenticateGuider;

    @NonNull
    public final ImageTextBtnTwo ivCourseOrder;

    @NonNull
    public final ImageTextBtnTwo ivGoldOrder;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageTextBtnTwo ivScenicOrder;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final FrameLayout layoutKefu;

    @NonNull
    public final FrameLayout layoutSetting;

    /**
     * The field is named llMain but bind looks it up under the id ll_main. Searching the layout
     * XML for the field name will not find it.
     */
    @NonNull
    public final CardView llMain;

    @NonNull
    public final View msgRedPointView;

    @NonNull
    public final ConstraintLayout rltHead;

    @NonNull
    public final View scenicRedPointView;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCommentRight;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvKthy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVipQy;

    @NonNull
    public final TextView tvVipTitle;

    /**
     * Stores each argument in the field of the same name without any checks, relying on bind
     * having already rejected every null. Most parameters share a type, so the argument order in
     * bind must match this list exactly. A swap would still compile but would bind the wrong views
     * to the fields.
     */
    private UserFragmentMyGoldSayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageTextBtnTwo ImgSfsm, @NonNull Banner adBanner,
            @NonNull ImageTextBtn albumIb, @NonNull ConstraintLayout cltHead,
            @NonNull ConstraintLayout cltVip, @NonNull View courseRedPointView,
            @NonNull ImageTextBtnTwo feedback, @NonNull FrameLayout fltActivateCode,
            @NonNull FrameLayout fltCoupon, @NonNull FrameLayout fltRecharge,
            @NonNull ImageTextBtn friendsIb, @NonNull View giftRedPointView,
            @NonNull View goldRedPointView, @NonNull FrameLayout goldSyaFl,
            @NonNull ImageView guideCenterTv, @NonNull ImageTextBtn imgCz,
            @NonNull ImageTextBtn imgDownload, @NonNull ImageTextBtn imgDz,
            @NonNull ImageTextBtnTwo imgFy, @NonNull ImageTextBtn imgGift,
            @NonNull ImageTextBtn imgGz, @NonNull ImageTextBtnTwo imgHelpCenter,
            @NonNull ImageTextBtn imgHistory, @NonNull ImageTextBtnTwo imgHl,
            @NonNull ImageView imgNews, @NonNull ImageTextBtn imgPl,
            @NonNull ImageTextBtnTwo imgPlAPP, @NonNull ImageTextBtn imgSc,
            @NonNull ImageTextBtnTwo imgSwhz, @NonNull ImageTextBtnTwo imgTq,
            @NonNull ImageView ivAuthenticateGuider, @NonNull ImageTextBtnTwo ivCourseOrder,
            @NonNull ImageTextBtnTwo ivGoldOrder, @NonNull ImageView ivHead,
            @NonNull ImageView ivLevel, @NonNull ImageTextBtnTwo ivScenicOrder,
            @NonNull ImageView ivSetting, @NonNull ImageView ivTask,
            @NonNull FrameLayout layoutKefu, @NonNull FrameLayout layoutSetting,
            @NonNull CardView llMain, @NonNull View msgRedPointView,
            @NonNull ConstraintLayout rltHead, @NonNull View scenicRedPointView,
            @NonNull TextView tvCoin, @NonNull TextView tvCommentRight,
            @NonNull TextView tvCoupon, @NonNull TextView tvKthy, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull TextView tvVipQy, @NonNull TextView tvVipTitle) {
        // The fields alias views inside rootView's tree rather than copies. Changes made through
        // any field show up in the displayed layout.
        this.rootView = rootView;
        this.ImgSfsm = ImgSfsm;
        this.adBanner = adBanner;
        this.albumIb = albumIb;
        this.cltHead = cltHead;
        this.cltVip = cltVip;
        this.courseRedPointView = courseRedPointView;
        this.feedback = feedback;
        this.fltActivateCode = fltActivateCode;
        this.fltCoupon = fltCoupon;
        this.fltRecharge = fltRecharge;
        this.friendsIb = friendsIb;
        this.giftRedPointView = giftRedPointView;
        this.goldRedPointView = goldRedPointView;
        this.goldSyaFl = goldSyaFl;
        this.guideCenterTv = guideCenterTv;
        this.imgCz = imgCz;
        this.imgDownload = imgDownload;
        this.imgDz = imgDz;
        this.imgFy = imgFy;
        this.imgGift = imgGift;
        this.imgGz = imgGz;
        this.imgHelpCenter = imgHelpCenter;
        this.imgHistory = imgHistory;
        this.imgHl = imgHl;
        this.imgNews = imgNews;
        this.imgPl = imgPl;
        this.imgPlAPP = imgPlAPP;
        this.imgSc = imgSc;
        this.imgSwhz = imgSwhz;
        this.imgTq = imgTq;
        this.ivAuthenticateGuider = ivAuthenticateGuider;
        this.ivCourseOrder = ivCourseOrder;
        this.ivGoldOrder = ivGoldOrder;
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.ivScenicOrder = ivScenicOrder;
        this.ivSetting = ivSetting;
        this.ivTask = ivTask;
        this.layoutKefu = layoutKefu;
        this.layoutSetting = layoutSetting;
        this.llMain = llMain;
        this.msgRedPointView = msgRedPointView;
        this.rltHead = rltHead;
        this.scenicRedPointView = scenicRedPointView;
        this.tvCoin = tvCoin;
        this.tvCommentRight = tvCommentRight;
        this.tvCoupon = tvCoupon;
        this.tvKthy = tvKthy;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVipQy = tvVipQy;
        this.tvVipTitle = tvVipTitle;
    }

    /**
     * Returns the stored root rather than inflating again, so repeated calls yield the same view,
     * and every field remains a descendant of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static UserFragmentMyGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null or may be given only to supply layout params.
     */
    @NonNull
    public static UserFragmentMyGoldSayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so that LayoutInflater returns the inflated root
        // instead of the parent. When a parent is supplied, it still generates layout params for
        // the root's layout_* attributes.
        View root = inflater.inflate(R.layout.user_fragment_my_gold_say, parent, false);
        // The root is added only after inflation returns, using the layout params the inflater
        // already set on it. This branch never runs through the one-argument inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the layout root itself, because the inflater call above never
        // returns the parent. The lookups therefore search the right subtree.
        return bind(root);
    }

    /**
     * bind also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and
     * every required id is somewhere under it. Lookups use findViewById on rootView, which also
     * checks rootView itself as well as its descendants.
     */
    @NonNull
    public static UserFragmentMyGoldSayBinding bind(@NonNull View rootView) {
        // Any view not found breaks out with its id left in "id" for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so only one missing id is
        // reported per call even when several are absent. For example, with neither albumIb nor
        // tvCoin present, albumIb is found missing first and the message names only that id.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it still holds the exact
            // id that failed.
            id = R.id.ImgSfsm;
            ImageTextBtnTwo ImgSfsm = rootView.findViewById(id);
            if (ImgSfsm == null) {
                break missingId;
            }

            id = R.id.adBanner;
            // findViewById is generic and casts to the declared type. A view with this id that is
            // not a Banner throws ClassCastException here instead of taking the break path.
            Banner adBanner = rootView.findViewById(id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.albumIb;
            ImageTextBtn albumIb = rootView.findViewById(id);
            if (albumIb == null) {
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

            id = R.id.courseRedPointView;
            View courseRedPointView = rootView.findViewById(id);
            if (courseRedPointView == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageTextBtnTwo feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.fltActivateCode;
            FrameLayout fltActivateCode = rootView.findViewById(id);
            if (fltActivateCode == null) {
                break missingId;
            }

            id = R.id.fltCoupon;
            FrameLayout fltCoupon = rootView.findViewById(id);
            if (fltCoupon == null) {
                break missingId;
            }

            id = R.id.fltRecharge;
            FrameLayout fltRecharge = rootView.findViewById(id);
            if (fltRecharge == null) {
                break missingId;
            }

            id = R.id.friendsIb;
            ImageTextBtn friendsIb = rootView.findViewById(id);
            if (friendsIb == null) {
                break missingId;
            }

            id = R.id.giftRedPointView;
            View giftRedPointView = rootView.findViewById(id);
            if (giftRedPointView == null) {
                break missingId;
            }

            id = R.id.goldRedPointView;
            View goldRedPointView = rootView.findViewById(id);
            if (goldRedPointView == null) {
                break missingId;
            }

            id = R.id.goldSyaFl;
            FrameLayout goldSyaFl = rootView.findViewById(id);
            if (goldSyaFl == null) {
                break missingId;
            }

            id = R.id.guideCenterTv;
            ImageView guideCenterTv = rootView.findViewById(id);
            if (guideCenterTv == null) {
                break missingId;
            }

            id = R.id.imgCz;
            ImageTextBtn imgCz = rootView.findViewById(id);
            if (imgCz == null) {
                break missingId;
            }

            id = R.id.imgDownload;
            ImageTextBtn imgDownload = rootView.findViewById(id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.imgDz;
            ImageTextBtn imgDz = rootView.findViewById(id);
            if (imgDz == null) {
                break missingId;
            }

            id = R.id.imgFy;
            ImageTextBtnTwo imgFy = rootView.findViewById(id);
            if (imgFy == null) {
                break missingId;
            }

            id = R.id.imgGift;
            ImageTextBtn imgGift = rootView.findViewById(id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgGz;
            ImageTextBtn imgGz = rootView.findViewById(id);
            if (imgGz == null) {
                break missingId;
            }

            id = R.id.imgHelpCenter;
            ImageTextBtnTwo imgHelpCenter = rootView.findViewById(id);
            if (imgHelpCenter == null) {
                break missingId;
            }

            id = R.id.imgHistory;
            ImageTextBtn imgHistory = rootView.findViewById(id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.imgHl;
            ImageTextBtnTwo imgHl = rootView.findViewById(id);
            if (imgHl == null) {
                break missingId;
            }

            // The layout id here is snake_case (img_news) while the field is camelCase (imgNews).
            // The same split applies to iv_authenticate_guider, iv_head, iv_level, ll_main and
            // tv_comment_right.
            id = R.id.img_news;
            ImageView imgNews = rootView.findViewById(id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.imgPl;
            ImageTextBtn imgPl = rootView.findViewById(id);
            if (imgPl == null) {
                break missingId;
            }

            id = R.id.imgPlAPP;
            ImageTextBtnTwo imgPlAPP = rootView.findViewById(id);
            if (imgPlAPP == null) {
                break missingId;
            }

            id = R.id.imgSc;
            ImageTextBtn imgSc = rootView.findViewById(id);
            if (imgSc == null) {
                break missingId;
            }

            id = R.id.imgSwhz;
            ImageTextBtnTwo imgSwhz = rootView.findViewById(id);
            if (imgSwhz == null) {
                break missingId;
            }

            id = R.id.imgTq;
            ImageTextBtnTwo imgTq = rootView.findViewById(id);
            if (imgTq == null) {
                break missingId;
            }

            id = R.id.iv_authenticate_guider;
            ImageView ivAuthenticateGuider = rootView.findViewById(id);
            if (ivAuthenticateGuider == null) {
                break missingId;
            }

            id = R.id.ivCourseOrder;
            ImageTextBtnTwo ivCourseOrder = rootView.findViewById(id);
            if (ivCourseOrder == null) {
                break missingId;
            }

            id = R.id.ivGoldOrder;
            ImageTextBtnTwo ivGoldOrder = rootView.findViewById(id);
            if (ivGoldOrder == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivScenicOrder;
            ImageTextBtnTwo ivScenicOrder = rootView.findViewById(id);
            if (ivScenicOrder == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivTask;
            ImageView ivTask = rootView.findViewById(id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.layoutKefu;
            FrameLayout layoutKefu = rootView.findViewById(id);
            if (layoutKefu == null) {
                break missingId;
            }

            id = R.id.layoutSetting;
            FrameLayout layoutSetting = rootView.findViewById(id);
            if (layoutSetting == null) {
                break missingId;
            }

            id = R.id.ll_main;
            // A view with id ll_main that is not a CardView fails the generic cast here, even
            // though the field name suggests a different container.
            CardView llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.msgRedPointView;
            View msgRedPointView = rootView.findViewById(id);
            if (msgRedPointView == null) {
                break missingId;
            }

            id = R.id.rltHead;
            ConstraintLayout rltHead = rootView.findViewById(id);
            if (rltHead == null) {
                break missingId;
            }

            id = R.id.scenicRedPointView;
            View scenicRedPointView = rootView.findViewById(id);
            if (scenicRedPointView == null) {
                break missingId;
            }

            // If only tvCoin is absent, every earlier lookup succeeds and id is left holding
            // R.id.tvCoin when the break fires. The later text views are then never looked up.
            id = R.id.tvCoin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_comment_right;
            TextView tvCommentRight = rootView.findViewById(id);
            if (tvCommentRight == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvKthy;
            TextView tvKthy = rootView.findViewById(id);
            if (tvKthy == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvVipQy;
            TextView tvVipQy = rootView.findViewById(id);
            if (tvVipQy == null) {
                break missingId;
            }

            id = R.id.tvVipTitle;
            TextView tvVipTitle = rootView.findViewById(id);
            // This is the last check; passing it means all lookups above returned non-null.
            if (tvVipTitle == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast requires the root to be a
            // ConstraintLayout, and the argument order must mirror the constructor's parameter
            // list one-to-one.
            return new UserFragmentMyGoldSayBinding((ConstraintLayout) rootView, ImgSfsm, adBanner,
                    albumIb, cltHead, cltVip, courseRedPointView, feedback, fltActivateCode,
                    fltCoupon, fltRecharge, friendsIb, giftRedPointView, goldRedPointView, goldSyaFl,
                    guideCenterTv, imgCz, imgDownload, imgDz, imgFy, imgGift, imgGz, imgHelpCenter,
                    imgHistory, imgHl, imgNews, imgPl, imgPlAPP, imgSc, imgSwhz, imgTq,
                    ivAuthenticateGuider, ivCourseOrder, ivGoldOrder, ivHead, ivLevel,
                    ivScenicOrder, ivSetting, ivTask, layoutKefu, layoutSetting, llMain,
                    msgRedPointView, rltHead, scenicRedPointView, tvCoin, tvCommentRight, tvCoupon,
                    tvKthy, tvName, tvTime, tvVipQy, tvVipTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into a readable name of
        // the form package:type/entry, so a missing tvCoin yields a name ending in id/tvCoin.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound instance with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
