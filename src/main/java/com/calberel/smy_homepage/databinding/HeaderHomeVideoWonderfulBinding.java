/*
 * Holds the two required children of the header_home_video_wonderful layout, a RecyclerView and a
 * title view, under a LinearLayout root. Both inflate overloads end in bind, which looks the
 * children up by id and throws NullPointerException naming the first one that is absent.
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

public final class HeaderHomeVideoWonderfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final SmyHomeTitleView topViewWonderful;

  private HeaderHomeVideoWonderfulBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMenu, @NonNull SmyHomeTitleView topViewWonderful) {
    this.rootView = rootView;
    this.recMenu = recMenu;
    this.topViewWonderful = topViewWonderful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeVideoWonderfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. Attachment, when requested, happens through addView and
   * needs a non-null parent.
   */
  @NonNull
  public static HeaderHomeVideoWonderfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home_video_wonderful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeVideoWonderfulBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order decides the error: if both views are missing, only rec_menu is reported,
    // because the first null breaks out at once.
    missingId: {
      id = R.id.rec_menu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.top_view_wonderful;
      SmyHomeTitleView topViewWonderful = rootView.findViewById(id);
      if (topViewWonderful == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new HeaderHomeVideoWonderfulBinding((LinearLayout) rootView, recMenu,
          topViewWonderful);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
