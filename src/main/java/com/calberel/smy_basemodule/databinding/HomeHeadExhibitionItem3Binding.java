/*
 * Gives typed access to the views of the home_head_exhibition_item3 layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind resolves each required child by id in a fixed order and throws on the
 * first one it cannot find. The object holds only final references and stays tied to the one tree
 * it was bound to. Its top ConstraintLayout is returned by getRoot and is also exposed as
 * layoutMain.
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

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class HomeHeadExhibitionItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so only View methods are available without a cast; img2 is the same.
   */
  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, and only after each lookup has returned a view.
   */
  private HomeHeadExhibitionItem3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull View img1, @NonNull View img2, @NonNull ConstraintLayout layoutMain,
      @NonNull ShadowLayout sl, @NonNull LinearLayout tagLl, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvScenicName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.layoutMain = layoutMain;
    this.sl = sl;
    this.tagLl = tagLl;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvScenicName = tvScenicName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build parameters from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is left
    // to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_exhibition_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionItem3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. Because id
    // is set before each lookup, it names the first view found missing; for example, if tv_city
    // and tv_name were both absent, tv_city is reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      View img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      View img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      // The root itself is cast here, with no lookup, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view error.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.sl;
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeHeadExhibitionItem3Binding((ConstraintLayout) rootView, img, img1, img2,
          layoutMain, sl, tagLl, tvCity, tvName, tvScenicName, tvTag1, tvTag2, tvTime);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
