/*
 * Turns the multi-select options picker layout into one object holding typed references to its
 * views. inflate builds the view tree and passes it to bind. bind can also be called directly on a
 * tree the caller already inflated. bind looks up eight views under the root by ID and passes them
 * to the private constructor. After that, the public final fields and getRoot give fixed access to
 * those views for the life of the binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.MyTagFlowLayout;

public final class PickerviewMultiSelectOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTagFlowLayout flowLayoutArea;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFinish;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private PickerviewMultiSelectOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTagFlowLayout flowLayoutArea, @NonNull TextView ivCancel,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvAdd, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.flowLayoutArea = flowLayoutArea;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvAdd = tvAdd;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewMultiSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout parameters for the root,
    // while the next step decides on its own whether to attach it.
    View root = inflater.inflate(R.layout.pickerview_multi_select_options, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewMultiSelectOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id
    // therefore still holds the ID that was not found. For example, if flowLayout_area is found
    // but iv_cancel is not, the exception names iv_cancel.
    missingId: {
      id = R.id.flowLayout_area;
      MyTagFlowLayout flowLayoutArea = rootView.findViewById(id);
      if (flowLayoutArea == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new PickerviewMultiSelectOptionsBinding((LinearLayout) rootView, flowLayoutArea,
          ivCancel, options1, options2, options3, optionspicker, tvAdd, tvFinish);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
