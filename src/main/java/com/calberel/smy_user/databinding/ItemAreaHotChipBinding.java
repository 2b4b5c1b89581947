/*
 * Binds item_area_hot_chip, a layout whose only view is a TextView root. bind casts that root and
 * stores it twice, as rootView and as tvChip, so both refer to one TextView. inflate loads the
 * layout and goes through bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemAreaHotChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChip;

  private ItemAreaHotChipBinding(@NonNull TextView rootView, @NonNull TextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaHotChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chip is not attached and its layout_ attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaHotChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the TextView itself. addView then attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_hot_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaHotChipBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException named rootView. No findViewById call exists here that would otherwise
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvChip aliases the root; a root of any class other than TextView throws ClassCastException.
    TextView tvChip = (TextView) rootView;

    return new ItemAreaHotChipBinding((TextView) rootView, tvChip);
  }
}
