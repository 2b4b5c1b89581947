/*
 * Binds the task select-send screen layout to a nested empty-state binding and a list view.
 * inflate builds the tree and passes its root to bind, which checks both ids before calling the
 * private constructor, and a missing view raises an exception naming its resource.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.databinding.XloadingEmptyViewBinding;

public final class ActivityTaskSelectSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found under the empty id, so its children are reached through this
   * nested binding.
   */
  @NonNull
  public final XloadingEmptyViewBinding empty;

  @NonNull
  public final RecyclerView rv;

  private ActivityTaskSelectSendBinding(@NonNull LinearLayout rootView,
      @NonNull XloadingEmptyViewBinding empty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSelectSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root; addView attaches it only when
    // requested.
    View root = inflater.inflate(R.layout.activity_task_select_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSelectSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // Looked up as a plain View because it is handed to XloadingEmptyViewBinding.bind rather
      // than stored directly.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      XloadingEmptyViewBinding binding_empty = XloadingEmptyViewBinding.bind(empty);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTaskSelectSendBinding((LinearLayout) rootView, binding_empty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
