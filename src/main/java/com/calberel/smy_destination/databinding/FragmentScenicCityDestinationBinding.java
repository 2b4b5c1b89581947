/*
 * Binds a layout whose root is a ConstraintLayout to typed view references. The inflate overloads
 * build the layout from its resource and pass the root to bind. bind looks up each required child
 * by ID and either builds an instance holding all of them or throws, naming the first ID it could
 * not find. Every public field is final and set once by the private constructor, so callers read
 * views straight from the fields once inflate or bind returns. The root is exposed both through
 * getRoot and as the clt field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.calberel.smy_destination.R;

public final class FragmentScenicCityDestinationBinding implements ViewBinding {
  /**
   * Same object as clt, since bind passes the cast root for both constructor arguments; it is kept
   * private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton imgXpl;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null; that is what makes the NonNull marks on the fields hold.
   */
  private FragmentScenicCityDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull ImageView imgBack, @NonNull ImageButton imgXpl,
      @NonNull LinearLayout llCity, @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv,
      @NonNull CommonTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitleTop,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clt = clt;
    this.imgBack = imgBack;
    this.imgXpl = imgXpl;
    this.llCity = llCity;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenicCityDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when it will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenicCityDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; adding it, when asked for, happens just below, and with
    // attachToParent true and a null parent that addView call throws.
    View root = inflater.inflate(R.layout.fragment_scenic_city_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenicCityDestinationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The root view itself is the clt layout.
    ConstraintLayout clt = (ConstraintLayout) rootView;
    // Holds the ID being looked up; each step sets it before searching so that, after a break, it
    // names the view that was not found.
    int id;
    // The labeled block is a single exit: any null lookup breaks out to the error path after the
    // block instead of repeating the throw nine times.
    missingId: {
      id = R.id.img_back;
      // findViewById searches rootView and its descendants and the result is cast to the declared
      // type, so an ID sitting on a view of another class throws ClassCastException rather than
      // reaching the null check.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      ImageButton imgXpl = rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the same root object goes in both as the
      // root and as clt.
      return new FragmentScenicCityDestinationBinding((ConstraintLayout) rootView, clt, imgBack,
          imgXpl, llCity, rlHeader, rv, tabLayout, toolbar, tvTitleTop, viewTopBg);
    }
    // getResourceName turns the integer ID into its package:id/entry name so the message says
    // which view the layout lacks; a layout without rl_header gives a message ending in
    // id/rl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
