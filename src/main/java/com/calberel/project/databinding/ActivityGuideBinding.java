/*
 * View binding for the guide layout; it looks up the indicator, the jump view and the pager under
 * the root and exposes them as non-null fields. The one-argument inflate() delegates with no
 * parent. The other inflate() inflates without attaching, then adds the root itself when asked, so
 * bind() sees the same tree either way. bind() checks each required id in turn and stops at the
 * first one that is missing.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.project.R;
import com.calberel.project.ui.widget.GuideIndicatorView;

/**
 * Holds the views of activity_guide that its callers use.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuideIndicatorView indicator;

  @NonNull
  public final View jump;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull GuideIndicatorView indicator, @NonNull View jump, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.jump = jump;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // With attachToParent true the parent must be non-null; a null parent is only allowed when not
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was
    // missing; if jump is absent, id is R.id.jump and the error names it.
    missingId: {
      id = R.id.indicator;
      GuideIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.jump;
      View jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind() needs a root view of that type.
      return new ActivityGuideBinding((LinearLayout) rootView, indicator, jump, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name, so a layout mismatch is clear from the
    // message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
