/*
 * Binds dialog_base_module_flag, a LinearLayout root that holds a FlowLayout from the com.zhy
 * flowlayout library plus count and save text views. Inflation goes through bind, which resolves
 * flowLayout, tv_count and tv_save in order and throws with the resource name of the first one not
 * found.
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

import com.calberel.smy_basemodule.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class DialogBaseModuleFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the library FlowLayout found by the flowLayout ID; bind checks only that it exists, not
   * what it contains.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  private DialogBaseModuleFlagBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TextView tvCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params and keeps the
    // returned view the layout root. The view is added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.dialog_base_module_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleFlagBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.flowLayout;
      // findViewById is generic and its result is cast to FlowLayout here. A view with this ID but
      // another type throws ClassCastException instead of producing null.
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBaseModuleFlagBinding((LinearLayout) rootView, flowLayout, tvCount, tvSave);
    }
    // id names whichever lookup failed. For example, if flowLayout and tv_count are found but
    // tv_save is not, the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
