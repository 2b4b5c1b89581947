/*
 * Binds the home_head_free_experience layout: the inflate methods inflate it and pass the root to
 * bind, which finds the BannerLayout and the title view by id and wraps them with the LinearLayout
 * root in an immutable holder. If either lookup returns null, binding fails with a
 * NullPointerException carrying that id's resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;

public final class HomeHeadFreeExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout bannerNarration;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadFreeExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerNarration, @NonNull LinearLayout cltParent,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.bannerNarration = bannerNarration;
    this.cltParent = cltParent;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_free_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id just searched, so
    // the exception below reports the first missing view in this check order.
    missingId: {
      id = R.id.banner_narration;
      BannerLayout bannerNarration = rootView.findViewById(id);
      if (bannerNarration == null) {
        break missingId;
      }

      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadFreeExperienceBinding((LinearLayout) rootView, bannerNarration, cltParent,
          shtv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
