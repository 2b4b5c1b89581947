/*
 * Binds the activity_apply_prmoter layout. inflate builds the tree and calls bind, which checks
 * three child views by id and wraps them together with the root. The root LinearLayout fills both
 * rootView and activityRoot because they are the same object. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityApplyPrmoterBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as activityRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPublish;

  private ActivityApplyPrmoterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull FrameLayout flSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.flSubmit = flSubmit;
    this.recyclerView = recyclerView;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPrmoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPrmoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is not passed to the inflater; addView below attaches the root
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_prmoter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPrmoterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path after the block can name the exact
    // view that was absent.
    int id;
    missingId: {
      // The root layout itself is the activityRoot view.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // activityRoot needs no lookup, so fl_submit is the first id this method can report as
      // missing.
      id = R.id.fl_submit;
      FrameLayout flSubmit = (FrameLayout) rootView.findViewById(id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast again here, and both casts hit the same object, so activityRoot and
      // getRoot() return one view.
      return new ActivityApplyPrmoterBinding((LinearLayout) rootView, activityRoot, flSubmit,
          recyclerView, tvPublish);
    }
    // Runs only when a lookup broke out early; the message ends with the resource name that id
    // resolves to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
