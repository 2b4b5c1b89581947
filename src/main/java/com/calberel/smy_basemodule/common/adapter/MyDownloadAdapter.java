/*
 * Binds ScenicZip download entries to rows of the my_download layout. Each row shows the name,
 * size, progress bar and a status label, and fully downloaded single packages (obj_type 1) also
 * show how much has been listened to. Selection mode is switched with setCheck; it shows the
 * checkbox images and turns a row tap into a toggle of the item's checked flag, reported through
 * ItemClickListener.isCHeck. Outside selection mode a tap records an analytics event, calls
 * itemClick and opens a screen chosen by obj_type. For rows whose scenic count is visible, a
 * background thread counts finished downloads in ScenicZipDao and updates the label on the UI
 * thread, while positionMap tracks where each scenic id was last bound.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.data.DataUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadAdapter extends BaseQuickAdapter<ScenicZip, BaseViewHolder> {
    /**
     * Receives row taps, checkbox toggles and download-button presses; the toggle and download
     * paths call it directly, so it must be non-null whenever those can fire.
     */
    private ItemClickListener mItemClickListener;
    private ItemClickSaveServerDataListener itemClickSaveServerDataListener;
    /**
     * When true, every row shows its checkbox image and a tap toggles selection instead of opening
     * the item.
     */
    boolean isCheck = false;
    /**
     * When 1, taps on finished rows (status 5) are ignored entirely, so they can be neither
     * selected nor opened.
     */
    int isChecksta = 0;
    /**
     * Icon drawn left of the "已下载"/"已下完" labels once an item is complete.
     */
    Drawable drawableLeft;
    Drawable drawableLefting; //正在下载中、等待下载
    Drawable drawableLeftListenNot; //还没听
    /**
     * When true, setTipText reduces every non-single item (objType other than 1) to just "已下载" or
     * "未下载".
     */
    private boolean orderTypeList;

    boolean isShowDownloadingSize;

    /**
     * Decides which screen a tap on an obj_type 3 or 97 row opens in clt_parent.
     */
    boolean isTwoLevel;

    public boolean isOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(boolean orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public void setItemClickSaveServerDataListener(ItemClickSaveServerDataListener itemClickSaveServerDataListener) {
        this.itemClickSaveServerDataListener = itemClickSaveServerDataListener;
    }

    public void setShowDownloadingSize(boolean showDownloadingSize) {
        isShowDownloadingSize = showDownloadingSize;
    }

    public boolean isTwoLevel() {
        return isTwoLevel;
    }

    public void setTwoLevel(boolean twoLevel) {
        isTwoLevel = twoLevel;
    }

    /**
     * Callbacks from a row: itemClick on a normal tap, isDownload from the download button on
     * unfinished items, isCHeck after a selection toggle with the new checked state already stored
     * on the item.
     */
    public interface ItemClickListener {
        void itemClick(ScenicZip zip);

        void isDownload(int position, ScenicZip zip);

        void isCHeck(int position, ScenicZip zip);
    }

    public interface ItemClickSaveServerDataListener {
        void onSave(ScenicZip zip);
    }

    /**
     * clt_parent casts this to Activity when navigating, so it must be an Activity whenever
     * obj_type 2, 3 or 97 rows can be tapped.
     */
    Context context;

    /**
     * The three status drawables are loaded once here and shared by every bound row.
     */
    public MyDownloadAdapter(Context context, ItemClickListener mItemClickListener) {
        super(R.layout.my_download);
        this.mItemClickListener = mItemClickListener;
        this.context = context;

        drawableLeft = ContextCompat.getDrawable(context, R.mipmap.icon_dowload);

        drawableLefting = ContextCompat.getDrawable(context, R.mipmap.smy_icon_download_end); //正在下载中、等待下载

        drawableLeftListenNot = ContextCompat.getDrawable(context, R.mipmap.smy_sing_not); //还没听
    }


    /**
     * Rebinds all rows because checkbox visibility depends on isCheck, and clears positionMap so
     * the rebinding refills it.
     */
    public void setCheck(boolean isCheck, int isChecksta) {
        this.isCheck = isCheck;
        this.isChecksta = isChecksta;
        positionMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Maps scenicId to the adapter position from its most recent bind; if two items share a scenic
     * id, the later bind wins.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();

    public void clearPositionMap() {
        positionMap.clear();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScenicZip item) {
        // The count is hidden for zero counts and for single packages; e.g. obj_type 97 with
        // scenic_num 3 shows "3个景区". This visibility also decides whether the background count
        // below runs.
        if (item.getScenic_num() == 0 || item.getObj_type() == 1) {
            helper.setGone(R.id.scenicSizeTv, false);
            helper.setText(R.id.scenicSizeTv, "");
        } else {
            helper.setVisible(R.id.scenicSizeTv, true);
            helper.setText(R.id.scenicSizeTv, item.getScenic_num() + "个景区");
        }

        positionMap.put(item.getScenicId(), helper.getAdapterPosition());

        ConstraintLayout cltParent = helper.getView(R.id.clt_parent);
        ImageView cbQx = helper.getView(R.id.cb_qx);
        ImageView imgDownload = helper.getView(R.id.imgDownload);
        ProgressBar pbDownload = helper.getView(R.id.pb_donwload);
        if (isCheck) {
            cbQx.setVisibility(View.VISIBLE);
        } else {
            cbQx.setVisibility(View.GONE);
        }

        TextView tvListenStatus = helper.getView(R.id.tv_listen_status);
        ImageView ivListenOk = helper.getView(R.id.iv_listen_ok);
        cltParent.setOnClickListener(v -> {
            // Finished items are skipped before either branch, so in this mode they can't be
            // toggled or opened.
            if (item.getStatus() == 5 && isChecksta == 1) {
                return;
            }
            if (!isCheck) {
                clt_parent(item);
            } else {
                // Flips the stored flag, then notifyItemChanged rebinds the row so the checkbox
                // image matches.
                if (item.isChecked()) {
                    item.setIsChecked(false);
                } else {
                    item.setIsChecked(true);
                }
                mItemClickListener.isCHeck(helper.getAdapterPosition(), item);
                notifyItemChanged(helper.getAdapterPosition());
            }
        });


        imgDownload.setOnClickListener(v -> {
            if (item.getObj_type() == 97) {
                for (Integer integer : item.getScenic_list()) {
                    ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", integer);
                    if (info == null) {
                        continue;
                    }
                    int downloadStatus = info.getDownloadStatus();
                }
            }

            // Only unfinished items reach isDownload; status 5, or progress already at 100, makes
            // the button do nothing.
            if (item.getStatus() == 5 || item.getProgress() == 100) {
                //已下载
            } else {
                mItemClickListener.isDownload(helper.getAdapterPosition(), item);
            }
        });

        // The float progress is truncated, e.g. 42.9 shows as 42.
        pbDownload.setProgress((int) item.getProgress());
        helper.setText(R.id.tv_title, item.getScenicName());
        // Reset on every bind because the finished-listening branch below turns the title grey and
        // rows are recycled.
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_333333));

        String size = DataUtil.bToMb(item.getZipSize(), "M");
        XLog.i("MyDownloadAdapter", "item.getZipSize()=" + item.getZipSize() + "packageSize=" + size);
        helper.setText(R.id.tv_size, size);
        TextView tv_download = helper.getView(R.id.tv_download);
        // Checked items get icon_select2; unchecked items get icon_select1 when status is 2 and
        // icon_select3 otherwise.
        if (item.isChecked()) {
            ((ImageView) helper.getView(R.id.cb_qx)).setBackgroundResource(R.mipmap.icon_select2);
        } else {
            switch (item.getStatus()) {
                case 2:
                    ((ImageView) helper.getView(R.id.cb_qx)).setBackgroundResource(R.mipmap.icon_select1);
                    break;
                default:
                    ((ImageView) helper.getView(R.id.cb_qx)).setBackgroundResource(R.mipmap.icon_select3);
                    break;
            }
        }
        // Sets the status label, its color and icon, and the download button image from status,
        // progress and objType.
        setTipText(item.getStatus(), tv_download, item.getProgress(), item.getScenicId(), imgDownload, item.getObj_type(), helper);

        // Made visible first so a recycled row that was hidden for a finished item shows again.
        pbDownload.setVisibility(View.VISIBLE);
        if (item.getStatus() == 5) {
            pbDownload.setVisibility(View.GONE);
        }

        //已下载景区不显示下载按钮
        if ((item.getStatus() != 5 && item.getObj_type() == 1) || (item.getObj_type() == 97 && item.getStatus() != 5)) {
            // Shown only for unfinished items of obj_type 1 or 97; obj_type 2 and 3 rows and
            // finished rows hide it.
            imgDownload.setVisibility(View.VISIBLE);
        } else {
            imgDownload.setVisibility(View.GONE);
        }

        // Listening progress compares cached and total counts from SmyContextKt: 0 shows "还没听", 3
        // of 12 shows "已听25.0%", and reaching or passing the total shows the check icon. With both
        // counts 0 the first branch applies, so no division happens.
        if (item.getObj_type() == 1) {
            if (item.getStatus() == 5) {
                int cecheSize = SmyContextKt.getScenicComleteSize(context,item.getScenicId());
                int allSize = SmyContextKt.getListenAllSize(context,item.getScenicId());
                Log.i("MyDownloadAdapter", "cecheSize=" + cecheSize + "--allSize=" + allSize);
                if (cecheSize == 0) {
                    tvListenStatus.setVisibility(View.VISIBLE);
                    ivListenOk.setVisibility(View.GONE);
                    tvListenStatus.setText("还没听");
                    tvListenStatus.setCompoundDrawablesWithIntrinsicBounds(drawableLeftListenNot, null, null, null);
                } else if (cecheSize < allSize) {
                    // One decimal place, e.g. 1 of 3 gives 33.333… formatted as "33.3".
                    DecimalFormat df = new DecimalFormat("0.0");   //设置保留位数
                    float porse = (float) cecheSize / allSize * 100;
                    tvListenStatus.setVisibility(View.VISIBLE);
                    ivListenOk.setVisibility(View.GONE);
                    tvListenStatus.setText("已听" + df.format(porse) + "%");
                    tvListenStatus.setCompoundDrawablesWithIntrinsicBounds(drawableLefting, null, null, null);
                } else if (cecheSize >= allSize) {
                    tvListenStatus.setVisibility(View.GONE);
                    ivListenOk.setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_99)); //已听完 灰色字体
                }
            } else {
                tvListenStatus.setVisibility(View.GONE);
                ivListenOk.setVisibility(View.GONE);
            }
        } else {
            tvListenStatus.setVisibility(View.GONE);
            ivListenOk.setVisibility(View.GONE);
        }


        // The tag records which item this row was bound for, so the async result below can tell
        // whether the row has since been rebound to another item.
        tv_download.setTag(R.id.tv_download, item);
        //统计列表中已下载完成的景区数，并在主线程更新下载状态
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (helper.getView(R.id.scenicSizeTv).getVisibility() == View.VISIBLE) {
                    List<Integer> scenic_list = item.getScenic_list();
                    // A missing list means no label update, so the text from setTipText stays.
                    if (scenic_list == null) return;
                    int downloadedSize = 0;
                    for (Integer integer : scenic_list) {
                        ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate("scenic", integer);
                        if (info == null) continue;
                        int downloadStatus = info.getDownloadStatus();
                        // Only download status 5 counts as finished.
                        if (downloadStatus == 5) {
                            downloadedSize += 1;
                        }
                    }

                    final int mSize = downloadedSize;

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("MyDownloadAdapter", "downloadedSize=" + mSize + "---scenic_list.size()=" + scenic_list.size());
                            if (mSize > 0) {
                                // sort_status is written to the item even when the row has been
                                // recycled: all finished gives 5, some gives 4, and none leaves it
                                // and the label untouched. For example, 2 of 5 gives 4 and
                                // "已下载2个".
                                item.setSort_status(mSize == scenic_list.size() ? 5 : 4);
                                // Stops here if the row now shows a different item, so a late
                                // result can't overwrite another item's label.
                                if (tv_download.getTag(R.id.tv_download) != item) {
                                    return;
                                }
                                if (mSize == scenic_list.size()) {
                                    tv_download.setText("已下完");
                                    tv_download.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    tv_download.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                                    // INVISIBLE keeps the button's space in the layout while
                                    // hiding it for a fully downloaded bundle.
                                    imgDownload.setVisibility(View.INVISIBLE);
                                } else {
                                    tv_download.setText("已下载" + mSize + "个");
                                    tv_download.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                    tv_download.setCompoundDrawablesWithIntrinsicBounds(drawableLefting, null, null, null);
                                }
                            }
                        }
                    });

                }
            }
        }).start();

    }


    /**
     * Logs the item as JSON, sends the "home_xz" analytics event with the item name, calls
     * itemClick, and then routes by obj_type. Type 1 opens the scenic or museum, type 2 opens
     * SingleTypeDownloadListActivity, and types 3 and 97 open it when isTwoLevel is set or
     * TwoLevelDownloadActivity otherwise. Routes use request code 1, so the host Activity gets the
     * result, and any other obj_type only logs and notifies.
     */
    private void clt_parent(ScenicZip zip) {
        if (zip != null) {
            Log.i("MyDownloadAdapter", "item=" + GsonUtils.toJson(zip));
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("xz_item_click", zip.getScenicName() + "点击数");
        MobclickAgent.onEvent(context, "home_xz", map);

        if (mItemClickListener != null) {
            mItemClickListener.itemClick(zip);
        }

        switch (zip.getObj_type()) {
            case 1:
                //单独景区
                downloadScenicPackage(zip);
                break;
            case 2:
                AppRouter.getInstance().build("/User/path/SingleTypeDownloadListActivity")
                        .withString("two_level_download_title", zip.getScenicName())
                        .withInt("obj_type", zip.getObj_type())
                        .withString("product_no", zip.getProduct_no())
                        .withInt("order_id", zip.getOrder_id())
                        .navigation((Activity) context, 1);
                break;
            case 3:
            case 97:
                XLog.i("MyDownloadAdapter", "isTwoLevel=" + isTwoLevel);
                if (isTwoLevel) {
                    AppRouter.getInstance().build("/User/path/SingleTypeDownloadListActivity")
                            .withString("two_level_download_title", zip.getScenicName())
                            .withInt("obj_type", zip.getObj_type())
                            .withString("product_no", zip.getProduct_no())
                            .withInt("order_id", zip.getOrder_id())
                            .navigation((Activity) context, 1);
                } else {
                    AppRouter.getInstance().build("/User/path/TwoLevelDownloadActivity")
                            .withString("two_level_download_title", zip.getScenicName())
                            .withInt("obj_type", zip.getObj_type())
                            .withString("product_no", zip.getProduct_no())
                            .withInt("order_id", zip.getOrder_id())
                            .navigation((Activity) context, 1);
                }
                break;
        }
    }

    /**
     * Logs the scenic id and museum flag, then hands the item to SmyContextKt.gotoScenicOrMuseum.
     */
    private void downloadScenicPackage(ScenicZip zip) {
        Log.i("downloadScenicPackage", "scenicid=" + zip.getScenicId());
        Log.i("downloadScenicPackage", "getIs_museum_online=" + zip.getIs_museum_online());

        SmyContextKt.gotoScenicOrMuseum(context, zip, true);


    }


    private void setTipText(int type, TextView tv_download, float progress, int scenicId, ImageView imgDownload, int objType, BaseViewHolder
            helper) {
        // Color and left icon are reset first because rows are recycled and only some branches set
        // them again.
        tv_download.setTextColor(context.getResources().getColor(R.color.color_99));
        tv_download.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        //订单列表中的非单景区只区分已下载和未下载
        if (orderTypeList && objType != 1) {
            if (type == 5) {
                tv_download.setText("已下载");
                tv_download.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tv_download.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            } else {
                imgDownload.setImageResource(R.mipmap.icon_download);
                tv_download.setText("未下载");
            }
        } else {
            // Status 0 and 3 read as paused, 2 as not downloaded, 4 as waiting or downloading, and
            // 5 as done.
            switch (type) {
                case 0:
                case 3://暂停
                    imgDownload.setImageResource(R.mipmap.icon_download);
                    tv_download.setVisibility(View.VISIBLE);
                    tv_download.setText("已暂停");
                    break;
                case 2:
                    //未下载
                    imgDownload.setImageResource(R.mipmap.icon_download);
                    tv_download.setText("未下载");
                    break;
                case 4:
                    // A single package at status 4 with zero progress has not started yet, so it
                    // reads "等待下载" and keeps its current button image.
                    if (progress == 0 && objType == 1) {
                        tv_download.setText("等待下载");
                    } else {
                        imgDownload.setImageResource(R.mipmap.ic_user_download_pause);
                        tv_download.setVisibility(View.VISIBLE);
                        tv_download.setText("下载中");
                    }
                    break;
                case 5:
                    // Single packages say "已下载" while bundles say "已下完", matching the label the
                    // background count writes.
                    if (objType == 1) {
                        tv_download.setText("已下载");
                    } else {
                        tv_download.setText("已下完");
                    }
                    tv_download.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tv_download.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
            }
        }
    }


    @Override
    public void setNewData(@Nullable List<ScenicZip> data) {
        positionMap.clear();
        super.setNewData(data);
    }


}
