/*
 * Binds the item_task_filter_child_item layout, whose whole tree is one TextView: tvName and the
 * value of getRoot are the same object, and bind does no id lookups. inflate creates the view and
 * passes it to bind.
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

public final class ItemTaskFilterChildItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemTaskFilterChildItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFilterChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFilterChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; when attachToParent is true the view is added to it
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_task_filter_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFilterChildItemBinding bind(@NonNull View rootView) {
    // A cast of null would pass and leave both fields null, so this explicit check is what rejects
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a TextView or a subclass.
    TextView tvName = (TextView) rootView;

    return new ItemTaskFilterChildItemBinding((TextView) rootView, tvName);
  }
}
