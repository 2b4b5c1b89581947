/*
 * Binds adapter_home_ancient_knowleage_wiki, exposing its root LinearLayout plus a
 * ConstraintLayout, a RecyclerView and a SmyHomeTitleView found under it. bind checks clContent,
 * then rv, then stv, and throws at the first absent one, so every returned binding carries three
 * non-null child views.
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

/**
 * Holds the views of adapter_home_ancient_knowleage_wiki that its callers use.
 */
public final class AdapterHomeAncientKnowleageWikiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The distribution item's binding also looks up R.id.clContent; each binding searches only under
   * its own root, so the two do not collide.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView stv;

  private AdapterHomeAncientKnowleageWikiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rv,
      @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rv = rv;
    this.stv = stv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_ancient_knowleage_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the error path with id set
    // to the last ID tried.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new AdapterHomeAncientKnowleageWikiBinding((LinearLayout) rootView, clContent, rv,
          stv);
    }
    // Resolves the ID to its resource name for the message; for example, a missing stv is reported
    // by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
