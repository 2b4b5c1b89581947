/*
 * Holds the views of the home_head_hear_destination layout: a LinearLayout root with an ImageView,
 * a RecyclerView and two TextViews. bind checks the four children by id in field order and builds
 * the holder only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads differ only in whether the new root is added to a parent after
 * inflation.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadHearDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivRefersh;

  @NonNull
  public final RecyclerView recAdrRec;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHearDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView ivRefersh,
      @NonNull RecyclerView recAdrRec, @NonNull TextView tvQh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivRefersh = ivRefersh;
    this.recAdrRec = recAdrRec;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_hear_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is never looked up, so at this step only a root that is not a LinearLayout can
      // fail, and it fails with ClassCastException rather than the missing-view exception.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.iv_refersh;
      ImageView ivRefersh = rootView.findViewById(id);
      if (ivRefersh == null) {
        break missingId;
      }

      id = R.id.rec_adr_rec;
      RecyclerView recAdrRec = rootView.findViewById(id);
      if (recAdrRec == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cltParent, so the two fields share one object.
      return new HomeHeadHearDestinationBinding((LinearLayout) rootView, cltParent, ivRefersh,
          recAdrRec, tvQh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
