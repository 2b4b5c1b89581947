/*
 * Binds a layout whose NestedScrollView root holds four FlowLayouts, two LinearLayouts and four
 * TextViews. The static inflate overloads create the tree and hand it to bind. bind resolves all
 * ten children by ID in field order, and the first missing one aborts with a NullPointerException
 * naming it. So any binding that is constructed has every reference set, and callers reach the
 * views through the public fields and getRoot.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * views of the tree it was built from.
 */
public final class FragmentNovicePersonnelAskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutSecond;

  @NonNull
  public final FlowLayout flowLayoutSelect;

  @NonNull
  public final FlowLayout flowLayoutSelf;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitleTips;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null lookup result.
   */
  private FragmentNovicePersonnelAskBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout flowLayout, @NonNull FlowLayout flowLayoutSecond,
      @NonNull FlowLayout flowLayoutSelect, @NonNull FlowLayout flowLayoutSelf,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llSelect, @NonNull TextView tvOneTitle,
      @NonNull TextView tvOneTitleTips, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.flowLayoutSecond = flowLayoutSecond;
    this.flowLayoutSelect = flowLayoutSelect;
    this.flowLayoutSelf = flowLayoutSelf;
    this.llSecond = llSecond;
    this.llSelect = llSelect;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitleTips = tvOneTitleTips;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovicePersonnelAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovicePersonnelAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params; the explicit
    // addView below is the only place attachment happens.
    View root = inflater.inflate(R.layout.fragment_novice_personnel_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovicePersonnelAskBinding bind(@NonNull View rootView) {
    int id;
    // Each failing step assigns id before breaking, so id is always initialised by the time
    // control reaches the resource-name lookup after the block.
    missingId: {
      FlowLayout flowLayout = rootView.findViewById(R.id.flowLayout);
      if (flowLayout == null) {
        id = R.id.flowLayout;
        break missingId;
      }

      FlowLayout flowLayoutSecond = rootView.findViewById(R.id.flowLayoutSecond);
      if (flowLayoutSecond == null) {
        id = R.id.flowLayoutSecond;
        break missingId;
      }

      // IDs here mix naming styles, such as flowLayout_select beside llSelect; the constants must
      // match the layout exactly, so renaming an ID in the XML means changing it here too.
      FlowLayout flowLayoutSelect = rootView.findViewById(R.id.flowLayout_select);
      if (flowLayoutSelect == null) {
        id = R.id.flowLayout_select;
        break missingId;
      }

      FlowLayout flowLayoutSelf = rootView.findViewById(R.id.flowLayout_self);
      if (flowLayoutSelf == null) {
        id = R.id.flowLayout_self;
        break missingId;
      }

      LinearLayout llSecond = rootView.findViewById(R.id.ll_second);
      if (llSecond == null) {
        id = R.id.ll_second;
        break missingId;
      }

      LinearLayout llSelect = rootView.findViewById(R.id.llSelect);
      if (llSelect == null) {
        id = R.id.llSelect;
        break missingId;
      }

      TextView tvOneTitle = rootView.findViewById(R.id.tv_one_title);
      if (tvOneTitle == null) {
        id = R.id.tv_one_title;
        break missingId;
      }

      TextView tvOneTitleTips = rootView.findViewById(R.id.tv_one_title_tips);
      if (tvOneTitleTips == null) {
        id = R.id.tv_one_title_tips;
        break missingId;
      }

      TextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
      if (tvSecondTitle == null) {
        id = R.id.tv_second_title;
        break missingId;
      }

      TextView tvSelectCount = rootView.findViewById(R.id.tv_select_count);
      if (tvSelectCount == null) {
        id = R.id.tv_select_count;
        break missingId;
      }

      // The root is cast rather than found, so a layout whose top element is not a
      // NestedScrollView throws ClassCastException here, after all ten lookups have succeeded.
      return new FragmentNovicePersonnelAskBinding((NestedScrollView) rootView, flowLayout,
          flowLayoutSecond, flowLayoutSelect, flowLayoutSelf, llSecond, llSelect, tvOneTitle,
          tvOneTitleTips, tvSecondTitle, tvSelectCount);
    }
    // For example, if only tv_select_count is absent, the nine earlier lookups succeed, id becomes
    // R.id.tv_select_count, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
