/*
 * Binds the dest_must_travel_jq layout, rooted at a ConstraintLayout, to thirteen typed view
 * fields. inflate produces the view tree and passes its root to bind. bind fills the fields in
 * order, reusing the root itself as layoutMain rather than looking it up, and hands everything to
 * the private constructor. The first absent child stops the lookups and turns into a
 * NullPointerException naming its ID.
 */
package com.calberel.smy_destination.databinding;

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

import com.calberel.smy_destination.R;

public final class DestMustTravelJqBinding implements ViewBinding {
  /**
   * Same object as layoutMain, since bind assigns both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not a child view: bind assigns the root here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Typed as plain View, so whatever view type carries this ID is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvBuyerCount2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJjCount;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, after every argument has been checked.
   */
  private DestMustTravelJqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull View line, @NonNull LinearLayout lltBottom,
      @NonNull TextView tvBuyerCount2, @NonNull TextView tvCity, @NonNull TextView tvJjCount,
      @NonNull TextView tvListnerCount, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.line = line;
    this.lltBottom = lltBottom;
    this.tvBuyerCount2 = tvBuyerCount2;
    this.tvCity = tvCity;
    this.tvJjCount = tvJjCount;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // the parent while returning the root itself for bind. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dest_must_travel_jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelJqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. If tv_city is absent, id holds R.id.tv_city and the seven views after it are not
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is taken directly, with no ID lookup and no null check, so id is left unchanged
      // here and layoutMain cannot be the reported missing view.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.line;
      // No cast is needed because the field is a plain View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lltBottom;
      LinearLayout lltBottom = (LinearLayout) rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count2;
      TextView tvBuyerCount2 = (TextView) rootView.findViewById(id);
      if (tvBuyerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJjCount;
      TextView tvJjCount = (TextView) rootView.findViewById(id);
      if (tvJjCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = (TextView) rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // ConstraintLayout.
      return new DestMustTravelJqBinding((ConstraintLayout) rootView, img, layoutMain, line,
          lltBottom, tvBuyerCount2, tvCity, tvJjCount, tvListnerCount, tvName, tvTag1, tvTag2,
          tvTag3, tvTime);
    }
    // Reached only through a break; getResourceName converts the stored numeric ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
