/*
 * Connects the home_item_program_recommend layout to typed view fields. inflate builds the tree
 * and hands its root to bind, which looks up ten child views by id in a fixed order and passes
 * them with the root to the private constructor. The first id not found stops the lookups and
 * raises a NullPointerException naming it, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemProgramRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ConstraintLayout lltImg;

  @NonNull
  public final CardView lltparent;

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

  private HomeItemProgramRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull ConstraintLayout lltImg,
      @NonNull CardView lltparent, @NonNull TextView tvCity, @NonNull TextView tvClicks,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle, @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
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
  public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProgramRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while returning the
    // inflated root rather than the parent; attachment is done by hand below.
    View root = inflater.inflate(R.layout.home_item_program_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProgramRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the missing view; if
      // img is found but img_head is not, id holds R.id.img_head and the eight later lookups are
      // skipped.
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

      id = R.id.lltparent;
      CardView lltparent = rootView.findViewById(id);
      if (lltparent == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new HomeItemProgramRecommendBinding((LinearLayout) rootView, img, imgHead, imgLeft,
          lltImg, lltparent, tvCity, tvClicks, tvNickName, tvTitle, tvUpvote);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
