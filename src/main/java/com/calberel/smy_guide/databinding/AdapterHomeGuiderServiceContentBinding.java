/*
 * Holds direct references to the rounded image and eight text views of one inflated
 * ConstraintLayout, so a caller can fill them without repeated lookups. inflate builds the layout
 * from R.layout.adapter_home_guider_service_content and hands the new view to bind. bind resolves
 * every child by id, and the private constructor is only reached once every lookup has succeeded.
 * As a result, every public field of an instance refers to a real view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class AdapterHomeGuiderServiceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLastComment;

  @NonNull
  public final TextView tvNearDateBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvTag;

  private AdapterHomeGuiderServiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView riv, @NonNull TextView tvCityName,
      @NonNull TextView tvLastComment, @NonNull TextView tvNearDateBuy, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvScore, @NonNull TextView tvSold,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvCityName = tvCityName;
    this.tvLastComment = tvLastComment;
    this.tvNearDateBuy = tvNearDateBuy;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvScore = tvScore;
    this.tvSold = tvSold;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout params declared on the layout's root are not applied, and the view
   * is returned detached for the caller to add somewhere.
   */
  @NonNull
  public static AdapterHomeGuiderServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGuiderServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params while
    // inflate still returns the layout root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.adapter_home_guider_service_content, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGuiderServiceContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, if riv and tv_city_name are found but tv_last_comment is not, the block exits
    // holding R.id.tv_last_comment.
    missingId: {
      id = R.id.riv;
      RoundCornerImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_last_comment;
      TextView tvLastComment = rootView.findViewById(id);
      if (tvLastComment == null) {
        break missingId;
      }

      id = R.id.tv_near_date_buy;
      TextView tvNearDateBuy = rootView.findViewById(id);
      if (tvNearDateBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new AdapterHomeGuiderServiceContentBinding((ConstraintLayout) rootView, riv,
          tvCityName, tvLastComment, tvNearDateBuy, tvPrice, tvProductName, tvScore, tvSold, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
