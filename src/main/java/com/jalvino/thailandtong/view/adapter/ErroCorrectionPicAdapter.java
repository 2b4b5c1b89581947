/*
 * Backs a picture grid. data holds local file paths, and the entry "1" stands for the add-picture
 * cell. pics keeps a PicBean for each added path, and the whole list is handed to the listener
 * when a picture is tapped. Taps on the add cell, on a picture and on its delete icon are
 * forwarded with the row position to AllOnClick, which must be set before any tap. add and
 * deletePic change both lists and refresh the whole grid. Because add inserts at index 0, the
 * newest picture is shown first and earlier entries shift one place right.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ErroCorrectionPicAdapter extends RecyclerView.Adapter<ErroCorrectionPicAdapter.StyleViewHolder> {
    private Context context;
    private List<String> data;
    private MainImageLoader imageLoader;
    private AllOnClick  allOnClick;
    private List<PicBean> pics = new ArrayList<>();

    public ErroCorrectionPicAdapter(Context context, List<String> mData) {
        this.context = context;
        this.data = mData;
        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    public StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_errorcorrection_pic, parent, false);
        return new StyleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final StyleViewHolder holder, final int position) {
        // "1" marks the "add picture" placeholder entry
        if (data.get(position).equals("1")) {
            holder.llAddpic.setVisibility(View.VISIBLE);
            holder.fl_pic.setVisibility(View.GONE);

        } else {
            holder.llAddpic.setVisibility(View.GONE);
            holder.fl_pic.setVisibility(View.VISIBLE);

            getLoacalBitmap(data.get(position));
            imageLoader.displayImageViewRound("file://" + data.get(position), holder.ivPic, 3);

        }

        // Listeners are set on every bind for all three views, hidden ones included, and capture
        // this bind's position. add and deletePic call notifyDataSetChanged, so every row is
        // rebound and the captured positions are kept current.
        holder.llAddpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allOnClick.addpic(position);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allOnClick    .deletepic(position);
            }
        });
        holder.fl_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole pics list is passed together with the tapped position.
                allOnClick.seepic(position,pics);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class StyleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAddpic;
        ImageView    ivPic;
        FrameLayout fl_pic;
        ImageView iv_delete;

        public StyleViewHolder(View itemView) {
            super(itemView);
            llAddpic = itemView.findViewById(R.id.ll_addpic);
            ivPic = itemView.findViewById(R.id.iv_pic);
            fl_pic = itemView.findViewById(R.id.fl_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface AllOnClick{
        void addpic(int position);
        void deletepic(int position);
        void seepic(int position, List<PicBean> pics);
    }

    public void setOnItemLisener(AllOnClick allOnClick) {
        this.allOnClick = allOnClick;
    }

    public void add(String s) {
        // Inserted at the front, so the new picture shows first. pics gets a matching PicBean with
        // an empty name at the same index 0.
        data.add(0, s);

        PicBean picBean=new PicBean();
        picBean.setName("");
        picBean.setPic_url(s);
        pics.add(0,picBean);
        notifyDataSetChanged();
    }

    public void deletePic(int position){
        // The entry is removed from data and, when present, from pics at the same index.
        data.remove(position);
        if (position < pics.size()) {
            pics.remove(position);
        }
        notifyDataSetChanged();


    }

    /**
     * Decodes the file at the given path into a Bitmap. A missing or unreadable file raises an
     * IOException that is caught, and null is returned. decodeStream itself returns null for data
     * it cannot decode. try-with-resources closes the stream either way.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }
}
