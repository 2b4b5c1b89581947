/*
 * A popup anchored to the bottom of the screen that holds one comment box and a send button, built
 * from a layout in the constructor. show() dims the host activity window to 30% opacity, places
 * the popup at the bottom of the given view, focuses the box and opens the keyboard. Send trims
 * the text, shows a toast when it is empty, and otherwise passes it to the listener and hides the
 * keyboard. On dismiss the dim is removed and a background check may inject a back key press to
 * close a keyboard still on screen; then the listener's onDismiss runs. The context argument is
 * cast to Activity, so it must be one.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class EditTextPopupWindow extends PopupWindow {
    private View mView ;
    private Activity mActivity;
    private Context context;
    IListener listener;
    String hint;
    EditText et_comment;
    TextView tv_send_new;
    /**
     * Number of global layout passes seen by the listener in initView; the first pass is used as
     * the baseline.
     */
    int count = 0;
    /**
     * Bottom edge of the visible display frame recorded on the first layout pass.
     */
    int  height = 0;
    /**
     * When true, dismissing leaves an open keyboard alone instead of injecting a back key press.
     */
    public boolean isneedback = false ;
    public EditTextPopupWindow(Context context, View view,IListener listener,String hint) {
        super(view);
        mView = view;
        this.context = view.getContext();
        this.listener = listener;
        this.hint = hint;
        mActivity = (Activity) context;
        init(view);
    }

    private void init(View view) {
        // Focusable so the EditText inside the popup can take keyboard input.
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registered last, so dismissing always restores the dim and notifies the listener.
        setOnDismissListener(new poponDismissListener());
    }

    public void show() {
        backgroundAlpha(0.3f);
        // Gravity.BOTTOM with zero offsets puts the popup flush with the bottom of the window that
        // holds mView.
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        et_comment.requestFocus();
        KeyBoardUtil.openKeybord(et_comment,context);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

            // Instrumentation's synchronous key injection refuses to run on the main thread, so
            // the check and the back key press are done on a new thread.
            new Thread() {
                public void run() {
                    if(isSoftShowing()){
                        if (!isneedback){
                            isneedback = false ;
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        }

                    }
                };
            }.start();

            // The listener is told at once and does not wait for the background thread to finish.
            if (listener != null)
                listener.onDismiss();

        }

    }

    /**
     * Changes the whole activity window's alpha: 1f is fully opaque, and 0.3f leaves the content
     * 30% visible behind the popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    private void initView() {
        // Inflated with no parent, so the size is set by setWidth and setHeight below instead of
        // the layout's root params.
        View view = LayoutInflater.from(context).inflate(R.layout.reply_edit_layout_single, null);
        tv_send_new = view.findViewById(R.id.tv_send_new);
        et_comment = view.findViewById(R.id.et_comment);
        et_comment.setHint(hint);

        tv_send_new.setOnClickListener(v -> {
            String comment = et_comment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showTextToas(context, "内容不能为空");
                return;
            }
            if(listener != null){
                listener.onClick(comment);
            }
            hideSoftInputFromWindow();
        });
        //监听软键盘是否弹起
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first pass stores the baseline; from the fourth pass on, a bottom above the
            // baseline means the keyboard shrank the visible area, but both branches are empty.
            count ++ ;
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            if(count > 3){
                if(height > r.bottom){
                }else if(height < r.bottom){
                }
            }else if(count == 1){
                height = r.bottom ;
            }

        });
        setTouchable(true);
        setOutsideTouchable(true);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // INPUT_METHOD_NEEDED lets the popup sit together with the keyboard instead of behind it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        //resize window when keyboard displays
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInputFromWindow() {
        // Uses the popup content's window token, so it only hides the keyboard while the popup is
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getContentView().getWindowToken(), 0);
    }




    public void setIsneedback(boolean isneedback) {
        this.isneedback = isneedback;
    }

    public interface IListener{
        void onClick(String strComment);
        void onDismiss();
    }

    /**
     * The keyboard counts as open when the visible bottom lies above two thirds of the decor
     * view's height: for a 1800 px decor view the limit is 1800 * 2 / 3 = 1200, so a visible
     * bottom of 1000 returns true.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕内容的高度
        int screenHeight = mActivity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Uses the activity's input service and the token of the given field, so it works on any
     * EditText in the same window, not just this popup's.
     */
    public void closeKeyBoard(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //隐藏键盘
    }


}
