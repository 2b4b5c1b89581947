/*
 * ListView adapter over ActivityEntity rows using the view-holder pattern. A new row is inflated
 * once and its holder is stored in the row's tag. Recycled rows take the holder from the tag. Each
 * bind sets the title, puts the entity in the image's tag, and loads main_pic through the
 * universal image loader singleton.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.ActivityEntity;
import com.jalvino.thailandtong.manager.DisplayImageOptionManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 攻略（活动）列表：每行一张封面图和标题；封面图的 tag 是该行的 ActivityEntity，点击时由页面从这里取
 */
public class StategyAdapter extends BaseAdapter {
    private Context mContext;
    private List<ActivityEntity> stategys;

    public StategyAdapter(Context context, List<ActivityEntity> stategys) {
        this.mContext = context;
        this.stategys = stategys;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return stategys == null ? 0 : stategys.size();
    }

    @Override
    public Object getItem(int position) {
        return stategys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StategyHolder holder;
        // Only new rows inflate and look up their views. Recycled rows reuse the holder saved in
        // their tag.
        if (convertView == null) {
            holder = new StategyHolder();
            // Inflated with no parent, so layout params from the item's root are not applied
            // against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stategy_list, null);
            holder.bgIv = convertView.findViewById(R.id.iv_stategy_bg);
            holder.nameTv = convertView.findViewById(R.id.tv_stategy_name);
            convertView.setTag(holder);
        } else {
            holder = (StategyHolder) convertView.getTag();
        }
        ActivityEntity entity = stategys.get(position);
        // Set on every bind, so a recycled row's image always carries the entity it now shows.
        holder.bgIv.setTag(entity);
        holder.nameTv.setText(entity.getName());
        // Loads asynchronously with the shared rectangle display options into the same ImageView,
        // which may be recycled.
        ImageLoader.getInstance().displayImage(entity.getMain_pic(), holder.bgIv, DisplayImageOptionManager.getRectangleImageOptions());
        return convertView;
    }

    /**
     * Keeps the two looked-up views so findViewById runs only once per inflated row.
     */
    class StategyHolder {
        ImageView bgIv;
        TextView nameTv;
    }
}
