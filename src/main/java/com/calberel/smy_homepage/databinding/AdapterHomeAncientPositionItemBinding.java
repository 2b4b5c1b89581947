/*
 * Binds the layout adapter_home_ancient_position_item: a ShadowLayout root holding a FlowLayout2,
 * a RoundedImageView, a ConstraintLayout, a LinearLayout and five TextViews. inflate delegates to
 * bind, which resolves nine ids in field order. It builds the object only if all nine are found,
 * and otherwise throws with the first absent id's resource name. Callers then read or fill the
 * item through the public fields.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;

public final class AdapterHomeAncientPositionItemBinding implements ViewBinding {
  /**
   * Same object as sl; getRoot returns it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FlowLayout2 fl;

  @NonNull
  public final RoundedImageView img;

  /**
   * Must be a ConstraintLayout in the layout; any other class under ll_name makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ConstraintLayout llName;

  /**
   * Not looked up: bind casts the root view into this field, so sl is rootView.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvName;

  private AdapterHomeAncientPositionItemBinding(@NonNull ShadowLayout rootView,
      @NonNull FlowLayout2 fl, @NonNull RoundedImageView img, @NonNull ConstraintLayout llName,
      @NonNull ShadowLayout sl, @NonNull LinearLayout tagLl, @NonNull TextView tvA,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvEnName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.img = img;
    this.llName = llName;
    this.sl = sl;
    this.tagLl = tagLl;
    this.tvA = tvA;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvEnName = tvEnName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without a container's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind casts; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_ancient_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientPositionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl;
      FlowLayout2 fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Cast rather than lookup, so id still holds ll_name until tag_ll is assigned.
      ShadowLayout sl = (ShadowLayout) rootView;

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterHomeAncientPositionItemBinding((ShadowLayout) rootView, fl, img, llName, sl,
          tagLl, tvA, tvCity, tvContent, tvEnName, tvName);
    }
    // Reached only through a break; with tv_a and tv_city both missing, tv_a comes first in check
    // order and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
