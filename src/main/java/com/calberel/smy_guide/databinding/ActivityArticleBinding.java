/*
 * Binds the article layout: two recycler lists, a countdown view, like, collect and share icons
 * with their count texts, an input text and a publish container. inflate creates the view tree and
 * passes it to bind, which looks up all thirteen child views in a fixed order and builds the
 * binding only when every one is present; otherwise it throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_guide.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final LinearLayout cltBottom;

  @NonNull
  public final FrameLayout customBottom;

  /**
   * Separate from recyclerView below; the two lists are found under different ids, custom_rv and
   * recyclerView.
   */
  @NonNull
  public final RecyclerView customRv;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Reached only from bind, after all thirteen lookups have succeeded.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull CountDownView cdv,
      @NonNull LinearLayout cltBottom, @NonNull FrameLayout customBottom,
      @NonNull RecyclerView customRv, @NonNull ShadowLayout flPublish, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCollectCount, @NonNull TextView tvInput, @NonNull TextView tvLikeCount,
      @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.cltBottom = cltBottom;
    this.customBottom = customBottom;
    this.customRv = customRv;
    this.flPublish = flPublish;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added below only when attachToParent is
    // true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported.
    int id;
    // Lookups stop at the first miss: if ivLike is absent, later views such as iv_share are never
    // searched and id keeps R.id.ivLike for the message.
    missingId: {
      id = R.id.cdv;
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.cltBottom;
      LinearLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.custom_bottom;
      FrameLayout customBottom = rootView.findViewById(id);
      if (customBottom == null) {
        break missingId;
      }

      id = R.id.custom_rv;
      RecyclerView customRv = rootView.findViewById(id);
      if (customRv == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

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

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the layout root is some other view
      // type.
      return new ActivityArticleBinding((LinearLayout) rootView, cdv, cltBottom, customBottom,
          customRv, flPublish, ivCollect, ivLike, ivShare, recyclerView, tvCollectCount, tvInput,
          tvLikeCount, tvShareCount);
    }
    // getResourceName gives the full resource name for id, which concat appends to the fixed
    // message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
