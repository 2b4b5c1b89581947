/*
 * Gives typed, non-null access to the views of the narration_fragment_punch_clock_home layout,
 * whose root is a ConstraintLayout. inflate creates the tree and hands it to bind, which finds
 * each required view by id in a fixed order and throws on the first missing one. Only bind can
 * build an instance, so every field is non-null once the object exists.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class NarrationFragmentPunchClockHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeSlogan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClockQuestion;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Five of the parameters are ImageView, so bind must pass them in exactly
   * this order.
   */
  private NarrationFragmentPunchClockHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeSlogan, @NonNull ImageView imgSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClockQuestion, @NonNull SwipeRecyclerView recyclerView,
      @NonNull ImageView shareIv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.homeSlogan = homeSlogan;
    this.imgSearch = imgSearch;
    this.ivBack = ivBack;
    this.ivClockQuestion = ivClockQuestion;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NarrationFragmentPunchClockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NarrationFragmentPunchClockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind's ConstraintLayout
    // cast; addView below attaches it only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.narration_fragment_punch_clock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NarrationFragmentPunchClockHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if iv_back is absent, id holds R.id.iv_back and iv_clock_question onward is never
    // searched.
    missingId: {
      id = R.id.home_slogan;
      ImageView homeSlogan = rootView.findViewById(id);
      if (homeSlogan == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clock_question;
      ImageView ivClockQuestion = rootView.findViewById(id);
      if (ivClockQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is cast to SwipeRecyclerView on assignment, so a plain RecyclerView carrying
      // this id throws ClassCastException rather than the missing-view exception.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; it still fails if the root is not a
      // ConstraintLayout.
      return new NarrationFragmentPunchClockHomeBinding((ConstraintLayout) rootView, homeSlogan,
          imgSearch, ivBack, ivClockQuestion, recyclerView, shareIv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates out of both inflate methods; by then the root may
    // already have been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
