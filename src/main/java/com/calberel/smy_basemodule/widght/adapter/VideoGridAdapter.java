/*
 * Fills a list-style view with video entries through the classic BaseAdapter. Each cell shows a
 * center-cropped, rounded cover, a title, a URL-decoded brief, and the author as "@name" and as a
 * nickname beside a round avatar. Cells are reused through convertView, with their child views
 * cached in a ViewHolder stored as the view's tag. The video list is the caller's own list, read
 * by position in getView, getItem and getItemId.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.showBigPhoto.VideoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class VideoGridAdapter extends BaseAdapter {

    private Activity activity;

    private List<VideoBean> vods = new ArrayList<>();

    /**
     * Stores the given list itself, replacing the empty default; passing null makes getCount
     * return 0.
     */
    public VideoGridAdapter(Activity activity, List<VideoBean> vods) {
        this.activity = activity;
        this.vods = vods;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means layout parameters on the root of item_grid_video
            // are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid_video, null);

            viewHolder = new ViewHolder();
            viewHolder.iv_image = convertView.findViewById(R.id.iv_image);
            viewHolder.tvtitle = convertView.findViewById(R.id.tvtitle);
            viewHolder.tvcontext = convertView.findViewById(R.id.tvcontext);
            viewHolder.tvzz = convertView.findViewById(R.id.tvzz);
            viewHolder.img_head =  convertView.findViewById(R.id.img_head);
            viewHolder.tv_nick_name = convertView.findViewById(R.id.tv_nick_name);
            convertView.setTag(viewHolder);
        } else {
            // A reused view already carries the ViewHolder set in the branch above, so the six
            // lookups run only once per cell.
            viewHolder = (ViewHolder) convertView.getTag();
        }



        VideoBean item = vods.get(i);

        String cover = item.getPic_url();

        //下载圆角网络图片
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(activity, 3))));


        // MultiTransformation applies in order: center-crop first, then round the corners of the
        // cropped image with a 3 dp radius converted to pixels.
        Glide.with(activity).load(cover).apply(options).into(viewHolder.iv_image);

        viewHolder.tvtitle.setText(item.getName());
        // Defaults to empty, so a missing brief leaves the text blank instead of showing a
        // recycled cell's text. URLDecoder turns %XX escapes into UTF-8 characters and '+' into a
        // space, so "a+b%21" becomes "a b!". The catch only covers an unknown charset name.
        String brief = "";
        try {
            if(!StringUtils.isEmpty(item.getBrief())){
                brief = URLDecoder.decode(item.getBrief(), "UTF-8");
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        viewHolder.tvcontext.setText(brief);

        // Only the "@author" line is hidden for an empty author; its text is still set below, and
        // the nickname view stays visible either way.
        if (StringUtils.isEmpty(item.getAuthor())) {
            viewHolder.tvzz.setVisibility(View.GONE);
        } else {
            viewHolder.tvzz.setVisibility(View.VISIBLE);
        }
        viewHolder.tvzz.setText("@" + item.getAuthor());
        viewHolder.tv_nick_name.setText(item.getAuthor());
        GlideWrapper.loadRoundImage(item.getAvatar_url(), viewHolder.img_head);

        return convertView;
    }

    @Override
    public int getCount() {
        // Handles a null list passed to the constructor.
        if(vods == null){
            return 0 ;
        }
        return vods.size();
    }

    @Override
    public Object getItem(int i) {
        return vods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from VideoBean's hashCode. hasStableIds is not overridden, so BaseAdapter
        // reports false.
        return vods.get(i).hashCode();
    }

    /**
     * Caches one cell's child views. As a non-static inner class, each instance also holds a
     * reference to the adapter.
     */
    class ViewHolder {
        public ImageView iv_image;
        public TextView tvtitle;
        public TextView tvcontext;
        public TextView tvzz;
        public ImageView img_head;
        public TextView tv_nick_name;
    }
}
