/*
 * Wraps the adapter_home_ancient_weekly layout and exposes its ConstraintLayout root, an inner
 * content ConstraintLayout, a RecyclerView and an SmyHomeTitleView as final fields. The inflate
 * overloads create the tree and delegate to bind. bind performs the id lookups and raises a
 * NullPointerException naming the first required view it cannot find.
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
public final class AdapterHomeAncientWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Unlike clContent, this is not looked up by id. bind assigns the cast root, so clHead and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeAncientWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHead,
      @NonNull RecyclerView rv, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clContent = clContent;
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
  public static AdapterHomeAncientWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_ancient_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as cl_content, then rv, then stv. When several are absent the message names the
    // earliest, for example cl_content if it and rv are both missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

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

      return new AdapterHomeAncientWeeklyBinding((ConstraintLayout) rootView, clContent, clHead, rv,
          stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
