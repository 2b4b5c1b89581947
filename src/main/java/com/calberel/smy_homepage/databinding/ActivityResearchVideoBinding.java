/*
 * Binds the research video playback screen: a back icon, a custom video player view and a title.
 * inflate creates the tree from R.layout.activity_research_video, and bind resolves the three
 * views by id. bind returns a binding only when all three exist, else it throws naming the first
 * absent id. getRoot returns the ConstraintLayout root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.CustomResearchJzvdStd;

public final class ActivityResearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The player view type comes from the app's widget package; the layout must declare that exact
   * class, or a subclass, under the jzvdStd id.
   */
  @NonNull
  public final CustomResearchJzvdStd jzvdStd;

  @NonNull
  public final TextView tvTitleText;

  private ActivityResearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull CustomResearchJzvdStd jzvdStd,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.jzvdStd = jzvdStd;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching is
    // done afterward only on request.
    View root = inflater.inflate(R.layout.activity_research_video, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is img_back, jzvdStd, tv_title_text. The block is left at the first null, so only that
    // one id is reported even if later views are also absent.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      CustomResearchJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityResearchVideoBinding((ConstraintLayout) rootView, imgBack, jzvdStd,
          tvTitleText);
    }
    // Converts the id left at the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
