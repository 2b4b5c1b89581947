/*
 * Binds the layout adapter_home_ancient_position: a ConstraintLayout root holding another
 * ConstraintLayout, two RecyclerViews and a SmyHomeTitleView. inflate delegates to bind, which
 * looks up four ids in field order and throws naming the first one absent. The RecyclerViews are
 * handed out as found; no adapter or layout manager is set on them.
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

public final class AdapterHomeAncientPositionBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; also exposed as clHead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not found by id: bind casts the root to fill this field, so clHead and getRoot return one
   * view.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeAncientPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHead,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvTitle, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHead = clHead;
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; the attach below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_ancient_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientPositionBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup and no null check: the cast yields rootView itself.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new AdapterHomeAncientPositionBinding((ConstraintLayout) rootView, clContent, clHead,
          rv, rvTitle, stv);
    }
    // If, say, rv_title is absent, cl_content and rv pass, id stays rv_title and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
