/*
 * Binds the course category screen's layout to typed references for its views. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and passes them all to the private constructor, or throws a NullPointerException naming
 * the first id it could not find. The root must be a DrawerLayout: it is both what getRoot returns
 * and the drawer field. Instances hold only final references and no other state.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.course.R;

public final class CourseActivityCourseCateBinding implements ViewBinding {
  /**
   * Same instance as drawer. Callers reach it through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView allClassifyTv;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object as getRoot().
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rcQbfl;

  @NonNull
  public final RecyclerView rcTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final RecyclerView rvPx;

  @NonNull
  public final RecyclerView rvSyfl;

  @NonNull
  public final RecyclerView rvTjpx;

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvQbfl;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  /**
   * Private, so instances come only from bind, and every argument has already been checked as
   * non-null.
   */
  private CourseActivityCourseCateBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView allClassifyTv, @NonNull ClassicsHeader classics,
      @NonNull ConstraintLayout cltTitle, @NonNull DrawerLayout drawer, @NonNull ImageView imgBack,
      @NonNull ImageView ivSearch, @NonNull TextView labelTv, @NonNull LinearLayout lltBot,
      @NonNull NavigationView navView, @NonNull RecyclerView rcQbfl, @NonNull RecyclerView rcTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBq, @NonNull RecyclerView rvPx, @NonNull RecyclerView rvSyfl,
      @NonNull RecyclerView rvTjpx, @NonNull TextView tableLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCz, @NonNull TextView tvPx, @NonNull TextView tvQbfl,
      @NonNull TextView tvQr, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.allClassifyTv = allClassifyTv;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.ivSearch = ivSearch;
    this.labelTv = labelTv;
    this.lltBot = lltBot;
    this.navView = navView;
    this.rcQbfl = rcQbfl;
    this.rcTitle = rcTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvBq = rvBq;
    this.rvPx = rvPx;
    this.rvSyfl = rvSyfl;
    this.rvTjpx = rvTjpx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvCz = tvCz;
    this.tvPx = tvPx;
    this.tvQbfl = tvQbfl;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static CourseActivityCourseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true the inflater would return the
    // parent instead of the layout root, and bind would then search for the views from the wrong
    // root.
    View root = inflater.inflate(R.layout.course_activity_course_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseCateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found.
    // This skips the return and falls through to the throw.
    missingId: {
      // id is set before each lookup so the failure path knows which one failed. When several
      // views are missing, the order of these lookups decides which id the error names.
      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      // Plain cast, not a lookup. If the layout root is not a DrawerLayout, this throws
      // ClassCastException before the lookups below run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rc_qbfl;
      RecyclerView rcQbfl = rootView.findViewById(id);
      if (rcQbfl == null) {
        break missingId;
      }

      id = R.id.rc_title;
      RecyclerView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = rootView.findViewById(id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
        break missingId;
      }

      id = R.id.rv_syfl;
      RecyclerView rvSyfl = rootView.findViewById(id);
      if (rvSyfl == null) {
        break missingId;
      }

      id = R.id.rv_tjpx;
      RecyclerView rvTjpx = rootView.findViewById(id);
      if (rvTjpx == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.tv_qbfl;
      TextView tvQbfl = rootView.findViewById(id);
      if (tvQbfl == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView is cast again for the root
      // field, so the root field and drawer hold the same object.
      return new CourseActivityCourseCateBinding((DrawerLayout) rootView, allClassifyTv, classics,
          cltTitle, drawer, imgBack, ivSearch, labelTv, lltBot, navView, rcQbfl, rcTitle,
          recyclerView, refreshLayout, rvBq, rvPx, rvSyfl, rvTjpx, tableLayout, toolbar, tvCz,
          tvPx, tvQbfl, tvQr, tvSx);
    }
    // Reached only through a break. For example, if tv_qr is absent, every lookup through tv_qbfl
    // succeeds, id equals R.id.tv_qr, and the message ends with that id's full resource name
    // (package, then "id/tv_qr").
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
