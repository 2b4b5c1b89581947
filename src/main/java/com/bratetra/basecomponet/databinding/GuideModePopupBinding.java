/*
 * Holds typed references to the views of the guide_mode_popup layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an existing tree straight to bind. bind finds all eleven child views by ID and
 * only then constructs the immutable binding, so a binding never exists with a missing view.
 * getRoot returns the same top-level layout that bind received.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class GuideModePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final LinearLayout layoutAr;

  @NonNull
  public final CardView layoutAuto;

  @NonNull
  public final FrameLayout layoutList;

  @NonNull
  public final FrameLayout layoutVr;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvVr;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument.
   */
  private GuideModePopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clAuto, @NonNull LinearLayout layoutAr,
      @NonNull CardView layoutAuto, @NonNull FrameLayout layoutList, @NonNull FrameLayout layoutVr,
      @NonNull View line, @NonNull TextView tvAr, @NonNull TextView tvAuto, @NonNull TextView tvList,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.cl = cl;
    this.clAuto = clAuto;
    this.layoutAr = layoutAr;
    this.layoutAuto = layoutAuto;
    this.layoutList = layoutList;
    this.layoutVr = layoutVr;
    this.line = line;
    this.tvAr = tvAr;
    this.tvAuto = tvAuto;
    this.tvList = tvList;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the root itself is returned rather than the parent; a
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.guide_mode_popup, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideModePopupBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor; if layout_auto is absent, for example, cl, clAuto and layout_ar pass, id is set
    // to layout_auto, and the error below names it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clAuto;
      ConstraintLayout clAuto = rootView.findViewById(id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.layout_ar;
      LinearLayout layoutAr = rootView.findViewById(id);
      if (layoutAr == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      CardView layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_vr;
      FrameLayout layoutVr = rootView.findViewById(id);
      if (layoutVr == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = rootView.findViewById(id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new GuideModePopupBinding((ConstraintLayout) rootView, cl, clAuto, layoutAr, layoutAuto,
          layoutList, layoutVr, line, tvAr, tvAuto, tvList, tvVr);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
