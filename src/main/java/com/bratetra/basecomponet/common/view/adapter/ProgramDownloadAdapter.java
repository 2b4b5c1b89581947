/*
 * Binds FM audio rows for choosing programs to download. In culture mode, a row the user cannot
 * hear (not VIP and is_listen 0) is greyed out, flagged as not downloadable on the item itself,
 * and gets the cross icon. Other rows are restored to their original text colours and background.
 * Then the check icon, row clickability and status text are set from the check flag and status
 * code. defaultTextColors saves each TextView's first-seen colours in a view tag so that recycled
 * rows can be restored after being greyed.
 */
package com.bratetra.basecomponet.common.view.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class ProgramDownloadAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {

    /**
     * Set by the caller; when true, rows are checked against VIP status and listening permission.
     */
    private boolean isCultue;

    public ProgramDownloadAdapter() {
        super(R.layout.fm_item_pro_dow);
    }

    public boolean isCultue() {
        return isCultue;
    }

    public void setCultue(boolean cultue) {
        isCultue = cultue;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {
        ConstraintLayout layout = helper.getView(R.id.cl);
        ImageView checkBox = helper.getView(R.id.cb_qx);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_size, DataUtil.bToMb(item.getAudio_size(),"") +"M");
        TextView tvDiswloadStatus = helper.getView(R.id.tv_download);
        // These must be read before any setTextColor in this bind. On a view's first bind they
        // save its XML colours, and later binds reuse the saved ones.
        ColorStateList titleColors = defaultTextColors(helper.getView(R.id.tv_title));
        ColorStateList sizeColors = defaultTextColors(helper.getView(R.id.tv_size));
        ColorStateList statusColors = defaultTextColors(tvDiswloadStatus);
        //是否需会员并且不是会员,未试听
        if (isCultue && !BaseApplicationOld.isVip && item.getIs_listen()==0){
            checkBox.setBackgroundResource(R.mipmap.icon_select_x);
            helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext,R.color.color_80333333));
            helper.setTextColor(R.id.tv_size,ContextCompat.getColor(mContext,R.color.color_80999999));
            tvDiswloadStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_80999999));
            layout.setBackgroundResource(R.drawable.shape_corner5_e6ffffff);
            // The flag is written onto the bean on each bind, and the final check in this method
            // reads it.
            item.setNot_can_download(1);
        }else {
            // Title and size get only their default colour, while the status text gets back its
            // full colour state list.
            helper.setTextColor(R.id.tv_title, titleColors.getDefaultColor());
            helper.setTextColor(R.id.tv_size, sizeColors.getDefaultColor());
            tvDiswloadStatus.setTextColor(statusColors);
            layout.setBackgroundResource(R.drawable.bg_white_oval5);
            item.setNot_can_download(0);
        }

        // A selected downloaded row shows icon_select3 and is not clickable. A selected row with
        // any other status shows icon_select2 and hides its status text.
        if (item.isCheck()){
            if (item.getDownloadStatus() == 5) {
                checkBox.setBackgroundResource(R.mipmap.icon_select3);
                helper.getView(R.id.cl).setClickable(false);
            }else {
                helper.getView(R.id.cl).setClickable(true);
                checkBox.setBackgroundResource(R.mipmap.icon_select2);
                tvDiswloadStatus.setVisibility(View.GONE);
            }

        }else {
            helper.getView(R.id.cl).setClickable(true);
            // For an unselected row, status 5 shows "已下载", status 3 or 4 shows "下载中...", and
            // status 2 hides the text. Any other code leaves the text as the recycled view had it.
            if (item.getDownloadStatus() != 2) {
                if (item.getDownloadStatus()==5){
                    tvDiswloadStatus.setText("已下载");
                    checkBox.setBackgroundResource(R.mipmap.icon_select3);
                    tvDiswloadStatus.setVisibility(View.VISIBLE);
                }
                if (item.getDownloadStatus()==4||item.getDownloadStatus()==3){
                    tvDiswloadStatus.setText("下载中...");
                    checkBox.setBackgroundResource(R.mipmap.icon_select1);
                    tvDiswloadStatus.setVisibility(View.VISIBLE);

                }
            } else {
                checkBox.setBackgroundResource(R.mipmap.icon_select1);
                tvDiswloadStatus.setVisibility(View.GONE);
            }
        }
        // A row that may not be downloaded keeps its not-allowed icon whatever its status.
        if (item.getNot_can_download() == 1) {
            checkBox.setBackgroundResource(R.mipmap.icon_select_x);
        }
    }

    /**
     * Each view has its own tags, so using the title id as the key for all three views does not
     * clash.
     */
    private static ColorStateList defaultTextColors(TextView view) {
        Object tag = view.getTag(R.id.tv_title);
        if (tag == null) {
            tag = view.getTextColors();
            view.setTag(R.id.tv_title, tag);
        }
        return (ColorStateList) tag;
    }
}
