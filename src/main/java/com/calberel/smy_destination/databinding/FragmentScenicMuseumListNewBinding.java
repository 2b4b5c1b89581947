/*
 * Holds typed references to the views of a layout whose root is a LinearLayout. The inflate
 * overloads build the layout from its resource and pass the root to bind. bind finds eight
 * required children by ID in a fixed order and either returns a binding with all of them or throws
 * a NullPointerException naming the first ID it could not find. Fields are final and set once, so
 * a binding stays tied to the view tree it was made from.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_destination.R;

public final class FragmentScenicMuseumListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, and only after all lookups succeeded, so none of the fields is null.
   */
  private FragmentScenicMuseumListNewBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout fl, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteSearch,
      @NonNull SlidingTabLayout mTabLayout, @NonNull TextView tvName, @NonNull TextView tvSearch,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.mTabLayout = mTabLayout;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenicMuseumListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenicMuseumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; the view is added
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scenic_museum_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenicMuseumListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, so when several views are absent the error reports the
    // earliest of them, with et checked first and vp last.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup, so a root of another type that
      // still has all eight IDs fails here with ClassCastException, while one missing an ID fails
      // first with the message below.
      return new FragmentScenicMuseumListNewBinding((LinearLayout) rootView, et, fl, ivBack,
          ivDeleteSearch, mTabLayout, tvName, tvSearch, vp);
    }
    // id still holds the value set by the step that broke out, which is how the message knows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
