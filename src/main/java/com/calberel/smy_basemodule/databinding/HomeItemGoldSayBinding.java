/*
 * Binds the views of the home_item_gold_say layout, rooted in a LinearLayout, to final typed
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind finds eight
 * children by id, starting with cl_head and ending with tv_upvote, and builds the binding only
 * when each one is present. A failed lookup skips construction and raises an exception that names
 * the id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemGoldSayBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. bind casts the root to that type, so a layout with
   * a different top element type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private HomeItemGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView img, @NonNull ImageView imgHead,
      @NonNull ImageView imgLeft, @NonNull ConstraintLayout lltImg, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.lltImg = lltImg;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the inflated root. The add below then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_item_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoldSayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cl_head is checked first, so a layout lacking both cl_head and img reports cl_head.
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      return new HomeItemGoldSayBinding((LinearLayout) rootView, clHead, img, imgHead, imgLeft,
          lltImg, tvNickName, tvTitle, tvUpvote);
    }
    // Converts the failing int id to its package:type/entry resource name so the message
    // identifies the view. The binding is never constructed in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
