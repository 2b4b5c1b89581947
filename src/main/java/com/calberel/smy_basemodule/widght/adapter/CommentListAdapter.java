/*
 * Shows comments as cards in a two-column feed. Each card loads the first attached file as a
 * rounded image whose height follows its aspect ratio, and also shows a city label, the text, the
 * author's avatar and name, and a like counter. Tapping a card hands its CommentBean to
 * OnClickItem. Tapping the counter flips the like locally and asks BaseViewModel to record it,
 * routing to login first when no user is signed in. hide_like hides the counter on every card.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentListAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    boolean isPB = false;
    private boolean hide_like = false;

    public boolean isHide_like() {
        return hide_like;
    }

    public void setHide_like(boolean hide_like) {
        this.hide_like = hide_like;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    Activity activity;
    BaseViewModel viewModel;
    private List<ImageView> imgviews;
    Drawable no_dz;
    Drawable is_dz;
    OnClickItem onClickItem;

    private int headerSize;

    private final float SCALE = 4.0f / 3.0f;

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    public void setHeaderSize(int i) {
        headerSize = i;
    }

    public CommentListAdapter(Activity activity, BaseViewModel viewModel,  OnClickItem onClickItem) {
        super(R.layout.home_item_program_recommend);
        this.activity = activity;
        this.viewModel = viewModel;
        imgviews = new ArrayList<>();
        // Both like icons are loaded once and shared by every card through upvote.
        no_dz = activity.getResources().getDrawable(R.mipmap.icon_dz);
        is_dz = activity.getResources().getDrawable(R.mipmap.icon_dest_ydz);
        this.onClickItem = onClickItem;
    }

    public CommentListAdapter(Activity activity, BaseViewModel viewModel,boolean hide_like, OnClickItem onClickItem) {
        super(R.layout.home_item_program_recommend);
        this.activity = activity;
        this.viewModel = viewModel;
        imgviews = new ArrayList<>();
        no_dz = activity.getResources().getDrawable(R.mipmap.icon_dz);
        is_dz = activity.getResources().getDrawable(R.mipmap.icon_dest_ydz);
        this.onClickItem = onClickItem;
        this.hide_like = hide_like;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        // The listener is set again on each bind so a recycled view reports its current item.
        holder.getConvertView().setOnClickListener((view -> {
            onClickItem.onClick(item);
        }));

        ImageView imageView = holder.getView(R.id.img);
        if (!StringUtils.isEmpty(item.getShow_destination_title())) {
            holder.setVisible(R.id.tv_city, true);
            holder.setText(R.id.tv_city, item.getShow_destination_title());
        } else {
            holder.setVisible(R.id.tv_city, false);
        }

        ImageView imgHead = holder.getView(R.id.img_head);
        holder.setVisible(R.id.imgLeft, false);
        // Needs at least one entry in getFile_list; an empty list throws IndexOutOfBoundsException
        // here.
        GlideWrapper.loadImage(item.getFile_list().get(0).getFile_url(), imageView);
        // A fresh token per bind, tagged on the view, lets the callback tell whether the view has
        // since been rebound to another comment. Stale results are dropped so they cannot
        // overwrite the newer image or size.
        final Object loadTag = new Object();
        imageView.setTag(R.id.img, loadTag);
        Glide.with(mContext)
                .asBitmap()
                .load(item.getFile_list().get(0).getFile_url())
                .apply(new RequestOptions().transform(new MultiTransformation(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(3)))))
                .into(new CustomTarget<Bitmap>() {
                    private Bitmap shown;

                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (imageView.getTag(R.id.img) != loadTag) {
                            return;
                        }
                        // Width is half the screen minus 18dp and height keeps the bitmap's ratio.
                        // On a 1080px screen at density 3 the width is 540-54 = 486px, so a
                        // 400x600 bitmap (ratio 0.667) gets a height of 729px.
                        float ratio = resource.getWidth() / (float) resource.getHeight();
                        int screenWidth = ScreenUtils.getScreenWidth();
                        screenWidth = screenWidth / 2 - ConvertUtils.dp2px(18);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = screenWidth;
                        params.height =(int) (screenWidth/ratio);
                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);
                        shown = resource;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Drawable current = imageView.getDrawable();
                        if (shown != null && current instanceof BitmapDrawable
                                && ((BitmapDrawable) current).getBitmap() == shown) {
                            imageView.setImageDrawable(placeholder);
                        }
                        shown = null;
                    }
                });
        holder.setText(R.id.tv_title, item.getContent());
        holder.setVisible(R.id.tv_clicks, false);
        GlideWrapper.loadRoundImage(item.getHead_img(), imgHead);
        holder.setText(R.id.tv_nick_name, item.getNickname());

        TextView tv_up = holder.getView(R.id.tv_upvote);
        Log.i("hide_like", "hide_like="+hide_like);
        // Only hides the counter; its click listener is still attached below.
        tv_up.setVisibility(hide_like ? View.GONE:View.VISIBLE);
        upvote(tv_up, item);
        tv_up.setOnClickListener((view) -> {
            // Signed-out users are sent to the login screen with a toast, and the like state is
            // left untouched.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                ToastUtil.showLongToast("未登录，请先登录...");
                return;
            }
            // Flips the flag, then moves the count by the new state: 0 to 1 adds one, 1 to 0
            // subtracts one. The bean and view change at once, and the id goes to the view model
            // as a string.
            item.setIs_like(item.getIs_like() == 1 ? 0 : 1);
            item.setLike_count(item.getIs_like() == 1 ? item.getLike_count() + 1 : item.getLike_count() - 1);
            viewModel.setCommentLike(item.getId() + "");
            upvote(tv_up, item);
        });


    }

    /**
     * Draws the count and picks the filled icon only when is_like is exactly 1; any other value
     * shows the empty icon.
     */
    private void upvote(TextView view, CommentBean item) {
        view.setText("" + item.getLike_count());
        if (item.getIs_like() == 1) {
            view.setCompoundDrawablesWithIntrinsicBounds(is_dz, null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(no_dz, null, null, null);
        }
    }

    public interface OnClickItem {
        void onClick(CommentBean bean);
    }

}
