/*
 * Gives callers typed, ready references to every view of the dialog_smy_share layout. Each inflate
 * overload builds the view tree and passes its root to bind. bind resolves sixteen child ids in a
 * fixed order and calls the private constructor only after all of them are found. A returned
 * binding therefore never holds a null field, and a missing id ends in an exception rather than a
 * partly filled object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogSmyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareCircle;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final ImageView ivShareWeibo;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in and the non-null promise on each field holds; it just
   * stores the references it is handed.
   */
  private DialogSmyShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPic, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShareCircle, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareWechat, @NonNull ImageView ivShareWeibo,
      @NonNull LinearLayout llShareView, @NonNull TextView tvAuthor, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvFrom, @NonNull TextView tvLunar,
      @NonNull TextView tvNarration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivPic = ivPic;
    this.ivQrcode = ivQrcode;
    this.ivShareCircle = ivShareCircle;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.ivShareWeibo = ivShareWeibo;
    this.llShareView = llShareView;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFrom = tvFrom;
    this.tvLunar = tvLunar;
    this.tvNarration = tvNarration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true the inflater would return the
    // parent instead of the layout's own root, and bind would search the wrong view. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_smy_share, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if an id is missing the exception is thrown with the
      // root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmyShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The order of these checks decides
      // which id is reported when several are absent: with both iv_pic and tv_title gone, only
      // iv_pic is named.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_circle;
      ImageView ivShareCircle = rootView.findViewById(id);
      if (ivShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      ImageView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.ll_share_view;
      LinearLayout llShareView = rootView.findViewById(id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_narration;
      TextView tvNarration = rootView.findViewById(id);
      if (tvNarration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; if the view given to bind is not a
      // LinearLayout, this cast throws ClassCastException.
      return new DialogSmyShareBinding((LinearLayout) rootView, ivClose, ivDownload, ivPic,
          ivQrcode, ivShareCircle, ivShareQq, ivShareWechat, ivShareWeibo, llShareView, tvAuthor,
          tvDate, tvDay, tvFrom, tvLunar, tvNarration, tvTitle);
    }
    // Reached only through a break, so id holds the absent view's id; getResourceName turns it
    // into a full name such as package:id/iv_qrcode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
