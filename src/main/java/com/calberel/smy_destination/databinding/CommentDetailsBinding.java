/*
 * Connects the comment_details layout to typed fields for a screen with a top bar, a comment
 * header, a list, a pager, an empty-state section and a bottom input row. inflate creates the tree
 * and passes the root to bind. bind finds twenty-nine required views in a fixed order, wraps the
 * empty-state section in its own LayoutEmptyCommentBinding, and reuses the root itself as
 * ctlParent. The first view it cannot find stops the binding and is reported by resource name in a
 * NullPointerException. Callers then work with the public fields and use getRoot to set the
 * screen's content.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;

public final class CommentDetailsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The same object is also exposed publicly as ctlParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltPage;

  /**
   * Not a looked-up child. bind casts the root itself to this field, so ctlParent and getRoot()
   * always return the same instance.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * Holds a binding rather than a view, so the empty-state section's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgYzpl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lltDz;

  @NonNull
  public final LinearLayout lltLoadMore;

  @NonNull
  public final LinearLayout lltPl;

  @NonNull
  public final LinearLayout lltbottom;

  @NonNull
  public final LinearLayout lltqpl;

  @NonNull
  public final TextView loadingStateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlcount;

  @NonNull
  public final TextView tvQpl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that the only way to get an instance is bind, after every view has been checked
   * against null.
   */
  private CommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout cltPage, @NonNull ConstraintLayout ctlParent,
      @NonNull LayoutEmptyCommentBinding emptyCommentLayout, @NonNull ImageView imgDz,
      @NonNull ImageView imgHead, @NonNull ImageView imgYzpl, @NonNull ImageView ivBack,
      @NonNull LinearLayout lltDz, @NonNull LinearLayout lltLoadMore, @NonNull LinearLayout lltPl,
      @NonNull LinearLayout lltbottom, @NonNull LinearLayout lltqpl,
      @NonNull TextView loadingStateText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContext, @NonNull TextView tvDzcount, @NonNull TextView tvFrom,
      @NonNull TextView tvName, @NonNull TextView tvPage, @NonNull TextView tvPlcount,
      @NonNull TextView tvQpl, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvhf, @NonNull TextView tvsend, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clt = clt;
    this.cltPage = cltPage;
    this.ctlParent = ctlParent;
    this.emptyCommentLayout = emptyCommentLayout;
    this.imgDz = imgDz;
    this.imgHead = imgHead;
    this.imgYzpl = imgYzpl;
    this.ivBack = ivBack;
    this.lltDz = lltDz;
    this.lltLoadMore = lltLoadMore;
    this.lltPl = lltPl;
    this.lltbottom = lltbottom;
    this.lltqpl = lltqpl;
    this.loadingStateText = loadingStateText;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvContext = tvContext;
    this.tvDzcount = tvDzcount;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPlcount = tvPlcount;
    this.tvQpl = tvQpl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The root's layout_* attributes do not become LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned view is the layout root. The parent, when given, is
    // used only to create LayoutParams for it.
    View root = inflater.inflate(R.layout.comment_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this addView call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break id names the first view that was not
    // found. findViewById searches all descendants of the root, so views nested inside other
    // containers are found in the same way as direct children. For example, if every view up to
    // tvFrom exists but tvName does not, the block exits at tvName and the message ends in
    // id/tvName.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clt;
      ConstraintLayout clt = (ConstraintLayout) rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.cltPage;
      ConstraintLayout cltPage = (ConstraintLayout) rootView.findViewById(id);
      if (cltPage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so there is no missing-ID check for it. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.empty_comment_layout;
      // The included section is first checked against null like any other view, so an absent
      // include is reported by its own ID, empty_comment_layout.
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Delegates the inner lookups to the included layout's binding class. Only the wrapper
      // produced here is kept.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgYzpl;
      ImageView imgYzpl = (ImageView) rootView.findViewById(id);
      if (imgYzpl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lltDz;
      LinearLayout lltDz = (LinearLayout) rootView.findViewById(id);
      if (lltDz == null) {
        break missingId;
      }

      id = R.id.lltLoadMore;
      LinearLayout lltLoadMore = (LinearLayout) rootView.findViewById(id);
      if (lltLoadMore == null) {
        break missingId;
      }

      id = R.id.lltPl;
      LinearLayout lltPl = (LinearLayout) rootView.findViewById(id);
      if (lltPl == null) {
        break missingId;
      }

      id = R.id.lltbottom;
      LinearLayout lltbottom = (LinearLayout) rootView.findViewById(id);
      if (lltbottom == null) {
        break missingId;
      }

      id = R.id.lltqpl;
      LinearLayout lltqpl = (LinearLayout) rootView.findViewById(id);
      if (lltqpl == null) {
        break missingId;
      }

      id = R.id.loadingStateText;
      TextView loadingStateText = (TextView) rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = (TextView) rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = (TextView) rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPlcount;
      TextView tvPlcount = (TextView) rootView.findViewById(id);
      if (tvPlcount == null) {
        break missingId;
      }

      id = R.id.tvQpl;
      TextView tvQpl = (TextView) rootView.findViewById(id);
      if (tvQpl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvhf;
      TextView tvhf = (TextView) rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = (TextView) rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as ctlParent.
      return new CommentDetailsBinding((ConstraintLayout) rootView, clTop, clt, cltPage, ctlParent,
          binding_emptyCommentLayout, imgDz, imgHead, imgYzpl, ivBack, lltDz, lltLoadMore, lltPl,
          lltbottom, lltqpl, loadingStateText, progressBar, recyclerview, scrollView, tvContext,
          tvDzcount, tvFrom, tvName, tvPage, tvPlcount, tvQpl, tvTime, tvTitle, tvhf, tvsend,
          viewPager);
    }
    // Runs only after a break out of the labeled block. getResourceName converts the numeric ID
    // into its package:type/entry name. The local variable may share the label's name because
    // labels and variables occupy separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
