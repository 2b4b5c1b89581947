/*
 * Binds the strategy detail screen: a header with back, avatar, audio and go-home icons; a content
 * RecyclerView; and a bottom bar with like, collect and input controls. inflate creates the tree
 * from R.layout.activity_strategy_detail and passes its root to bind. bind resolves each child by
 * id and reuses the root itself for the ll field. A returned binding has every field non-null, and
 * a missing child raises a NullPointerException naming it. getRoot returns the LinearLayout root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_homepage.R;

public final class ActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGotoStrategyHome;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  /**
   * There are fourteen view parameters after rootView, and ll repeats the root. Their order must
   * match the call at the end of bind, because several share a type.
   */
  private ActivityStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ShadowLayout flPublish,
      @NonNull ImageView ivAudio, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivGotoStrategyHome, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCollectCount, @NonNull TextView tvInput, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.flPublish = flPublish;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivGotoStrategyHome = ivGotoStrategyHome;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root that bind searches from; the
    // parent, if any, is attached to only on request.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, and each sets id before searching, so the first null leaves id
    // naming that view. For example, if iv_back and ivLike were both absent, the error would
    // report iv_back.
    missingId: {
      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_goto_strategy_home;
      ImageView ivGotoStrategyHome = rootView.findViewById(id);
      if (ivGotoStrategyHome == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // ll needs no lookup and cannot fail, since the root itself is the view bound to that id. A
      // non-LinearLayout root throws ClassCastException here, before the later lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and ll receive the same object. Of the fourteen views, the seven ImageView and
      // TextView arguments share types and depend on position, so reordering them would compile
      // but bind the wrong views.
      return new ActivityStrategyDetailBinding((LinearLayout) rootView, cltBottom, flPublish,
          ivAudio, ivBack, ivCollect, ivGotoStrategyHome, ivHead, ivLike, ll, recyclerView,
          tvCollectCount, tvInput, tvLikeCount, tvName);
    }
    // The id still holds the value from the failed step, and getResourceName converts it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
