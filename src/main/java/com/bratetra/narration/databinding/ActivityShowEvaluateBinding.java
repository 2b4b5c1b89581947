/*
 * Binds the activity_show_evaluate layout, whose root must be a LinearLayout, to six child views
 * looked up by id. inflate creates the tree and passes its root to bind, which checks each id in
 * order and throws with the name of the first one missing.
 */
package com.bratetra.narration.databinding;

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

import com.bratetra.narration.R;

public final class ActivityShowEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the ll_input view must be a FrameLayout; another widget type fails
   * with ClassCastException at lookup.
   */
  @NonNull
  public final FrameLayout llInput;

  @NonNull
  public final EditText mContentEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as plain View, so any widget with the toolbar id satisfies bind.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextLength;

  private ActivityShowEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llInput, @NonNull EditText mContentEdit,
      @NonNull RecyclerView mRecyclerView, @NonNull View toolbar, @NonNull TextView tvSave,
      @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.llInput = llInput;
    this.mContentEdit = mContentEdit;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent is used
    // only for its layout params.
    View root = inflater.inflate(R.layout.activity_show_evaluate, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ll_input;
      FrameLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.mContentEdit;
      EditText mContentEdit = rootView.findViewById(id);
      if (mContentEdit == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children were found, and throws
      // ClassCastException for any other root type.
      return new ActivityShowEvaluateBinding((LinearLayout) rootView, llInput, mContentEdit,
          mRecyclerView, toolbar, tvSave, tvTextLength);
    }
    // Names the id from the failed lookup; for example, a missing tv_save is reported only when
    // the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
