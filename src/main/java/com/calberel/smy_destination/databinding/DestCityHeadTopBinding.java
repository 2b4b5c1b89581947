/*
 * Wraps the dest_city_head_top layout in one object holding final references to its root
 * ConstraintLayout and twenty-three public view fields, one of which, cltParent, is the root
 * itself. Either inflate overload builds the view tree and hands it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind resolves every required id under the root in
 * a fixed order and only then calls the private constructor. If any id is absent, it stops at the
 * first one and throws a NullPointerException naming it, so a returned binding never has a null
 * field.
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

public final class DestCityHeadTopBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ReplyExpandTextView etvReply;

  @NonNull
  public final ImageView imgBg;

  /**
   * Declared as a TextView, so the view carrying this id must be a TextView or subclass;
   * findViewById casts to the type it is assigned to, and any other class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView imgSearch;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llIntroSimple;

  @NonNull
  public final ConstraintLayout llName;

  /**
   * Typed as ImageView, as is tvIntroPlay, so the views with these ids must be ImageViews for bind
   * to succeed.
   */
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
  public final TextView tvWeather;

  @NonNull
  public final View viewDest;

  /**
   * Private so instances come only from bind, which passes only references it has already checked
   * for null; the constructor stores them without further checks.
   */
  private DestCityHeadTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDest,
      @NonNull ConstraintLayout clIntro, @NonNull ConstraintLayout cltCheckList,
      @NonNull ConstraintLayout cltParent, @NonNull ReplyExpandTextView etvReply,
      @NonNull ImageView imgBg, @NonNull TextView imgSearch, @NonNull ImageView ivIntro,
      @NonNull ImageView ivWeather, @NonNull View line, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llIntroSimple,
      @NonNull ConstraintLayout llName, @NonNull ImageView tvAlbum, @NonNull TextView tvCityName,
      @NonNull TextView tvDestTitle, @NonNull ImageView tvIntroPlay, @NonNull TextView tvQh,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWeather,
      @NonNull View viewDest) {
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
    this.line = line;
    this.llImg = llImg;
    this.llIntro = llIntro;
    this.llIntroSimple = llIntroSimple;
    this.llName = llName;
    this.tvAlbum = tvAlbum;
    this.tvCityName = tvCityName;
    this.tvDestTitle = tvDestTitle;
    this.tvIntroPlay = tvIntroPlay;
    this.tvQh = tvQh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.viewDest = viewDest;
  }

  /**
   * Returns the same instance on every call: the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static DestCityHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static DestCityHeadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // match the parent's type without adding the view. Attaching is done separately below, so bind
    // always gets the inflated root rather than the parent that inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.dest_city_head_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and that contains views with every
   * id below. A root of another type fails with ClassCastException at the casts.
   */
  @NonNull
  public static DestCityHeadTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this labeled
    // block, id still holds the id that was not found, and the code after the block can report it.
    // Lookups run in the order written, so only the first missing id is reported; for example, if
    // both cl_intro and tv_weather are absent, the message names cl_intro.
    missingId: {
      id = R.id.cl_dest;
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

      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      // The view must be the base module's ReplyExpandTextView or a subclass, not just any
      // TextView.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_dest;
      View viewDest = rootView.findViewById(id);
      if (viewDest == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again here for the
      // root field.
      return new DestCityHeadTopBinding((ConstraintLayout) rootView, clDest, clIntro,
          cltCheckList, cltParent, etvReply, imgBg, imgSearch, ivIntro, ivWeather, line, llImg,
          llIntro, llIntroSimple, llName, tvAlbum, tvCityName, tvDestTitle, tvIntroPlay, tvQh,
          tvSubTitle, tvTitle, tvWeather, viewDest);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example one ending in id/cl_dest when cl_dest is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
