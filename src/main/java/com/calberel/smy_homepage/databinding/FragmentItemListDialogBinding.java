/*
 * Binds the fragment_item_list_dialog layout: a LinearLayout root, a ConstraintLayout, a second
 * LinearLayout, an FListView_Lu, two TextViews and a plain View. Both inflate overloads end in
 * bind, which checks six child IDs in order and builds the instance only when all are present. The
 * root itself is stored twice, as rootView and as ctlParentzire, so the two fields always refer to
 * the same view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.listView.FListView_Lu;

public final class FragmentItemListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  /**
   * This is identical to rootView, because bind takes it from the cast root and never calls
   * findViewById for it.
   */
  @NonNull
  public final LinearLayout ctlParentzire;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final FListView_Lu lvSpot;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsl;

  /**
   * It is typed as a plain View, so any widget carrying the view_top ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FragmentItemListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull LinearLayout ctlParentzire,
      @NonNull LinearLayout llNone, @NonNull FListView_Lu lvSpot, @NonNull TextView tvhf,
      @NonNull TextView tvsl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clt = clt;
    this.ctlParentzire = ctlParentzire;
    this.llNone = llNone;
    this.lvSpot = lvSpot;
    this.tvhf = tvhf;
    this.tvsl = tvsl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      // The root is reused here, so this step cannot fail and does not change id. An earlier cast
      // failure would surface as ClassCastException, not as the missing-view error.
      LinearLayout ctlParentzire = (LinearLayout) rootView;

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.lv_spot;
      FListView_Lu lvSpot = rootView.findViewById(id);
      if (lvSpot == null) {
        break missingId;
      }

      id = R.id.tvhf;
      TextView tvhf = rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsl;
      TextView tvsl = rootView.findViewById(id);
      if (tvsl == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentItemListDialogBinding((LinearLayout) rootView, clt, ctlParentzire, llNone,
          lvSpot, tvhf, tvsl, viewTop);
    }
    // id names the first absent view in the order clt, ll_none, lv_spot, tvhf, tvsl, view_top; for
    // example, if only tvsl is missing, it reports tvsl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
