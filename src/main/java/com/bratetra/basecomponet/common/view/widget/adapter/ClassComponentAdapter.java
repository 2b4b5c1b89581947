/*
 * Binds each ClassComponentBean to a row showing its cover and title, with the title in the
 * primary colour when the bean is checked. Taps go to a listener set through
 * setOnItemClickListene. Before filling each row, it reapplies AutoSize's density for a 375-unit
 * design along the side chosen by isBaseWidth.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import me.jessyan.autosize.AutoSize;

/**
 * 课堂白板底部的组件列表：封面与标题，选中项（check）为主题色；isBaseWidth 随横竖屏切换 AutoSize 的基准边
 */
public class ClassComponentAdapter extends BaseQuickAdapter<ClassComponentBean, BaseViewHolder> {

    private final Activity activity;
    /**
     * Read on every bind, so a change affects only rows bound after it.
     */
    public boolean isBaseWidth = true;
    private OnItemClickListener onItemClickListener;

    public ClassComponentAdapter(Activity activity) {
        super(R.layout.item_class_component);
        this.activity = activity;
    }

    public void setOnItemClickListene(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassComponentBean item) {
        AutoSize.autoConvertDensity(activity, 375, isBaseWidth);
        GlideWrapper.loadImage(item.getCover(), helper.getView(R.id.iv_cover));
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        tvTitle.setTextColor(ContextCompat.getColor(mContext, item.getCheck() ? R.color.colorPrimary : R.color.color_666666));
        // Each bind replaces the row's click listener, so a recycled row reports the bean it now
        // shows. Taps do nothing while no listener is set.
        helper.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onClick(item);
        });
    }

    public interface OnItemClickListener {
        void onClick(ClassComponentBean bean);
    }
}
