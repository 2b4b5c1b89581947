/*
 * Binds the views of the activity_exhibit_search layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads build the tree and pass it to bind. bind looks up each of
 * the fourteen required views by id in a fixed order. Once all are found, it passes them with the
 * root to the private constructor. The first view that cannot be found stops binding with an
 * exception naming its id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Instances are made only through bind, and each field is final and set once. Callers therefore
 * hold fixed references into one inflated tree.
 */
public final class ActivityExhibitSearchBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only when the constructor is called. If the root is another
   * type, ClassCastException is thrown after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptySearchLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llResultEmpty;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSearchResultTitle;

  /**
   * bind only locates this RecyclerView. No adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAskAi;

  /**
   * This field is declared as ImageView, so the view with id tv_bg_top must be an ImageView.
   * Otherwise bind's cast throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBgTop;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvSearch;

  private ActivityExhibitSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptySearchLayout, @NonNull EditText etContent,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivRobot,
      @NonNull LinearLayout llResultEmpty, @NonNull LinearLayout llSearchResult,
      @NonNull LinearLayout llSearchResultTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAskAi, @NonNull ImageView tvBgTop, @NonNull TextView tvEmptyText,
      @NonNull TextView tvResultCount, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.etContent = etContent;
    this.flEmpty = flEmpty;
    this.ivBack = ivBack;
    this.ivRobot = ivRobot;
    this.llResultEmpty = llResultEmpty;
    this.llSearchResult = llSearchResult;
    this.llSearchResultTitle = llSearchResultTitle;
    this.recyclerView = recyclerView;
    this.tvAskAi = tvAskAi;
    this.tvBgTop = tvBgTop;
    this.tvEmptyText = tvEmptyText;
    this.tvResultCount = tvResultCount;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. The parent, when given, only shapes
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_exhibit_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Lookups run in order, so only the first absent view is reported. For example, if
    // recyclerView is found but tv_ask_ai is not, id ends as R.id.tv_ask_ai, and the message names
    // it.
    missingId: {
      id = R.id.empty_search_layout;
      ConstraintLayout emptySearchLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = (ImageView) rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.ll_result_empty;
      LinearLayout llResultEmpty = (LinearLayout) rootView.findViewById(id);
      if (llResultEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = (LinearLayout) rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_result_title;
      LinearLayout llSearchResultTitle = (LinearLayout) rootView.findViewById(id);
      if (llSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ask_ai;
      TextView tvAskAi = (TextView) rootView.findViewById(id);
      if (tvAskAi == null) {
        break missingId;
      }

      id = R.id.tv_bg_top;
      ImageView tvBgTop = (ImageView) rootView.findViewById(id);
      if (tvBgTop == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_result_count;
      TextView tvResultCount = (TextView) rootView.findViewById(id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reaching this line proves every required view is non-null, as the constructor's parameters
      // require.
      return new ActivityExhibitSearchBinding((LinearLayout) rootView, emptySearchLayout, etContent,
          flEmpty, ivBack, ivRobot, llResultEmpty, llSearchResult, llSearchResultTitle, recyclerView,
          tvAskAi, tvBgTop, tvEmptyText, tvResultCount, tvSearch);
    }
    // getResourceName maps the failing numeric id back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
