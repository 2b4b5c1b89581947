/*
 * Holds typed references to the views of the dest_head_banner layout, so callers reach them as
 * fields instead of searching the tree again. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up 24 required children by id and calls the private
 * constructor only when every one is found; otherwise it throws and names the first absent id. The
 * root must be a ConstraintLayout, and it is exposed twice, through getRoot and through cltParent.
 * Apart from these final references the binding keeps no state.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class DestHeadBannerBinding implements ViewBinding {
  /**
   * The top-level view that bind received; getRoot returns it, and it is the same object stored in
   * cltParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDest;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout cltCheckList;

  /**
   * Not found by id: bind fills it with the root view itself, so it always aliases rootView.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ReplyExpandTextView etvReply;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView imgSearch;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llIntroSimple;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView tvAlbum;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDestTitle;

  @NonNull
  public final ImageView tvIntroPlay;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvVideo;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final MyJzvdStd videoplayer;

  @NonNull
  public final View viewDest;

  private DestHeadBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDest,
      @NonNull ConstraintLayout clIntro, @NonNull ConstraintLayout cltCheckList,
      @NonNull ConstraintLayout cltParent, @NonNull ReplyExpandTextView etvReply,
      @NonNull ImageView imgBg, @NonNull TextView imgSearch, @NonNull ImageView ivIntro,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llImg, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llIntroSimple, @NonNull ConstraintLayout llName,
      @NonNull LinearLayout llVideo, @NonNull ImageView tvAlbum, @NonNull TextView tvCityName,
      @NonNull TextView tvDestTitle, @NonNull ImageView tvIntroPlay, @NonNull TextView tvQh,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ImageView tvVideo,
      @NonNull TextView tvWeather, @NonNull MyJzvdStd videoplayer, @NonNull View viewDest) {
    this.rootView = rootView;
    this.clDest = clDest;
    this.clIntro = clIntro;
    this.cltCheckList = cltCheckList;
    this.cltParent = cltParent;
    this.etvReply = etvReply;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.ivIntro = ivIntro;
    this.ivWeather = ivWeather;
    this.llImg = llImg;
    this.llIntro = llIntro;
    this.llIntroSimple = llIntroSimple;
    this.llName = llName;
    this.llVideo = llVideo;
    this.tvAlbum = tvAlbum;
    this.tvCityName = tvCityName;
    this.tvDestTitle = tvDestTitle;
    this.tvIntroPlay = tvIntroPlay;
    this.tvQh = tvQh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvWeather = tvWeather;
    this.videoplayer = videoplayer;
    this.viewDest = viewDest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, typed as ConstraintLayout because bind casts it to
    // that.
    return rootView;
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the inflater has no parent to build
    // layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; parent is
    // still passed so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.dest_head_banner, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the binding is the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static DestHeadBannerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it still holds the failing one; e.g. if cl_dest
    // and cl_intro exist but cltCheckList does not, control leaves with id = R.id.cltCheckList,
    // and no later id is searched.
    missingId: {
      id = R.id.cl_dest;
      // findViewById checks the view itself and then its descendants, so a required view may sit
      // at any depth; its result is cast to the declared local type, so a view of another class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clDest = rootView.findViewById(id);
      if (clDest == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      ConstraintLayout clIntro = rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.cltCheckList;
      ConstraintLayout cltCheckList = rootView.findViewById(id);
      if (cltCheckList == null) {
        break missingId;
      }

      // Taken from the root by a cast, without a lookup, so it can never be the missing view; the
      // cast runs after the first three checks, so a root of another class throws only once those
      // three are found.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      // etv_reply must resolve to a ReplyExpandTextView or a subclass, or the assignment fails
      // with ClassCastException.
      id = R.id.etv_reply;
      ReplyExpandTextView etvReply = rootView.findViewById(id);
      if (etvReply == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      TextView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_simple;
      LinearLayout llIntroSimple = rootView.findViewById(id);
      if (llIntroSimple == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      ImageView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_dest_title;
      TextView tvDestTitle = rootView.findViewById(id);
      if (tvDestTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroPlay;
      ImageView tvIntroPlay = rootView.findViewById(id);
      if (tvIntroPlay == null) {
        break missingId;
      }

      id = R.id.tvQh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      ImageView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // videoplayer must be a MyJzvdStd or a subclass for this assignment to succeed.
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_dest;
      // Held only as a plain View, so any view class with this id passes.
      View viewDest = rootView.findViewById(id);
      if (viewDest == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast again for the rootView field.
      return new DestHeadBannerBinding((ConstraintLayout) rootView, clDest, clIntro, cltCheckList,
          cltParent, etvReply, imgBg, imgSearch, ivIntro, ivWeather, llImg, llIntro, llIntroSimple,
          llName, llVideo, tvAlbum, tvCityName, tvDestTitle, tvIntroPlay, tvQh, tvSubTitle, tvTitle,
          tvVideo, tvWeather, videoplayer, viewDest);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends with, for
    // example, id/cltCheckList.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so it never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
