/*
 * Binds the home_head_difference_gold_say layout, whose FrameLayout root holds two LinearLayouts,
 * three ImageViews and a SmyHomeTitleView. Unlike the LinearLayout-rooted bindings beside it,
 * cltParent here is looked up by id rather than taken from the root. inflate hands the detached
 * tree to bind, which checks the six ids in order and throws on the first one missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeHeadDifferenceGoldSayBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is what getRoot returns; bind performs that cast only after every
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivDbtGo;

  @NonNull
  public final ImageView ivDbtKj;

  @NonNull
  public final ImageView ivDbtTeam;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadDifferenceGoldSayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView ivDbtGo, @NonNull ImageView ivDbtKj,
      @NonNull ImageView ivDbtTeam, @NonNull LinearLayout llRight,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivDbtGo = ivDbtGo;
    this.ivDbtKj = ivDbtKj;
    this.ivDbtTeam = ivDbtTeam;
    this.llRight = llRight;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) passes null here with attachToParent false. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_head_difference_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadDifferenceGoldSayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six sequential lookups share the single id variable; whichever check breaks first leaves its
    // id for the error message, so lookup order determines what is reported.
    missingId: {
      id = R.id.clt_parent;
      LinearLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.iv_dbt_go;
      ImageView ivDbtGo = rootView.findViewById(id);
      if (ivDbtGo == null) {
        break missingId;
      }

      id = R.id.iv_dbt_kj;
      ImageView ivDbtKj = rootView.findViewById(id);
      if (ivDbtKj == null) {
        break missingId;
      }

      id = R.id.iv_dbt_team;
      ImageView ivDbtTeam = rootView.findViewById(id);
      if (ivDbtTeam == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadDifferenceGoldSayBinding((FrameLayout) rootView, cltParent, ivDbtGo,
          ivDbtKj, ivDbtTeam, llRight, shtv);
    }
    // Example: if ll_right is the first missing view, id equals R.id.ll_right, and the thrown
    // message is the prefix followed by the full resource name for ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
