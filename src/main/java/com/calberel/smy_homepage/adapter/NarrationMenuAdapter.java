/*
 * Binds course category beans into menu cells that each show an icon and a title. convert first
 * loads the icon from a drawable resource id when one is set, and otherwise from the icon URL. For
 * a fixed set of category ids it then calls loadImageGIF2 with the URL and an id-specific mipmap.
 * Last, it sets the cell width from the screen width: an even share per item in slide mode, or a
 * fifth of the screen otherwise.
 */
package com.calberel.smy_homepage.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * The item layout must contain ivIcon, tvName and main_layout, because convert looks each of them
 * up on every bind.
 */
public class NarrationMenuAdapter  extends BaseQuickAdapter<CourseCateBean, BaseViewHolder> {
   /**
    * Recomputed on every bind and read only inside convert, so it holds the last computed cell
    * width in pixels.
    */
   int width = 0;
    private boolean isSlide = false;
    /**
     * The mode is fixed here and cannot change later, since there is no setter for it.
     */
    public NarrationMenuAdapter(boolean isSlide) {
        super(R.layout.home_item_narration_menu);
        this.isSlide = isSlide;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCateBean item) {
        final ImageView imageview = helper.getView(R.id.ivIcon);
        if (item.getIcon_int() != 0 )
            GlideWrapper.loadImageGIF(item.getIcon_int(),  imageview);
        else
            GlideWrapper.loadImageGIF(item.getIcon(),  imageview);

        // Ids outside the listed cases keep only the first load, and a null id skips the switch
        // entirely.
        if (item.getId() != null) {
            switch (item.getId()) {
                case "6":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_show);
                    break;
                case "8":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_bao);
                    break;
                case "7":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_painting);
                    break;
                case "9":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_topic_museum);
                    break;
                case "10":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_scenic);
                    break;
                case "11":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_museum);
                    break;
                case "12":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_ai);
                    break;
                case "14":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_topic);
                    break;
                // Case fall-through lets two ids share the VR mipmap, and the next group lets
                // three ids share the 3D museum mipmap.
                case "13":
                case "35":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.icon_menu_vr);
                    break;
                case "41":
                case "40":
                case "42":
                    GlideWrapper.loadImageGIF2(item.getIcon(), imageview, R.mipmap.smy_museum_3d);
                    break;
                default:
                    break;
            }
        }
        helper.setText(R.id.tvName, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.main_layout);
        if (isSlide) {
             // The screen width is split evenly across every item the adapter reports: a 1080 px
             // screen with 4 items gives 270 px cells. The cast that follows requires the list to
             // use a GridLayoutManager.
             width = MyUtils.getScreenMetrics(BaseComponetContext.getApplication().getApplicationContext()).widthPixels / getItemCount();
            GridLayoutManager.LayoutParams  layoutParams = (GridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;//设置高
            layoutParams.width = width;
            linearLayout.setLayoutParams(layoutParams);
        } else {
             // Five columns are fixed here, so a 1080 px screen gives 216 px per cell whatever the
             // item count.
             width = MyUtils.getScreenMetrics(BaseComponetContext.getApplication().getApplicationContext()).widthPixels / 5;
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;//设置高
            layoutParams.width = width;
            linearLayout.setLayoutParams(layoutParams);
        }

    }


}
