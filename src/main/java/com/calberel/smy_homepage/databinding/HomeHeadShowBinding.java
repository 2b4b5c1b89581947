/*
 * Wraps the home_head_show layout, whose root is a LinearLayout, and holds typed references to its
 * album list, title list, title view and nested big-show item. Either inflate method builds the
 * view tree and then hands it to bind. bind looks each child up by id, in a fixed order, before
 * the constructor stores them. After that the fields are final, so every reference stays tied to
 * the one view tree it was built from.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.ItemShowBigBinding;

public final class HomeHeadShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes in the same root object that also becomes cltParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  /**
   * Nested binding for the view found under show_item_big, so that item's own children are reached
   * through it rather than looked up again.
   */
  @NonNull
  public final ItemShowBigBinding showItemBig;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recAlbumRec, @NonNull RecyclerView recTitle,
      @NonNull ItemShowBigBinding showItemBig, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.showItemBig = showItemBig;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from the parent
    // but is not added yet; it is added explicitly only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadShowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the id that was just
    // tried, so only the first missing view in this order is reported.
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.show_item_big;
      View showItemBig = rootView.findViewById(id);
      if (showItemBig == null) {
        break missingId;
      }
      // The nested binding is made only after the null check, so bind never receives a null view.
      ItemShowBigBinding binding_showItemBig = ItemShowBigBinding.bind(showItemBig);

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadShowBinding((LinearLayout) rootView, cltParent, recAlbumRec, recTitle,
          binding_showItemBig, shtv);
    }
    // For example, if rec_album_rec is found but rec_title is not, id is rec_title here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
