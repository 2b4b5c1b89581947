/*
 * Binds the item_hall_new layout, whose root doubles as layoutMain, plus a name text view and an
 * underline view found by ID. inflate creates the tree and defers to bind. bind stops at the first
 * missing child, so a constructed binding always holds all four references.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemHallNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewUnderline;

  private ItemHallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvName,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_hall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallNewBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup: the root is both the root and layoutMain, so a wrong root
    // type throws ClassCastException here.
    ConstraintLayout layoutMain = (ConstraintLayout) rootView;

    int id;
    // tv_name is checked before view_underline, so if both are absent only tv_name is reported.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new ItemHallNewBinding((ConstraintLayout) rootView, layoutMain, tvName, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
