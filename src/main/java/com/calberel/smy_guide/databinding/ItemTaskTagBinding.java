/*
 * Binds the item_task_tag layout, a single TextView that serves both as the root and as tvName, so
 * bind needs no id lookups and inflate simply hands the inflated view to it.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTaskTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemTaskTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTagBinding bind(@NonNull View rootView) {
    // Needed because nothing below touches the view: the casts accept null, so this is the only
    // guard keeping a null out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as getRoot(); a layout whose root is not a TextView breaks here with
    // ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemTaskTagBinding((TextView) rootView, tvName);
  }
}
