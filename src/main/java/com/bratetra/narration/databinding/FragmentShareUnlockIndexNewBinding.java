/*
 * Binds the fragment_share_unlock_index_new layout. Inflate builds the view tree and passes its
 * root to bind, which finds five required views in a fixed order and returns a holder with them as
 * public final fields. Three of them are included layouts: the empty state, the rich title and the
 * plain title. Each is wrapped in its own nested binding, so their child views are reached through
 * those objects. Only bind creates the holder, and it keeps no state beyond these references.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.bratetra.narration.R;

public final class FragmentShareUnlockIndexNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetLayoutEmptyBinding emptyView;

  @NonNull
  public final AdapterShareUnlockRichTitleBinding layoutRichTitle;

  @NonNull
  public final AdapterShareUnlockTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private FragmentShareUnlockIndexNewBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetLayoutEmptyBinding emptyView,
      @NonNull AdapterShareUnlockRichTitleBinding layoutRichTitle,
      @NonNull AdapterShareUnlockTitleBinding layoutTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutRichTitle = layoutRichTitle;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUnlockIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUnlockIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; it is added separately so attaching stays
    // under the caller's flag. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_share_unlock_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUnlockIndexNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order empty_view, layout_rich_title, layout_title, rv, tv_title. If both
    // layout_title and tv_title are missing, only layout_title is reported, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      WidgetLayoutEmptyBinding binding_emptyView = WidgetLayoutEmptyBinding.bind(emptyView);

      id = R.id.layout_rich_title;
      View layoutRichTitle = rootView.findViewById(id);
      if (layoutRichTitle == null) {
        break missingId;
      }
      // The included root reaches its nested binding's bind only after the null check above has
      // passed.
      AdapterShareUnlockRichTitleBinding binding_layoutRichTitle = AdapterShareUnlockRichTitleBinding.bind(layoutRichTitle);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      AdapterShareUnlockTitleBinding binding_layoutTitle = AdapterShareUnlockTitleBinding.bind(layoutTitle);

      id = R.id.rv;
      // The cast throws ClassCastException if the view under this id is not a RecyclerView, which
      // ends binding before any later id is checked.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentShareUnlockIndexNewBinding((FrameLayout) rootView, binding_emptyView,
          binding_layoutRichTitle, binding_layoutTitle, rv, tvTitle);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
