/*
 * Abstract binding base for R.layout.fragment_navigate_new that exposes 33 views of that layout as
 * public final fields. A subclass passes the views to the protected constructor, which stores each
 * in the field of the same name. The static inflate methods create the view tree and a binding for
 * it, and bind wraps an already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so both routes end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.jalvino.thailandtong.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jalvino.thailandtong.R;

public abstract class FragmentNavigateNewBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clcityname;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clmddjj;
    @NonNull
    public final android.widget.FrameLayout fltExhibiton;
    @NonNull
    public final android.widget.FrameLayout fltImpression;
    @NonNull
    public final android.widget.FrameLayout fltListen;
    @NonNull
    public final android.widget.FrameLayout fltSee;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.widget.ImageView ivExit;
    @NonNull
    public final android.widget.ImageView ivFav;
    @NonNull
    public final android.widget.ImageView ivHeader;
    @NonNull
    public final android.widget.ImageView ivHeaderPic2;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout layoutAudio;
    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout llGuide;
    @NonNull
    public final android.widget.LinearLayout lltJj;
    @NonNull
    public final android.view.View lltJjView;
    @NonNull
    public final android.view.View mddview;
    @NonNull
    public final androidx.core.widget.NestedScrollView playScrollview;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAudioDesc;
    @NonNull
    public final android.widget.TextView tvCityName;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvPicCount;
    @NonNull
    public final android.widget.TextView tvQh;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvWeather;
    @NonNull
    public final android.view.SurfaceView videoplayer;
    @NonNull
    public final android.view.View viewTransparent;

    /**
     * Parameters are positional and ordered by field name, from appBarLayout to viewTransparent. A
     * subclass must pass views in exactly this order, since neighbouring parameters of the same
     * type, such as the four FrameLayouts, would be swapped without any error.
     */
    protected FragmentNavigateNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clcityname
        , androidx.constraintlayout.widget.ConstraintLayout clmddjj
        , android.widget.FrameLayout fltExhibiton
        , android.widget.FrameLayout fltImpression
        , android.widget.FrameLayout fltListen
        , android.widget.FrameLayout fltSee
        , android.widget.ImageView imgIcon
        , android.widget.ImageView ivAudio
        , android.widget.ImageView ivExit
        , android.widget.ImageView ivFav
        , android.widget.ImageView ivHeader
        , android.widget.ImageView ivHeaderPic2
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout layoutAudio
        , android.widget.FrameLayout layoutTop
        , android.widget.LinearLayout llGuide
        , android.widget.LinearLayout lltJj
        , android.view.View lltJjView
        , android.view.View mddview
        , androidx.core.widget.NestedScrollView playScrollview
        , android.widget.RelativeLayout rlHeader
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAudioDesc
        , android.widget.TextView tvCityName
        , android.widget.TextView tvIntro
        , android.widget.TextView tvPicCount
        , android.widget.TextView tvQh
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWeather
        , android.view.SurfaceView videoplayer
        , android.view.View viewTransparent
    ) {
        // _localFieldCount tells the base class how many observable fields it must track; the
        // subclass for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clcityname = clcityname;
        this.clmddjj = clmddjj;
        this.fltExhibiton = fltExhibiton;
        this.fltImpression = fltImpression;
        this.fltListen = fltListen;
        this.fltSee = fltSee;
        this.imgIcon = imgIcon;
        this.ivAudio = ivAudio;
        this.ivExit = ivExit;
        this.ivFav = ivFav;
        this.ivHeader = ivHeader;
        this.ivHeaderPic2 = ivHeaderPic2;
        this.ivShare = ivShare;
        this.layoutAudio = layoutAudio;
        this.layoutTop = layoutTop;
        this.llGuide = llGuide;
        this.lltJj = lltJj;
        this.lltJjView = lltJjView;
        this.mddview = mddview;
        this.playScrollview = playScrollview;
        this.rlHeader = rlHeader;
        this.toolbar = toolbar;
        this.tvAudioDesc = tvAudioDesc;
        this.tvCityName = tvCityName;
        this.tvIntro = tvIntro;
        this.tvPicCount = tvPicCount;
        this.tvQh = tvQh;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWeather = tvWeather;
        this.videoplayer = videoplayer;
        this.viewTransparent = viewTransparent;
    }
    /**
     * Inflates under the given parent; attachToRoot decides whether the new tree is added to it,
     * as with LayoutInflater.inflate.
     */
    public static FragmentNavigateNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and passes the fixed layout id to inflateInternal,
     * whose result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentNavigateNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNavigateNewBinding)android.databinding.ViewDataBinding.<FragmentNavigateNewBinding>inflateInternal(inflater, R.layout.fragment_navigate_new, root, attachToRoot, bindingComponent);
    }
    /**
     * For inflation without a parent; forwards with the default component.
     */
    public static FragmentNavigateNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNavigateNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as parent and false for attachToRoot, so the new tree stays detached.
        return (FragmentNavigateNewBinding)android.databinding.ViewDataBinding.<FragmentNavigateNewBinding>inflateInternal(inflater, R.layout.fragment_navigate_new, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentNavigateNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNavigateNewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class builds the binding for this layout; the result is
        // cast to this type.
        return (FragmentNavigateNewBinding)bind(bindingComponent, view, R.layout.fragment_navigate_new);
    }
}
