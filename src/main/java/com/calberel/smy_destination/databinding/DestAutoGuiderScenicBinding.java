/*
 * Connects the dest_auto_guider_scenic layout, a LinearLayout holding a title view and a
 * RecyclerView, to typed fields. inflate builds the tree and hands its root to bind. bind takes
 * the root directly as cltParent, then looks up rv and shtv in that order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestAutoGuiderScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID. It is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  private DestAutoGuiderScenicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rv, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestAutoGuiderScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestAutoGuiderScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the root is what comes back. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dest_auto_guider_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestAutoGuiderScenicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes cltParent with only a cast, which throws ClassCastException if the root
      // is not a LinearLayout. No ID is stored for it, so it can never be the reported missing
      // view.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rv;
      // The ID is stored first, so if rv is absent the error names rv, and shtv is never looked
      // up.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = (SmyHomeTitleView) rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new DestAutoGuiderScenicBinding((LinearLayout) rootView, cltParent, rv, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
