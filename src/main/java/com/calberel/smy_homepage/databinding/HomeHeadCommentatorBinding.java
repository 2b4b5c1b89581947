/*
 * Binds the home_head_commentator layout, a LinearLayout root containing a Banner, a RecyclerView
 * and a SmyHomeTitleView. inflate builds the tree detached, attaches it to parent only on request,
 * and passes it to bind. bind resolves the three children in the order adBanner, rec_super_guider,
 * shtv; the first one absent stops the search and becomes the subject of the thrown
 * NullPointerException.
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

public final class HomeHeadCommentatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadCommentatorBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recSuperGuider,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.recSuperGuider = recSuperGuider;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent while attachToParent is false only supplies layout params; the
    // view stays unattached.
    View root = inflater.inflate(R.layout.home_head_commentator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCommentatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it sits between the two searched ids without
      // affecting which missing id is reported.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadCommentatorBinding((LinearLayout) rootView, adBanner, cltParent,
          recSuperGuider, shtv);
    }
    // Reached only through a break; if adBanner and shtv were both missing, the message would name
    // adBanner because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
