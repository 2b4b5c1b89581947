/*
 * Shows picked LocalMedia pictures in a grid, followed by one add cell while fewer than selectMax
 * pictures are present. getItemCount adds that cell, getItemViewType puts it at the position equal
 * to the picture count, and onBindViewHolder draws both kinds of cell from one layout by switching
 * view visibility. Add cells pass clicks to onAddPicClickListener. Picture cells get a delete
 * button that removes the picture from the list and notifies the grid, and an optional item click
 * listener. setList keeps the caller's list object, so a delete here changes that same list.
 * isEnabled hides the add cell and delete buttons and blocks add clicks.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class GoodsGridImageAdapter extends RecyclerView.Adapter<GoodsGridImageAdapter.ViewHolder> {
    /**
     * This stays 0 until the first bind, then it is cached, so setViewSpacing and setSpanCount
     * change cell size only if they are called before that bind.
     */
    private int itemWidth;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * This is in pixels and is taken off the screen width before the width is split into columns.
     */
    private int viewSpacing;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list holds this many pictures, the add cell is no longer counted.
     */
    private int selectMax = 9;
    /**
     * This is passed to the image loader, and the exact value 10 also changes the background of
     * the delete button.
     */
    public int roundingRadius = 5;
    private int SPAN_COUNT = 3;
    private boolean isEnabled = true;
    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;

    public List<LocalMedia> getList() {
        return list;
    }

    public GoodsGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        viewSpacing = SizeUtils.dp2px(60);
    }

    public void setRoundingRadius(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    public void setSpanCount(int spanCount) {
        SPAN_COUNT = spanCount;
    }

    /**
     * When true, the add cell shows layout_add_style_2, and otherwise it shows ivAdd.
     */
    private boolean enableAddStyle2 = false;

    public boolean isEnableAddStyle2() {
        return enableAddStyle2;
    }

    public void setEnableAddStyle2(boolean enableAddStyle2) {
        this.enableAddStyle2 = enableAddStyle2;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getViewSpacing() {
        return viewSpacing;
    }

    /**
     * The value is in dp and is stored in px, so getViewSpacing returns pixels.
     */
    public void setViewSpacing(int dp) {
        this.viewSpacing = SizeUtils.dp2px(dp);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * This does not notify the grid, so the new list appears on the next notify call.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, four pictures give 5 items and nine pictures give 9, with
        // no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();

    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // size is the picture count, so for an empty list position 0 is the add cell.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        int screenWith = ScreenUtils.getScreenWidth();

        // For example, a 1080 px screen at density 3 has the default spacing of 180 px, which with
        // 3 columns gives (1080 - 180) / 3 = 300 px cells.
        if (itemWidth == 0) {
            //calculations image view width here
            itemWidth = (screenWith - viewSpacing) / SPAN_COUNT;
            Log.i("onBindViewHolder", "onBindViewHolder itemWidth=" + itemWidth);

        }
        // Every cell starts as a square here, and single-pick pictures resize it further down.
        ViewGroup.LayoutParams lp = viewHolder.container.getLayoutParams();
        lp.height = itemWidth;
        lp.width = itemWidth;
        viewHolder.container.setLayoutParams(lp);

        if (roundingRadius == 10) {
            viewHolder.llDel.setBackgroundResource(R.drawable.shape_corner_0_10_0_5_80000000);
        }

        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            if (isEnableAddStyle2()) {
                viewHolder.layout_add_style_2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivAdd.setVisibility(View.VISIBLE);
            }
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.container.setVisibility(View.VISIBLE);
            // A disabled add cell is collapsed to 0x0 as well as hidden, so it takes no room in
            // the grid.
            if (!isEnabled) {
                if (isEnableAddStyle2()) {
                    viewHolder.layout_add_style_2.setVisibility(View.GONE);
                } else {
                    viewHolder.ivAdd.setVisibility(View.GONE);
                }

                viewHolder.mImg.setVisibility(View.GONE);
                viewHolder.container.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp_container = viewHolder.container.getLayoutParams();
                lp_container.width = 0;
                lp_container.height = 0;
                viewHolder.container.setLayoutParams(lp_container);
            }
            // All three add views call the same listener, and clicks made while the grid is
            // disabled are dropped.
            viewHolder.ivAdd.setOnClickListener(view -> {
                if (!isEnabled) {
                    return;
                }
                mOnAddPicClickListener.onAddPicClick();
            });
            viewHolder.layout_add_style_2.setOnClickListener(view -> {
                if (!isEnabled) {
                    return;
                }
                mOnAddPicClickListener.onAddPicClick();
            });
            viewHolder.mImg.setOnClickListener(view -> {
                if (!isEnabled) {
                    return;
                }
                mOnAddPicClickListener.onAddPicClick();
            });
            // INVISIBLE keeps the delete button's space in the layout.
            viewHolder.llDel.setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may have shown the add view before, so it is hidden again.
            if (isEnableAddStyle2()) {
                viewHolder.layout_add_style_2.setVisibility(View.GONE);
            } else {
                viewHolder.ivAdd.setVisibility(View.GONE);
            }

            viewHolder.llDel.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);
            viewHolder.llDel.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, because
                // earlier deletes shift later pictures.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid had no add cell; it comes back after the last picture.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Cells from the removed index onward are rebound.
                    notifyItemRangeChanged(index, list.size());
                }
            });

            LocalMedia media = list.get(position);
            // In single-pick mode the cell follows the picture's shape. Its width is clamped
            // between a third of the screen and the screen minus spacing. Example: on a 1080 px
            // screen, a 200x100 picture gets 360x180. A picture of unknown width gets a square cell.
            if (selectMax == 1) {
                int width = screenWith - viewSpacing;
                if (media.getWidth() < width) {
                    width = media.getWidth();
                }
                int minWidth = screenWith / 3;

                if (width <= minWidth) {
                    width = minWidth;
                }

                lp.width = width;
                lp.height = media.getWidth() > 0 ? width * media.getHeight() / media.getWidth() : width;
                viewHolder.container.setLayoutParams(lp);
            }
            int chooseModel = media.getChooseModel();
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Audio items show a fixed placeholder and no image is loaded.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(com.luck.picture.lib.R.drawable.picture_audio_placeholder);
            } else {
                // A non-empty cut path wins over the path chosen above, so a compressed path is
                // shown only when there is no cut path.
                GlideWrapper.loadRounddedCornersImage(TextUtils.isEmpty(media.getCutPath())?path:media.getCutPath(),viewHolder.mImg,roundingRadius);

            }


            // A listener set after a cell was bound reaches that cell only when the cell is bound
            // again.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    /**
     * Both view types use this one holder, and bind decides which of its views are visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView mImg;
        ImageView ivAdd;
        FrameLayout llDel;
        LinearLayout layout_add_style_2;

        public ViewHolder(View view) {
            super(view);
            container = (FrameLayout) view.findViewById(R.id.social_ideal_imag_item);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ivAdd = (ImageView) view.findViewById(R.id.iv_add);
            llDel = (FrameLayout) view.findViewById(R.id.ll_del);
            layout_add_style_2 = (LinearLayout) view.findViewById(R.id.layout_add_style_2);
        }
    }

    /**
     * When this is null, picture cells get no click handler.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
