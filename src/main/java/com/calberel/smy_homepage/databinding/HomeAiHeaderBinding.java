/*
 * Gives typed access to the home_ai_header layout: a LinearLayout root, an included item bound
 * through HomeItemAiBinding, and a SmyHomeTitleView. bind finds the included item's view, wraps it
 * in that nested binding, reuses the root as cltParent and then looks up the title view. It throws
 * naming the first absent ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.HomeItemAiBinding;

public final class HomeAiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeItemAiBinding aiItem;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SmyHomeTitleView shtv;

  /**
   * Private so instances only come from bind, where both looked-up children were verified.
   */
  private HomeAiHeaderBinding(@NonNull LinearLayout rootView, @NonNull HomeItemAiBinding aiItem,
      @NonNull LinearLayout cltParent, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.aiItem = aiItem;
    this.cltParent = cltParent;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the inflated root
    // while giving it suitable layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_ai_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ai_item;
      // The included layout is fetched as a plain View by the include's ID, so its own root type
      // does not matter here.
      View aiItem = rootView.findViewById(id);
      if (aiItem == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's children starting from that view; the
      // outer binding then exposes them as aiItem.
      HomeItemAiBinding binding_aiItem = HomeItemAiBinding.bind(aiItem);

      // No lookup is done for cltParent: the root itself fills that field, so it is the same
      // object as getRoot(). A non-LinearLayout root fails here with ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeAiHeaderBinding((LinearLayout) rootView, binding_aiItem, cltParent, shtv);
    }
    // Reached only by a break; id holds either R.id.ai_item or R.id.shtv, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
