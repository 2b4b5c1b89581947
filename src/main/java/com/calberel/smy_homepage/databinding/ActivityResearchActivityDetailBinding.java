/*
 * Binds the research activity detail layout. inflate creates the tree from
 * R.layout.activity_research_activity_detail, and bind resolves a container, a date, a name and a
 * title text view, plus a WebView, by id. bind fails fast with a NullPointerException naming the
 * first absent view, so a returned binding always has all five fields set. getRoot exposes the
 * LinearLayout root that holds them.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ActivityResearchActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final WebView webView;

  private ActivityResearchActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvTitleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitleText = tvTitleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root. Otherwise inflate would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_research_activity_detail, parent, false);
    if (attachToParent) {
      // Only reached with a non-null parent is meaningful; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in field order: ll_container, tv_date, tv_name, tv_title_text, webView. If both
    // tv_name and webView were absent, the error would name tv_name, because the block stops at
    // the first failure.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is a different type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityResearchActivityDetailBinding((LinearLayout) rootView, llContainer, tvDate,
          tvName, tvTitleText, webView);
    }
    // The id still holds the value set just before the failed lookup, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
