/*
 * Maps the adapter_home_research_product layout to a holder with a LinearLayout root, one
 * ImageView and six TextViews. Inflation and binding are split: inflate turns the layout resource
 * into views and forwards the root to bind. bind alone can wrap a root obtained any other way. It
 * looks each child up by id, stops at the first null, and reports that view's resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

/**
 * @see ViewBinding
 */
public final class AdapterHomeResearchProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVirtualBuyNum;

  private AdapterHomeResearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCityName, @NonNull TextView tvDay,
      @NonNull TextView tvMinPrice, @NonNull TextView tvName, @NonNull TextView tvTag,
      @NonNull TextView tvVirtualBuyNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCityName = tvCityName;
    this.tvDay = tvDay;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvVirtualBuyNum = tvVirtualBuyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeResearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeResearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters from it. The
    // addView below attaches it when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_research_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeResearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in the order iv_image, tv_city_name, tv_day, tv_min_price, tv_name,
    // tv_tag, tv_virtual_buy_num. With tv_day and tv_tag both absent, the break at tv_day comes
    // first and the message names it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = (TextView) rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_virtual_buy_num;
      TextView tvVirtualBuyNum = (TextView) rootView.findViewById(id);
      if (tvVirtualBuyNum == null) {
        break missingId;
      }

      return new AdapterHomeResearchProductBinding((LinearLayout) rootView, ivImage, tvCityName,
          tvDay, tvMinPrice, tvName, tvTag, tvVirtualBuyNum);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which is
    // concatenated onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
