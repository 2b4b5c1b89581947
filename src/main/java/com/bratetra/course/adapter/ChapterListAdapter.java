/*
 * Binds one chapter row of a course catalogue. The purchase flag and the chapter's trial flag pick
 * the trial tag, the play or lock icon and whether the intro link shows. The title is coloured by
 * selection, video chapters get a video marker, and the progress bar is filled from a stored
 * completion flag or a saved playback percent. The row's main area and intro view are registered
 * as child click targets, which CourseListAdapter handles.
 */
package com.bratetra.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.jzvd.JZUtils;
import com.bratetra.basecomponet.mmkv.VideoMMKV;
import com.bratetra.course.R;

/**
 * 课程目录
 */
public class ChapterListAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    TextView title;
    ChapterBean bean;
    boolean payed;
    /**
     * Static, so one value is shared by every instance. CourseListAdapter sets it to the audio id
     * of the chapter the user chose to play.
     */
    public static String cur_play_id = "";


    /**
     * The purchase flag is fixed for the adapter's lifetime. When true, every row shows the play
     * icon whatever its trial flag says.
     */
    public ChapterListAdapter(boolean payed) {
        super(R.layout.course_item_chapter2);
        this.payed = payed;

    }

    @Override
    protected void convert(BaseViewHolder helper, final ChapterBean bean) {

        // The fields bean and title only ever hold the row bound most recently, because each call
        // to convert overwrites them.
        this.bean = bean;
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_complete = (TextView) helper.getView(R.id.tv_complete);
        TextView tv_trial_tag = (TextView) helper.getView(R.id.tv_trial_tag);
        ImageView iconLock = (ImageView) helper.getView(R.id.iconLock);
        TextView tvIntro = (TextView) helper.getView(R.id.tvIntro);
        View video_tv = helper.getView(R.id.video_tv);
        helper.setText(R.id.tv_duration, bean.getDuration());
        if (payed) {//购买了
            tv_trial_tag.setVisibility(View.GONE);
            iconLock.setVisibility(View.VISIBLE);
            tvIntro.setVisibility(View.VISIBLE);
            iconLock.setImageResource(R.mipmap.icon_play_course);
        } else {//未购买
            // Only the exact string "1" counts as a trial. A null or any other value falls through
            // to the locked branch.
            if (bean.getIs_trial() != null && bean.getIs_trial().equals("1")) {
                tv_trial_tag.setVisibility(View.VISIBLE);
                iconLock.setVisibility(View.GONE);
                tvIntro.setVisibility(View.VISIBLE);

            } else {//不可试听
                tv_trial_tag.setVisibility(View.GONE);
                iconLock.setVisibility(View.VISIBLE);
                iconLock.setImageResource(R.mipmap.icon_lock_course);
                // INVISIBLE rather than GONE keeps the intro's space, so locked rows keep the same
                // layout as the others.
                tvIntro.setVisibility(View.INVISIBLE);
            }
        }
        title = helper.getView(R.id.tv_title);

        // Both branches set a colour, so a recycled row never keeps the colour of the chapter it
        // showed before: green when selected, dark grey otherwise.
        if (bean.isSelected()) {
            title.setTextColor(Color.parseColor("#40C17F"));
        } else {
            title.setTextColor(Color.parseColor("#333333"));
        }

        String type = bean.getMedia_type();
        // Only the exact media type "video" shows the marker. A null type is treated as non-video.
        if (type != null && type.equals("video")) {
            video_tv.setVisibility(View.VISIBLE);

            try {
                tv_title.setText(bean.getTitle());
            } catch (Exception e) {
                tv_title.setText(bean.getTitle());
            }
        } else {
            video_tv.setVisibility(View.GONE);
            tv_title.setText(bean.getTitle());
        }

        try {
            ProgressBar progress_bar = (ProgressBar) helper.getView(R.id.progress_bar);
            // Completion is stored per media URL, and "100" means fully played. Any exception in
            // this block is only printed, so the bar then keeps whatever it showed before.
            String videt_completed = VideoMMKV.get().getCourseCompleted(bean.getMedia_url());//视频是否播完
            if (videt_completed.equals("100")) {
                progress_bar.setProgress(100);
                tv_complete.setVisibility(View.VISIBLE);
            } else {
                tv_complete.setVisibility(View.INVISIBLE);
                long postion = JZUtils.getSavedProgressPercent(progress_bar.getContext(), bean.getMedia_url());
                XLog.e("postion==", "" + postion);
                // The saved percent is a long and is turned into an int through a string. For
                // example, a saved 42 sets the bar to 42.
                progress_bar.setProgress(Integer.parseInt("" + postion));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clicks on these two views arrive through the item child click listener, keyed by view
        // id.
        helper.addOnClickListener(R.id.main_layout);
        helper.addOnClickListener(R.id.tvIntro);

    }


}
