/*
 * Shows a comment's media as a grid of square thumbnails capped at count cells, and opens a
 * full-screen video player or a photo viewer when a cell is tapped. onBindViewHolder sizes each
 * cell from the screen width, puts a "+N" overlay on the last visible cell when entries were cut
 * off, and shows a play badge on video entries. A video tap plays only if setJzvdStd has supplied
 * a player beforehand, and for own comments it plays the URL given to setComment_video_url instead
 * of the entry's own. A photo tap passes the whole list, not just the visible cells, to
 * PhotoDetailActivity.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentPicListAdapter extends RecyclerView.Adapter<CommentPicListAdapter.ViewHolder> {

    private Context context;
    private List<Img_list> picList;
    private GridLayoutManager layoutManager;
    private boolean isMYComment = false;
    private boolean isGuide = false;
    /**
     * Only checked for null on a video tap; while it is unset, tapping a video thumbnail does
     * nothing.
     */
    MyJzvdStd jzvdStd;
    /**
     * Played in full screen for own comments and always passed to the photo viewer as an extra; it
     * stays null unless setComment_video_url is called.
     */
    private String comment_video_url;
    private MainImageLoader imageLoader;
    /**
     * Maximum number of cells shown, and the cell index plus one that carries the overflow
     * overlay; 9 unless the six-argument constructor sets it.
     */
    int count = 9;

    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader  =new MainImageLoader(context,context.getClass().getName());

    }

    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment,boolean isGuide) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader  =new MainImageLoader(context,context.getClass().getName());
        this.isGuide = isGuide;
    }
    /**
     * Same setup as the other two constructors plus a custom cell limit; the others leave count at
     * 9.
     */
    public CommentPicListAdapter(Context context, GridLayoutManager layoutManager, List<Img_list> picList, boolean isMYComment,boolean isGuide,int count) {
        this.context = context;
        this.picList = picList;
        this.layoutManager = layoutManager;
        this.isMYComment = isMYComment;
        imageLoader  =new MainImageLoader(context,context.getClass().getName());
        this.isGuide = isGuide;
        this.count = count;
    }

    public MyJzvdStd getJzvdStd() {
        return jzvdStd;
    }

    public void setJzvdStd(MyJzvdStd jzvdStd) {
        this.jzvdStd = jzvdStd;
    }

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_pic.getLayoutParams();
        int i = 75;
        if(isGuide){
            i = 46;
        }
        // Cell side in pixels: three cells per row from the screen width minus a margin of 75 dp,
        // or 46 dp in guide mode. For example, width 1080 with dp2px returning 225 gives (1080 -
        // 225) / 3 = 285.
        int height = (BaseApplicationOld.width - MyUtils.dp2px(context, i)) / 3;
        // Own comments outside guide mode shrink each cell by a further 20 pixels, so 285 becomes
        // 265.
        if(isMYComment && !isGuide) {
            height = height-20;
        }
        layoutParams.height = height;
        layoutParams.width = height;

        // The params object read from iv_pic is resized in place and then applied to lltparent,
        // making the cell container square at the computed side.
        holder.lltparent.setLayoutParams(layoutParams);

        // With count 9 and 12 entries, getItemCount returns 9, the cell at position 8 shows "+3",
        // and every other cell explicitly hides the overlay because holders are reused.
        if(position ==  count -1 &&  picList.size() > count){
            holder.tvnum.setText("+"+(picList.size() -  count));
            holder.cltzz.setVisibility(View.VISIBLE );
        }else {
            holder.cltzz.setVisibility(View.GONE );
        }

        // An entry counts as video if either flag equals 1; the click handler below uses the same
        // test to choose its action.
        if (picList.get(position).getIs_video_cover() == 1 || picList.get(position).getResource_type() ==1) {
            holder.imgPlay.setVisibility(View.VISIBLE);
        } else {
            holder.imgPlay.setVisibility(View.GONE);
        }

        GlideWrapper.display(picList.get(position).getFile_url(),holder.iv_pic,3);

        holder.iv_pic.setOnClickListener(v -> {

            if (picList.get(position).getIs_video_cover() == 1 || picList.get(position).getResource_type() ==1) {
                if (jzvdStd != null) {
                    // Progress saving is switched off before the full-screen player is launched.
                    Jzvd.SAVE_PROGRESS = false;
                    if (isMYComment) {
                        Jzvd.startFullscreen(context, MyJzvdStd.class, comment_video_url + "?uuid=2222", "");
                    } else {
                        Jzvd.startFullscreen(context, MyJzvdStd.class, picList.get(position).getFile_url() + "?uuid=2222", "");
                    }
                }
            } else {

                List<PicBean> photos = new ArrayList<>();
                if (picList == null) {
                    throw new NullPointerException("缺少必须的参数");
                }
                // Entries whose file_url is exactly "1" are left out of the viewer list, so the
                // start index drops by one for each such entry before the tapped one: entries [a,
                // "1", b] tapped at 2 give photos [a, b] and index 1.
                int photoPosition = position;
                for (int i1 = 0; i1 < picList.size(); i1++) {
                    if (!picList.get(i1).getFile_url().equals("1")) {
                        PicBean photo = new PicBean();
                        photo.setPic_url(picList.get(i1).getFile_url());
                        photos.add(photo);
                    } else if (i1 < position) {
                        photoPosition--;
                    }
                }

                Intent intent = new Intent(context, PhotoDetailActivity.class);
                // The list travels inside the Intent as a serialized ArrayList and holds every
                // entry that was not skipped, including those beyond the visible cells.
                intent.putExtra("photos", (Serializable) photos);
                intent.putExtra("comment_video_url", comment_video_url);
                intent.putExtra("position", photoPosition);
                context.startActivity(intent);
            }

        });
    }

    /**
     * Caps the rows at count; a null list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        if(picList!=null && picList.size() >  count){
           return count;
        }
        return picList == null ? 0 : picList.size();
    }


    /**
     * Caches each cell's views so binding avoids repeated lookups; cltzz is the overflow overlay,
     * tvnum shows its "+N" text, and imgPlay is the video badge.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvnum;
        ConstraintLayout lltparent,cltzz;
        ImageView iv_pic;
        ImageView imgPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvnum = itemView.findViewById(R.id.tvnum);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            lltparent = itemView.findViewById(R.id.lltparent);
            cltzz = itemView.findViewById(R.id.cltzz);

        }
    }

}
