/*
 * Gives typed access to the views of the dialog_map_city layout, whose root is a ConstraintLayout.
 * The inflate overloads build that tree and pass its root to bind. bind takes the root itself as
 * the city info container, resolves six children by id, and hands all of them to the private
 * constructor. A missing child stops construction with an exception, so a returned binding has
 * every field set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogMapCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clCityInfo;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this private constructor; the fields are assigned as given, with no further
   * checks.
   */
  private DialogMapCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityInfo, @NonNull ConstraintLayout clMap,
      @NonNull ImageView ivCity, @NonNull ImageView ivClose, @NonNull TextView tvCityTitle,
      @NonNull TextView tvContent, @NonNull TextView tvProvince, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCityInfo = clCityInfo;
    this.clMap = clMap;
    this.ivCity = ivCity;
    this.ivClose = ivClose;
    this.tvCityTitle = tvCityTitle;
    this.tvContent = tvContent;
    this.tvProvince = tvProvince;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root has no container-supplied layout
   * params.
   */
  @NonNull
  public static DialogMapCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; addView does it when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout runs first and is not guarded by any null check. A
   * root of another type therefore fails with ClassCastException before any child is looked up.
   */
  @NonNull
  public static DialogMapCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root layout itself is the city info container.
      ConstraintLayout clCityInfo = (ConstraintLayout) rootView;

      // cl_map is the first id checked. If it is missing, the exception names it and none of the
      // other five lookups run.
      id = R.id.cl_map;
      ConstraintLayout clMap = (ConstraintLayout) rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = (ImageView) rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = (TextView) rootView.findViewById(id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as clCityInfo.
      return new DialogMapCityBinding((ConstraintLayout) rootView, clCityInfo, clMap, ivCity, ivClose,
          tvCityTitle, tvContent, tvProvince, tvSubTitle);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
