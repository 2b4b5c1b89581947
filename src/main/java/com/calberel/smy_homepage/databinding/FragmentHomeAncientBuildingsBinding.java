/*
 * Wraps the fragment_home_ancient_buildings layout. It holds a publish ImageButton, a
 * RecyclerView, a nested WidgetLayoutErrorBinding over the home_empty subtree, and the root
 * ConstraintLayout under two names. inflate always passes into bind, which resolves each child in
 * turn. bind either returns a complete instance or throws, naming the first missing ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutErrorBinding;
import com.calberel.smy_homepage.R;

public final class FragmentHomeAncientBuildingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPublish;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is a second binding built over the home_empty view, not a view itself, so the children of
   * that subtree are reached through this field.
   */
  @NonNull
  public final WidgetLayoutErrorBinding homeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeAncientBuildingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPublish, @NonNull ConstraintLayout clContent,
      @NonNull WidgetLayoutErrorBinding homeEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clContent = clContent;
    this.homeEmpty = homeEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAncientBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAncientBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens manually below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_ancient_buildings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAncientBuildingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_publish;
      ImageButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself, but the cast requires the layout
      // root to be a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.home_empty;
      View homeEmpty = rootView.findViewById(id);
      if (homeEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after home_empty has been found, and any exception it throws
      // leaves this method unchanged.
      WidgetLayoutErrorBinding binding_homeEmpty = WidgetLayoutErrorBinding.bind(homeEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeAncientBuildingsBinding((ConstraintLayout) rootView, btnPublish,
          clContent, binding_homeEmpty, recyclerView);
    }
    // id holds whichever of btn_publish, home_empty or recyclerView was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
