/*
 * Caches typed references to the views of the adapter_tour_community_content layout: a
 * LinearLayout, a RoundedImageView and seven TextViews under a ConstraintLayout root. Either
 * inflate path finishes in bind, which searches for the nine children in declaration order. bind
 * returns a binding only after all nine are found and otherwise reports the first missing id. Each
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterTourCommunityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvVip;

  private AdapterTourCommunityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIntro, @NonNull RoundedImageView riv, @NonNull TextView tvCity,
      @NonNull TextView tvIntro, @NonNull TextView tvJoin, @NonNull TextView tvLevel,
      @NonNull TextView tvPeople, @NonNull TextView tvTeamName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.llIntro = llIntro;
    this.riv = riv;
    this.tvCity = tvCity;
    this.tvIntro = tvIntro;
    this.tvJoin = tvJoin;
    this.tvLevel = tvLevel;
    this.tvPeople = tvPeople;
    this.tvTeamName = tvTeamName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and gets no parent-derived layout params; the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. attachToRoot stays false
    // so that the inflater returns the item root and not the parent, and an attach request with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_tour_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourCommunityContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so at any break id names exactly the view that
    // was not found, and later children are not searched.
    missingId: {
      id = R.id.llIntro;
      LinearLayout llIntro = rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.riv;
      // findViewById infers RoundedImageView from the assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the null path.
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of the wrong
      // type is detected after the children are checked.
      return new AdapterTourCommunityContentBinding((ConstraintLayout) rootView, llIntro, riv,
          tvCity, tvIntro, tvJoin, tvLevel, tvPeople, tvTeamName, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
