/*
 * Gives typed access to the views of the activity_report_error layout. inflate builds the view
 * tree and hands it to bind. bind looks up each child by ID and either builds the binding or
 * throws, naming the first ID it could not find. All fields are final and set once in the private
 * constructor, so instances only come from inflate or bind.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class ActivityReportErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etTextarea;

  @NonNull
  public final NoScrollGridView gvExhibit;

  @NonNull
  public final NoScrollGridView gvInfo;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  private ActivityReportErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etTextarea,
      @NonNull NoScrollGridView gvExhibit, @NonNull NoScrollGridView gvInfo,
      @NonNull TextView tvGuide, @NonNull TextView tvSubmit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etTextarea = etTextarea;
    this.gvExhibit = gvExhibit;
    this.gvInfo = gvInfo;
    this.tvGuide = tvGuide;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is returned unattached and has no parent to
    // resolve its root layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, while parent
    // still supplies layout parameters. Passing attachToParent as true requires a non-null parent,
    // because parent.addView is called directly.
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID of the
    // view that was not found. The lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.activityRoot;
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_textarea;
      EditText etTextarea = rootView.findViewById(id);
      if (etTextarea == null) {
        break missingId;
      }

      id = R.id.gv_exhibit;
      NoScrollGridView gvExhibit = rootView.findViewById(id);
      if (gvExhibit == null) {
        break missingId;
      }

      id = R.id.gv_info;
      NoScrollGridView gvInfo = rootView.findViewById(id);
      if (gvInfo == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityReportErrorBinding((LinearLayout) rootView, activityRoot, etTextarea,
          gvExhibit, gvInfo, tvGuide, tvSubmit, tvTip);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
