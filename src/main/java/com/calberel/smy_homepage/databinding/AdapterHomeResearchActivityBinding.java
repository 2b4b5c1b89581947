/*
 * Gives typed access to the adapter_home_research_activity layout: a ConstraintLayout root, a
 * RecyclerView and an SmyHomeTitleView. Both inflate overloads end in bind, which is also the
 * entry point for a root created elsewhere. bind resolves rv and then stv by id and throws if
 * either is absent.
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

/**
 * @see ViewBinding
 */
public final class AdapterHomeResearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root in bind, so it is the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeResearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull RecyclerView rv,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.rv = rv;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeResearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeResearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attachment, if requested, happens once
    // on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_home_research_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeResearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = (SmyHomeTitleView) rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new AdapterHomeResearchActivityBinding((ConstraintLayout) rootView, clHead, rv, stv);
    }
    // Reached only through a break. id is R.id.rv when the list is missing, otherwise R.id.stv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
