/*
 * Binds the views of the home_fm_head_hear_destination layout, whose LinearLayout root holds a
 * RecyclerView and two TextViews, to final fields. inflate builds the view tree and hands it to
 * bind. bind can also wrap a tree inflated elsewhere, and either way it returns a binding with
 * every view present or throws naming the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeFmHeadHearDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAdrRec;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeFmHeadHearDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recAdrRec, @NonNull TextView tvQh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAdrRec = recAdrRec;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fm_head_hear_destination, parent, false);
    // attachToParent true with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmHeadHearDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // first.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_adr_rec;
      RecyclerView recAdrRec = rootView.findViewById(id);
      if (recAdrRec == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeFmHeadHearDestinationBinding((LinearLayout) rootView, cltParent, recAdrRec,
          tvQh, tvTitle);
    }
    // Reached only through a break; for example, if rec_adr_rec is found but tv_qh is not, id is
    // R.id.tv_qh and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
