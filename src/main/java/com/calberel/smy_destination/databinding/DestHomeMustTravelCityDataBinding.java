/*
 * Wraps the views of the dest_home_must_travel_city_data layout so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload turns the layout into a
 * view tree and passes its root to bind. bind finds each required child by ID, stops at the first
 * absent one, and otherwise hands all of them to the private constructor. The resulting object
 * holds only references, and getRoot returns the top FrameLayout for the caller to attach or
 * display.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_destination.R;

public final class DestHomeMustTravelCityDataBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to FrameLayout, so a layout whose root is another view
   * type makes bind throw ClassCastException before this is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvExplainAll;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DestHomeMustTravelCityDataBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout cltParent,
      @NonNull LinearLayout emptyStatusView, @NonNull ImageView ivEmptyComment,
      @NonNull RoundedImageView ivTop, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rv,
      @NonNull TextView tvContext, @NonNull TextView tvEmptyText, @NonNull TextView tvExplainAll) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cltParent = cltParent;
    this.emptyStatusView = emptyStatusView;
    this.ivEmptyComment = ivEmptyComment;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvContext = tvContext;
    this.tvEmptyText = tvEmptyText;
    this.tvExplainAll = tvExplainAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DestHomeMustTravelCityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMustTravelCityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attaching is requested. The inflater can still use
    // the parent to build the root's layout parameters, and it returns the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dest_home_must_travel_city_data, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMustTravelCityDataBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step sets it before searching, so after a break it names
    // the view that was not found.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception below;
    // reaching its end returns the finished binding.
    missingId: {
      id = R.id.cl_content;
      // findViewById searches rootView and all its descendants, and the cast throws
      // ClassCastException if a view with this ID exists but has another type.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clt_parent;
      LinearLayout cltParent = (LinearLayout) rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.emptyStatusView;
      LinearLayout emptyStatusView = (LinearLayout) rootView.findViewById(id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = (ImageView) rootView.findViewById(id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RoundedImageView ivTop = (RoundedImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_explain_all;
      TextView tvExplainAll = (TextView) rootView.findViewById(id);
      if (tvExplainAll == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new DestHomeMustTravelCityDataBinding((FrameLayout) rootView, clContent, cltParent,
          emptyStatusView, ivEmptyComment, ivTop, llEmpty, rv, tvContext, tvEmptyText,
          tvExplainAll);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if clt_parent
    // is absent, id still holds R.id.clt_parent from its lookup, so the message names that ID and
    // the lookups after it are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
