/*
 * Holds typed references to the views of the activity_main_business layout, so callers reach them
 * through fields instead of repeated lookups. The inflate overloads build the view tree from that
 * layout and pass it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one that is absent; otherwise it returns an instance whose
 * fields are fixed for its lifetime. getRoot hands back the LinearLayout that bind received.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivityMainBusinessBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a LinearLayout; bind casts it, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutSelect;

  @NonNull
  public final FlowLayout flowLayoutSelf;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitleTips;

  private ActivityMainBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout clContent,
      @NonNull FlowLayout flowLayout, @NonNull FlowLayout flowLayoutSelect,
      @NonNull FlowLayout flowLayoutSelf, @NonNull Toolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvOneTitle, @NonNull TextView tvOneTitleTips) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.flowLayout = flowLayout;
    this.flowLayoutSelect = flowLayoutSelect;
    this.flowLayoutSelf = flowLayoutSelf;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitleTips = tvOneTitleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters for it;
    // attachment is left to the branch below, which is why false is passed here.
    View root = inflater.inflate(R.layout.activity_main_business, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found; lookups run in the order listed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout_select;
      FlowLayout flowLayoutSelect = rootView.findViewById(id);
      if (flowLayoutSelect == null) {
        break missingId;
      }

      id = R.id.flowLayout_self;
      FlowLayout flowLayoutSelf = rootView.findViewById(id);
      if (flowLayoutSelf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_title_tips;
      TextView tvOneTitleTips = rootView.findViewById(id);
      if (tvOneTitleTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityMainBusinessBinding((LinearLayout) rootView, appBarLayout, clContent,
          flowLayout, flowLayoutSelect, flowLayoutSelf, toolbar, tvApply, tvOneTitle, tvOneTitleTips
      );
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; for example, a
    // missing toolbar is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
