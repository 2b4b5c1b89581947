/*
 * Holds typed references to the fragment_share_jj layout: a LinearLayout root with the img_close
 * ImageView, a RecyclerView and the tvcount and tvone TextViews. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It returns the binding only when all of
 * them are found, and otherwise throws a NullPointerException naming the first id that was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class FragmentShareJjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and getRoot. It is taken from the root itself, not found
   * among the children.
   */
  @NonNull
  public final LinearLayout ctlParentzire;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvone;

  private FragmentShareJjBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctlParentzire, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvcount, @NonNull TextView tvone) {
    this.rootView = rootView;
    this.ctlParentzire = ctlParentzire;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tvcount = tvcount;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareJjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent may be null and then only affects nothing but the
    // missing layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_share_jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareJjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A layout whose root is not a LinearLayout fails here
      // with ClassCastException rather than the missing-id error.
      LinearLayout ctlParentzire = (LinearLayout) rootView;

      // Lookups run in this order, and id is overwritten before each one, so after a break it
      // holds the id that failed.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextView tvcount = (TextView) rootView.findViewById(id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = (TextView) rootView.findViewById(id);
      if (tvone == null) {
        break missingId;
      }

      return new FragmentShareJjBinding((LinearLayout) rootView, ctlParentzire, imgClose,
          recyclerView, tvcount, tvone);
    }
    // Example: if img_close, recyclerView and tvcount are present but tvone is not, id is
    // R.id.tvone. The message then ends with that entry's full resource name in package:id/tvone
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
