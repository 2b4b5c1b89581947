/*
 * Adds nothing to VideoListAdapter2 and passes the activity straight through.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;

/**
 * 视频列表，与 VideoListAdapter2 相同
 */
public class VideoListAdapter extends VideoListAdapter2 {

    public VideoListAdapter(Activity activity) {
        super(activity);
    }
}
