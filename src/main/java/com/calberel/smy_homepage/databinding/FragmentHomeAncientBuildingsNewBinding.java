/*
 * Binds fragment_home_ancient_buildings_new, which has a publish ImageButton and a
 * SwipeRecyclerView under a ConstraintLayout root. The root is also exposed as clContent.
 * Inflation always goes through bind, which searches for the two child IDs in order. If either is
 * absent it throws and names that ID, so callers never receive a binding with a null field.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeAncientBuildingsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPublish;

  /**
   * This refers to the same object as rootView, since bind fills it with the cast root rather than
   * with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SwipeRecyclerView recyclerViewContent;

  private FragmentHomeAncientBuildingsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPublish, @NonNull ConstraintLayout clContent,
      @NonNull SwipeRecyclerView recyclerViewContent) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clContent = clContent;
    this.recyclerViewContent = recyclerViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAncientBuildingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAncientBuildingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; it supplies layout params during
    // inflation and receives the root through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_home_ancient_buildings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAncientBuildingsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_publish;
      ImageButton btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.recyclerView_content;
      // The view with ID recyclerView_content must be a SwipeRecyclerView, or this assignment
      // throws ClassCastException.
      SwipeRecyclerView recyclerViewContent = rootView.findViewById(id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      return new FragmentHomeAncientBuildingsNewBinding((ConstraintLayout) rootView, btnPublish,
          clContent, recyclerViewContent);
    }
    // For example, if btn_publish exists but recyclerView_content does not, id is
    // R.id.recyclerView_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
