/*
 * Binds the adapter_home_ancient_weekly_item layout, whose root is a ShadowLayout, to typed fields
 * for an image, a FlowLayout2, a tag LinearLayout, a name ConstraintLayout and five TextViews.
 * inflate produces the tree from the layout resource and passes its root to bind. bind can also be
 * called directly on a root inflated elsewhere. It fetches nine children by id and treats the root
 * itself as sl. If any fetched view is null, it throws a NullPointerException carrying that view's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.FlowLayout2;
import com.calberel.smy_homepage.R;

/**
 * @see ViewBinding
 */
public final class AdapterHomeAncientWeeklyItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final FlowLayout2 fl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout llName;

  /**
   * Refers to the root ShadowLayout, not to a descendant, so sl and getRoot() return the same
   * instance.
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

  private AdapterHomeAncientWeeklyItemBinding(@NonNull ShadowLayout rootView,
      @NonNull FlowLayout2 fl, @NonNull ImageView img, @NonNull ConstraintLayout llName,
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
  public static AdapterHomeAncientWeeklyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientWeeklyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while the false flag
    // keeps it unattached. The explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.adapter_home_ancient_weekly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientWeeklyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so whichever check breaks out leaves the
    // matching id behind for the message. A view of the wrong widget type would instead raise
    // ClassCastException at its cast.
    missingId: {
      id = R.id.fl;
      FlowLayout2 fl = (FlowLayout2) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = (ConstraintLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // The root needs no lookup or null check. It is cast here, in the middle of the lookups, and
      // again in the constructor call.
      ShadowLayout sl = (ShadowLayout) rootView;

      id = R.id.tag_ll;
      LinearLayout tagLl = (LinearLayout) rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = (TextView) rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = (TextView) rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterHomeAncientWeeklyItemBinding((ShadowLayout) rootView, fl, img, llName, sl,
          tagLl, tvA, tvCity, tvContent, tvEnName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
