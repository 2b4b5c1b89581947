/*
 * Binds the item_gold_say_tag layout, a LinearLayout holding an arrow image and a text, to typed
 * fields. inflate builds the tree and passes its root to bind, which reuses the root as carview
 * and then looks up iv_arrow and tvcate; if either is missing, it throws with that id's resource
 * name.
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

public final class ItemGoldSayTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root carries this id, so bind fills it by cast.
   */
  @NonNull
  public final LinearLayout carview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvcate;

  private ItemGoldSayTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carview,
      @NonNull ImageView ivArrow, @NonNull TextView tvcate) {
    this.rootView = rootView;
    this.carview = carview;
    this.ivArrow = ivArrow;
    this.tvcate = tvcate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the item root, not the parent, then adds it if asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_say_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayTagBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before either child
      // lookup.
      LinearLayout carview = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvcate;
      TextView tvcate = rootView.findViewById(id);
      if (tvcate == null) {
        break missingId;
      }

      return new ItemGoldSayTagBinding((LinearLayout) rootView, carview, ivArrow, tvcate);
    }
    // id holds the failed lookup, iv_arrow or tvcate, turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
