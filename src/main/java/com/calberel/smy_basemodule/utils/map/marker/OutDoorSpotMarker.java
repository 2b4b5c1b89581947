/*
 * A floor-plan marker for one scenic spot, built from an inflated layout that shows the spot's
 * index and name. Clicking the view posts a MarkerClickEvent on the default EventBus with the list
 * position given at construction and the spot, so subscribers react rather than this class. Colour
 * changes only touch the index text.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 平面图上的景点（展厅）marker：显示序号和名称，点击时发 MarkerClickEvent（位置、景点）；
 * 正在讲解的景点为蓝色，其他为绿色
 */
public class OutDoorSpotMarker extends BaseMarker implements View.OnClickListener {

    private Activity activity;
    private View markerView;
    private TextView numTV;
    private TextView titleTV;
    private int position;

    public OutDoorSpotMarker(Activity activity, ScenicSpotsBean scenicSpotsBean, int position) {
        this.activity = activity;
        this.scenicSpotsBean = scenicSpotsBean;
        this.position = position;
        // Inflated without a parent; the image view's addMarker attaches it to its container
        // later.
        markerView = LayoutInflater.from(activity).inflate(R.layout.layout_marker_room_museum, null);
        numTV = markerView.findViewById(R.id.indexText);
        titleTV = markerView.findViewById(R.id.imageView);
        numTV.setText(String.valueOf(scenicSpotsBean.getIndex()));
        titleTV.setText(scenicSpotsBean.getName());
        markerView.setOnClickListener(this);
        // Every marker starts in the default colour until a caller switches it with setIconBlue.
        setIconGreen();
    }

    @Override
    public void onClick(View v) {
        MarkerClickEvent event = new MarkerClickEvent();
        event.setPosition(position);
        event.setScenicSpotsBean(scenicSpotsBean);
        EventBus.getDefault().post(event);
    }

    /**
     * Only the index text changes colour; the name text keeps its layout colour.
     */
    public void setIconBlue() {
        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }

    public void setIconGreen() {
        numTV.setTextColor(activity.getResources().getColor(R.color.green));
    }

    @Override
    public View getRootView() {
        return markerView;
    }

    /**
     * Always null for this marker type.
     */
    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    protected void remove(RelativeLayout container) {
        // Skips the call when either the view or the container is null.
        if (markerView != null && container != null)
            container.removeView(markerView);
    }
}
