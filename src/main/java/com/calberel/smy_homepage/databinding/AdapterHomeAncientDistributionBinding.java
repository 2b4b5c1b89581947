/*
 * Binds adapter_home_ancient_distribution and exposes four child views of its root LinearLayout: a
 * ConstraintLayout, a RoundedImageView, a RecyclerView and a SmyHomeTitleView. bind finds them one
 * by one under the root, in the order clContent, riv, rv_title, stv, and stops at the first that
 * is absent. Only when all four are found is the private constructor called, so a binding never
 * holds a null view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;

/**
 * Holds the views of adapter_home_ancient_distribution that its callers use.
 */
public final class AdapterHomeAncientDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeAncientDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView riv,
      @NonNull RecyclerView rvTitle, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.riv = riv;
    this.rvTitle = rvTitle;
    this.stv = stv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_ancient_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientDistributionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that was not
    // found; for example, if riv is present but rv_title is not, the exception reports rv_title
    // and stv is never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here, after all four lookups succeed.
      return new AdapterHomeAncientDistributionBinding((LinearLayout) rootView, clContent, riv,
          rvTitle, stv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
