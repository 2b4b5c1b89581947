/*
 * Shows a fading one-line text banner that flips every 3 seconds through titles built from
 * TradeInfo items, and reports a click on the item currently showing. setDatas stores the list and
 * rebuilds one TextView per item in the same order, so child index i matches datas.get(i); the
 * click handler depends on that match. setDataHomeString wraps plain strings into TradeInfo items
 * and goes through setDatas.
 */
package com.bratetra.basecomponet.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratetra.basecomponet.common.TourGuideBean;

import java.util.List;

/**
 * 导游首页的行业动态轮播：每 3 秒换一条标题，点击回调当前条目及其位置
 */
public class AppTextBannerView extends ViewFlipper {

    public interface ITextBannerItemClickListener {
        void onItemClick(TourGuideBean.TradeInfo item, int position);
    }

    private List<TourGuideBean.TradeInfo> datas;
    private ITextBannerItemClickListener listener;

    public AppTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        setOnClickListener(v -> {
            // The whole view is the click target. The displayed child index is used directly as
            // the position in datas, e.g. the third child showing reports datas.get(2) and 2.
            if (listener != null && datas != null && !datas.isEmpty()) {
                int i = getDisplayedChild();
                listener.onItemClick(datas.get(i), i);
            }
        });
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 首页搜索栏的关键词轮播：每个词作为一条标题
     */
    public void setDataHomeString(List<String> texts) {
        // A null list returns early and leaves the current items and flipping as they are, unlike
        // setDatas(null), which clears them.
        if (texts == null) {
            return;
        }
        List<TourGuideBean.TradeInfo> list = new java.util.ArrayList<>();
        for (String text : texts) {
            TourGuideBean.TradeInfo info = new TourGuideBean.TradeInfo();
            info.setTradeTitle(text);
            list.add(info);
        }
        setDatas(list);
    }

    public void setDatas(List<TourGuideBean.TradeInfo> datas) {
        this.datas = datas;
        // Stops the old flip cycle and removes the previous children so nothing from the earlier
        // list remains.
        stopFlipping();
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (TourGuideBean.TradeInfo info : datas) {
            TextView tv = new TextView(getContext());
            // Items with a null trade title show getName instead; a null string passed to
            // setDataHomeString falls through to it.
            tv.setText(info.getTradeTitle() != null ? info.getTradeTitle() : info.getName());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            addView(tv);
        }
        // One item stays still; only two or more items start flipping.
        if (datas.size() > 1) {
            startFlipping();
        }
    }
}
