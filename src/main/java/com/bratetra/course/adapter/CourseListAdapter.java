/*
 * Renders a course's sections. Each section has a title and a nested, non-scrolling list of
 * chapters bound by a ChapterListAdapter. Every bind builds a fresh chapter adapter whose click
 * listeners close over that section's CourseBean. A chapter plays only if it is a trial ("1") or
 * the course is paid. In that case ChapterListAdapter.cur_play_id is updated, a ChapterSelectEvent
 * with the audio id is posted on EventBus, and trial plays are reported to Umeng analytics;
 * otherwise a toast is shown. The optional OnChapterClickListener hears the main-area and intro
 * clicks.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent;
import com.bratetra.course.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    Activity activity;
    /**
     * Passed to every nested adapter and used in the play check, so both always agree on whether
     * the course is paid.
     */
    boolean payed;

    public void setOnChapterClickListener(OnChapterClickListener onChapterClickListener) {
        this.onChapterClickListener = onChapterClickListener;
    }

    private OnChapterClickListener onChapterClickListener;

    public CourseListAdapter(Activity activity, boolean payed) {
        super(R.layout.course_item_chapter_section);
        this.activity = activity;
        this.payed = payed;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RecyclerView recyclerview = (RecyclerView) helper.getView(R.id.recyclerview);

        // Vertical scrolling is disabled so the nested list never scrolls itself; the outer list
        // does all the scrolling.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new adapter is created for each bind, so a recycled row never shows another section's
        // chapters.
        BaseQuickAdapter adapter = new ChapterListAdapter(payed);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(item.getChapter());

        // Handles taps on the chapter row as a whole.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list given to setNewData, so positions line up as
                // long as that list is unchanged.
                ChapterBean bean = item.getChapter().get(position);
                // Playback is allowed when the chapter is a trial or the course is paid. Example:
                // a paid course with trial flag "0" still plays.
                if ((bean.getIs_trial() != null && bean.getIs_trial().equals("1")) || payed) {
                    ChapterSelectEvent event = new ChapterSelectEvent();
                    event.setId(bean.getAudio_id());
                    // The shared id is updated before the event is posted, so it already names
                    // this chapter when the post happens.
                    ChapterListAdapter.cur_play_id = bean.getAudio_id();
                    EventBus.getDefault().post(event);

                    // Only trial chapters are reported to analytics, even when the course is paid.
                    if ("1".equals(bean.getIs_trial())) {
                        HashMap<String, String> maps = new HashMap<>();
                        maps.put("xuetang_kcxq_play", "试听播放name:" + bean.getTitle());
                        MobclickAgent.onEvent(activity, "xuetang_kcxq", maps);

                    }
                } else {
                    ToastUtil.showLongToast("非试听节目");
                }

            }
        });


        // Handles the two child views that ChapterListAdapter registers: main_layout and tvIntro.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterBean bean = item.getChapter().get(position);
                if (view.getId() == R.id.main_layout) {
                    if ((bean.getIs_trial() != null && bean.getIs_trial().equals("1")) || payed) {
                        ChapterSelectEvent event = new ChapterSelectEvent();
                        event.setId(bean.getAudio_id());
                        ChapterListAdapter.cur_play_id = bean.getAudio_id();

                        EventBus.getDefault().post(event);

                        if ("1".equals(bean.getIs_trial())) {
                            HashMap<String, String> maps = new HashMap<>();
                            maps.put("xuetang_kcxq_play", "试听播放name:" + bean.getTitle());
                            MobclickAgent.onEvent(activity, "xuetang_kcxq", maps);
                        }
                    } else {
                        ToastUtil.showLongToast("非试听节目");
                    }

                    // The listener gets the audio id after the play check whatever its outcome, so
                    // locked chapters are reported too.
                    if (onChapterClickListener != null) {
                        onChapterClickListener.onCurrentChapterAudioId(bean.getAudio_id());
                    }
                } else if (view.getId() == R.id.tvIntro) {//跳转介绍页
                    if (onChapterClickListener != null) {
                        onChapterClickListener.onCurrentChapterTxt(bean);
                    }
                }
            }
        });

    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    public void setImgviews(List<ImageView> imgviews) {
        this.imgviews = imgviews;
    }

    private List<ImageView> imgviews = new ArrayList<>();


    /**
     * Callback to the host: the audio id of a chapter whose main area was tapped, or the full
     * chapter when its intro was tapped.
     */
    public interface OnChapterClickListener {
        void onCurrentChapterAudioId(String audioId);

        void onCurrentChapterTxt(ChapterBean chapterBean);
    }
}
