/*
 * Binds the views of the home_item_elder_video layout, whose top element is a LinearLayout, to
 * final typed fields. The inflate overloads inflate the layout and pass its root to bind, and bind
 * may also be given a root inflated elsewhere. bind fetches ten children by id in declaration
 * order and takes lltparent from the root itself. It constructs the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first failed id.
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

public final class HomeItemElderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ConstraintLayout lltImg;

  /**
   * Holds the same LinearLayout as the root, so getRoot() and lltparent refer to one view.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Private. Its only caller is bind, which calls it after every view has been checked non-null.
   */
  private HomeItemElderVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull LinearLayout llHome,
      @NonNull ConstraintLayout lltImg, @NonNull LinearLayout lltparent, @NonNull TextView tvCity,
      @NonNull TextView tvClicks, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.llHome = llHome;
    this.lltImg = lltImg;
    this.lltparent = lltparent;
    this.tvCity = tvCity;
    this.tvClicks = tvClicks;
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
  public static HomeItemElderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemElderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent and
    // leaves the add to the step below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.home_item_elder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemElderVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root doubles as lltparent. The cast
      // fails with ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout lltparent = (LinearLayout) rootView;

      // If tv_city and tv_upvote were both absent, the break here leaves id as R.id.tv_city, so
      // the message names tv_city and never reaches the later checks.
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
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

      return new HomeItemElderVideoBinding((LinearLayout) rootView, img, imgHead, imgLeft, llHome,
          lltImg, lltparent, tvCity, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // Turns the int id into its package:type/entry resource name for the message. No partly built
    // binding is returned to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
