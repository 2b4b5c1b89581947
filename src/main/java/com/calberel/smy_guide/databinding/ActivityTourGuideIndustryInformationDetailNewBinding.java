/*
 * Holds typed references to the views of the industry information detail layout: a root
 * LinearLayout, a container LinearLayout, three TextViews and a WebView. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or they call bind directly on
 * a view already inflated from the same layout. The private constructor is reached only from bind,
 * and bind refuses to build the object unless every child is found, so each public field is
 * non-null once construction succeeds.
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

public final class ActivityTourGuideIndustryInformationDetailNewBinding implements ViewBinding {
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

  private ActivityTourGuideIndustryInformationDetailNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTourGuideIndustryInformationDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideIndustryInformationDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching is done separately below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tour_guide_industry_information_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideIndustryInformationDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, before an instance exists.
      return new ActivityTourGuideIndustryInformationDetailNewBinding((LinearLayout) rootView,
          llContainer, tvDate, tvName, tvTitleText, webView);
    }
    // Only the first id that failed is reported, because lookups stop at the first null; if both
    // tv_date and webView are absent, the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
