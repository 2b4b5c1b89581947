/*
 * Binds the item_gold_say_rating layout: a RatingBarView plus score and title TextViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up rbv, tv_score and
 * tv_title in that order and stops at the first one absent, throwing a NullPointerException with
 * its resource name. Each lookup searches only beneath the given root, so IDs that also appear in
 * other layouts do not clash here.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ItemGoldSayRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView rbv;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ItemGoldSayRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBarView rbv,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbv = rbv;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout params without attaching it.
    // Attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.item_gold_say_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayRatingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.rbv;
      RatingBarView rbv = rootView.findViewById(id);
      if (rbv == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_title is the last lookup. If this is the only missing view, the error names tv_title
      // after rbv and tv_score have already been found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type shows up as
      // ClassCastException after all three lookups pass.
      return new ItemGoldSayRatingBinding((LinearLayout) rootView, rbv, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
