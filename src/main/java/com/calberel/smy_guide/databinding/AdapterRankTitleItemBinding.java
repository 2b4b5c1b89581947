/*
 * Wraps the adapter_rank_title_item layout, a LinearLayout root with a plain View and a TextView.
 * inflate hands the inflated tree to bind. bind checks line and then tv_title, and constructs the
 * binding only when both exist.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterRankTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private AdapterRankTitleItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params during inflation. The explicit addView performs attachment
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_rank_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankTitleItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // line is looked up first, so when both views are absent the exception names line rather than
    // tv_title.
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any view type under this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with both children found. The root must be a LinearLayout for the cast to succeed.
      return new AdapterRankTitleItemBinding((LinearLayout) rootView, line, tvTitle);
    }
    // The leftover id becomes its resource name, for example ending in id/tv_title when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
