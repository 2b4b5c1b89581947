/*
 * Grid adapter for picking comment images: it shows the chosen LocalMedia items followed by one
 * add cell while fewer than selectMax are chosen. Cells are square, sized as screen width minus
 * viewSpacing divided by the span count, except in a single-image grid, where the one picture is
 * sized from its own dimensions. Tapping the add cell calls onAddPicClickListener and tapping a
 * picture calls OnItemClickListener. The delete button removes the item from the held list and
 * restores the add cell when needed. setEnabled(false) hides the add cell and ignores its taps.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Description: 评论 GridView
 */
public class CommentGridImageAdapter extends RecyclerView.Adapter<CommentGridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private boolean isEnabled = true;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit of pictures; once the list reaches it, the add cell is dropped from the item
     * count.
     */
    private int selectMax = 10;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    /**
     * Square side in pixels, computed on the first bind and then reused; zero means not yet
     * computed.
     */
    private int itemWidth;
    /**
     * 整体宽度中扣除的间距
     */
    private int viewSpacing;
    /**
     * 每行几个
     */
    private int SPAN_COUNT;

    public List<LocalMedia> getList() {
        return list;
    }

    public CommentGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        SPAN_COUNT = 5;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        viewSpacing =  SizeUtils.dp2px(60);
    }

    /**
     * Only affects cell size if called before the first bind, because itemWidth is cached once
     * computed.
     */
    public void setSpanCount(int spanCount){
        SPAN_COUNT = spanCount;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean is) {
        isEnabled = is;
    }

    public int getViewSpacing() {
        return viewSpacing;
    }

    /**
     * Takes dp and stores pixels, while the constructor default is already converted. Like the
     * span count, it only changes cell size before the first bind.
     */
    public void setViewSpacing(int viewSpacing) {
        this.viewSpacing = SizeUtils.dp2px(viewSpacing);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * The adapter keeps this reference and the delete button removes from it directly, so the
     * caller's list shrinks too.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 3 pictures and selectMax 10 there are 4 cells, the last being the add cell; with 10
        // pictures there are 10 cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public CommentGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.gv_filter_image_comment, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 判断是否显示添加的item
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits at the position equal to the picture count, just after the last
        // picture; getItemCount only creates that position while the list is below selectMax.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    @TargetApi(17)
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // With a 1080px screen, viewSpacing 180px (60dp at density 3) and span 5, each cell is
        // (1080-180)/5 = 180px.
        if(itemWidth == 0){
            itemWidth = (screenWidth - viewSpacing) / SPAN_COUNT;
            Log.i("onBindViewHolder", "onBindViewHolder itemWidth=" + itemWidth);
        }

        ViewGroup.LayoutParams params = holder.container.getLayoutParams();
        // Every bind resets the container to the square size, since holders are recycled between
        // add cells and pictures of different sizes.
        params.width = params.height = itemWidth;
        holder.container.setLayoutParams(params);
        if (getItemViewType(position) == TYPE_CAMERA) {
            // When disabled, the add cell collapses to 0x0 and GONE so it takes no grid space; the
            // click handler below still ignores taps.
            if(!isEnabled){
                holder.mImg.setVisibility(View.GONE);
                holder.container.setVisibility(View.GONE);
                ViewGroup.LayoutParams params2 = holder.container.getLayoutParams();
                params2.width = 0;
                params2.height = 0;
                holder.container.setLayoutParams(params2);

            } else {
                holder.mImg.setVisibility(View.VISIBLE);
                holder.container.setVisibility(View.VISIBLE);
            }
            holder.mImg.setOnClickListener((v)->{
                if(!isEnabled){
                    return;
                }
                mOnAddPicClickListener.onAddPicClick();
            });
            // The add cell never shows a delete button.
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            holder.llDel.setOnClickListener((v) -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回-1，直接使用会造成数据下标越界，
                // 故这里对index判断处理;
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; it comes back after the last picture.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds from the removed index onward so the remaining holders pick up their
                    // shifted positions.
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // With one allowed picture, the width is clamped between a third of the screen and
            // screen minus spacing, and the height follows the media's aspect ratio. With a 1080px
            // screen and 180px spacing: 600x800 media gives 600x800; width 200 is raised to 360
            // with height 360*h/200; width 0 gives 360x360.
            if(selectMax == 1){
                // item 重设宽高: 限制最大值、最小值
                int maxSpacing = (screenWidth - viewSpacing);
                int minSpacing = screenWidth / 3;
                int space  = media.getWidth();
                if(space < maxSpacing){
                    maxSpacing = space;
                }
                if(maxSpacing <= minSpacing){
                    maxSpacing = minSpacing;
                }
                params.width = maxSpacing;
                params.height = media.getWidth() > 0 ? maxSpacing * media.getHeight() / media.getWidth() : maxSpacing;
                holder.container.setLayoutParams(params);
            }
            int mimeType = media.getChooseModel();
            String path = "";
            // A compressed file wins whenever present, a cut-only item uses its cut path, and
            // otherwise the original path is used.
            if(media.isCut() && !media.isCompressed()){
                // 裁剪过,没有压缩过,取裁剪后的路径
                path = media.getCutPath();
            }else if(media.isCompressed() || (media.isCut() && media.isCompressed())){
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }else{
                // 原图
                path = media.getPath();
            }

            // Audio items show a fixed placeholder instead of loading a thumbnail.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(com.luck.picture.lib.R.drawable.picture_audio_placeholder);
            } else {
                String finalPath = "";
                // A non-empty cut path overrides the choice above, so for a cut and compressed
                // item the cut path is what gets loaded.
                if(!TextUtils.isEmpty(media.getCutPath())){
                    finalPath = media.getCutPath();
                }else{
                    finalPath = path;
                }
                GlideWrapper.loadRounddedCornersImage(finalPath, holder.mImg, 5);
            }
            // The listener is read at bind time; one set later only applies to cells bound after
            // that.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(index, v);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Holds the sized container, the thumbnail and the delete button from gv_filter_image_comment,
     * the one layout inflated for both view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        FrameLayout llDel;
        FrameLayout container;

        public ViewHolder(View view) {
            super(view);
            container =  view.findViewById(R.id.social_ideal_imag_item);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
