/*
 * Binds the four required child views of adapter_video_album_item to typed fields, using the same
 * inflate-then-bind path as the other item bindings. Both inflate overloads inflate the layout and
 * pass the root to bind. bind checks the views in field order and throws on the first one it
 * cannot find. The finished binding holds no other state.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class AdapterVideoAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvTitle;

  private AdapterVideoAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvClicks, @NonNull TextView tvDur,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvClicks = tvClicks;
    this.tvDur = tvDur;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent's type,
    // and the addView below does the attaching. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_video_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one exit path. id always holds the ID of the
    // last lookup, so the exception names that view. For example, if iv_cover is present but
    // tv_clicks is missing, the message names tv_clicks and the lookup never reaches tv_dur.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = (TextView) rootView.findViewById(id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView means the layout root has to be a ConstraintLayout, or a
      // ClassCastException is thrown after all the lookups succeed.
      return new AdapterVideoAlbumItemBinding((ConstraintLayout) rootView, ivCover, tvClicks,
          tvDur, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
