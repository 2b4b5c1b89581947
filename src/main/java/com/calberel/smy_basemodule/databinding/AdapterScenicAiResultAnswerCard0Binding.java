/*
 * Wraps a view tree inflated from adapter_scenic_ai_result_answer_card_0 and holds typed
 * references to its root LinearLayout and eleven child views, so callers never have to look those
 * views up again. Either inflate overload inflates the layout and passes the root to bind. Callers
 * can also call bind directly on a view already inflated from the same layout. bind resolves each
 * child by ID in a fixed order and either returns a fully populated instance or throws. So once an
 * instance exists, every public field is non-null, and each is assigned once in the private
 * constructor.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard0Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the root
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownvote;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCard0;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * bind casts the view found under tv_title to LoadingAiTextView, so any other class at that ID
   * fails with ClassCastException.
   */
  @NonNull
  public final LoadingAiTextView tvTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private AdapterScenicAiResultAnswerCard0Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownvote, @NonNull ImageView ivPause, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivUpvote, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvCard0,
      @NonNull TextView tvMoreTitle, @NonNull LoadingAiTextView tvTitle) {
    this.rootView = rootView;
    this.civ = civ;
    this.clCard = clCard;
    this.ivCopy = ivCopy;
    this.ivDownvote = ivDownvote;
    this.ivPause = ivPause;
    this.ivRefresh = ivRefresh;
    this.ivUpvote = ivUpvote;
    this.llBtn = llBtn;
    this.rvCard0 = rvCard0;
    this.tvMoreTitle = tvMoreTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done just below.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_0, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID that failed;
    // e.g. if civ and cl_card resolve but iv_copy does not, id equals R.id.iv_copy on exit.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = (CircleImageView) rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_downvote;
      ImageView ivDownvote = (ImageView) rootView.findViewById(id);
      if (ivDownvote == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = (ImageView) rootView.findViewById(id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_card_0;
      RecyclerView rvCard0 = (RecyclerView) rootView.findViewById(id);
      if (rvCard0 == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = (TextView) rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LoadingAiTextView tvTitle = (LoadingAiTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new AdapterScenicAiResultAnswerCard0Binding((LinearLayout) rootView, civ, clCard,
          ivCopy, ivDownvote, ivPause, ivRefresh, ivUpvote, llBtn, rvCard0, tvMoreTitle, tvTitle);
    }
    // getResourceName turns the int ID into its readable package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a null lookup, since the one successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
