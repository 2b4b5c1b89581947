/*
 * Binds the adapter_item_tour_guide_star layout, a ConstraintLayout root holding a MaskImage, a
 * LinearLayout, a RecyclerView, three TextViews and a plain View. Callers inflate through either
 * overload or pass an existing tree to bind. bind resolves the seven IDs one by one and returns a
 * binding whose final fields point into that one tree. A missing ID stops the lookups and becomes
 * an exception that names it.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_guide.R;

public final class AdapterItemTourGuideStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewFlag;

  private AdapterItemTourGuideStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImage ivGuiderAvatar, @NonNull LinearLayout ll, @NonNull RecyclerView rv,
      @NonNull TextView tvCity, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.ll = ll;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTourGuideStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, so the layout_ attributes in its
    // XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTourGuideStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root. Attaching, if asked, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_tour_guide_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTourGuideStarBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth in the tree.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AdapterItemTourGuideStarBinding((ConstraintLayout) rootView, ivGuiderAvatar, ll, rv,
          tvCity, tvDesc, tvName, viewFlag);
    }
    // id holds the lookup that broke out, so only the first missing view of the seven is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
