/*
 * Holds typed references to the views of the activity_scenic_search layout, among them a
 * RecyclerView. Both inflate overloads build the tree and pass it to bind, which resolves six
 * required ids in order, throws on the first missing one, and otherwise builds the holder through
 * the private constructor. getRoot returns the root LinearLayout, which no field here aliases.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ActivityScenicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvName;

  @NonNull
  public final TextView tvSearch;

  private ActivityScenicSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeleteSearch,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.et = et;
    this.ivBack = ivBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, so callers must add getRoot() to a container or window
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the inflated root, not parent, while
    // parent still supplies layout params. The addView below attaches it when asked, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scenic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before testing it, so a break carries the missing view's id out
    // of this labeled block to the single throw below.
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = (ImageView) rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ImageView tvName = (ImageView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityScenicSearchBinding((LinearLayout) rootView, et, ivBack, ivDeleteSearch,
          recyclerView, tvName, tvSearch);
    }
    // Example: if et, iv_back and iv_delete_search are found but recyclerView is absent, id holds
    // R.id.recyclerView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
