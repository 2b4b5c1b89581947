/*
 * Binds the item_tour_guide_content layout, a FrameLayout root holding a lock overlay, an image,
 * name and price texts and a tag row. The inflate overloads create the tree and hand its root to
 * bind, which checks each id in turn and throws at the first one missing. layoutMain is not looked
 * up; it is the root, so it aliases getRoot(). Once bind returns, every field is non-null.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView iv;

  /**
   * Set from the root view itself, never from an id, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout tagLl;

  private ItemTourGuideContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLock, @NonNull ImageView iv, @NonNull FrameLayout layoutMain,
      @NonNull TextView nameTv, @NonNull TextView priceTagTv, @NonNull TextView priceTv,
      @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.flLock = flLock;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's root, which bind requires;
    // attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.item_tour_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup the loop of steps writes its id, so a break leaves the failing one; if
    // priceTv is missing after fl_lock, iv, nameTv and priceTagTv are found, id is R.id.priceTv at
    // the throw.
    missingId: {
      id = R.id.fl_lock;
      FrameLayout flLock = rootView.findViewById(id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Placed between the lookups: a root that is not a FrameLayout stops here with
      // ClassCastException before nameTv is searched, even if later ids are also missing.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTagTv;
      TextView priceTagTv = rootView.findViewById(id);
      if (priceTagTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      // Argument order follows the constructor; nameTv, priceTagTv and priceTv share a type, so
      // swapping them would compile and misbind silently.
      return new ItemTourGuideContentBinding((FrameLayout) rootView, flLock, iv, layoutMain,
          nameTv, priceTagTv, priceTv, tagLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
