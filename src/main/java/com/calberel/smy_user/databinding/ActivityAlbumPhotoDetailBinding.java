/*
 * Gives typed access to the views of the activity_album_photo_detail layout. Both inflate
 * overloads end in bind. bind looks up thirteen child views by id under the root LinearLayout and
 * passes them to the private constructor. The resulting object only holds those references and
 * hands back the root through getRoot. If any id is not found, binding stops with a
 * NullPointerException naming that id, so the layout file and this class must declare the same
 * views.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityAlbumPhotoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, whose return type
   * is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentPicTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final TextView tvTripTag;

  @NonNull
  public final View viewBar;

  @NonNull
  public final FrameLayout warningFl;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * reference for null; all fields are final and are never reassigned.
   */
  private ActivityAlbumPhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bottomLl, @NonNull LinearLayout contentLl,
      @NonNull TextView currentPicTv, @NonNull LinearLayout deleteLl,
      @NonNull LinearLayout downloadLl, @NonNull TextView time, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvTimeTag, @NonNull TextView tvTrip, @NonNull TextView tvTripTag,
      @NonNull View viewBar, @NonNull FrameLayout warningFl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.contentLl = contentLl;
    this.currentPicTv = currentPicTv;
    this.deleteLl = deleteLl;
    this.downloadLl = downloadLl;
    this.time = time;
    this.titleRl = titleRl;
    this.tvTimeTag = tvTimeTag;
    this.tvTrip = tvTrip;
    this.tvTripTag = tvTripTag;
    this.viewBar = viewBar;
    this.warningFl = warningFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params; the
   * caller places getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, but attaching is deferred
    // with false and done by addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_album_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same fresh root whether or not it was attached, so its fields
    // point at the views the parent now holds.
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPhotoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the resource id of the first view
    // that was not found.
    int id;
    // A null lookup breaks out of this labelled block. Only a full pass reaches the return, so the
    // code after the block runs solely on failure.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = (LinearLayout) rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_pic_tv;
      TextView currentPicTv = (TextView) rootView.findViewById(id);
      if (currentPicTv == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = (LinearLayout) rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.downloadLl;
      LinearLayout downloadLl = (LinearLayout) rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = (RelativeLayout) rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = (TextView) rootView.findViewById(id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = (TextView) rootView.findViewById(id);
      if (tvTrip == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag;
      TextView tvTripTag = (TextView) rootView.findViewById(id);
      if (tvTripTag == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Typed as plain View, so this lookup needs no cast and accepts any view class under that
      // id.
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.warningFl;
      FrameLayout warningFl = (FrameLayout) rootView.findViewById(id);
      if (warningFl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAlbumPhotoDetailBinding((LinearLayout) rootView, backIv, bottomLl,
          contentLl, currentPicTv, deleteLl, downloadLl, time, titleRl, tvTimeTag, tvTrip,
          tvTripTag, viewBar, warningFl);
    }
    // Turns the numeric id into its full resource name; a failed R.id.time lookup gives a name
    // ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
