/*
 * Binds the dest_head_guider_appointment layout, whose root is a LinearLayout, to final fields.
 * inflate builds the tree and passes the root to bind. bind checks three ids, wraps the view found
 * as layout_empty in its own WidgetLayoutEmptyBinding, and then calls the private constructor. A
 * missing id ends bind with a NullPointerException naming it.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestHeadGuiderAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * A nested binding rather than a view, made by WidgetLayoutEmptyBinding.bind from the view with
   * id layout_empty.
   */
  @NonNull
  public final WidgetLayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private DestHeadGuiderAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull WidgetLayoutEmptyBinding layoutEmpty,
      @NonNull RecyclerView rv, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadGuiderAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadGuiderAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_head_guider_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadGuiderAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // any id is searched.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as layout_empty is found, before rv and shtv are checked, so
      // it runs even when a later id turns out to be missing.
      WidgetLayoutEmptyBinding binding_layoutEmpty = WidgetLayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new DestHeadGuiderAppointmentBinding((LinearLayout) rootView, cltParent,
          binding_layoutEmpty, rv, shtv);
    }
    // id names the first missing view in the order layout_empty, rv, shtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
