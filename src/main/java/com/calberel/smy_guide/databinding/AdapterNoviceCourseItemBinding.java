/*
 * Binds the adapter_novice_course_item layout: a ConstraintLayout root with a FrameLayout, a
 * RoundedImageView, three TextViews and a LinearLayout, each kept as a final public field.
 * Inflation through either overload and binding an existing tree both run bind. bind finds the six
 * views in order and creates the binding only when every one exists. Because the fields are set
 * once in the private constructor, an instance always refers to one view tree.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNoviceCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout tagLl;

  private AdapterNoviceCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLock, @NonNull RoundedImageView iv, @NonNull TextView nameTv,
      @NonNull TextView priceTagTv, @NonNull TextView priceTv, @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.flLock = flLock;
    this.iv = iv;
    this.nameTv = nameTv;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoviceCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-built layout params, so the layout_ attributes on the root element
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoviceCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is the layout's own top view. addView below attaches it when
    // asked and fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_novice_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoviceCourseItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_lock;
      FrameLayout flLock = rootView.findViewById(id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTagTv;
      TextView priceTagTv = rootView.findViewById(id);
      if (priceTagTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      // ClassCastException follows if the layout's top element is not a ConstraintLayout.
      return new AdapterNoviceCourseItemBinding((ConstraintLayout) rootView, flLock, iv, nameTv,
          priceTagTv, priceTv, tagLl);
    }
    // Reached only on a break, so id still holds the first of the six IDs that was not found;
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
