/*
 * Binds the activity_appointment_guide layout. bind, reached directly or through either inflate
 * overload, finds seven children under the root LinearLayout: a frame and a text view with the Kf
 * suffix, two linear layouts, two RecyclerViews and a MultipleStatusView from the
 * com.classic.common library. Each view must both exist and have the cast type, or binding fails.
 * The object then only stores the references and exposes the root through getRoot.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_user.R;

public final class ActivityAppointmentGuideBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flKf;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvKf;

  /**
   * All seven child references arrive here already checked for null by bind, which is the only
   * caller.
   */
  private ActivityAppointmentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flKf, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull MultipleStatusView multipleStatus, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.flKf = flKf;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.multipleStatus = multipleStatus;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached by addView afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_appointment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentGuideBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so the failure path knows which of the seven ids was
    // absent.
    int id;
    missingId: {
      id = R.id.flKf;
      FrameLayout flKf = (FrameLayout) rootView.findViewById(id);
      if (flKf == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast needs the element under this id to be a MultipleStatusView; a found view of
      // another class throws ClassCastException rather than the missing-view error.
      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      // rv1 and rv2 are separate lists, each looked up and checked on its own.
      id = R.id.rv1;
      RecyclerView rv1 = (RecyclerView) rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = (RecyclerView) rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = (TextView) rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters, since rv1 and rv2 share a
      // type and a swap would still compile.
      return new ActivityAppointmentGuideBinding((LinearLayout) rootView, flKf, ll1, ll2,
          multipleStatus, rv1, rv2, tvKf);
    }
    // Converts the remembered id, for example R.id.rv2, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
