/*
 * Binds the activity_country_number layout to typed fields. The layout's LinearLayout root holds a
 * search EditText with its clear icon, a RecyclerView list, a SlideBar, two views for the
 * empty-search state and a tvDialog TextView. Both inflate overloads inflate the layout and hand
 * the root to bind. bind checks all seven views by id and throws a NullPointerException naming the
 * first absent one, so a successful binding never holds null fields.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SlideBar;
import com.calberel.smy_user.R;

public final class ActivityCountryNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCountrySearch;

  /**
   * llCountrySearchEmpty is the LinearLayout container, while tvCountrySearchEmpty is a separate
   * TextView found by its own id.
   */
  @NonNull
  public final LinearLayout llCountrySearchEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SlideBar slidebar;

  /**
   * tvCountrySearchClear is typed as an ImageView, not a TextView, so only ImageView members are
   * available on it.
   */
  @NonNull
  public final ImageView tvCountrySearchClear;

  @NonNull
  public final TextView tvCountrySearchEmpty;

  @NonNull
  public final TextView tvDialog;

  private ActivityCountryNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCountrySearch, @NonNull LinearLayout llCountrySearchEmpty,
      @NonNull RecyclerView rv, @NonNull SlideBar slidebar, @NonNull ImageView tvCountrySearchClear,
      @NonNull TextView tvCountrySearchEmpty, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.etCountrySearch = etCountrySearch;
    this.llCountrySearchEmpty = llCountrySearchEmpty;
    this.rv = rv;
    this.slidebar = slidebar;
    this.tvCountrySearchClear = tvCountrySearchClear;
    this.tvCountrySearchEmpty = tvCountrySearchEmpty;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_country_number, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each findViewById, id is set to the id being searched, so a break carries the first
    // missing id to the throw; if slidebar is absent, for example, the three views after it are
    // never looked up.
    missingId: {
      id = R.id.et_country_search;
      EditText etCountrySearch = rootView.findViewById(id);
      if (etCountrySearch == null) {
        break missingId;
      }

      id = R.id.ll_country_search_empty;
      LinearLayout llCountrySearchEmpty = rootView.findViewById(id);
      if (llCountrySearchEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.slidebar;
      SlideBar slidebar = rootView.findViewById(id);
      if (slidebar == null) {
        break missingId;
      }

      id = R.id.tv_country_search_clear;
      ImageView tvCountrySearchClear = rootView.findViewById(id);
      if (tvCountrySearchClear == null) {
        break missingId;
      }

      id = R.id.tv_country_search_empty;
      TextView tvCountrySearchEmpty = rootView.findViewById(id);
      if (tvCountrySearchEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = rootView.findViewById(id);
      if (tvDialog == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityCountryNumberBinding((LinearLayout) rootView, etCountrySearch,
          llCountrySearchEmpty, rv, slidebar, tvCountrySearchClear, tvCountrySearchEmpty, tvDialog);
    }
    // getResourceName maps the numeric id to its resource name, giving a message such as one
    // ending in id/slidebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
