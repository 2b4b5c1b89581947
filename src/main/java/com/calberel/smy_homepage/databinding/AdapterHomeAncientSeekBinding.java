/*
 * Holds typed references to the views of the adapter_home_ancient_seek layout: its
 * ConstraintLayout root, a SwipeRecyclerView, a RecyclerView and an SmyHomeTitleView. Either
 * inflate overload builds the view tree and hands its root to bind. bind can also wrap a tree that
 * already exists. It resolves each child by id in a fixed order and constructs the holder only
 * when every lookup succeeds.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @see ViewBinding
 */
public final class AdapterHomeAncientSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view. bind casts the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final SwipeRecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeAncientSeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull SwipeRecyclerView recyclerViewContent,
      @NonNull RecyclerView rvTitle, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.recyclerViewContent = recyclerViewContent;
    this.rvTitle = rvTitle;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the next line adds the
    // root, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_home_ancient_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientSeekBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. id
    // then still holds the id whose lookup returned null, e.g. R.id.rv_title if only that view is
    // absent.
    missingId: {
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.recyclerView_content;
      SwipeRecyclerView recyclerViewContent = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = (RecyclerView) rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = (SmyHomeTitleView) rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new AdapterHomeAncientSeekBinding((ConstraintLayout) rootView, clHead,
          recyclerViewContent, rvTitle, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
