/*
 * Binds the item_home_fm_album layout, a LinearLayout root with one ImageView and three TextViews,
 * to a holder. It has the same views as ItemHomeFmBinding plus tv_album, and bind stops at the
 * first view it cannot find and reports that one.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemHomeFmAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeFmAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvAlbum, @NonNull TextView tvClicks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvAlbum = tvAlbum;
    this.tvClicks = tvClicks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFmAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFmAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_fm_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFmAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout mixes camel-case IDs (imgCover, tvTitle) with underscore ones (tv_album,
      // tv_clicks); R.id.tvTitle is a different resource from the R.id.tv_title other bindings
      // use, so renaming either in the layout breaks this lookup.
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type fails here with ClassCastException
      // after all four views were found.
      return new ItemHomeFmAlbumBinding((LinearLayout) rootView, imgCover, tvAlbum, tvClicks,
          tvTitle);
    }
    // id still holds the ID from the failed lookup, so getResourceName yields that view's name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
