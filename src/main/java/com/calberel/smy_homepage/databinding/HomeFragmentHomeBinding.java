/*
 * Binds the home_fragment_home layout, whose DrawerLayout root holds twenty further views looked
 * up by id: a NavigationView, a TabLayout, a view pager, a refresh layout, a RecyclerView, a
 * banner view, a shadow layout and several ImageViews, FrameLayouts and LinearLayouts. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * walks the ids in a fixed order and stops at the first absent one with a NullPointerException
 * naming it, so every field of a returned binding is non-null. The root is reachable both through
 * getRoot and through dlHome, which hold the same object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.HomeRefreshLayout;
import com.calberel.uiframework.widget.MyViewPager;
import com.bratetra.basecomponet.widget.view.AppTextBannerView;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; holds the same DrawerLayout as dlHome.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppTextBannerView atbv;

  @NonNull
  public final ConstraintLayout clHomeFg;

  @NonNull
  public final ImageView closeIv;

  /**
   * Not looked up by id: bind sets it by casting the root view.
   */
  @NonNull
  public final DrawerLayout dlHome;

  @NonNull
  public final FrameLayout flSlogan;

  @NonNull
  public final NavigationView homeNv;

  @NonNull
  public final ImageView homeSlogan;

  @NonNull
  public final ImageView homeSlogan2;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final HomeRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout slAdvertisement;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleMenu;

  @NonNull
  public final RecyclerView titleMenuRv;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Takes the root and dlHome as separate arguments, though bind passes the same DrawerLayout for
   * both; being private, instances come only from bind.
   */
  private HomeFragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppTextBannerView atbv,
      @NonNull ConstraintLayout clHomeFg, @NonNull ImageView closeIv,
      @NonNull DrawerLayout dlHome, @NonNull FrameLayout flSlogan,
      @NonNull NavigationView homeNv, @NonNull ImageView homeSlogan,
      @NonNull ImageView homeSlogan2, @NonNull ImageView imgKefu, @NonNull ImageView imgMore,
      @NonNull ImageView ivSlogan, @NonNull LinearLayout llSearch, @NonNull LinearLayout menuLl,
      @NonNull HomeRefreshLayout refreshLayout, @NonNull ShadowLayout slAdvertisement,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout titleMenu,
      @NonNull RecyclerView titleMenuRv, @NonNull LinearLayout topbar, @NonNull TextView tvTitle,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.atbv = atbv;
    this.clHomeFg = clHomeFg;
    this.closeIv = closeIv;
    this.dlHome = dlHome;
    this.flSlogan = flSlogan;
    this.homeNv = homeNv;
    this.homeSlogan = homeSlogan;
    this.homeSlogan2 = homeSlogan2;
    this.imgKefu = imgKefu;
    this.imgMore = imgMore;
    this.ivSlogan = ivSlogan;
    this.llSearch = llSearch;
    this.menuLl = menuLl;
    this.refreshLayout = refreshLayout;
    this.slAdvertisement = slAdvertisement;
    this.tabLayout = tabLayout;
    this.titleMenu = titleMenu;
    this.titleMenuRv = titleMenuRv;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root is what comes back; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent true with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the tree.
      id = R.id.atbv;
      AppTextBannerView atbv = rootView.findViewById(id);
      if (atbv == null) {
        break missingId;
      }

      id = R.id.cl_home_fg;
      // findViewById returns a generic type, so a view with this id of another class throws
      // ClassCastException at this assignment, before later ids are checked.
      ConstraintLayout clHomeFg = rootView.findViewById(id);
      if (clHomeFg == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // This cast sits between the closeIv and fl_slogan lookups, so a root that is not a
      // DrawerLayout throws ClassCastException once atbv, cl_home_fg and closeIv are found, before
      // any later id is checked.
      DrawerLayout dlHome = (DrawerLayout) rootView;

      id = R.id.fl_slogan;
      FrameLayout flSlogan = rootView.findViewById(id);
      if (flSlogan == null) {
        break missingId;
      }

      id = R.id.home_nv;
      NavigationView homeNv = rootView.findViewById(id);
      if (homeNv == null) {
        break missingId;
      }

      id = R.id.home_slogan;
      ImageView homeSlogan = rootView.findViewById(id);
      if (homeSlogan == null) {
        break missingId;
      }

      id = R.id.home_slogan_2;
      ImageView homeSlogan2 = rootView.findViewById(id);
      if (homeSlogan2 == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = rootView.findViewById(id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.menuLl;
      LinearLayout menuLl = rootView.findViewById(id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Like every lookup here, this one must succeed before the next is tried; with both
      // refreshLayout and viewPager absent, only refreshLayout is reported.
      HomeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sl_advertisement;
      ShadowLayout slAdvertisement = rootView.findViewById(id);
      if (slAdvertisement == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      FrameLayout titleMenu = rootView.findViewById(id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.titleMenuRv;
      RecyclerView titleMenuRv = rootView.findViewById(id);
      if (titleMenuRv == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; the cast above has already succeeded, so this one
      // cannot fail.
      return new HomeFragmentHomeBinding((DrawerLayout) rootView, atbv, clHomeFg, closeIv, dlHome,
          flSlogan, homeNv, homeSlogan, homeSlogan2, imgKefu, imgMore, ivSlogan, llSearch, menuLl,
          refreshLayout, slAdvertisement, tabLayout, titleMenu, titleMenuRv, topbar, tvTitle,
          viewPager);
    }
    // Example: if every view up to menuLl is found but refreshLayout is missing, id holds
    // R.id.refreshLayout and the message ends in id/refreshLayout; tabLayout and the ids after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
