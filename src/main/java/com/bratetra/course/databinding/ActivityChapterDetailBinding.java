/*
 * Holds typed references to the views of the activity_chapter_detail layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child by id and builds the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The clt field is the root
 * itself rather than a looked-up child, and all fields are final once built.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.course.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class ActivityChapterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCoverCourse;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNameChapter;

  @NonNull
  public final TextView tvTitleCourse;

  @NonNull
  public final MyJzvdStd videoplayer;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind's lookups are the only path in; the arguments are stored as given.
   */
  private ActivityChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clt,
      @NonNull ConstraintLayout cltBottom, @NonNull ConstraintLayout cltTitle,
      @NonNull ConstraintLayout courseLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivCoverCourse, @NonNull LinearLayout llTag,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvCheckAll,
      @NonNull TextView tvHead, @NonNull TextView tvNameChapter, @NonNull TextView tvTitleCourse,
      @NonNull MyJzvdStd videoplayer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltTitle = cltTitle;
    this.courseLayout = courseLayout;
    this.imgBack = imgBack;
    this.ivCoverCourse = ivCoverCourse;
    this.llTag = llTag;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCheckAll = tvCheckAll;
    this.tvHead = tvHead;
    this.tvNameChapter = tvNameChapter;
    this.tvTitleCourse = tvTitleCourse;
    this.videoplayer = videoplayer;
    this.webView = webView;
  }

  /**
   * Returns the same object as clt.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. This keeps root as
    // the layout's own root rather than the parent that an attaching inflate would return. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error can name the view that
    // was missing.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw
    // below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout clt = (LinearLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.course_layout;
      ConstraintLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_cover_course;
      ImageView ivCoverCourse = rootView.findViewById(id);
      if (ivCoverCourse == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name_chapter;
      TextView tvNameChapter = rootView.findViewById(id);
      if (tvNameChapter == null) {
        break missingId;
      }

      id = R.id.tv_title_course;
      TextView tvTitleCourse = rootView.findViewById(id);
      if (tvTitleCourse == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned non-null.
      return new ActivityChapterDetailBinding((LinearLayout) rootView, appBarLayout, clt,
          cltBottom, cltTitle, courseLayout, imgBack, ivCoverCourse, llTag, scrollView, toolbar,
          tvCheckAll, tvHead, tvNameChapter, tvTitleCourse, videoplayer, webView);
    }
    // Lookups run in a fixed order, so only the first missing view is reported. getResourceName
    // gives the full package:type/entry name, for example the webView id when that is the only one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
