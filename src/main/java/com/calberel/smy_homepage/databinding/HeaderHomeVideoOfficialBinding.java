/*
 * Holds the views of the header_home_video_official layout under a LinearLayout root: a large
 * image with title and description text, a MyJzvdStd player, a RecyclerView and a title view. The
 * inflate overloads create the layout and pass its root to bind, and bind can also be called on a
 * view that already exists. bind resolves six children by id in a fixed order. It returns the
 * binding only if every lookup succeeds, and otherwise throws, naming the first missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HeaderHomeVideoOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final RecyclerView recOfficial;

  @NonNull
  public final SmyHomeTitleView topViewOfficial;

  @NonNull
  public final TextView tvBigDesc;

  @NonNull
  public final TextView tvBigTitle;

  private HeaderHomeVideoOfficialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBig,
      @NonNull MyJzvdStd jzvdStd, @NonNull RecyclerView recOfficial,
      @NonNull SmyHomeTitleView topViewOfficial, @NonNull TextView tvBigDesc,
      @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.jzvdStd = jzvdStd;
    this.recOfficial = recOfficial;
    this.topViewOfficial = topViewOfficial;
    this.tvBigDesc = tvBigDesc;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static HeaderHomeVideoOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached with addView after inflation, not by the inflater, so root stays the
   * layout root that bind expects. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static HeaderHomeVideoOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home_video_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeVideoOfficialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // findViewById searches rootView and its descendants. Because id is reassigned before each
    // lookup, a break leaves it holding the id that failed: if img_big exists but jzvdStd does
    // not, id is R.id.jzvdStd when the exception is built.
    missingId: {
      id = R.id.img_big;
      ImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.rec_official;
      RecyclerView recOfficial = rootView.findViewById(id);
      if (recOfficial == null) {
        break missingId;
      }

      id = R.id.top_view_official;
      SmyHomeTitleView topViewOfficial = rootView.findViewById(id);
      if (topViewOfficial == null) {
        break missingId;
      }

      id = R.id.tv_big_desc;
      TextView tvBigDesc = rootView.findViewById(id);
      if (tvBigDesc == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new HeaderHomeVideoOfficialBinding((LinearLayout) rootView, imgBig, jzvdStd,
          recOfficial, topViewOfficial, tvBigDesc, tvBigTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
