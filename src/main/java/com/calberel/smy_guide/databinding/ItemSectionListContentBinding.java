/*
 * Binds the item_section_list_content layout, whose root is a single TextView, so header and the
 * value of getRoot are one object and bind performs no id lookups. inflate creates the tree and
 * passes its root straight to bind.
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

public final class ItemSectionListContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ItemSectionListContentBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters; the view is added to it afterwards by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionListContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this check is the only thing
    // stopping a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView or a subclass fails here with ClassCastException; no
    // other validation happens.
    TextView header = (TextView) rootView;

    return new ItemSectionListContentBinding((TextView) rootView, header);
  }
}
