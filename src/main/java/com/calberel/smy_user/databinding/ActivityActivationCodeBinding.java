/*
 * Binds the activity_activation_code layout, whose views include an app bar, an input field, a
 * status view, a sliding tab strip and a ViewPager. inflate builds the tree and passes it to bind.
 * bind resolves thirteen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. This class does not connect the tab strip to the pager and does not set any
 * text; it only holds references.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_user.R;

public final class ActivityActivationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText et;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvCodeTipContent;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeTypeTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewF1;

  @NonNull
  public final View viewF2;

  @NonNull
  public final ViewPager vp;

  /**
   * This constructor is reached only from bind after every lookup has succeeded, so each argument
   * is non-null.
   */
  private ActivityActivationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clContent, @NonNull EditText et,
      @NonNull MultipleStatusView multipleStatus, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvCodeTip, @NonNull TextView tvCodeTipContent,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvCodeTypeTitle, @NonNull TextView tvOk,
      @NonNull View viewF1, @NonNull View viewF2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContent = clContent;
    this.et = et;
    this.multipleStatus = multipleStatus;
    this.tabLayout = tabLayout;
    this.tvCodeTip = tvCodeTip;
    this.tvCodeTipContent = tvCodeTipContent;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeTypeTitle = tvCodeTypeTitle;
    this.tvOk = tvOk;
    this.viewF1 = viewF1;
    this.viewF2 = viewF2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent
    // while the call still returns the inflated root that bind needs. Inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_activation_code, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The app bar is looked up first. If both it and a later view are absent, only
      // app_bar_layout is named in the error.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // findViewById's generic return is cast to the declared widget type on assignment. An id
      // that points at a different widget type therefore fails here with a ClassCastException
      // instead of the missing-view error.
      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = rootView.findViewById(id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_code_tip_content;
      TextView tvCodeTipContent = rootView.findViewById(id);
      if (tvCodeTipContent == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_type_title;
      TextView tvCodeTypeTitle = rootView.findViewById(id);
      if (tvCodeTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_f1;
      View viewF1 = rootView.findViewById(id);
      if (viewF1 == null) {
        break missingId;
      }

      id = R.id.view_f2;
      View viewF2 = rootView.findViewById(id);
      if (viewF2 == null) {
        break missingId;
      }

      // vp is the last lookup, so reaching the constructor call means all thirteen views were
      // found.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a LinearLayout.
      return new ActivityActivationCodeBinding((LinearLayout) rootView, appBarLayout, clContent, et,
          multipleStatus, tabLayout, tvCodeTip, tvCodeTipContent, tvCodeTitle, tvCodeTypeTitle,
          tvOk, viewF1, viewF2, vp);
    }
    // Only the first missing id reaches here. For example, a layout without tv_ok, but with every
    // view checked before it, reports the tv_ok resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
