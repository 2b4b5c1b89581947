/*
 * Binds the activity_novice_task_details layout, exposing an EditText and three TextViews together
 * with the root LinearLayout. inflate builds the view tree, optionally attaches it, and hands it
 * to bind. bind resolves each child by ID in the order et, tv_apply, tv_count, tv_title. It stops
 * at the first one missing with a NullPointerException that carries its resource name.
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

public final class ActivityNoviceTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, identical to rootView and to what getRoot returns.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityNoviceTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull EditText et, @NonNull TextView tvApply,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.et = et;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below does it, and it needs a
    // non-null parent when asked to.
    View root = inflater.inflate(R.layout.activity_novice_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for drawer because the layout's root is that view; a root that is not
      // a LinearLayout fails this cast.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as drawer.
      return new ActivityNoviceTaskDetailsBinding((LinearLayout) rootView, drawer, et, tvApply,
          tvCount, tvTitle);
    }
    // id holds whichever ID was set just before the break, so the reported name is that of the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
