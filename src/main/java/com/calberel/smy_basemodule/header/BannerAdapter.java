package com.calberel.smy_basemodule.header;

import android.content.Context;

import com.calberel.smy_basemodule.entity.Ad_info;

import java.util.List;

/**
 * The banner pages of the headers (an Ad_info per page: its picture, a play mark when it has a
 * video, the tapped index to the click listener): the same adapter as smy_guide's BannerAdapter.
 */
public class BannerAdapter extends com.calberel.smy_guide.adapter.BannerAdapter {

    public BannerAdapter(Context context, List<Ad_info> urlList) {
        super(context, urlList);
    }
}
