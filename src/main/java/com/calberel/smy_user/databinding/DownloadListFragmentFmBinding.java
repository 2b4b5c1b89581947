/*
 * Wraps the download_list_fragment_fm layout and resolves its one required child, the TextView
 * tvDownload, into a public final field. Both inflate overloads end in bind, which returns a
 * populated instance or throws naming tvDownload's id when it is absent.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds the views of download_list_fragment_fm that its callers use.
 */
public final class DownloadListFragmentFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child reference; bind guarantees it is non-null on any returned binding.
   */
  @NonNull
  public final TextView tvDownload;

  private DownloadListFragmentFmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListFragmentFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView;
   * otherwise parent only supplies layout params.
   */
  @NonNull
  public static DownloadListFragmentFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_list_fragment_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Exactly one lookup, so the only failure it can report is a missing tvDownload, plus a
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static DownloadListFragmentFmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      return new DownloadListFragmentFmBinding((LinearLayout) rootView, tvDownload);
    }
    // Converts the int id into its resource name so the message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
