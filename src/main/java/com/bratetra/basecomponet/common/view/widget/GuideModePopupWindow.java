/*
 * Shows a small drop-down menu of guide modes, anchored to a given view and built from the
 * guide_mode_popup layout. The constructors store the anchor, flags and listener, then init
 * inflates the layout, wires its items and makes the window focusable and closable by outside
 * taps. Callers set scenic_id before showing the menu with show or showNotVr, which hide or reveal
 * the VR item and pick a horizontal offset. The list item routes to a list guide screen, the auto
 * item just closes the menu, and each dismissal is reported to the IListener.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;

import java.util.List;

public class GuideModePopupWindow extends PopupWindow {

    private View mView;
    /**
     * Taken from the anchor view and used for inflation, dp conversion and routing. mActivity is
     * the constructor's context argument cast to Activity, and is used only by backgroundAlpha.
     */
    private Context context;
    FrameLayout layout_vr;
    FrameLayout layout_list;
    CardView layout_auto;
    TextView tv_vr;


    boolean showAr;
    boolean showAuto;
    int count = 0;
    int height = 0;

    boolean isPlaying;



    ImageView iv_down;
    ImageView iv_play_btn;
    TextView tv_intro;
    CustomSeekBar seekbar;


    private ScenicDetailBean detailBean;
    EditTextPopupWindow.IListener listener;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    private List<String> strList;

    private Activity mActivity;


    BroadCastPointBean broadCastPointBean;

    public ScenicDetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(ScenicDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    String scenic_name;
    String scenic_id;
    LinearLayout layout_ar;
    String mTitle;

    public FrameLayout getLayout_vr() {
        return layout_vr;
    }

    public void setLayout_vr(FrameLayout layout_vr) {
        this.layout_vr = layout_vr;
    }

    /**
     * The anchor is also handed to the superclass as initial content, and initView later replaces
     * it with the inflated layout. The context argument must be an Activity, or the cast throws.
     */
    public GuideModePopupWindow(Context context, View view, boolean showAr,   String mTitle, boolean showAuto, EditTextPopupWindow.IListener listener) {
        super(view);
        mView = view;
        this.showAr = showAr;
        this.showAuto = showAuto;
        this.context = view.getContext();
        this.listener = listener;
        this.mActivity = (Activity) context;
        this.mTitle = mTitle;
        init(view);
    }

    /**
     * Leaves showAr and showAuto false and mTitle null, so the AR item is hidden and routing
     * passes a null title.
     */
    public GuideModePopupWindow(Context context, View view, EditTextPopupWindow.IListener listener) {
        super(view);
        mView = view;
        this.context = view.getContext();
        this.listener = listener;
        this.mActivity = (Activity) context;

        init(view);
    }

    /**
     * Builds the content first, then enables focus and outside touches so a tap outside closes the
     * window, and registers the dismiss forwarder.
     */
    private void init(View contentView) {
        setFocusable(true);

        // 初始化控件
        initView();

        update();

        setOutsideTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());
        // 设置监听
        setOnDismissListener(new poponDismissListener());
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.guide_mode_popup, null);

        layout_vr = view.findViewById(R.id.layout_vr);
        layout_list = view.findViewById(R.id.layout_list);
        layout_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing needs a scenic id, so without setScenic_id the tap only closes the
                // popup.
                if (scenic_id != null) {
                    AppRouter.getInstance().build("/narration/path/ListGuideActivity").withString("id", scenic_id).withString("title", mTitle).navigation(context);
                }
                dismiss();
            }
        });


        layout_auto = view.findViewById(R.id.layout_auto);
        layout_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_vr = view.findViewById(R.id.tv_vr);
        layout_ar = view.findViewById(R.id.layout_ar);
        // AR visibility is fixed here from the constructor flag, and later changes to showAr do
        // not touch the built view.
        if (showAr) {
            layout_ar.setVisibility(View.VISIBLE);
        } else {
            layout_ar.setVisibility(View.GONE);
        }

        setContentView(view);

        // Lets the window work alongside the soft keyboard, resizing instead of being covered.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }



    public LinearLayout getLayout_ar() {
        return layout_ar;
    }

    /**
     * Offsets are negative dp converted to pixels, so the menu shifts left of the anchor and up by
     * 44dp. With VR it moves 164+58 = 222dp left, and without VR 105+62 = 167dp left.
     */
    public void show(boolean show_vr) {

        int w = 164;
        int defaultOffset = DisplayUtil.dip2px(context, (w + 58));
        int step = DisplayUtil.dip2px(context, 44);
        step = -step;


        int offx = -defaultOffset;

        if (show_vr) {
            layout_vr.setVisibility(View.VISIBLE);
            tv_vr.setVisibility(View.VISIBLE);
            offx = -DisplayUtil.dip2px(context, (164 + 58));

        } else {
            layout_vr.setVisibility(View.GONE);
            tv_vr.setVisibility(View.GONE);
            offx = -DisplayUtil.dip2px(context, (105 + 62));

        }


        // Size is reset to wrap the content before each showing.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        showAsDropDown(mView, offx, step);

    }

    /**
     * Same as show(false), except the left shift is 105+65 = 170dp.
     */
    public void showNotVr() {

        layout_vr.setVisibility(View.GONE);
        tv_vr.setVisibility(View.GONE);
        int wi_2 = DisplayUtil.dip2px(context, (105 + 65));

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int step = DisplayUtil.dip2px(context, 44);
        step = -step;
        showAsDropDown(mView, -wi_2, step);

    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    /**
     * Forwards every dismissal, whether from an item tap or an outside touch, to the listener if
     * one was given.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }



    /**
     * Dims or restores the host activity's window by setting its alpha, from 0.0 (transparent) to
     * 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }
}
