/*
 * Binds the item_country layout: inflate builds a RelativeLayout-rooted tree, and bind fetches its
 * two required TextViews, tv_number and tv_title, throwing on the first that is missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned; attachToParent true needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_number is looked up before tv_title, so when both are absent only tv_number appears in
      // the message.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view error.
      return new ItemCountryBinding((RelativeLayout) rootView, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
