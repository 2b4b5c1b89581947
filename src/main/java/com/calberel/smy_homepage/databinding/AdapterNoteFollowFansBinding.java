/*
 * Gives typed access to the views of the layout adapter_note_follow_fans: a CircleImageView from
 * the hdodenhof library and three TextViews under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves the four children in order and throws on the
 * first absent one, naming its resource. Only a fully resolved set reaches the private
 * constructor, so no field is ever null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNoteFollowFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a CircleImageView under R.id.civ. findViewById's result is cast to
   * this type on assignment, so any other view class there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private AdapterNoteFollowFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoteFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoteFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by addView when the
    // flag is true. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_note_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoteFollowFansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each step sets id before searching, so a break leaves id naming the absent view. The lookup
    // order decides which view is reported when several are missing.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AdapterNoteFollowFansBinding((ConstraintLayout) rootView, civ, tvDesc, tvFollow,
          tvName);
    }
    // For example, if tv_follow is missing, civ and tv_desc are found, id is R.id.tv_follow, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
