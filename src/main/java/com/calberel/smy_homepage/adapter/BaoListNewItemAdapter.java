/*
 * Binds one year's rows, where each BaoBean is either a month header with mon set or a content
 * tile, and decides per row whether a tile is unlocked, showing the lock icon when it is not. The
 * unlock result is written back onto the bean during binding. A double tap posts that same bean on
 * the default EventBus, tagged with its own position and with the parent row position given to the
 * constructor.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.ViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * 按年展示是子列表
 */
public class BaoListNewItemAdapter extends BaseQuickAdapter<BaoBean, BaseViewHolder> {
    boolean isVip = false;
    List<Integer> mIds;
    private boolean isLogin=false ;
    private int parentPosition = 0 ;

    public BaoListNewItemAdapter() {
        super(R.layout.home_bao_list_new_item);
    }

    public BaoListNewItemAdapter(boolean isVip, List<Integer> mIds,boolean isLogin,int parentP) {
        super(R.layout.home_bao_list_new_item);
        this.isVip = isVip;
        this.mIds = mIds;
        this.isLogin = isLogin ;
        this.parentPosition = parentP  ;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBean item) {
        item.setPosition(helper.getAdapterPosition());
        ConstraintLayout clt_parent = helper.getView(R.id.clt_parent);
        ImageView iv_lock = helper.getView(R.id.iv_lock);

        // A row with an empty mon is a content tile. Its title is hidden and unlock starts false,
        // then the checks below run in order and the first match unlocks it.
        if (StringUtils.isEmpty(item.getMon())) {
            helper.setVisible(R.id.tvTitle, false);
            GlideWrapper.loadRounddedCornersImage(item.getSmall_img(), (ImageView) helper.getView(R.id.imgBg), 3);
            item.setUn_lock(false);
            // A tile whose sdate is today, parsed as yyyy-MM-dd, is unlocked for everyone.
            if (item.getSdate() != null && TimeUtils.isToday(item.getSdate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) {
                item.setUn_lock(true);
            } else if (isVip) {
                item.setUn_lock(true);
            } else {
                // Otherwise the user must be logged in and the tile's id must be in mIds. Ids are
                // compared as strings, so the Integer 42 matches the id "42".
                if (mIds != null&&isLogin) {
                    for (Integer id : mIds) {
                        if (id.toString().equals(item.getId())) {
                            item.setUn_lock(true);
                            break;
                        }
                    }
                }
            }
        } else {
            // Month header rows show mon as their title and count as unlocked, so they never carry
            // a lock.
            helper.setVisible(R.id.tvTitle, true);
            helper.setText(R.id.tvTitle, item.getMon());
            item.setUn_lock(true);
        }

        if (item.isUn_lock()){
            iv_lock.setVisibility(View.GONE);
        }else{
            iv_lock.setVisibility(View.VISIBLE);
        }

        ViewKt.setDoubleClickListener(clt_parent, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (item!=null){
                    // The position is read again at tap time because the row may have moved since
                    // it was bound.
                    item.setPosition(helper.getAdapterPosition());
                    item.setPatentP(parentPosition);
                    EventBus.getDefault().post(item);
                }
                return null;
            }
        });
    }
}
