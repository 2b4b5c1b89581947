/*
 * Binds the topic_detail_activity layout, a LinearLayout root holding an app bar, a web view, a
 * comment list, a bottom bar and a next-topic card. bind looks up each child by id in a fixed
 * order, wraps two included layouts in their own bindings, and passes every result to the private
 * constructor. The first id that is not found aborts the whole bind with a NullPointerException
 * naming it, so no partly filled binding is ever returned.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.video.R;

public final class TopicDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by id: bind sets it to the root itself, so clt and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clt;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final View dividerView;

  /**
   * Binding for an included layout, built from the view found under empty_comment_layout; the
   * included layout's children are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivShare;

  /**
   * Binding for the included next-topic card, whose six children are checked by
   * ItemTopicDetailNextBinding.bind when this binding is built.
   */
  @NonNull
  public final ItemTopicDetailNextBinding layoutNextTopic;

  /**
   * A view distinct from layoutNextTopic: it is found under next_topic_layout, while the card
   * binding comes from layout_next_topic.
   */
  @NonNull
  public final ConstraintLayout nextTopicLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllcom;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPl2;

  @NonNull
  public final TextView tvPlcout;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private TopicDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clt,
      @NonNull ConstraintLayout cltBottom, @NonNull ConstraintLayout cltTitle,
      @NonNull View dividerView, @NonNull LayoutEmptyCommentBinding emptyCommentLayout,
      @NonNull FrameLayout flWeb, @NonNull ImageView imgBack, @NonNull ImageView imgDz,
      @NonNull ImageView imgSc, @NonNull ImageView ivShare,
      @NonNull ItemTopicDetailNextBinding layoutNextTopic,
      @NonNull ConstraintLayout nextTopicLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tvAllcom, @NonNull TextView tvDzcount, @NonNull TextView tvHead,
      @NonNull TextView tvInput, @NonNull TextView tvPl2, @NonNull TextView tvPlcout,
      @NonNull TextView tvSccount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clt = clt;
    this.cltBottom = cltBottom;
    this.cltTitle = cltTitle;
    this.dividerView = dividerView;
    this.emptyCommentLayout = emptyCommentLayout;
    this.flWeb = flWeb;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivShare = ivShare;
    this.layoutNextTopic = layoutNextTopic;
    this.nextTopicLayout = nextTopicLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAllcom = tvAllcom;
    this.tvDzcount = tvDzcount;
    this.tvHead = tvHead;
    this.tvInput = tvInput;
    this.tvPl2 = tvPl2;
    this.tvPlcout = tvPlcout;
    this.tvSccount = tvSccount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup shares this labeled block: a null result breaks out with id still set to the
    // failed id, and only a full pass reaches the constructor call at the end.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // clt needs no lookup and cannot be missing, since the root is cast directly; that cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout clt = (LinearLayout) rootView;

      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.empty_comment_layout;
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Wrapped only after the include view is known to exist, so a null is never passed to
      // LayoutEmptyCommentBinding.bind.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.flWeb;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_next_topic;
      View layoutNextTopic = rootView.findViewById(id);
      if (layoutNextTopic == null) {
        break missingId;
      }
      // ItemTopicDetailNextBinding.bind casts this view to ConstraintLayout and checks the card's
      // six children, throwing its own NullPointerException for the first missing one before any
      // later lookup here runs.
      ItemTopicDetailNextBinding binding_layoutNextTopic = ItemTopicDetailNextBinding.bind(layoutNextTopic);

      id = R.id.next_topic_layout;
      ConstraintLayout nextTopicLayout = rootView.findViewById(id);
      if (nextTopicLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAllcom;
      TextView tvAllcom = rootView.findViewById(id);
      if (tvAllcom == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPl2;
      TextView tvPl2 = rootView.findViewById(id);
      if (tvPl2 == null) {
        break missingId;
      }

      id = R.id.tvPlcout;
      TextView tvPlcout = rootView.findViewById(id);
      if (tvPlcout == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed both as the root and, through
      // clt, as a second field.
      return new TopicDetailActivityBinding((LinearLayout) rootView, appBarLayout, clt, cltBottom,
          cltTitle, dividerView, binding_emptyCommentLayout, flWeb, imgBack, imgDz, imgSc, ivShare,
          binding_layoutNextTopic, nextTopicLayout, recyclerView, scrollView, toolbar, tv1, tvAllcom,
          tvDzcount, tvHead, tvInput, tvPl2, tvPlcout, tvSccount, webView);
    }
    // id still holds the id whose lookup failed; for example, if toolbar is missing, the scan
    // stops after scrollView is found and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
