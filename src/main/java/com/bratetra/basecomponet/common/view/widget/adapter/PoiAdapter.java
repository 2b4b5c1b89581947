package com.bratetra.basecomponet.common.view.widget.adapter;

import android.content.Context;

/**
 * 景区地图的 POI 分类页签，与 PoiNewAdapter 相同
 */
public class PoiAdapter extends PoiNewAdapter {

    public PoiAdapter(Context context) {
        super(context);
    }
}
