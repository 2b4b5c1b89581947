/*
 * Binds each GuiderBean into an item_narration row. The row shows the guider's avatar, name and
 * slogan, the audio, listener and play-time counts, either a price or a guide button, a
 * share-to-unlock panel, and a tag strip fed to a NarrationTagAdapter. Unlock state comes from the
 * ScenicMyDataBean list stored in MyDataMMKV under scenic_order, which is indexed by scenic id
 * into map_scenic_order. Both constructors and refreshLockState build that index, and convert
 * reads it for each row. Taps on the row are registered as child clicks, so the hosting screen
 * receives them through the base adapter's item-child click callback.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.widght.TrialScrollItem;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.Img_list;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NarrationListAdapter extends BaseQuickAdapter<GuiderBean, BaseViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FROM_NARRATION_LIST_POPUP = 1;
    Context context;
    int type;
    private int secondType = TYPE_NORMAL;
    MyDataManager myDataManager;
    /**
     * Keyed by scenic id as a string, such as "42". Entries are only ever added and never cleared,
     * so an id that has been loaded once stays marked as unlocked for the adapter's life.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();
    public int cur_scenic_id;

    public int getCur_scenic_id() {
        return cur_scenic_id;
    }

    public void setCur_scenic_id(int cur_scenic_id) {
        this.cur_scenic_id = cur_scenic_id;
    }

    List<ScenicMyDataBean> scenic_order;
    boolean isMuseum;


    public void setMuseum(boolean museum) {
        isMuseum = museum;
    }

    /**
     * The context must be an Activity because it is cast for MyDataManager; any other Context
     * throws ClassCastException here.
     */
    public NarrationListAdapter(Context context, int type) {
        super(R.layout.item_narration);

        this.context = context;
        this.type = type;
        myDataManager = new MyDataManager((Activity) context);

        // Unchecked cast of the stored object. When nothing is stored the result is null, the map
        // stays empty, and every row shows its price.
        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (scenic_order != null) {
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }
    }

    /**
     * Same loading as the two-argument constructor, and it also records secondType.
     */
    public NarrationListAdapter(Context context, int type, int secondType) {
        super(R.layout.item_narration);

        this.context = context;
        this.type = type;
        this.secondType = secondType;
        myDataManager = new MyDataManager((Activity) context);

        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (scenic_order != null) {
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }
    }

    /**
     * Applies the bitmap as a stretchable nine-patch background, using the padding parsed from the
     * same chunk. A null bitmap, or one whose chunk fails the nine-patch check, leaves the view's
     * background unchanged.
     */
    public static void setNinePathImage(Context context, View view, Bitmap bitmap) {
        if (bitmap == null) return;
        byte[] chunk = bitmap.getNinePatchChunk();
        // 检查 9Patch 图片是否合法
        if (NinePatch.isNinePatchChunk(chunk)) {
            NinePatchDrawable drawable = new NinePatchDrawable(context.getResources(), bitmap, chunk, NinePatchChunk.deserialize(chunk).mPaddings, null);
            view.setBackground(drawable);
        }
    }

    /**
     * Appends one wrap-content TrialScrollItem to the layout on each call, so the caller must
     * clear the layout first if items should not pile up.
     */
    private void setTrialView(ScenicSpotsBean scenicSpotsBean, int ticketTrialNumber, LinearLayout linearLayout) {
        // 添加 TrialScrollItem
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        TrialScrollItem trialScrollItem = new TrialScrollItem(context);
        trialScrollItem.setLayoutParams(layoutParams);
        trialScrollItem.setData(scenicSpotsBean, ticketTrialNumber);
        linearLayout.addView(trialScrollItem);
    }

    /**
     * Rows are recycled, so each view this method toggles is reset first (badge hidden, price
     * texts cleared, guide button hidden) before the item's data decides its state.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuiderBean item) {

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView ivFree = helper.getView(R.id.ivFree);
        ConstraintLayout top_view = helper.getView(R.id.top_view);
        RelativeLayout rl_guider = helper.getView(R.id.rl_guider);


        ivFree.setVisibility(View.GONE);
        ivFree.setImageResource(R.mipmap.sm_vip_free);

        GuiderInfoBean guiderInfoBean = item.getGuider_info();
        if (guiderInfoBean != null) {
            GlideWrapper.loadRoundImage(guiderInfoBean.getAvatar_url(), iv_avatar);
            helper.setText(R.id.name, guiderInfoBean.getNickname());
            helper.setText(R.id.tv_slogan, guiderInfoBean.getGuider_slogan());
            rl_guider.setVisibility(View.VISIBLE);
        } else {
            rl_guider.setVisibility(View.GONE);
        }
        // If any lookup or set in this block throws, the catch sets all three texts directly,
        // without the visibility handling.
        try {
            TextView tv_audio_counts = helper.getView(R.id.tv_audio_counts);
            TextView tv_listner_count = helper.getView(R.id.tv_listner_count);
            TextView tv_play_time = helper.getView(R.id.tv_play_time);
            if (!TextUtils.isEmpty(item.getBpots_cnt())) {
                tv_audio_counts.setText(item.getBpots_cnt() + "个");
                tv_audio_counts.setVisibility(View.VISIBLE);
            } else {
                tv_audio_counts.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getListen_cnt())) {
                tv_listner_count.setText(item.getListen_cnt());
                tv_listner_count.setVisibility(View.VISIBLE);
            } else {
                tv_listner_count.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getRecommend_play_time())) {
                tv_play_time.setText(item.getRecommend_play_time());
                tv_play_time.setVisibility(View.VISIBLE);
            } else {
                tv_play_time.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            helper.setText(R.id.tv_audio_counts, item.getBpots_cnt() + "个");
            helper.setText(R.id.tv_listner_count, item.getListen_cnt() + "");
            helper.setText(R.id.tv_play_time, item.getRecommend_play_time() + "");
        }
        // Runs outside the try block, so every item needs non-null product info.
        String sell_price = item.getProduct_info().getSell_price();

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price_flag = helper.getView(R.id.tv_price_flag);
        TextView tv_guide = helper.getView(R.id.tv_guide);
        tv_guide.setVisibility(View.GONE);
        tv_price.setText("");
        tv_price_flag.setText("");
        // Float.parseFloat throws on a non-numeric price. "12.5" shows "¥" and "12.5" with the
        // guide button hidden, while "0" or "0.00" clears both texts and shows the guide button
        // instead.
        if (sell_price != null) {
            float fPrice = Float.parseFloat(sell_price);
            helper.setText(R.id.tv_price, sell_price + "");
            tv_price_flag.setText("¥");
            if (fPrice == 0) {
                tv_price.setText("");
                tv_price_flag.setText("");

                tv_guide.setVisibility(View.VISIBLE);
            }
        }
        // Item id 42 is looked up as "42". An unlocked scenic id hides the price and shows the
        // guide button whatever the price is.
        if (map_scenic_order.get(item.getId() + "") != null) {//已解锁
            tv_price.setText("");
            tv_price_flag.setText("");

            tv_guide.setVisibility(View.VISIBLE);
        }

        String angle_mark_name = item.getAngle_mark_name();
        ConstraintLayout clShare = helper.getView(R.id.clShare);
        ImageView ivCloseShare = helper.getView(R.id.iv_close_share);
        // Closing the panel hides it now and also stores true under "scenic_home" plus the id (for
        // example "scenic_home42") in the scenic_home preferences. That flag forces share_status 0
        // on later binds.
        ivCloseShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clShare.setVisibility(View.GONE);
                SPUtils.getInstance("scenic_home").put("scenic_home" + (item.getId()), true);
            }
        });
        helper.addOnClickListener(R.id.tv_share_lock);
        helper.addOnClickListener(R.id.tv_look_share);
        // A null listener still marks the panel clickable, so taps on the panel are absorbed
        // rather than reaching views beneath it.
        clShare.setOnClickListener(null);

        // Tag entries are told apart by their id strings, which NarrationTagAdapter receives with
        // the list.
        List<Img_list> img_list = new ArrayList<>();

        // The forever-free badge is set here. Official rows make ivFree visible again below with
        // whichever image was set last.
        if (item.getIs_smy_en() == 1) {//免费讲解
            ivFree.setVisibility(View.VISIBLE);
            ivFree.setImageResource(R.mipmap.sm_vip_free_forever);
        }
        if (item.getIs_official() == 1) {
            TextView tv_share_lock = helper.getView(R.id.tv_share_lock);
            TextView tv_look_share = helper.getView(R.id.tv_look_share);
            tv_look_share.setVisibility(View.GONE);
            // Depends on the guide-button visibility set by the price and unlock steps above, so
            // those steps must run first. Free or unlocked official rows never show the share
            // panel.
            if (tv_guide.getVisibility() == View.VISIBLE) {
                clShare.setVisibility(View.GONE);
            } else {
                // Writes to the bean itself, so the dismissed state stays on the item for every
                // later bind.
                if (SPUtils.getInstance("scenic_home").getBoolean("scenic_home" + (item.getId()), false)) {
                    item.setShare_status(0);
                }

                // Statuses 0 and 4 hide the panel. Status 1 shows a white share-to-unlock button,
                // 2 shows submit-link plus the look button, and 3 shows the under-review label.
                switch (item.getShare_status()) {
                    case 0:
                        clShare.setVisibility(View.GONE);
                        break;
                    case 1:
                        clShare.setVisibility(View.VISIBLE);
                        tv_share_lock.setText("分享解锁");
                        tv_share_lock.setBackgroundResource(R.drawable.common_shape_btn_share_unlock);
                        tv_share_lock.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        clShare.setVisibility(View.VISIBLE);
                        tv_share_lock.setText("提交链接");
                        tv_share_lock.setBackgroundResource(R.drawable.common_shape_corner14_ffa300_order_1);
                        tv_share_lock.setTextColor(Color.parseColor("#ffa300"));
                        tv_look_share.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        clShare.setVisibility(View.VISIBLE);
                        tv_share_lock.setText("审核中");
                        tv_share_lock.setBackgroundResource(R.drawable.common_shape_corner14_ffa300_order_1);
                        tv_share_lock.setTextColor(Color.parseColor("#ffa300"));
                        break;
                    case 4:
                        clShare.setVisibility(View.GONE);
                        break;
                }
            }
            ivFree.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.tv_slogan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_slogan, "官方讲解");

            top_view.setBackgroundResource(R.drawable.shape_fffbef_fae2a1_line_1_conner_4);
            // Official rows always start with tag "0", then add "1" with the name and image URL
            // when an angle mark exists, giving for example ["0","1"].
            Img_list img_list_w1 = new Img_list();
            img_list_w1.setId("0");
            img_list.add(img_list_w1);
            if (!TextUtils.isEmpty(angle_mark_name)) {
                Img_list img_list_w = new Img_list();
                img_list_w.setId("1");
                img_list_w.setName(angle_mark_name);
                img_list_w.setImg_url(item.getAngle_mark_url());
                img_list.add(img_list_w);
            }

        } else {
            // Non-official rows put tag "1" (name only, no URL) first when an angle mark exists
            // and always end with "2", giving for example ["1","2"].
            clShare.setVisibility(View.GONE);
            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.tv_slogan).setVisibility(View.VISIBLE);

            top_view.setBackgroundResource(R.drawable.shape_f3f4f8_conner_4);
            if (!TextUtils.isEmpty(angle_mark_name)) {
                Img_list img_list_w = new Img_list();
                img_list_w.setId("1");
                img_list_w.setName(angle_mark_name);
                img_list.add(img_list_w);
            }
            Img_list img_list_w = new Img_list();
            img_list_w.setId("2");
            img_list.add(img_list_w);

        }

        // A fresh tag adapter is created on every bind, so a recycled row never keeps the previous
        // item's tags.
        RecyclerView rv_tag = helper.getView(R.id.rv_tag);
        BaseQuickAdapter mTagQuickAdapter = new NarrationTagAdapter();
        rv_tag.setAdapter(mTagQuickAdapter);
        mTagQuickAdapter.setNewData(img_list);

        helper.addOnClickListener(R.id.top_view);
        helper.addOnClickListener(R.id.tv_guide);
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.name);
        // isMuseum applies to the whole adapter, so it should be set before binding, or followed
        // by a refresh, for the button text to change.
        if (isMuseum) {
            helper.setText(R.id.tv_guide, "开始讲解");
        }

    }

    /**
     * Re-reads storage and adds any new unlocked ids to the map. It does not notify the adapter,
     * so callers must request a redraw before rows show the new state.
     */
    public void refreshLockState() {
        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (scenic_order != null) {
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }
    }
}
