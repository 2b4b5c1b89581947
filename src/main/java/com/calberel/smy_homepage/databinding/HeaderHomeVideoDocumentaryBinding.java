/*
 * Wraps the header_home_video_documentary layout, whose root is a LinearLayout, and keeps direct
 * references to its list and title views. Callers can inflate the layout with either inflate
 * overload, or pass an existing view to bind. Both routes end in bind, which looks up each
 * required child by id and builds the object only when all of them are present.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HeaderHomeVideoDocumentaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout documentaryLl;

  @NonNull
  public final RecyclerView rvDocumentary;

  @NonNull
  public final SmyHomeTitleView topViewDocumentary;

  private HeaderHomeVideoDocumentaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentaryLl, @NonNull RecyclerView rvDocumentary,
      @NonNull SmyHomeTitleView topViewDocumentary) {
    this.rootView = rootView;
    this.documentaryLl = documentaryLl;
    this.rvDocumentary = rvDocumentary;
    this.topViewDocumentary = topViewDocumentary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeVideoDocumentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root, which bind needs,
   * while parent still supplies layout params. When attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static HeaderHomeVideoDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home_video_documentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeVideoDocumentaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout documentaryLl = (LinearLayout) rootView;

      id = R.id.rv_documentary;
      RecyclerView rvDocumentary = rootView.findViewById(id);
      if (rvDocumentary == null) {
        break missingId;
      }

      id = R.id.top_view_documentary;
      SmyHomeTitleView topViewDocumentary = rootView.findViewById(id);
      if (topViewDocumentary == null) {
        break missingId;
      }

      return new HeaderHomeVideoDocumentaryBinding((LinearLayout) rootView, documentaryLl,
          rvDocumentary, topViewDocumentary);
    }
    // getResourceName turns the last id tried into its full name, of the form package:id/name, so
    // the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
