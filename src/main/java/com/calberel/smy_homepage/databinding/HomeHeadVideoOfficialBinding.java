/*
 * Wraps the home_head_video_official layout, whose LinearLayout root is also exposed as cltParent.
 * It holds an image, a MyJzvdStd player, four RecyclerViews, a title view, two ModuleTitleLayout
 * headers and a nested big-video item binding. Either inflate method builds the tree and passes it
 * to bind. bind looks up the nine children in a fixed order, wraps the last one in its own
 * binding, and passes everything to the constructor. If any lookup returns null, no binding is
 * made and the first missing id is reported.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HomeHeadVideoOfficialBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as cltParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final RecyclerView recOfficial;

  @NonNull
  public final RecyclerView recTravel;

  @NonNull
  public final RecyclerView recVideoList;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final ModuleTitleLayout topViewTravel;

  @NonNull
  public final ModuleTitleLayout topViewWonderful;

  /**
   * A binding of its own over the view found under video_item_big, giving typed access to that
   * item's children.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  /**
   * Private, so instances only come from bind or inflate, which check every argument for null
   * first.
   */
  private HomeHeadVideoOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgFl, @NonNull MyJzvdStd jzvdStd,
      @NonNull RecyclerView recMenu, @NonNull RecyclerView recOfficial,
      @NonNull RecyclerView recTravel, @NonNull RecyclerView recVideoList,
      @NonNull SmyHomeTitleView shtv, @NonNull ModuleTitleLayout topViewTravel,
      @NonNull ModuleTitleLayout topViewWonderful, @NonNull ItemVideoBigBinding videoItemBig) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgFl = imgFl;
    this.jzvdStd = jzvdStd;
    this.recMenu = recMenu;
    this.recOfficial = recOfficial;
    this.recTravel = recTravel;
    this.recVideoList = recVideoList;
    this.shtv = shtv;
    this.topViewTravel = topViewTravel;
    this.topViewWonderful = topViewWonderful;
    this.videoItemBig = videoItemBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_video_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up; the cast fails at once if the layout root is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.img_fl;
      ImageView imgFl = rootView.findViewById(id);
      if (imgFl == null) {
        break missingId;
      }

      // The id is written in camel case, unlike most ids here, so it must match that exact
      // spelling in the layout.
      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.rec_menu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.rec_official;
      RecyclerView recOfficial = rootView.findViewById(id);
      if (recOfficial == null) {
        break missingId;
      }

      id = R.id.rec_travel;
      RecyclerView recTravel = rootView.findViewById(id);
      if (recTravel == null) {
        break missingId;
      }

      id = R.id.rec_video_list;
      RecyclerView recVideoList = rootView.findViewById(id);
      if (recVideoList == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.top_view_travel;
      ModuleTitleLayout topViewTravel = rootView.findViewById(id);
      if (topViewTravel == null) {
        break missingId;
      }

      id = R.id.top_view_wonderful;
      ModuleTitleLayout topViewWonderful = rootView.findViewById(id);
      if (topViewWonderful == null) {
        break missingId;
      }

      // Only a plain View is needed here, because the typed access comes from the nested binding
      // made next.
      id = R.id.video_item_big;
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always gets a real view.
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      return new HomeHeadVideoOfficialBinding((LinearLayout) rootView, cltParent, imgFl, jzvdStd,
          recMenu, recOfficial, recTravel, recVideoList, shtv, topViewTravel, topViewWonderful,
          binding_videoItemBig);
    }
    // Reached only through a break; for example, if rec_menu is absent, the lookups for
    // rec_official and everything after it are never tried, and the message names rec_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
