/*
 * Binds the views of the activity_novice_village_details layout, whose root is a LinearLayout
 * holding a container, two text views and a WebView. inflate builds the tree and hands its root to
 * bind, which checks each required ID in declaration order and either constructs the binding or
 * throws naming the first missing ID.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityNoviceVillageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final WebView webView;

  private ActivityNoviceVillageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDate,
      @NonNull TextView tvTitleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvTitleText = tvTitleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceVillageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceVillageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater so the returned view is this layout's root,
    // which bind then treats as a LinearLayout.
    View root = inflater.inflate(R.layout.activity_novice_village_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceVillageDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById's generic result is cast on assignment, so a view with this ID that is not a
      // WebView throws ClassCastException rather than taking the break.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast last; a layout whose top view is not a LinearLayout passes every lookup
      // and fails only here.
      return new ActivityNoviceVillageDetailsBinding((LinearLayout) rootView, llContainer, tvDate,
          tvTitleText, webView);
    }
    // getResourceName turns the failed ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
