/*
 * Binds the views of activity_my_album to final fields. inflate builds the tree with the root
 * detached and, when asked, adds it to parent, then calls bind. bind looks up each id beneath the
 * root and throws at the first one that is absent; otherwise it builds the instance. The root must
 * be a LinearLayout.
 */
package com.calberel.smy_user.databinding;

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

import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.wight.ProgressTextView;

/**
 * Holds the views of activity_my_album that its callers use.
 */
public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectedSizeTv;

  /**
   * Typed as the imported ProgressTextView, so the view with id uploadTv must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ProgressTextView uploadTv;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout deleteLl,
      @NonNull LinearLayout downloadLl, @NonNull RecyclerView rv, @NonNull TextView selectedSizeTv,
      @NonNull ProgressTextView uploadTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.deleteLl = deleteLl;
    this.downloadLl = downloadLl;
    this.rv = rv;
    this.selectedSizeTv = selectedSizeTv;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind expects; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rv is absent, backIv, bottomLl, deleteLl and downloadLl are found, id
    // becomes R.id.rv, the null result breaks here, and the exception names rv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.downloadLl;
      LinearLayout downloadLl = rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selectedSizeTv;
      TextView selectedSizeTv = rootView.findViewById(id);
      if (selectedSizeTv == null) {
        break missingId;
      }

      id = R.id.uploadTv;
      // Assignment casts the found view; one of another type throws ClassCastException rather than
      // reaching the null check.
      ProgressTextView uploadTv = rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, even after all ids were found.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, backIv, bottomLl, deleteLl,
          downloadLl, rv, selectedSizeTv, uploadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
