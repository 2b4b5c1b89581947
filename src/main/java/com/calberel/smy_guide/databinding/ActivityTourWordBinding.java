/*
 * Binds the activity_tour_word layout, a ConstraintLayout root with a search row, an empty-state
 * container and three list views, to final fields. The inflate overloads create the tree and
 * delegate to bind. bind looks up twelve required children by id in a fixed order and stops at the
 * first one that is absent. The private constructor only stores the references, so a binding
 * exists only after every lookup has succeeded.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTourWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivTourWordTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSpace;

  private ActivityTourWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull RecyclerView cardRecyclerView,
      @NonNull ImageView imgBack, @NonNull ImageView iv, @NonNull ImageView ivDeleteSearch,
      @NonNull ImageView ivTourWordTop, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRecyclerView rv, @NonNull TextView tvSearch, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.cardRecyclerView = cardRecyclerView;
    this.imgBack = imgBack;
    this.iv = iv;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivTourWordTop = ivTourWordTop;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rv = rv;
    this.tvSearch = tvSearch;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument. This is the view to pass to
   * setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the addView step
    // below so the root view is always what gets bound.
    View root = inflater.inflate(R.layout.activity_tour_word, parent, false);
    // A true attachToParent with a null parent fails at addView. Callers that attach must
    // therefore supply a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourWordBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Each break leaves this labeled block with id holding the id that failed. The code after the
    // block uses that value to build the error, and the success path returns before reaching it.
    missingId: {
      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.card_recyclerView;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_tour_word_top;
      ImageView ivTourWordTop = rootView.findViewById(id);
      if (ivTourWordTop == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because findViewById is generic, its result is cast to the declared type. A view with this
      // id that is not a SwipeRecyclerView throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.rv;
      SwipeRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. It runs only after all twelve
      // lookups have succeeded, so a missing child is reported before any wrong root type.
      return new ActivityTourWordBinding((ConstraintLayout) rootView, autotext, cardRecyclerView,
          imgBack, iv, ivDeleteSearch, ivTourWordTop, llEmpty, llSearch, recyclerView, rv,
          tvSearch, viewSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // autotext and card_recyclerView are found but img_back is not, the message names img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
