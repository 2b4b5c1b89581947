/*
 * Binds promoted album entries into two-column grid cells built from
 * R.layout.home_item_program_recommend_fm, with BaseQuickAdapter calling convert per item. convert
 * first shows or hides four spacer views by the item's index after the header rows, so left and
 * right columns get mirrored gaps. When isPB is set it also fixes the cover size, then loads the
 * cover and avatar through GlideWrapper and fills text and the joined editor nicknames. A row tap
 * goes to the OnClickItem given at construction. setHeaderSize and setPB only affect rows bound
 * after they are called.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.uiframework.widget.capcha.Utils;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecFMAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {
    Activity activity;
    boolean isPB = false;
    private final float SCALE = 1.3333334f;
    private List<ImageView> imgviews;
    OnClickItem onClickItem;
    /**
     * Rows before the first data item; subtracted from the adapter position to get the index that
     * picks the column pattern.
     */
    private int headerSize;

    public ProgramRecFMAdapter(Activity context, OnClickItem listener) {
        super(R.layout.home_item_program_recommend_fm);
        activity = context;
        imgviews = new ArrayList<>();
        this.onClickItem = listener;
    }

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public interface OnClickItem {
        void onClick(Promote_album_list item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Promote_album_list item) {
        // In BaseQuickAdapter's holder, setGone(id, true) keeps a view visible and false sets it
        // GONE. Index 1 gets the same pattern as the odd branch below. Example: headerSize 1 and
        // adapter position 3 give index 2, even, so leftMarginView and middleRightMarginView show.
        int position = helper.getAdapterPosition() - headerSize;
        if (position == 1) {
            helper.setGone(R.id.leftMarginView, false);
            helper.setGone(R.id.middleLeftMarginView, true);
            helper.setGone(R.id.middleRightMarginView, false);
            helper.setGone(R.id.rightMarginView, true);
        } else if (position % 2 == 0) {
            LogUtil.logI("左边视图:" + position + " headerSize:" + headerSize);
            helper.setGone(R.id.leftMarginView, true);
            helper.setGone(R.id.middleLeftMarginView, false);
            helper.setGone(R.id.middleRightMarginView, true);
            helper.setGone(R.id.rightMarginView, false);

        } else {
            LogUtil.logI("右边视图:" + position);
            helper.setGone(R.id.leftMarginView, false);
            helper.setGone(R.id.middleLeftMarginView, true);
            helper.setGone(R.id.middleRightMarginView, false);
            helper.setGone(R.id.rightMarginView, true);
        }


        helper.getConvertView().setOnClickListener(v -> onClickItem.onClick(item));
        ImageView img = helper.getView(R.id.img);
        // Only with isPB set does the cover get an explicit size: half the screen width less 15dp,
        // with height from the item's aspect ratio.
        if (isPB) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) img.getLayoutParams();

            // Example: width 1080 and 15dp at 45px give (1080 - 45) / 2, about 517.
            final float imageWidth = (BaseApplicationOld.width - Utils.dp2px(activity, 15)) / 2;

            params.width = (int) imageWidth;
            float imgRatio = 1;
            // imgRatio stays 1 only if the division throws; a zero height gives Infinity or NaN
            // instead, and the height check below catches both.
            try {
                imgRatio = (float) item.getWidth() / item.getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.height = (int) (imageWidth / imgRatio);
            // Caps height at SCALE times the width and also handles a zero height. Example: width
            // 517 and a 300x600 image give height 1034; 1034/517 = 2 > 1.333, so height becomes
            // 689.
            if (params.height * 1f / imageWidth > SCALE || params.height == 0) {
                params.height = (int) (imageWidth * SCALE);
            }
            img.setLayoutParams(params);
        }

        if (!StringUtils.isEmpty(item.getCity_name())) {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, item.getCity_name());
        } else {
            helper.setVisible(R.id.tv_city, false);
        }
        ImageView headImg = helper.getView(R.id.img_head);

        // Covers load with a corner argument of 3, preferring the first getImgs entry over
        // getImg_url.
        if (item.getImgs() == null || item.getImgs().isEmpty()) {
            GlideWrapper.loadRoundImage(mContext, item.getImg_url(), img, 3);
        } else {
            GlideWrapper.loadRoundImage(mContext, item.getImgs().get(0).getImg_url(), img, 3);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt_str() + "");
        // No editors means the item's own nick name and avatar; otherwise the first editor's
        // avatar and every editor name followed by a comma.
        String nickName = "";
        if (item.getEditors() == null || item.getEditors().isEmpty()) {
            nickName = item.getNick_name();
            GlideWrapper.loadRoundImage(item.getAvatar_url(), headImg);
        } else {
            GlideWrapper.loadRoundImage(item.getEditors().get(0).getThird_img(), headImg);
            for (int i = 0; i < item.getEditors().size(); i++) {
                nickName = nickName + item.getEditors().get(i).getNick_name() + ",";
            }
        }

        // icon_audio marks items with a non-empty audio URL; the rest get icon_item_ej.
        if (StringUtils.isEmpty(item.getAudio_url())) {
            helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_item_ej);
        } else {
            helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_audio);
        }
        try {
            // Drops the trailing comma of the join, e.g. "A,B," becomes "A,B".
            if (nickName.length() > 0 && nickName.endsWith(",")) {
                nickName = nickName.substring(0, nickName.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_nick_name, nickName);
    }

}
