/*
 * Binds activity_home_update_detail_new2, rooted at a LinearLayout, to a FrameLayout, four
 * TextViews and two RollingTextViews. Both inflate overloads delegate to bind, which resolves
 * seven ids in order and throws a NullPointerException naming the first absent one.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityHomeUpdateDetailNew2Binding implements ViewBinding {
  /**
   * Private; returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvMuseum;

  @NonNull
  public final RollingTextView tvMuseumNum;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final RollingTextView tvScenicNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared and cast as a TextView, so the view with the wv id must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView wv;

  private ActivityHomeUpdateDetailNew2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvMuseum,
      @NonNull RollingTextView tvMuseumNum, @NonNull TextView tvScenic,
      @NonNull RollingTextView tvScenicNum, @NonNull TextView tvTitle, @NonNull TextView wv) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvMuseum = tvMuseum;
    this.tvMuseumNum = tvMuseumNum;
    this.tvScenic = tvScenic;
    this.tvScenicNum = tvScenicNum;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeUpdateDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeUpdateDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is added through
    // parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_update_detail_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeUpdateDetailNew2Binding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so a break leaves id on the missing view; for example,
    // without tv_scenic_num the lookup stops there and tv_title and wv are never searched.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_museum;
      TextView tvMuseum = (TextView) rootView.findViewById(id);
      if (tvMuseum == null) {
        break missingId;
      }

      id = R.id.tv_museum_num;
      RollingTextView tvMuseumNum = (RollingTextView) rootView.findViewById(id);
      if (tvMuseumNum == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = (TextView) rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.tv_scenic_num;
      RollingTextView tvScenicNum = (RollingTextView) rootView.findViewById(id);
      if (tvScenicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      TextView wv = (TextView) rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityHomeUpdateDetailNew2Binding((LinearLayout) rootView, flContent, tvMuseum,
          tvMuseumNum, tvScenic, tvScenicNum, tvTitle, wv);
    }
    // Resolves the failing id to a resource name, such as one of the form
    // package:id/tv_scenic_num, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
