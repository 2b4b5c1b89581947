/*
 * Gives typed access to the home_hot_scenic_item_new layout: an ImageView, LinearLayout and
 * ConstraintLayout containers, and nine TextViews. The inflate overloads build that tree from the
 * layout and pass its root to bind. bind resolves the children by id in field order and throws a
 * NullPointerException naming the first absent id. The root ConstraintLayout serves both getRoot
 * and layoutMain. llName and topView are ConstraintLayouts looked up inside the tree.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class HomeHotScenicItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as ConstraintLayout, so the view with id ll_name must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvBuyerCount;

  @NonNull
  public final TextView tvBuyerCount2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvListnerCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  /**
   * Private, so only bind builds instances, after confirming every view exists.
   */
  private HomeHotScenicItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llName, @NonNull LinearLayout llTag,
      @NonNull ConstraintLayout topView, @NonNull TextView tvA, @NonNull TextView tvBuyerCount,
      @NonNull TextView tvBuyerCount2, @NonNull TextView tvCity, @NonNull TextView tvListnerCount,
      @NonNull TextView tvListnerCount2, @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.llContent = llContent;
    this.llName = llName;
    this.llTag = llTag;
    this.topView = topView;
    this.tvA = tvA;
    this.tvBuyerCount = tvBuyerCount;
    this.tvBuyerCount2 = tvBuyerCount2;
    this.tvCity = tvCity;
    this.tvListnerCount = tvListnerCount;
    this.tvListnerCount2 = tvListnerCount2;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotScenicItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build parameters for,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotScenicItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sizes the root for it. Attachment is done by addView below, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.home_hot_scenic_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotScenicItemNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Breaking this label jumps to the throw; since id is assigned before each lookup, it always
    // holds the id of the view that came back null.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root itself becomes layoutMain through a cast; a non-ConstraintLayout root throws a
      // ClassCastException before any later check.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The lookup order sets which absent view is reported. If tv_a and tv_name were both absent,
      // tv_a would be named because it comes first.
      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count;
      TextView tvBuyerCount = rootView.findViewById(id);
      if (tvBuyerCount == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count2;
      TextView tvBuyerCount2 = rootView.findViewById(id);
      if (tvBuyerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count2;
      TextView tvListnerCount2 = rootView.findViewById(id);
      if (tvListnerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      // Only reached with every reference non-null, as the constructor's annotations require.
      return new HomeHotScenicItemNewBinding((ConstraintLayout) rootView, img, layoutMain,
          llContent, llName, llTag, topView, tvA, tvBuyerCount, tvBuyerCount2, tvCity,
          tvListnerCount, tvListnerCount2, tvName, tvNameEn);
    }
    // getResourceName yields package:id/entry, so the message shows the layout id name, not the
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
