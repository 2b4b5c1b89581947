/*
 * Binds the item_gold_say_sub_tag layout, a LinearLayout holding an icon and a text, to typed
 * fields. inflate builds the tree and passes its root to bind, which reuses the root as carview
 * and looks up iv_icon and tvcate, throwing with the name of the first one it cannot find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGoldSaySubTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under its own id, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvcate;

  private ItemGoldSaySubTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carview,
      @NonNull ImageView ivIcon, @NonNull TextView tvcate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivIcon = ivIcon;
    this.tvcate = tvcate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSaySubTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSaySubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns this root for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_say_sub_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSaySubTagBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view error.
      LinearLayout carview = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvcate;
      TextView tvcate = rootView.findViewById(id);
      if (tvcate == null) {
        break missingId;
      }

      return new ItemGoldSaySubTagBinding((LinearLayout) rootView, carview, ivIcon, tvcate);
    }
    // id names the lookup that returned null: iv_icon if the icon is absent, otherwise tvcate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
