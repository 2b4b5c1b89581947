/*
 * Gives typed, non-null access to the views of the activity_spot_play layout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required view by id under that root and casts
 * it to its declared type. Only when all of them are found does bind hand them to the private
 * constructor. The result is immutable, since every field is final and set once, and if any id is
 * absent bind throws instead of returning a partly filled object.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding means generic code can ask any binding for its root through getRoot
 * without knowing this layout's fields.
 */
public final class ActivitySpotPlayBinding implements ViewBinding {
    /**
     * Holds the very view passed to bind, narrowed to FrameLayout; getRoot returns it, so the
     * layout's top element must be a FrameLayout or a subclass of it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * From here on each public field is the view bind found for one id of the layout; none can be
     * null because bind refuses to construct the object when a lookup fails, so callers need no
     * null checks. Banner comes from the com.youth.banner library rather than the platform.
     */
    @NonNull
    public final Banner audioImgBanner;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView butTipsTv;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clSpeed;

    @NonNull
    public final LinearLayout cltHead;

    @NonNull
    public final ConstraintLayout cltTitle;

    @NonNull
    public final ConstraintLayout cltTop;

    @NonNull
    public final FrameLayout flCenter;

    @NonNull
    public final FrameLayout flSeekbar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView ivNext15;

    @NonNull
    public final ImageView ivNextAudio;

    @NonNull
    public final ImageView ivPreAudio;

    @NonNull
    public final ImageView ivPrev15;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final LinearLayout layoutAddPicture;

    @NonNull
    public final ConstraintLayout layoutAudio;

    /**
     * Declared as ImageView despite its name, so bind casts the view under layout_correct_error to
     * ImageView; changing that XML element to a container layout would make the cast throw
     * ClassCastException.
     */
    @NonNull
    public final ImageView layoutCorrectError;

    @NonNull
    public final ConstraintLayout layoutFloor;

    @NonNull
    public final FrameLayout layoutMiddle;

    @NonNull
    public final LinearLayout layoutNumber;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final ConstraintLayout layoutText;

    @NonNull
    public final LinearLayout layoutUnlock;

    /**
     * Plain View, so bind does no cast and the element under line_title_audio may be of any widget
     * type; the same holds for lineTitleText and the four View fields at the end of the list.
     */
    @NonNull
    public final View lineTitleAudio;

    @NonNull
    public final View lineTitleText;

    @NonNull
    public final LinearLayout llAiSpot;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final LinearLayout llBehavior;

    @NonNull
    public final LinearLayout llBigProgress;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llWords;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView rvAi;

    @NonNull
    public final RecyclerView rvHallSpotPlay;

    /**
     * Typed as ImageView, not SeekBar, so only ImageView methods are reachable through it, and the
     * element under sb_serial_play_detail must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView sbSerialPlayDetail;

    /**
     * seekbar and seekbarPre are two separate SeekBar objects found under different ids; nothing
     * in this class links their progress, so setting one leaves the other unchanged.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final SeekBar seekbarPre;

    @NonNull
    public final TextView tvAiTips;

    @NonNull
    public final TextView tvAllSpot;

    @NonNull
    public final TextView tvAudioText;

    @NonNull
    public final TextView tvBigDuration;

    @NonNull
    public final TextView tvBigDurationAll;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationAll;

    @NonNull
    public final TextView tvEnTitle;

    @NonNull
    public final TextView tvMustListen;

    @NonNull
    public final TextView tvNextAudio;

    @NonNull
    public final TextView tvPlayNum;

    @NonNull
    public final TextView tvPreAudio;

    @NonNull
    public final TextView tvScenicName;

    @NonNull
    public final TextView tvSerialPlayDetail;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitleAudio;

    @NonNull
    public final TextView tvTitleText;

    @NonNull
    public final TextView tvUnlock;

    @NonNull
    public final TextView tvUnlockPrice;

    @NonNull
    public final TextView tvUnlockPriceFlag;

    @NonNull
    public final View viewBanner1;

    @NonNull
    public final View viewBanner2;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewWord;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found. Parameters must stay in the same order as bind's constructor call:
     * many neighbouring parameters share a type, so a swap would still compile but wire the wrong
     * view to a field.
     */
    private ActivitySpotPlayBinding(@NonNull FrameLayout rootView, @NonNull Banner audioImgBanner,
            @NonNull LinearLayout bottomLayout, @NonNull TextView butTipsTv,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clSpeed,
            @NonNull LinearLayout cltHead, @NonNull ConstraintLayout cltTitle,
            @NonNull ConstraintLayout cltTop, @NonNull FrameLayout flCenter,
            @NonNull FrameLayout flSeekbar, @NonNull ImageView imgBack, @NonNull ImageView imgPlay,
            @NonNull ImageView ivNext15, @NonNull ImageView ivNextAudio,
            @NonNull ImageView ivPreAudio, @NonNull ImageView ivPrev15, @NonNull ImageView ivSpeed,
            @NonNull LinearLayout layoutAddPicture, @NonNull ConstraintLayout layoutAudio,
            @NonNull ImageView layoutCorrectError, @NonNull ConstraintLayout layoutFloor,
            @NonNull FrameLayout layoutMiddle, @NonNull LinearLayout layoutNumber,
            @NonNull LinearLayout layoutShare, @NonNull ConstraintLayout layoutText,
            @NonNull LinearLayout layoutUnlock, @NonNull View lineTitleAudio,
            @NonNull View lineTitleText, @NonNull LinearLayout llAiSpot, @NonNull LinearLayout llAudio,
            @NonNull LinearLayout llBehavior, @NonNull LinearLayout llBigProgress,
            @NonNull LinearLayout llError, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llWords, @NonNull NestedScrollView nsv,
            @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvAi,
            @NonNull RecyclerView rvHallSpotPlay, @NonNull ImageView sbSerialPlayDetail,
            @NonNull SeekBar seekbar, @NonNull SeekBar seekbarPre, @NonNull TextView tvAiTips,
            @NonNull TextView tvAllSpot, @NonNull TextView tvAudioText,
            @NonNull TextView tvBigDuration, @NonNull TextView tvBigDurationAll,
            @NonNull TextView tvDuration, @NonNull TextView tvDurationAll,
            @NonNull TextView tvEnTitle, @NonNull TextView tvMustListen,
            @NonNull TextView tvNextAudio, @NonNull TextView tvPlayNum, @NonNull TextView tvPreAudio,
            @NonNull TextView tvScenicName, @NonNull TextView tvSerialPlayDetail,
            @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitleAudio, @NonNull TextView tvTitleText,
            @NonNull TextView tvUnlock, @NonNull TextView tvUnlockPrice,
            @NonNull TextView tvUnlockPriceFlag, @NonNull View viewBanner1,
            @NonNull View viewBanner2, @NonNull View viewBottomLine, @NonNull View viewWord) {
        // Plain field assignments: each field refers to the same object that sits in the view
        // hierarchy, so changes made through a field show on screen.
        this.rootView = rootView;
        this.audioImgBanner = audioImgBanner;
        this.bottomLayout = bottomLayout;
        this.butTipsTv = butTipsTv;
        this.clBottom = clBottom;
        this.clSpeed = clSpeed;
        this.cltHead = cltHead;
        this.cltTitle = cltTitle;
        this.cltTop = cltTop;
        this.flCenter = flCenter;
        this.flSeekbar = flSeekbar;
        this.imgBack = imgBack;
        this.imgPlay = imgPlay;
        this.ivNext15 = ivNext15;
        this.ivNextAudio = ivNextAudio;
        this.ivPreAudio = ivPreAudio;
        this.ivPrev15 = ivPrev15;
        this.ivSpeed = ivSpeed;
        this.layoutAddPicture = layoutAddPicture;
        this.layoutAudio = layoutAudio;
        this.layoutCorrectError = layoutCorrectError;
        this.layoutFloor = layoutFloor;
        this.layoutMiddle = layoutMiddle;
        this.layoutNumber = layoutNumber;
        this.layoutShare = layoutShare;
        this.layoutText = layoutText;
        this.layoutUnlock = layoutUnlock;
        this.lineTitleAudio = lineTitleAudio;
        this.lineTitleText = lineTitleText;
        this.llAiSpot = llAiSpot;
        this.llAudio = llAudio;
        this.llBehavior = llBehavior;
        this.llBigProgress = llBigProgress;
        this.llError = llError;
        this.llMenu = llMenu;
        this.llWords = llWords;
        this.nsv = nsv;
        this.recyclerview = recyclerview;
        this.rvAi = rvAi;
        this.rvHallSpotPlay = rvHallSpotPlay;
        this.sbSerialPlayDetail = sbSerialPlayDetail;
        this.seekbar = seekbar;
        this.seekbarPre = seekbarPre;
        this.tvAiTips = tvAiTips;
        this.tvAllSpot = tvAllSpot;
        this.tvAudioText = tvAudioText;
        this.tvBigDuration = tvBigDuration;
        this.tvBigDurationAll = tvBigDurationAll;
        this.tvDuration = tvDuration;
        this.tvDurationAll = tvDurationAll;
        this.tvEnTitle = tvEnTitle;
        this.tvMustListen = tvMustListen;
        this.tvNextAudio = tvNextAudio;
        this.tvPlayNum = tvPlayNum;
        this.tvPreAudio = tvPreAudio;
        this.tvScenicName = tvScenicName;
        this.tvSerialPlayDetail = tvSerialPlayDetail;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitleAudio = tvTitleAudio;
        this.tvTitleText = tvTitleText;
        this.tvUnlock = tvUnlock;
        this.tvUnlockPrice = tvUnlockPrice;
        this.tvUnlockPriceFlag = tvUnlockPriceFlag;
        this.viewBanner1 = viewBanner1;
        this.viewBanner2 = viewBanner2;
        this.viewBottomLine = viewBottomLine;
        this.viewWord = viewWord;
    }

    /**
     * Returns the FrameLayout given to bind, typed narrower than the View the ViewBinding
     * interface asks for; this is the view a caller attaches or shows.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the inflated root
        // gets no layout parameters from a parent container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds. Precondition: when
     * attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySpotPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching is requested lets the inflater use parent only to
        // build matching layout parameters for the root, while the attachment itself is done
        // explicitly below; with a null parent the root gets no such parameters.
        View root = inflater.inflate(R.layout.activity_spot_play, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent before binding; bind itself only searches
            // below the root and does not depend on it being attached.
            parent.addView(root);
        }
        // All inflation paths converge here, so a missing view fails the same way whether the
        // layout was inflated here or elsewhere.
        return bind(root);
    }

    /**
     * Looks up each required id below rootView in a fixed order and stops at the first one that is
     * absent. findViewById also checks rootView itself. Each cast throws ClassCastException if the
     * found view has another type; only the absent-view case is turned into the descriptive
     * exception at the end.
     */
    @NonNull
    public static ActivitySpotPlayBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Labeled block used as a jump target: any break missingId skips past the constructor call
        // to the error path below, instead of one nested if for each of the 68 views.
        missingId: {
            // The id is set before the lookup so that, if the check below breaks out, the error
            // names this view and not the one from the previous step.
            id = R.id.audio_img_banner;
            // If this first lookup returns null, id still equals R.id.audio_img_banner when the
            // break fires, the exception message names that resource, and no later lookup runs.
            Banner audioImgBanner = (Banner) rootView.findViewById(id);
            if (audioImgBanner == null) {
                break missingId;
            }

            // Each step repeats the same pattern: record the id, find and cast the view, break on
            // null. Adding a view means inserting another such step plus a field, a constructor
            // parameter and a constructor argument, with parameter and argument in matching
            // positions.
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Worked case: if audio_img_banner and bottomLayout are found but butTipsTv is not, id
            // is R.id.butTipsTv at the break, so the thrown message names that resource and the
            // two views already found are discarded.
            id = R.id.butTipsTv;
            TextView butTipsTv = (TextView) rootView.findViewById(id);
            if (butTipsTv == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clSpeed;
            ConstraintLayout clSpeed = (ConstraintLayout) rootView.findViewById(id);
            if (clSpeed == null) {
                break missingId;
            }

            id = R.id.cltHead;
            LinearLayout cltHead = (LinearLayout) rootView.findViewById(id);
            if (cltHead == null) {
                break missingId;
            }

            id = R.id.clt_title;
            ConstraintLayout cltTitle = (ConstraintLayout) rootView.findViewById(id);
            if (cltTitle == null) {
                break missingId;
            }

            id = R.id.cltTop;
            ConstraintLayout cltTop = (ConstraintLayout) rootView.findViewById(id);
            if (cltTop == null) {
                break missingId;
            }

            id = R.id.flCenter;
            FrameLayout flCenter = (FrameLayout) rootView.findViewById(id);
            if (flCenter == null) {
                break missingId;
            }

            id = R.id.fl_seekbar;
            FrameLayout flSeekbar = (FrameLayout) rootView.findViewById(id);
            if (flSeekbar == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = (ImageView) rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.iv_next_15;
            ImageView ivNext15 = (ImageView) rootView.findViewById(id);
            if (ivNext15 == null) {
                break missingId;
            }

            id = R.id.ivNextAudio;
            ImageView ivNextAudio = (ImageView) rootView.findViewById(id);
            if (ivNextAudio == null) {
                break missingId;
            }

            id = R.id.ivPreAudio;
            ImageView ivPreAudio = (ImageView) rootView.findViewById(id);
            if (ivPreAudio == null) {
                break missingId;
            }

            id = R.id.iv_prev_15;
            ImageView ivPrev15 = (ImageView) rootView.findViewById(id);
            if (ivPrev15 == null) {
                break missingId;
            }

            id = R.id.iv_speed;
            ImageView ivSpeed = (ImageView) rootView.findViewById(id);
            if (ivSpeed == null) {
                break missingId;
            }

            id = R.id.layout_add_picture;
            LinearLayout layoutAddPicture = (LinearLayout) rootView.findViewById(id);
            if (layoutAddPicture == null) {
                break missingId;
            }

            id = R.id.layout_audio;
            ConstraintLayout layoutAudio = (ConstraintLayout) rootView.findViewById(id);
            if (layoutAudio == null) {
                break missingId;
            }

            id = R.id.layout_correct_error;
            // If the element under this id is not an ImageView, the cast throws ClassCastException
            // here, before the null check, so this failure never reaches the missingId error path.
            ImageView layoutCorrectError = (ImageView) rootView.findViewById(id);
            if (layoutCorrectError == null) {
                break missingId;
            }

            id = R.id.layout_floor;
            ConstraintLayout layoutFloor = (ConstraintLayout) rootView.findViewById(id);
            if (layoutFloor == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            FrameLayout layoutMiddle = (FrameLayout) rootView.findViewById(id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.layout_number;
            LinearLayout layoutNumber = (LinearLayout) rootView.findViewById(id);
            if (layoutNumber == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = (LinearLayout) rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layout_text;
            ConstraintLayout layoutText = (ConstraintLayout) rootView.findViewById(id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.layout_unlock;
            LinearLayout layoutUnlock = (LinearLayout) rootView.findViewById(id);
            if (layoutUnlock == null) {
                break missingId;
            }

            id = R.id.line_title_audio;
            // No cast for plain View lookups, so absence is the only way this step can fail.
            View lineTitleAudio = rootView.findViewById(id);
            if (lineTitleAudio == null) {
                break missingId;
            }

            id = R.id.line_title_text;
            View lineTitleText = rootView.findViewById(id);
            if (lineTitleText == null) {
                break missingId;
            }

            id = R.id.ll_ai_spot;
            LinearLayout llAiSpot = (LinearLayout) rootView.findViewById(id);
            if (llAiSpot == null) {
                break missingId;
            }

            id = R.id.ll_audio;
            LinearLayout llAudio = (LinearLayout) rootView.findViewById(id);
            if (llAudio == null) {
                break missingId;
            }

            id = R.id.ll_behavior;
            LinearLayout llBehavior = (LinearLayout) rootView.findViewById(id);
            if (llBehavior == null) {
                break missingId;
            }

            id = R.id.ll_big_progress;
            LinearLayout llBigProgress = (LinearLayout) rootView.findViewById(id);
            if (llBigProgress == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = (LinearLayout) rootView.findViewById(id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_words;
            LinearLayout llWords = (LinearLayout) rootView.findViewById(id);
            if (llWords == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // Three RecyclerView lookups follow. bind only finds them and sets no adapter or
            // layout manager, so a list shows no items until the caller supplies those.
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rv_ai;
            RecyclerView rvAi = (RecyclerView) rootView.findViewById(id);
            if (rvAi == null) {
                break missingId;
            }

            id = R.id.rv_hall_spot_play;
            RecyclerView rvHallSpotPlay = (RecyclerView) rootView.findViewById(id);
            if (rvHallSpotPlay == null) {
                break missingId;
            }

            id = R.id.sb_serial_play_detail;
            // The variable name starts like a seek bar name, but the cast is to ImageView,
            // matching the field's declared type.
            ImageView sbSerialPlayDetail = (ImageView) rootView.findViewById(id);
            if (sbSerialPlayDetail == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.seekbar_pre;
            SeekBar seekbarPre = (SeekBar) rootView.findViewById(id);
            if (seekbarPre == null) {
                break missingId;
            }

            id = R.id.tv_ai_tips;
            TextView tvAiTips = (TextView) rootView.findViewById(id);
            if (tvAiTips == null) {
                break missingId;
            }

            id = R.id.tv_all_spot;
            TextView tvAllSpot = (TextView) rootView.findViewById(id);
            if (tvAllSpot == null) {
                break missingId;
            }

            id = R.id.tvAudioText;
            TextView tvAudioText = (TextView) rootView.findViewById(id);
            if (tvAudioText == null) {
                break missingId;
            }

            id = R.id.tv_big_duration;
            TextView tvBigDuration = (TextView) rootView.findViewById(id);
            if (tvBigDuration == null) {
                break missingId;
            }

            id = R.id.tv_big_duration_all;
            TextView tvBigDurationAll = (TextView) rootView.findViewById(id);
            if (tvBigDurationAll == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_duration_all;
            TextView tvDurationAll = (TextView) rootView.findViewById(id);
            if (tvDurationAll == null) {
                break missingId;
            }

            id = R.id.tvEnTitle;
            TextView tvEnTitle = (TextView) rootView.findViewById(id);
            if (tvEnTitle == null) {
                break missingId;
            }

            id = R.id.tv_must_listen;
            TextView tvMustListen = (TextView) rootView.findViewById(id);
            if (tvMustListen == null) {
                break missingId;
            }

            id = R.id.tv_next_audio;
            TextView tvNextAudio = (TextView) rootView.findViewById(id);
            if (tvNextAudio == null) {
                break missingId;
            }

            id = R.id.tvPlayNum;
            TextView tvPlayNum = (TextView) rootView.findViewById(id);
            if (tvPlayNum == null) {
                break missingId;
            }

            id = R.id.tv_pre_audio;
            TextView tvPreAudio = (TextView) rootView.findViewById(id);
            if (tvPreAudio == null) {
                break missingId;
            }

            id = R.id.tv_scenic_name;
            TextView tvScenicName = (TextView) rootView.findViewById(id);
            if (tvScenicName == null) {
                break missingId;
            }

            id = R.id.tv_serial_play_detail;
            TextView tvSerialPlayDetail = (TextView) rootView.findViewById(id);
            if (tvSerialPlayDetail == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = (TextView) rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = (TextView) rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_audio;
            TextView tvTitleAudio = (TextView) rootView.findViewById(id);
            if (tvTitleAudio == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = (TextView) rootView.findViewById(id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.tv_unlock;
            TextView tvUnlock = (TextView) rootView.findViewById(id);
            if (tvUnlock == null) {
                break missingId;
            }

            id = R.id.tv_unlock_price;
            TextView tvUnlockPrice = (TextView) rootView.findViewById(id);
            if (tvUnlockPrice == null) {
                break missingId;
            }

            id = R.id.tv_unlock_price_flag;
            TextView tvUnlockPriceFlag = (TextView) rootView.findViewById(id);
            if (tvUnlockPriceFlag == null) {
                break missingId;
            }

            // viewBanner1 and viewBanner2 are found under separate ids and kept as plain View, so
            // any element type is accepted for them.
            id = R.id.view_banner_1;
            View viewBanner1 = rootView.findViewById(id);
            if (viewBanner1 == null) {
                break missingId;
            }

            id = R.id.view_banner_2;
            View viewBanner2 = rootView.findViewById(id);
            if (viewBanner2 == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // Last lookup; getting past its check means every one of the lookups above returned a
            // view.
            id = R.id.view_word;
            View viewWord = rootView.findViewById(id);
            if (viewWord == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only after all child lookups succeed, so a root of
            // another type fails here with ClassCastException rather than earlier. The arguments
            // must line up one by one with the constructor's parameter order.
            return new ActivitySpotPlayBinding((FrameLayout) rootView, audioImgBanner,
                    bottomLayout, butTipsTv, clBottom, clSpeed, cltHead, cltTitle, cltTop, flCenter,
                    flSeekbar, imgBack, imgPlay, ivNext15, ivNextAudio, ivPreAudio, ivPrev15,
                    ivSpeed, layoutAddPicture, layoutAudio, layoutCorrectError, layoutFloor,
                    layoutMiddle, layoutNumber, layoutShare, layoutText, layoutUnlock, lineTitleAudio,
                    lineTitleText, llAiSpot, llAudio, llBehavior, llBigProgress, llError, llMenu,
                    llWords, nsv, recyclerview, rvAi, rvHallSpotPlay, sbSerialPlayDetail, seekbar,
                    seekbarPre, tvAiTips, tvAllSpot, tvAudioText, tvBigDuration, tvBigDurationAll,
                    tvDuration, tvDurationAll, tvEnTitle, tvMustListen, tvNextAudio, tvPlayNum,
                    tvPreAudio, tvScenicName, tvSerialPlayDetail, tvSpeed, tvTitle, tvTitle2,
                    tvTitleAudio, tvTitleText, tvUnlock, tvUnlockPrice, tvUnlockPriceFlag,
                    viewBanner1, viewBanner2, viewBottomLine, viewWord);
        }
        // Reached only through a break, with id holding the first absent view's id.
        // getResourceName turns it into the resource's full package, type and entry name for a
        // readable message, and throws Resources.NotFoundException instead if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed prefix; since the method throws here and
        // returns only from inside the block, it never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
