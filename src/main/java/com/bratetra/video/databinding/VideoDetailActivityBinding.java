/*
 * Gives typed access to the views of the video_detail_activity layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and then call bind. bind looks up each
 * required view by id in a fixed order, keeping the current id in a local, and passes the results
 * to the private constructor. The root is stored twice, as the private rootView and as clt. The
 * first lookup that returns null ends binding with a NullPointerException that names that id.
 */
package com.bratetra.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.jzvd.MySpeedJzvdStd;
import com.bratetra.video.R;

public final class VideoDetailActivityBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as clt. It stays private and is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clVideoSelect;

  /**
   * Not found by id; bind takes it straight from the root, so it is the root view itself.
   */
  @NonNull
  public final LinearLayout clt;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as the player class from the shared base module, so callers can use its API without a
   * cast of their own.
   */
  @NonNull
  public final MySpeedJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout llAllLook;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recRecomm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXgtj;

  /**
   * Private, so the only way to build an instance is through bind, after all lookups have
   * succeeded. The body only copies each argument into its field.
   */
  private VideoDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTag, @NonNull ConstraintLayout clVideoSelect,
      @NonNull LinearLayout clt, @NonNull ImageView imgDz, @NonNull ImageView imgSc,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull MySpeedJzvdStd jzvdStd, @NonNull LinearLayout llAllLook,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull RecyclerView recRecomm, @NonNull RecyclerView rv, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAll, @NonNull TextView tvAuthor, @NonNull TextView tvClicks,
      @NonNull TextView tvCommentCnt, @NonNull TextView tvDzcount, @NonNull TextView tvIntro,
      @NonNull TextView tvSccount, @NonNull TextView tvSelect, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvShareNum, @NonNull TextView tvTitle, @NonNull TextView tvXgtj) {
    this.rootView = rootView;
    this.clTag = clTag;
    this.clVideoSelect = clVideoSelect;
    this.clt = clt;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.jzvdStd = jzvdStd;
    this.llAllLook = llAllLook;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llIntro = llIntro;
    this.llLike = llLike;
    this.llShare = llShare;
    this.recRecomm = recRecomm;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvAuthor = tvAuthor;
    this.tvClicks = tvClicks;
    this.tvCommentCnt = tvCommentCnt;
    this.tvDzcount = tvDzcount;
    this.tvIntro = tvIntro;
    this.tvSccount = tvSccount;
    this.tvSelect = tvSelect;
    this.tvSelectTitle = tvSelectTitle;
    this.tvShareNum = tvShareNum;
    this.tvTitle = tvTitle;
    this.tvXgtj = tvXgtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params. The caller is responsible for adding
    // getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent and
    // bind would search parent instead of the new root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.video_detail_activity, parent, false);
    if (attachToParent) {
      // Attaches only after inflation finishes. A null parent together with attachToParent true
      // throws NullPointerException on the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailActivityBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so the error path after the block can report which view
    // was missing.
    int id;
    // Breaking from this labeled block skips the constructor and jumps to the exception at the
    // end. Every failed lookup therefore shares one error path.
    missingId: {
      // findViewById searches the whole subtree below rootView, so views nested inside containers
      // such as scrollView are found directly from the root.
      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) rootView.findViewById(id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cl_video_select;
      ConstraintLayout clVideoSelect = (ConstraintLayout) rootView.findViewById(id);
      if (clVideoSelect == null) {
        break missingId;
      }

      // The root is cast here, after the first two lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only if cl_tag and cl_video_select were both found;
      // otherwise the missing-view error comes first.
      LinearLayout clt = (LinearLayout) rootView;

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      // A view with this id but of another class passes the null check and fails here with
      // ClassCastException, not with the missing-view message. The same holds for every cast in
      // this method.
      MySpeedJzvdStd jzvdStd = (MySpeedJzvdStd) rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.ll_all_look;
      LinearLayout llAllLook = (LinearLayout) rootView.findViewById(id);
      if (llAllLook == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = (LinearLayout) rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = (LinearLayout) rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rec_recomm;
      RecyclerView recRecomm = (RecyclerView) rootView.findViewById(id);
      if (recRecomm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A NestedScrollView accepts only one direct child, so the views found after this point may
      // sit inside it. They are still looked up from rootView, not from scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = (TextView) rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = (TextView) rootView.findViewById(id);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = (TextView) rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = (TextView) rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = (TextView) rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = (TextView) rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXgtj;
      TextView tvXgtj = (TextView) rootView.findViewById(id);
      if (tvXgtj == null) {
        break missingId;
      }

      // Runs only if every lookup above returned a view. The root is cast once more for the
      // private field, so getRoot() and clt return the same LinearLayout.
      return new VideoDetailActivityBinding((LinearLayout) rootView, clTag, clVideoSelect, clt,
          imgDz, imgSc, ivAvatar, ivBack, ivMenu, jzvdStd, llAllLook, llCollection, llComment,
          llIntro, llLike, llShare, recRecomm, rv, scrollView, tvAll, tvAuthor, tvClicks,
          tvCommentCnt, tvDzcount, tvIntro, tvSccount, tvSelect, tvSelectTitle, tvShareNum,
          tvTitle, tvXgtj);
    }
    // getResourceName turns the saved id into package:type/entry form. For example, a layout
    // missing only tv_share_num produces a message ending in id/tv_share_num, because every
    // earlier lookup succeeded and id was last set to R.id.tv_share_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
