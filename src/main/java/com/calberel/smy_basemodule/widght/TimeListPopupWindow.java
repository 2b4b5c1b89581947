/*
 * Shows a full-width bottom popup where the user picks one day from a sectioned grid and confirms
 * it. The caller builds it with an Activity and an anchor view, then calls setData to fill the
 * grid, then show. setData replaces mBeans, which the confirm button later scans, so confirming
 * before setData finds nothing. A checked day is sent out as a TimeSelectConfirmEvent on the
 * default EventBus and the popup closes. Any dismissal, from the close icon, confirm or an outside
 * touch, is passed on to the listener given at construction.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.TimeListAdapter;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.eventbean.TimeSelectConfirmEvent;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeListPopupWindow extends PopupWindow {
    private Context context;
    private View mView;

    ImageView iv_fold;
    ImageView iv_close;



    String recruit_url;
    ImageView iv_play_btn;
    CustomSeekBar seekbar;

    LinearLayout layout_guider_recruit;
    
    boolean isPlaying;

    TextView tv_intro;
    MaxHeightRecyclerView rv_time;
    ImageView iv_down;
    TextView tv_confirm;

    TimeListAdapter adapter;
    List<PhotoInfoBean> mBeans = new ArrayList<>();
    
    String scenic_name;
    BroadCastPointBean broadCastPointBean;
    View view_empty;
    int cur_scenic_id;
    private List<String> strList;

    EditTextPopupWindow.IListener listener;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * Forwards every dismissal of the popup to the listener, if one was supplied.
     */
    public class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
        }

    }

    /**
     * The context argument must be an Activity, as it is cast for the adapter and layout manager;
     * view inflation uses the parent view's own context instead.
     */
    public TimeListPopupWindow(Context context, View parent, EditTextPopupWindow.IListener listener) {
        // The parent view is passed as the initial content view here but is replaced by the
        // inflated layout in initView.
        super(parent);
        mView = parent;
        this.context = parent.getContext();
        this.listener = listener;
        this.cur_scenic_id = cur_scenic_id;
        mOnItemClickListener = mOnItemClickListener;
        mActivity = (Activity) context;
        init(parent);
    }

    private Activity mActivity;
    private void init(View parent) {
        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        initView();

        update();

        setOutsideTouchable(true);

        // An empty BitmapDrawable gives the window a background without drawing anything visible.
        setBackgroundDrawable(new BitmapDrawable());

        setOnDismissListener(new poponDismissListener());
    }
    
    
    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.time_list_popup, null);

        rv_time = (MaxHeightRecyclerView) view.findViewById(R.id.rv_time);

        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Days are nested one level under each section bean; if no day has isCheck set,
                // nothing is posted and the popup stays open.
                for (PhotoInfoBean bean : mBeans
                     ) {
                    for (PhotoInfoBean daysBean : bean.getDays()
                         ) {
                        if (daysBean.isCheck() ) {
                            TimeSelectConfirmEvent event = new TimeSelectConfirmEvent();
                            event.setBean(daysBean);
                            EventBus.getDefault().post(event);
                            dismiss();
                            break;
                        }
                    }
                }
            }
        });
        
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Input method modes let the window resize for the soft keyboard rather than being covered
        // by it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        
    }
    
    
    public void show() {
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }
    
    /**
     * Must run before show for the grid to have content; each call builds a fresh adapter and
     * layout manager.
     */
    public void setData(List<PhotoInfoBean> beans){
        mBeans = beans;
        adapter = new TimeListAdapter(mActivity);
        adapter.setData(beans);
        // Three columns per row; the span-size lookup is built from the same adapter so its
        // per-position sizes match the data just set.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, gridLayoutManager));
        rv_time.setLayoutManager(gridLayoutManager);
        rv_time.setAdapter(adapter);
    }
}
