/*
 * Inflates the item_complaint_pic layout and binds its FrameLayout root plus three children: two
 * ImageViews and a FrameLayout. Both inflate overloads defer to bind, which searches for iv,
 * iv_del and ll_del in that order. bind exposes the root a second time through its own field and
 * throws on the first missing child.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ItemComplaintPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDel;

  /**
   * Found by the ll_del id and typed as a FrameLayout, so code that treats it as a LinearLayout
   * would fail to compile against this field.
   */
  @NonNull
  public final FrameLayout llDel;

  /**
   * The same view as rootView, assigned by a cast in bind after the three lookups succeed.
   */
  @NonNull
  public final FrameLayout socialIdealImagItem;

  private ItemComplaintPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDel, @NonNull FrameLayout llDel,
      @NonNull FrameLayout socialIdealImagItem) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.socialIdealImagItem = socialIdealImagItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly, so the view bound is the layout
    // root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_complaint_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintPicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with iv and iv_del both absent, only iv
      // appears in the exception.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      FrameLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      // Runs only after all three children are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout socialIdealImagItem = (FrameLayout) rootView;

      return new ItemComplaintPicBinding((FrameLayout) rootView, iv, ivDel, llDel,
          socialIdealImagItem);
    }
    // Converts the failed numeric id into its resource name so the exception text shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
