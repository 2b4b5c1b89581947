/*
 * Inflates or wraps the activity_plan_time layout and resolves twenty-one child views by id into
 * public final fields, so callers never repeat the lookups. Both inflate overloads end in bind,
 * which is the one place views are found; a caller that already holds an inflated tree can call
 * bind directly. bind either returns an instance with every field set or throws, so no field of a
 * returned binding is null. The instance has no other state, and getRoot gives back the
 * LinearLayout at the top of the tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_user.R;

/**
 * Holds the views of activity_plan_time that its callers use.
 */
public final class ActivityPlanTimeBinding implements ViewBinding {
  /**
   * Top of the view tree, reachable only through getRoot. bind casts whatever view it receives to
   * LinearLayout, so a tree with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView createPlanTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The seven indicator fields are typed as plain View, so the binding only guarantees that they
   * exist; callers get no widget-specific methods on them without their own cast.
   */
  @NonNull
  public final View indicatorOne2View;

  @NonNull
  public final View indicatorOne3View;

  @NonNull
  public final View indicatorOneView;

  @NonNull
  public final View indicatorThree2View;

  @NonNull
  public final View indicatorThree3View;

  @NonNull
  public final View indicatorThreeView;

  @NonNull
  public final View indicatorTwoView;

  @NonNull
  public final LinearLayout infoLl;

  /**
   * ns is held as a plain View; a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View ns;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView planDescTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final View verifyLineView;

  @NonNull
  public final LinearLayout verifyLl;

  @NonNull
  public final TextView verifyTv;

  /**
   * This is the androidx ViewPager2 widget, not the older ViewPager held by
   * ActivityTwoLevelDownloadBinding, so adapters and page callbacks must use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private ActivityPlanTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView changeTv, @NonNull TextView createPlanTv, @NonNull TextView dateTv,
      @NonNull LinearLayout emptyView, @NonNull View indicatorOne2View,
      @NonNull View indicatorOne3View, @NonNull View indicatorOneView,
      @NonNull View indicatorThree2View, @NonNull View indicatorThree3View,
      @NonNull View indicatorThreeView, @NonNull View indicatorTwoView,
      @NonNull LinearLayout infoLl, @NonNull View ns, @NonNull TextView planDateTv,
      @NonNull TextView planDescTv, @NonNull TextView planTimeTv, @NonNull View verifyLineView,
      @NonNull LinearLayout verifyLl, @NonNull TextView verifyTv, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeTv = changeTv;
    this.createPlanTv = createPlanTv;
    this.dateTv = dateTv;
    this.emptyView = emptyView;
    this.indicatorOne2View = indicatorOne2View;
    this.indicatorOne3View = indicatorOne3View;
    this.indicatorOneView = indicatorOneView;
    this.indicatorThree2View = indicatorThree2View;
    this.indicatorThree3View = indicatorThree3View;
    this.indicatorThreeView = indicatorThreeView;
    this.indicatorTwoView = indicatorTwoView;
    this.infoLl = infoLl;
    this.ns = ns;
    this.planDateTv = planDateTv;
    this.planDescTv = planDescTv;
    this.planTimeTv = planTimeTv;
    this.verifyLineView = verifyLineView;
    this.verifyLl = verifyLl;
    this.verifyTv = verifyTv;
    this.vp = vp;
  }

  /**
   * Returns the same LinearLayout that bind received; for the inflate overloads this is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params that suit
   * that parent, while attachment is left to the explicit addView below. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView and its descendants,
   * in the order the fields are declared. The first lookup that returns null ends the search, so
   * only that one id is named in the exception even when several views are absent.
   */
  @NonNull
  public static ActivityPlanTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labelled block so the
    // failure path after the block still knows which id was not found.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; the success
    // path returns from inside it.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.changeTv;
      TextView changeTv = rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.createPlanTv;
      TextView createPlanTv = rootView.findViewById(id);
      if (createPlanTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicatorOne2View;
      View indicatorOne2View = rootView.findViewById(id);
      if (indicatorOne2View == null) {
        break missingId;
      }

      id = R.id.indicatorOne3View;
      View indicatorOne3View = rootView.findViewById(id);
      if (indicatorOne3View == null) {
        break missingId;
      }

      id = R.id.indicatorOneView;
      View indicatorOneView = rootView.findViewById(id);
      if (indicatorOneView == null) {
        break missingId;
      }

      id = R.id.indicatorThree2View;
      View indicatorThree2View = rootView.findViewById(id);
      if (indicatorThree2View == null) {
        break missingId;
      }

      id = R.id.indicatorThree3View;
      View indicatorThree3View = rootView.findViewById(id);
      if (indicatorThree3View == null) {
        break missingId;
      }

      id = R.id.indicatorThreeView;
      View indicatorThreeView = rootView.findViewById(id);
      if (indicatorThreeView == null) {
        break missingId;
      }

      id = R.id.indicatorTwoView;
      View indicatorTwoView = rootView.findViewById(id);
      if (indicatorTwoView == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.ns;
      View ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.planDateTv;
      TextView planDateTv = rootView.findViewById(id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.planDescTv;
      TextView planDescTv = rootView.findViewById(id);
      if (planDescTv == null) {
        break missingId;
      }

      id = R.id.planTimeTv;
      TextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.verifyLineView;
      View verifyLineView = rootView.findViewById(id);
      if (verifyLineView == null) {
        break missingId;
      }

      id = R.id.verifyLl;
      LinearLayout verifyLl = rootView.findViewById(id);
      if (verifyLl == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      TextView verifyTv = rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view.
      return new ActivityPlanTimeBinding((LinearLayout) rootView, backIv, changeTv, createPlanTv,
          dateTv, emptyView, indicatorOne2View, indicatorOne3View, indicatorOneView,
          indicatorThree2View, indicatorThree3View, indicatorThreeView, indicatorTwoView, infoLl,
          ns, planDateTv, planDescTv, planTimeTv, verifyLineView, verifyLl, verifyTv, vp);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view by its layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
