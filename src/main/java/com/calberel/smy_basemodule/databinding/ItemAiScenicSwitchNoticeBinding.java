/*
 * Binds item_ai_scenic_switch_notice, a LinearLayout root holding the tv_scenic_switch_notice text
 * view. inflate builds the tree and passes it to bind, which searches for that one id and throws a
 * NullPointerException naming it when absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemAiScenicSwitchNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScenicSwitchNotice;

  private ItemAiScenicSwitchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScenicSwitchNotice) {
    this.rootView = rootView;
    this.tvScenicSwitchNotice = tvScenicSwitchNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiScenicSwitchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiScenicSwitchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but detached, so the returned root is the inflated
    // view; addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_ai_scenic_switch_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiScenicSwitchNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one id is searched, so a break here always leaves id on tv_scenic_switch_notice for
      // the message below.
      id = R.id.tv_scenic_switch_notice;
      TextView tvScenicSwitchNotice = rootView.findViewById(id);
      if (tvScenicSwitchNotice == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast fails.
      return new ItemAiScenicSwitchNoticeBinding((LinearLayout) rootView, tvScenicSwitchNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
