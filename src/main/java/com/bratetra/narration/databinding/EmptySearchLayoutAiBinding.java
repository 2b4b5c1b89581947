/*
 * Binds the empty_search_layout_ai layout under a ConstraintLayout root. It holds the image
 * iv_robot, the LinearLayout ll_ai_bottom, the text views tv_ask_ai, tv_empty_text and tv_go, and
 * an ImageView with the id tv_bg_top. The inflate overloads create the tree and pass it to bind.
 * bind resolves the six ids in order and builds the holder only if none is missing; otherwise it
 * throws, naming the first gap.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class EmptySearchLayoutAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llAiBottom;

  @NonNull
  public final TextView tvAskAi;

  /**
   * Declared as ImageView. The view behind tv_bg_top must be an ImageView or a subclass of it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvBgTop;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvGo;

  private EmptySearchLayoutAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRobot, @NonNull LinearLayout llAiBottom, @NonNull TextView tvAskAi,
      @NonNull ImageView tvBgTop, @NonNull TextView tvEmptyText, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.llAiBottom = llAiBottom;
    this.tvAskAi = tvAskAi;
    this.tvBgTop = tvBgTop;
    this.tvEmptyText = tvEmptyText;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchLayoutAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchLayoutAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params without attaching the view. The manual
    // addView below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.empty_search_layout_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchLayoutAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_robot;
      ImageView ivRobot = rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.ll_ai_bottom;
      LinearLayout llAiBottom = rootView.findViewById(id);
      if (llAiBottom == null) {
        break missingId;
      }

      id = R.id.tv_ask_ai;
      TextView tvAskAi = rootView.findViewById(id);
      if (tvAskAi == null) {
        break missingId;
      }

      id = R.id.tv_bg_top;
      ImageView tvBgTop = rootView.findViewById(id);
      if (tvBgTop == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only after six non-null lookups. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new EmptySearchLayoutAiBinding((ConstraintLayout) rootView, ivRobot, llAiBottom,
          tvAskAi, tvBgTop, tvEmptyText, tvGo);
    }
    // Reports whichever of the six ids was checked last before the break, i.e. the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
