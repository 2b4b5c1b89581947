/*
 * Binds the adapter_tour_apply_join_edit_input layout: a LinearLayout root holding an EditText and
 * a title TextView. inflate builds the view tree and passes it to bind. bind looks up et, then
 * tv_title, and either returns a binding holding both or throws, naming the first id not found.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * View binding for {@code R.layout.adapter_tour_apply_join_edit_input}.
 */
public final class AdapterTourApplyJoinEditInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.et is shared with other layouts in the module, but findViewById searches only this
   * binding's own tree, so each binding finds its own view.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTitle;

  private AdapterTourApplyJoinEditInputBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below so that bind receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_tour_apply_join_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputBinding bind(@NonNull View rootView) {
    // Leaving the block means id holds the first view that was not found.
    int id;
    missingId: {
      // With et absent, the block exits here and the message names et even if tv_title is missing
      // too.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterTourApplyJoinEditInputBinding((LinearLayout) rootView, et, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
