/*
 * Binds the layout_no_more layout, which has a LinearLayout root, to an object holding its four
 * children in final fields. inflate builds the tree and delegates to bind, which returns a binding
 * only when every child is found.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.bratetra.basecomponet.widget.MyTourViewPager2;

public final class LayoutNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlTitle;

  @NonNull
  public final RecyclerView rvBood;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final MyTourViewPager2 vpTour;

  private LayoutNoMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlTitle,
      @NonNull RecyclerView rvBood, @NonNull SmyHomeTitleView shtv,
      @NonNull MyTourViewPager2 vpTour) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvBood = rvBood;
    this.shtv = shtv;
    this.vpTour = vpTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so layout_ attributes on the
    // root element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      RecyclerView rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bood;
      RecyclerView rvBood = rootView.findViewById(id);
      if (rvBood == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.vp_tour;
      // findViewById is generic, so this assignment casts. A view with this ID but another class
      // raises ClassCastException here, not the missing-ID error.
      MyTourViewPager2 vpTour = rootView.findViewById(id);
      if (vpTour == null) {
        break missingId;
      }

      return new LayoutNoMoreBinding((LinearLayout) rootView, rlTitle, rvBood, shtv, vpTour);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
