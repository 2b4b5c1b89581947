/*
 * Binds the home_head_course layout, a LinearLayout root with a Banner, a RecyclerView and a
 * SmyHomeTitleView, to typed fields. inflate produces a detached tree, adds it to parent only when
 * asked, and hands it to bind. bind either returns an instance with every field set or throws
 * naming the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

public final class HomeHeadCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadCourseBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recRank,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.recRank = recRank;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; if attachToParent is true, the addView below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.home_head_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched for; a break leaves it pointing at the missing
    // one, which the code after this block turns into a readable name.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // The root doubles as cltParent, so this step cannot fail for a missing id, only by
      // ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadCourseBinding((LinearLayout) rootView, adBanner, cltParent, recRank, shtv);
    }
    // getResourceName itself throws Resources.NotFoundException if id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
