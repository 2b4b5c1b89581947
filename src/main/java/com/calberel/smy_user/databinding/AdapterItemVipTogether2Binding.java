/*
 * Binds the adapter_item_vip_together_2 layout, a CardView root with one ImageView and six
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves the seven children
 * by ID and returns them in final fields, or throws, naming the first ID it could not find. Fields
 * tvTitle0 to tvTitle2 map to IDs tv_title_0 to tv_title_2, which are numbered from zero, while
 * tv_month_card_1 and tv_month_card_2 are numbered from one.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterItemVipTogether2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMonthCard1;

  @NonNull
  public final TextView tvMonthCard2;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private AdapterItemVipTogether2Binding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvMonthCard1, @NonNull TextView tvMonthCard2, @NonNull TextView tvPriceOld,
      @NonNull TextView tvTitle0, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMonthCard1 = tvMonthCard1;
    this.tvMonthCard2 = tvMonthCard2;
    this.tvPriceOld = tvPriceOld;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipTogether2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipTogether2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; adding to it happens in the attachToParent branch, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_vip_together_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipTogether2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each of the seven lookups. If tv_title_1 is the only view missing,
    // the break leaves id equal to R.id.tv_title_1, and tv_title_2 is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_month_card_1;
      TextView tvMonthCard1 = (TextView) rootView.findViewById(id);
      if (tvMonthCard1 == null) {
        break missingId;
      }

      id = R.id.tv_month_card_2;
      TextView tvMonthCard2 = (TextView) rootView.findViewById(id);
      if (tvMonthCard2 == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = (TextView) rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_title_0;
      TextView tvTitle0 = (TextView) rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two TextViews here
      // would still compile but would put each view in the wrong field.
      return new AdapterItemVipTogether2Binding((CardView) rootView, ivBg, tvMonthCard1,
          tvMonthCard2, tvPriceOld, tvTitle0, tvTitle1, tvTitle2);
    }
    // This point is reached only via a break, so id holds an ID whose view was absent from the
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
