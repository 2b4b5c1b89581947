/*
 * Wraps the views of the activity_ancient_build_home_weekly layout in typed final fields, so
 * callers can reach each view without doing their own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. Callers may also hand an existing tree straight to bind.
 * bind finds each required view by id, checks it for null and casts it to the declared type, and
 * only then does the private constructor store the views. If any required view is absent, binding
 * stops with an exception that names that id, so a half-filled binding is never returned.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.bratetra.narration.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind. Every field is final and set once in the constructor, so the view
 * references never change afterwards.
 */
public final class ActivityAncientBuildHomeWeeklyBinding implements ViewBinding {
  /**
   * This is the root passed to bind. bind casts it to ConstraintLayout, so a layout whose root is
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView clIntro;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * This view is found by the id named layoutMain, which is a separate lookup from the layoutMain
   * field above. findViewById also matches the root itself, so if the root carries that id, both
   * fields hold the same view.
   */
  @NonNull
  public final ConstraintLayout layoutMain1;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WebView mwv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  /**
   * The field is typed as ReplyExpandTextView, so bind's cast requires the view under
   * tv_short_intro to be that class or a subclass. A plain TextView there throws
   * ClassCastException.
   */
  @NonNull
  public final ReplyExpandTextView tvShortIntro;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  private ActivityAncientBuildHomeWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clContent, @NonNull TextView clIntro,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutMain1, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout llContent, @NonNull WebView mwv, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvName,
      @NonNull ReplyExpandTextView tvShortIntro, @NonNull TextView tvSize, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContent = clContent;
    this.clIntro = clIntro;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.layoutMain1 = layoutMain1;
    this.layoutTop = layoutTop;
    this.llContent = llContent;
    this.mwv = mwv;
    this.nsv = nsv;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
    this.tvShortIntro = tvShortIntro;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncientBuildHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncientBuildHomeWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent still supplies layout params
    // for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_ancient_build_home_weekly, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncientBuildHomeWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the single throw after it. Reaching
    // the return inside the block means every required view was found. For example, if banner is
    // found but clContent is null, the break leaves id holding R.id.clContent, and the message
    // names clContent.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      TextView clIntro = (TextView) rootView.findViewById(id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so this step needs no null check. It
      // can still throw ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layoutMain;
      ConstraintLayout layoutMain1 = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = (FrameLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mwv;
      WebView mwv = (WebView) rootView.findViewById(id);
      if (mwv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      ReplyExpandTextView tvShortIntro = (ReplyExpandTextView) rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, so rootView and layoutMain
      // end up as this same object.
      return new ActivityAncientBuildHomeWeeklyBinding((ConstraintLayout) rootView, banner,
          clContent, clIntro, imgBack, layoutMain, layoutMain1, layoutTop, llContent, mwv, nsv,
          rlHeader, tvName, tvShortIntro, tvSize, tvTitle, viewLine, viewTopBg);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
