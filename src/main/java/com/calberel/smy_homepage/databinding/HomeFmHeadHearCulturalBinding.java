/*
 * Binds the views of the home_fm_head_hear_cultural layout to final fields: a LinearLayout root
 * holding a nested LinearLayout, a RecyclerView and two TextViews. Both inflate overloads funnel
 * into bind. bind resolves each child by id in a fixed order and throws on the first missing one,
 * so any instance it returns holds four found views plus the root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeFmHeadHearCulturalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is found through the clt_parent id; findViewById also matches the view
   * it is called on, so this may be rootView itself or a descendant.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeFmHeadHearCulturalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rec, @NonNull TextView tvQh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rec = rec;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmHeadHearCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params for the root and nothing to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmHeadHearCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned even when a parent is given;
    // attaching happens below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_fm_head_hear_cultural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmHeadHearCulturalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.clt_parent;
      // findViewById returns a generic type, so a view with this id that is not a LinearLayout
      // throws ClassCastException at this assignment.
      LinearLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-view message.
      return new HomeFmHeadHearCulturalBinding((LinearLayout) rootView, cltParent, rec, tvQh,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // when tv_title is the missing view, the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
