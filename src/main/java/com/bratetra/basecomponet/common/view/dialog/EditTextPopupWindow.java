/*
 * Shows a bottom popup for writing a comment with a star rating, opens the keyboard on show and
 * reports the text and rating to an IListener. show resets the layout counter and shows the popup,
 * then 350 ms later on the UI thread it focuses the edit text and opens the keyboard. A global
 * layout listener records the first visible window bottom and later dismisses the popup when the
 * bottom returns to that value. On every dismissal, a background thread sends a back key if the
 * keyboard still looks open and isneedback is false, and then the listener's onDismiss runs.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

public class EditTextPopupWindow extends PopupWindow {

    private View mView;
    private Context context;
    private List<String> strList;
    /**
     * show and the layout listener share count and height. show sets count to 0, so the next first
     * layout records a fresh bottom.
     */
    int count = 0;
    int height = 0;
    EditText et_comment;
    TextView tv_title;
    TextView tv_length;
    RatingBarView ratingBar;
    TextView tv_rate_desc;
    IListener listener;
    int current_index;
    /**
     * When true, dismissal skips the synthetic back key that would otherwise close a keyboard that
     * is still open.
     */
    public boolean isneedback = false;
    LinearLayout starLL;

    public void setIsneedback(boolean isneedback) {
        this.isneedback = isneedback;
    }

    private AdapterView.OnItemClickListener mOnItemClickListener;
    private Activity mActivity;
    FrameLayout iv_down;

    String hint;

    TextView tv_send_new;

    /**
     * The context must be an Activity. mActivity is used for resources, the window and the input
     * method service.
     */
    public EditTextPopupWindow(Context context, View view, IListener listener) {
        super(view);
        this.mView = view;
        this.context = view.getContext();
        this.listener = listener;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mActivity = (Activity) context;
        init(view);
    }

    private void init(View view) {
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
    }

    public void show() {
        count = 0;
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                et_comment.requestFocus();
                KeyBoardUtil.openKeybord(et_comment,context);
            }
        },350);

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.reply_edit_layouttwo, null);
        tv_title = view.findViewById(R.id.tv_title);
        starLL = view.findViewById(R.id.starLL);
        tv_length = view.findViewById(R.id.tv_length);
        iv_down = view.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
        tv_send_new = view.findViewById(R.id.tv_send_new);

        et_comment = view.findViewById(R.id.et_comment);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length after each change over 200, for example "37/200" once 37
                // characters are typed.
                tv_length.setText(et_comment.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_send_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty. It shows a toast
                // and returns without calling the listener or hiding the keyboard.
                String conten = et_comment.getText().toString().trim();

                String rate = ratingBar.getStarCount() + "";
                // A star count of 0 is sent as "5". Any other count is sent as its decimal string,
                // so 3 becomes "3".
                if (rate.equals("0")) {
                    rate = "5";
                }
                if (TextUtils.isEmpty(conten)) {
                    ToastUtil.showTextToas(context, "内容不能为空");
                    return;
                }

                if (listener != null) {
                    listener.onClick(conten, rate);
                }
                //收起键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // This click only hides the keyboard and does not dismiss the popup itself.
                imm.hideSoftInputFromWindow(EditTextPopupWindow.this.getContentView().getWindowToken(), 0);
            }
        });

        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            count++;

            Rect r = new Rect();
            // 获取当前界面可视部分
            view.getWindowVisibleDisplayFrame(r);

            // There is no keyboard flag here. From the fourth callback on, any bottom equal to the
            // first one dismisses the popup. Example: the bottom is 2000 on the first callback and
            // 1200 while the keyboard is up, then 2000 again when it hides, and the popup closes.
            if (count > 3) {
                if (height == r.bottom) {
                    EditTextPopupWindow.this.dismiss();
                }
            } else if (count == 1) {
                height = r.bottom;
            }
        });
        tv_rate_desc = view.findViewById(R.id.tv_rate_desc);
        ratingBar = view.findViewById(R.id.custom_ratingbar);
        // Starts at five stars, the same value sent when the count is 0.
        ratingBar.setStarCount(5);
        ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object object, int CuttentCount) {
                // Only counts from 1 to 5 set a description. Any other value leaves the previous
                // text.
                switch (CuttentCount) {
                    case 1:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate1));
                        break;
                    case 2:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate2));
                        break;
                    case 3:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate3));
                        break;
                    case 4:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate4));
                        break;
                    case 5:
                        tv_rate_desc.setText(mActivity.getResources().getString(R.string.desc_course_rate5));
                        break;
                }
            }
        });

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    public class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {

            // Instrumentation.sendKeyDownUpSync cannot run on the main thread, so the back key is
            // sent from a new thread. It closes a keyboard that is still open after the popup is
            // gone.
            new Thread() {
                @Override
                public void run() {
                    if (EditTextPopupWindow.this.isSoftShowing()) {
                        if (!isneedback) {
                            isneedback = false;
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        }
                    }
                }
            }.start();

            // The listener runs right away, without waiting for the background thread to finish.
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * Treats the keyboard as open when the visible bottom is above two thirds of the decor view
     * height. The multiply comes before the divide so integer division loses less. Example: a
     * height of 2400 gives 1600, so a bottom of 1300 counts as open and 2400 as closed.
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
     * 关闭键盘
     */
    public void closeKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to hide the keyboard for the window the given edit text is
        // attached to.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 for transparent to 1.0 for
        // opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public EditText getEt_comment() {
        return et_comment;
    }

    public void setEt_comment(EditText et_comment) {
        this.et_comment = et_comment;
    }


    /**
     * onClick gets the trimmed, non-empty comment and the rating string. onDismiss fires on every
     * dismissal.
     */
    public interface IListener {
        void onClick(String content, String rate);

        void onDismiss();
    }

    public RatingBarView getRatingBar() {
        return ratingBar;
    }

    public void setRatingBar(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public LinearLayout getStarLL() {
        return starLL;
    }

    public void setStarLL(LinearLayout starLL) {
        this.starLL = starLL;
    }
}
