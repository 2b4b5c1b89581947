/*
 * Builds the contents of AMap marker info windows from the object attached to each marker.
 * getInfoWindow returns null, so AMap keeps its default frame and calls getInfoContents. A
 * ScenicPointData marker gets a plain TextView with its name. Any other marker gets the
 * info-window layout, filled from the first broadcast point of its ScenicSpotsBean.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ScenicInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context context;
    private MainImageLoader imageLoader;
    ScenicDetailBean scenicDetailBean;
    public ScenicInfoWindowAdapter(Context context, ScenicDetailBean scenicDetailBean) {
        imageLoader = new MainImageLoader(context, ScenicInfoWindowAdapter.class.getName());
        this.context = context;
        this.scenicDetailBean = scenicDetailBean;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A scenic point needs only its name, so no layout is inflated for it.
        if (marker.getObject() instanceof MarkersBean.ScenicPointData){
            MarkersBean.ScenicPointData scenicPointData = (MarkersBean.ScenicPointData) marker.getObject();
            TextView textView = new TextView(context);
            textView.setText(scenicPointData.getName());
            return textView;
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_info_window, null);

            // Any marker object that is not a ScenicPointData is cast to ScenicSpotsBean, so a
            // marker carrying some other type throws ClassCastException here.
            ScenicSpotsBean spotsBean = (ScenicSpotsBean) marker.getObject();
            // With a null bean or no broadcast points, the inflated layout is returned with its
            // default contents.
            if (spotsBean != null && spotsBean.getBroadcast_points() != null    && spotsBean.getBroadcast_points().size() > 0){

                TextView txt = (TextView) view.findViewById(R.id.tv_name);
                txt.setText(spotsBean.getBroadcast_points().get(0).getName());
                TextView length = (TextView) view.findViewById(R.id.tv_duration);
                length.setText(spotsBean.getBroadcast_points().get(0).getAudio_time_str());

                ImageView iv = (ImageView) view.findViewById(R.id.iv_thumbnail);
                // Loads the first broadcast point's icon into the thumbnail with a corner radius
                // of 10.
                GlideWrapper.loadRounddedCornersImage(spotsBean.getBroadcast_points().get(0).getIcon_url(), iv,10);
            }
            return view;
        }
    }


}
