/*
 * Binds the views of the activity_view_skeleton_gold_say layout into typed public fields, so
 * callers reach each child without doing their own lookups. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or pass a root they already hold
 * straight to bind. bind looks up twenty child views by id in a fixed order. It builds the binding
 * only if all twenty are found; otherwise it throws on the first one that is absent. The root must
 * be a LinearLayout, and layoutMain refers to that same root object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ActivityViewSkeletonGoldSayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object that layoutMain holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goldLl;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOpentime;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutGuider;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOtherNarrationTitle2;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as plain View, so bind does no cast and accepts any view class found under this id.
   */
  @NonNull
  public final View tourRv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvCountOther2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOtherNarrationTitle2;

  @NonNull
  public final TextView tvShortIntro;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null at
   * that point.
   */
  private ActivityViewSkeletonGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goldLl, @NonNull ImageView ivAddress, @NonNull ImageView ivLogo,
      @NonNull ImageView ivOpentime, @NonNull ConstraintLayout layoutAddress,
      @NonNull LinearLayout layoutGuider, @NonNull LinearLayout layoutMain,
      @NonNull ConstraintLayout layoutOtherNarrationTitle2, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout llTag, @NonNull View tourRv, @NonNull TextView tvAddress,
      @NonNull TextView tvAllZj, @NonNull TextView tvCountOther2, @NonNull TextView tvDistance,
      @NonNull TextView tvEnName, @NonNull TextView tvGuide, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvOtherNarrationTitle2,
      @NonNull TextView tvShortIntro) {
    this.rootView = rootView;
    this.goldLl = goldLl;
    this.ivAddress = ivAddress;
    this.ivLogo = ivLogo;
    this.ivOpentime = ivOpentime;
    this.layoutAddress = layoutAddress;
    this.layoutGuider = layoutGuider;
    this.layoutMain = layoutMain;
    this.layoutOtherNarrationTitle2 = layoutOtherNarrationTitle2;
    this.layoutTop = layoutTop;
    this.llTag = llTag;
    this.tourRv = tourRv;
    this.tvAddress = tvAddress;
    this.tvAllZj = tvAllZj;
    this.tvCountOther2 = tvCountOther2;
    this.tvDistance = tvDistance;
    this.tvEnName = tvEnName;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherNarrationTitle2 = tvOtherNarrationTitle2;
    this.tvShortIntro = tvShortIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to create layout params for the
   * root element; use the three-argument form when the final parent is known.
   */
  @NonNull
  public static ActivityViewSkeletonGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can create matching layout params, and
   * attaching is done separately by addView. If attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityViewSkeletonGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated layout root itself rather than
    // the parent, which is what bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_view_skeleton_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as one from inflate or one set as
   * an activity's content. Each cast assumes the layout's declared type, so a view with a matching
   * id but another class causes a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityViewSkeletonGoldSayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any failed lookup, break leaves this block and skips the return, falling to the throw
    // below with id still holding the id that failed. For example, if goldLl is found but
    // iv_address is not, id equals R.id.iv_address and the message names that resource.
    missingId: {
      id = R.id.goldLl;
      LinearLayout goldLl = (LinearLayout) rootView.findViewById(id);
      if (goldLl == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_opentime;
      ImageView ivOpentime = (ImageView) rootView.findViewById(id);
      if (ivOpentime == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_guider;
      LinearLayout layoutGuider = (LinearLayout) rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      // The root itself serves as layoutMain, so no lookup or null check is needed; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_other_narration_title2;
      ConstraintLayout layoutOtherNarrationTitle2 = (ConstraintLayout) rootView.findViewById(id);
      if (layoutOtherNarrationTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = (FrameLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tour_rv;
      View tourRv = rootView.findViewById(id);
      if (tourRv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_count_other2;
      TextView tvCountOther2 = (TextView) rootView.findViewById(id);
      if (tvCountOther2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = (TextView) rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = (TextView) rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_other_narration_title2;
      TextView tvOtherNarrationTitle2 = (TextView) rootView.findViewById(id);
      if (tvOtherNarrationTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      TextView tvShortIntro = (TextView) rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      return new ActivityViewSkeletonGoldSayBinding((LinearLayout) rootView, goldLl, ivAddress,
          ivLogo, ivOpentime, layoutAddress, layoutGuider, layoutMain, layoutOtherNarrationTitle2,
          layoutTop, llTag, tourRv, tvAddress, tvAllZj, tvCountOther2, tvDistance, tvEnName,
          tvGuide, tvName, tvOpenTime, tvOtherNarrationTitle2, tvShortIntro);
    }
    // Only reached through a break above; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
