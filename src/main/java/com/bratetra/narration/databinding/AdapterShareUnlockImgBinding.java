/*
 * Binds adapter_share_unlock_img, a ConstraintLayout root containing a RecyclerView, an
 * SmyLoadingView and a TextView. inflate builds the tree and hands the root to bind. bind finds
 * rv, slv and tv_title by id, in that order, and throws for the first one absent. The binding only
 * holds references; setting up the RecyclerView's adapter or the loading view is left to its
 * users.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.downloadanimation.SmyLoadingView;
import com.bratetra.narration.R;

/**
 * A view binding class for the layout file adapter_share_unlock_img.xml
 * The view binding allows you to easily write code to interact with views
 */
public final class AdapterShareUnlockImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * 加载动画
   */
  @NonNull
  public final SmyLoadingView slv;

  @NonNull
  public final TextView tvTitle;

  private AdapterShareUnlockImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmyLoadingView slv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.slv = slv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShareUnlockImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShareUnlockImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the ConstraintLayout root that bind needs. addView
    // then attaches it only if asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_share_unlock_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShareUnlockImgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding that constant, so the error reports the
    // first view missing in this order.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.slv;
      // A view found under slv that is not an SmyLoadingView throws ClassCastException rather than
      // the missing-view error.
      SmyLoadingView slv = (SmyLoadingView) rootView.findViewById(id);
      if (slv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterShareUnlockImgBinding((ConstraintLayout) rootView, rv, slv, tvTitle);
    }
    // Resolves the id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
