/*
 * Binds the item_gold_say_product_info_new_index_title_1 layout, whose binding exposes only a
 * FrameLayout root and no child views. The inflate overloads inflate the layout and call bind,
 * which checks the root for null and casts it.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGoldSayProductInfoNewIndexTitle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemGoldSayProductInfoNewIndexTitle1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexTitle1Binding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_new_index_title_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewIndexTitle1Binding bind(@NonNull View rootView) {
    // With no child lookups nothing else dereferences rootView, and casting null succeeds in Java,
    // so without this check a null input would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoldSayProductInfoNewIndexTitle1Binding((FrameLayout) rootView);
  }
}
