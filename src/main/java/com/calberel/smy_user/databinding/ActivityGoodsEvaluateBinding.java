/*
 * Gives typed access to the views of the activity_goods_evaluate layout. inflate creates the tree
 * and passes its root to bind. bind looks up each required id in turn and throws
 * NullPointerException naming the first one that is absent; otherwise it builds the binding
 * through the private constructor. The root must be a LinearLayout, since bind casts it to that
 * class.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ActivityGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final FrameLayout llInput;

  @NonNull
  public final EditText mContentEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RatingBarView rbv;

  /**
   * Held only as a plain View, so a view of any class with the toolbar id satisfies bind, and
   * callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTripArrange;

  /**
   * Stores the views in the order bind finds them, without null checks; bind makes sure none of
   * them is null.
   */
  private ActivityGoodsEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCheck, @NonNull FrameLayout llInput, @NonNull EditText mContentEdit,
      @NonNull RecyclerView mRecyclerView, @NonNull RatingBarView rbv, @NonNull View toolbar,
      @NonNull TextView tvSave, @NonNull TextView tvScore, @NonNull TextView tvTextLength,
      @NonNull TextView tvTitle, @NonNull TextView tvTripArrange) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llInput = llInput;
    this.mContentEdit = mContentEdit;
    this.mRecyclerView = mRecyclerView;
    this.rbv = rbv;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvTextLength = tvTextLength;
    this.tvTitle = tvTitle;
    this.tvTripArrange = tvTripArrange;
  }

  /**
   * Returns the view given to bind, which for the inflate overloads is the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so a non-null parent only supplies layout params for the root;
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id equal to the missing view's id; lookups run
   * from iv_check to tv_trip_arrange, and only the first absent one is reported.
   */
  @NonNull
  public static ActivityGoodsEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_input;
      FrameLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.mContentEdit;
      EditText mContentEdit = rootView.findViewById(id);
      if (mContentEdit == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rbv;
      RatingBarView rbv = rootView.findViewById(id);
      if (rbv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because this lookup is typed as View, it fails only when the id is absent, never because
      // of the view's class.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_arrange;
      TextView tvTripArrange = rootView.findViewById(id);
      if (tvTripArrange == null) {
        break missingId;
      }

      // Returning inside the labeled block skips the error path; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGoodsEvaluateBinding((LinearLayout) rootView, ivCheck, llCheck, llInput,
          mContentEdit, mRecyclerView, rbv, toolbar, tvSave, tvScore, tvTextLength, tvTitle,
          tvTripArrange);
    }
    // The message names the id in package:type/entry form, for example
    // "com.calberel.smy_user:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
