/*
 * Binds the activity_tour_guide_community layout to typed fields under a LinearLayout root: a
 * search field and search text, two lists and a content frame. Both inflate overloads build the
 * tree and defer to bind. bind checks the five looked-up views in turn and throws on the first one
 * that is absent. The drawer field needs no lookup because it is the root view itself.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTourGuideCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSearch;

  private ActivityTourGuideCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull EditText etSearch, @NonNull FrameLayout flContent,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.rvLeft = rvLeft;
    this.rvTitle = rvTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_guide_community, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideCommunityBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      // No id is set here, since the root cannot be missing. A root that is not a LinearLayout
      // fails this cast with a ClassCastException before any lookup runs.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityTourGuideCommunityBinding((LinearLayout) rootView, drawer, etSearch,
          flContent, rvLeft, rvTitle, tvSearch);
    }
    // id here is the last id tried and is named in the message. For example, it is the rv_left id
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
