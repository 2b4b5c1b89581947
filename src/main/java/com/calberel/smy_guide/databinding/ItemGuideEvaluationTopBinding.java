/*
 * Binds the seven child views of the item_guide_evaluation_top layout under a ConstraintLayout
 * root. These include a custom score view, a shadow container, a RecyclerView and text fields.
 * inflate builds the tree and calls bind, which looks up each child by id in a fixed order. bind
 * builds the holder only when all are present and otherwise throws an exception naming the first
 * absent id. The root's type is checked only at the end, by the cast in the return.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.widget.GuideCommentScoreViewNew;

public final class ItemGuideEvaluationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is cast to this custom view type on assignment. A view with this
   * id but another type fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final GuideCommentScoreViewNew gcsv;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Holds the ShadowLayout container, which takes the same implicit cast on lookup as the custom
   * score view.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvZhScore;

  private ItemGuideEvaluationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideCommentScoreViewNew gcsv, @NonNull ImageView ivEmote,
      @NonNull LinearLayout llScore, @NonNull RecyclerView rvTitle, @NonNull ShadowLayout sl,
      @NonNull TextView tvScore, @NonNull TextView tvZhScore) {
    this.rootView = rootView;
    this.gcsv = gcsv;
    this.ivEmote = ivEmote;
    this.llScore = llScore;
    this.rvTitle = rvTitle;
    this.sl = sl;
    this.tvScore = tvScore;
    this.tvZhScore = tvZhScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the layout root comes back for bind. Attaching happens by
    // hand only if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_evaluation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideEvaluationTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.gcsv;
      GuideCommentScoreViewNew gcsv = rootView.findViewById(id);
      if (gcsv == null) {
        break missingId;
      }

      id = R.id.iv_emote;
      ImageView ivEmote = rootView.findViewById(id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it. The lookup uses R.id.rvTitle,
      // so the layout must declare it in exactly that form.
      id = R.id.rvTitle;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_zh_score;
      TextView tvZhScore = rootView.findViewById(id);
      if (tvZhScore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children are found. A root of another
      // type with every id present therefore fails here.
      return new ItemGuideEvaluationTopBinding((ConstraintLayout) rootView, gcsv, ivEmote, llScore,
          rvTitle, sl, tvScore, tvZhScore);
    }
    // If gcsv is absent, the block exits before any other lookup, and the message ends in id/gcsv
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
