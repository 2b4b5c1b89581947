/*
 * Binds short-video entries into a staggered grid card. The card shows a cover sized to the
 * picture's aspect ratio, the author's round avatar, a title, a like count and a nickname. A tap
 * on the card goes to the OnClickItem callback passed in at construction, with the current adapter
 * position. A tap on the header opens the guider's homepage when the entry has a guider.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.HomeVideoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class GoldSayStaggerAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    Activity activity;

    boolean isPB = false;

    private int headerSize;

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }


    /**
     * Created empty in the constructor and exposed through the getter.
     */
    private List<ImageView> imgviews;

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    OnClickItem onClickItem;

    public GoldSayStaggerAdapter(Activity activity, OnClickItem onClickItem) {
        super(R.layout.home_item_gold_say);
        this.activity = activity;
        imgviews = new ArrayList<>();
        this.onClickItem = onClickItem;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean videoBean) {
        helper.getConvertView().setOnClickListener(v -> {
            // The position is read from the holder at click time, so it stays correct after items
            // above it move.
            onClickItem.onClick(videoBean, helper.getAdapterPosition());
        });
        helper.getView(R.id.cl_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with no guider (id 0 or less) ignore header taps.
                if (videoBean.getGuider_id() > 0){
                    AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity").withString("id", "" + videoBean.getGuider_id()).navigation(activity);
                }
            }
        });
        ImageView imageView = helper.getView(R.id.img);

        // Sizing is posted so it runs after layout, when getWidth returns the real width. Before
        // layout the width can be 0, which would give the image a height of 0.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                float ra = 1;
                // The ratio stays 1 (square) unless both dimensions are positive, which also
                // avoids dividing by a zero height. Example: w 400 and h 300 give a ratio of about
                // 1.33, so a view 300px wide gets a height of 225.
                if (videoBean.getPic_size().getW() > 0 && videoBean.getPic_size().getH() > 0){
                    ra = (float) videoBean.getPic_size().getW() / videoBean.getPic_size().getH();
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = (int) (imageView.getWidth() / ra);
                imageView.setLayoutParams(params);

                // The image is loaded only after the height is set, so the view already has its
                // final size when it is filled.
                GlideWrapper.loadImage(videoBean.getPic_url(), imageView);
            }
        });

        ImageView imgHead = helper.getView(R.id.img_head);
        GlideWrapper.loadRoundImage(videoBean.getHeaderimg(), imgHead);

        helper.setText(R.id.tv_title, videoBean.getTitle());

        // A preformatted like string is preferred. When it is null or empty, the raw number is
        // shown instead.
        if (TextUtils.isEmpty(videoBean.getLike_count_str())){
            helper.setText(R.id.tv_upvote, ""+videoBean.getLike_count());
        } else {
            helper.setText(R.id.tv_upvote, videoBean.getLike_count_str());
        }

        String nickname = videoBean.getNickname();

        // One trailing comma is stripped, e.g. "abc," becomes "abc". A null or empty nickname
        // passes through unchanged.
        if (nickname!=null && nickname.length()>0 && nickname.endsWith(",")){
            nickname = nickname.substring(0, nickname.length()-1);
        }

        helper.setText(R.id.tv_nick_name, nickname);

    }

    /**
     * Callback for card taps; it receives the bound bean and its adapter position.
     */
    public interface OnClickItem {
        public void onClick(HomeVideoBean videoBean, int pos);

    }
}
