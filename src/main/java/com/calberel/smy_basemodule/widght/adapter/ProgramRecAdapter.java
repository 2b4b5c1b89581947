/*
 * Binds promoted album entries into list rows built from R.layout.home_item_program_recommend2;
 * BaseQuickAdapter calls convert once per bound item. Each bind sizes the cover by the item's
 * width:height ratio, loads the cover and the author avatar through GlideWrapper, fills title,
 * clicks and upvote text, and joins editor nicknames. A row tap goes to the OnClickItem passed to
 * the constructor. headerSize only offsets the logged position. isPB and the imgviews list are
 * only stored and returned by accessors, and convert never reads SCALE.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ProgramRecAdapter extends BaseQuickAdapter<Promote_album_list, BaseViewHolder> {
    Activity activity;
    boolean isPB = false;
    private final float SCALE = 1.3333334f;
    private List<ImageView> imgviews;
    OnClickItem onClickItem;
    /**
     * Count of header rows ahead of the data, subtracted from the adapter position for logging;
     * e.g. adapter position 3 with headerSize 2 logs position=1.
     */
    private int headerSize;

    public ProgramRecAdapter(Activity context, OnClickItem listener) {
        super(R.layout.home_item_program_recommend2);
        activity = context;
        imgviews = new ArrayList<>();
        this.onClickItem = listener;
    }

    public int getHeaderSize() {
        return headerSize;
    }

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    /** With setPB, the property form callers use (`adapter.pb = true`). */
    public boolean getPB() {
        return isPB;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    /**
     * Only delegates to the base class, which calls convert.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Receives the bound item on a row tap; convert calls it without a null check, so a listener
     * has to be supplied.
     */
    public interface OnClickItem {
        void onClick(Promote_album_list item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Promote_album_list item) {
        Log.i("ProgramRec", "position=" + (helper.getAdapterPosition() - headerSize) + "--item.getTitle()=" + item.getTitle());
        // Set again on every bind so a recycled row reports the item it now shows.
        helper.getConvertView().setOnClickListener(v -> onClickItem.onClick(item));
        final ImageView img = helper.getView(R.id.img);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        // A zero side would give a ratio such as 0:300, so such items fall back to a square;
        // otherwise e.g. 600x400 gives "600:400" and ConstraintLayout derives the other side from
        // it.
        if (item.getWidth() == 0 || item.getHeight() == 0) {
            layoutParams.dimensionRatio = "1:1";
        } else {
            layoutParams.dimensionRatio = item.getWidth() + ":" + item.getHeight();
        }
        img.setLayoutParams(layoutParams);
        if (!StringUtils.isEmpty(item.getShow_destination_title())) {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, item.getShow_destination_title());
        } else {
            helper.setVisible(R.id.tv_city, false);
        }

        // Loading is posted to the view's message queue, so it runs after this bind returns and
        // after the new layout params were set; the first getImgs entry is preferred over
        // getImg_url when that list is non-empty.
        img.post(new Runnable() {
            @Override
            public void run() {
                if (item.getImgs() == null || item.getImgs().isEmpty()) {
                    GlideWrapper.loadImage(item.getImg_url(), img);
                } else {
                    String picUrl = item.getImgs().get(0).getImg_url();
                    GlideWrapper.loadImage(picUrl, img);
                }
            }
        });

        ImageView headImg = helper.getView(R.id.img_head);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt_str() + "");
        // With no editors, the item's own nick name and avatar are used; otherwise the first
        // editor's avatar is shown and every editor name is appended with a comma, e.g. A and B
        // give "A,B,".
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
        // The left icon shows icon_audio when getAudio_url is non-empty and icon_item_ej
        // otherwise.
        if (StringUtils.isEmpty(item.getAudio_url())) {
            helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_item_ej);
        } else {
            helper.setBackgroundRes(R.id.imgLeft, R.mipmap.icon_audio);
        }
        // Removes the single trailing comma left by the join, so "A,B," becomes "A,B".
        if (nickName.length() > 0 && nickName.endsWith(",")) {
            nickName = nickName.substring(0, nickName.length() - 1);
        }
        helper.setText(R.id.tv_nick_name, nickName);
    }
}
