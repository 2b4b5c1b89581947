/*
 * A bottom popup for writing a comment, with a length counter, a close button and, when IsUpdPic
 * is set, a five column picture grid with an add button. The add button starts the system content
 * picker through the host activity with request code 1; the activity must pass the result back to
 * onActivityResult here, which turns each returned URI into a file path, checks the picture limit
 * and appends the path to listPic, the list the grid shows. Send hands the trimmed text to the
 * listener and closes the popup through dismiss2. The overridden dismiss ignores closing requests
 * unless canDismiss is set or the call comes from key event dispatch, so touches outside do not
 * close it; dismiss2 always closes, removes the dim and hides the keyboard.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.adapter.ReplyPicAdapter;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditTextPopupWindowTow extends PopupWindow {
    private View mView;
    private Activity mActivity;
    private Context context;
    IListener listener;
    String hint;
    EditText et_comment;
    TextView tv_send_new, tv_length;
    LinearLayout lltAddpic;
    RecyclerView recPic;
    ReplyPicAdapter mReplyPicAdapter;
    /**
     * Fixed by the constructor; when false no adapter is created, so addListPic must not be
     * called.
     */
    boolean IsUpdPic = false;
    /**
     * Same list instance the adapter displays, so appending and then notifying the adapter is
     * enough to refresh the grid.
     */
    List<String> listPic = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * count counts global layout passes; the first pass sets height.
     */
    int count = 0, current_index;
    /**
     * max_count only limits the add button; the picker result is checked against
     * mLimitPictureSize.
     */
    int height = 0, max_count = 9;
    private List<String> strList;


    /**
     * Limit used by onActivityResult; the two-argument version replaces it, and the one-argument
     * version reuses the last value.
     */
    private int mLimitPictureSize = 9 ;

    public List<String> getListPic() {
        return listPic;
    }

    public void addListPic(String  s) {
        listPic.add(s);
        // Requires mReplyPicAdapter, which exists only when IsUpdPic was true.
        mReplyPicAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the reference and hands the new list to the adapter when the grid exists.
     */
    public void setListPic(List<String> listPic) {
        // The caller's list is kept, not copied, so later addListPic calls also add to that list.
        this.listPic = listPic;
        if (mReplyPicAdapter != null) {
            mReplyPicAdapter.setNewData(listPic);
        }
    }

    /**
     * When true, any dismiss() call closes the popup; otherwise only calls from key event dispatch
     * do.
     */
    public boolean canDismiss = false;
    /**
     * When true, the dismiss listener does not inject a back key press even if the keyboard is
     * still open.
     */
    public boolean isneedback = false;

    public EditTextPopupWindowTow(Context context, View view, IListener listener, String hint, boolean IsUpdPic) {
        super(view);
        mView = view;
        this.context = view.getContext();
        this.listener = listener;
        this.hint = hint;
        this.mOnItemClickListener = mOnItemClickListener;
        mActivity = (Activity) context;
        this.IsUpdPic = IsUpdPic;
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
        setBackgroundAlpha(0.3f, context);
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        et_comment.requestFocus();
        KeyBoardUtil.openKeybord(et_comment, context);
    }


    //改变窗口透明度
    public static void setBackgroundAlpha(float bgAlpha, Context context) {
        Activity activity = null;
        activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * EXTRA_ALLOW_MULTIPLE means the picker may return several items in ClipData instead of one
     * URI in getData, which is why onActivityResult handles both.
     */
    public Intent selectPicture() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);// 选择多张图片
        i.setType("image/*");
        return i;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.reply_edit_layout, null);
        recPic = view.findViewById(R.id.recPic);
        lltAddpic = view.findViewById(R.id.lltAddpic);
        tv_length = view.findViewById(R.id.tv_length);
        tv_send_new = view.findViewById(R.id.tv_send_new);
        et_comment = view.findViewById(R.id.et_comment);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        et_comment.setHint(hint);
        // Only with pictures enabled is the grid given a five column layout and an adapter sharing
        // listPic; otherwise the add row is hidden.
        if (IsUpdPic) {
            recPic.setLayoutManager(new GridLayoutManager(mActivity, 5));
            mReplyPicAdapter = new ReplyPicAdapter();
            recPic.setAdapter(mReplyPicAdapter);
            mReplyPicAdapter.setNewData(listPic);
            lltAddpic.setVisibility(View.VISIBLE);
        } else {
            lltAddpic.setVisibility(View.GONE);
        }

        imgClose.setOnClickListener(view1 -> {
            // Calls dismiss2 directly, so the close button works whatever canDismiss is set to.
            dismiss2();
        });
        lltAddpic.setOnClickListener(view1 -> {
            // Blocks only when the count is exactly max_count; with 7 of 9 pictures the picker
            // still opens, and choosing 3 is then refused by onActivityResult.
            if (listPic.size() == max_count) {
                ToastUtil.showLongToast("最多选择" + max_count + "张图...");
                return;
            }
            // The keyboard is hidden before the picker activity covers the screen.
            hideSoftInputFromWindow();
            // The result arrives in the host activity, not here; it must call onActivityResult on
            // this popup with the returned Intent.
            mActivity.startActivityForResult(selectPicture(), 1);
        });

        //监听输入长度
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's full length on each change; 200 is only display text here.
                tv_length.setText(et_comment.getText().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Empty or whitespace-only input is refused with a toast; otherwise the text goes to the
        // listener.
        tv_send_new.setOnClickListener(v -> {
            String comment = et_comment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showTextToas(context, "内容不能为空");
                return;
            }
            if (listener != null) {
                listener.onClick(comment);
                // Closing only happens when a listener is set; with no listener the popup stays
                // open and only the keyboard is hidden.
                dismiss2();
            }
            hideSoftInputFromWindow();
        });
        //监听软键盘是否弹起
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first pass stores the visible bottom; from the fourth pass on it is compared
            // with that baseline, but both branches are empty.
            count++;
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            if (count > 3) {
                if (height > r.bottom) {
                } else if (height < r.bottom) {
                }
            } else if (count == 1) {
                height = r.bottom;
            }

        });
        setTouchable(true);
        setOutsideTouchable(true);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        //resize window when keyboard displays
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getContentView().getWindowToken(), 0);
    }

    @Override
    public void dismiss() {
        // PopupWindow calls dismiss() on its own for outside touches and the back key; this gate
        // decides which of those may close it.
        if (canDismiss) {
            dismiss2();
        } else {
            // Index 0 of the trace is this method and index 1 is its caller; a caller named
            // dispatchKeyEvent is the popup handling a key such as back, so only that path closes
            // it.
            StackTraceElement[] stackTrace = new Exception().getStackTrace();
            if (stackTrace.length < 2) {
                return;
            }
            if ("dispatchKeyEvent".equals(stackTrace[1].getMethodName())) {
                dismiss2();
            }
        }
    }

    public void dismiss2() {
        // super.dismiss() fires poponDismissListener before the alpha is restored and the keyboard
        // hidden.
        super.dismiss();
        setBackgroundAlpha(1f, context);
        hideSoftInputFromWindow();
    }

    public void setIsneedback(boolean isneedback) {
        this.isneedback = isneedback;
    }

    public interface IListener {
        void onClick(String strComment);

        void onDismiss();
    }

    class poponDismissListener implements OnDismissListener {

        /**
         * No alpha reset here, because dismiss2, the only path that reaches super.dismiss, already
         * does it.
         */
        @Override
        public void onDismiss() {

            // Instrumentation's synchronous key injection will not run on the main thread, so the
            // keyboard check and back key press run on a new thread.
            new Thread() {
                public void run() {
                    if (isSoftShowing()) {
                        if (!isneedback) {
                            isneedback = false;
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        }

                    }
                }

                ;
            }.start();

            // The listener is told at once and does not wait for the background thread.
            if (listener != null)
                listener.onDismiss();

        }

    }

    /**
     * With a decor view 2400 px tall the limit is 2400 * 2 / 3 = 1600; a visible bottom of 1500
     * counts as keyboard open, and 1700 does not.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕内容的高度
        int screenHeight = mActivity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight * 2 / 3 > rect.bottom;
    }

    public void closeKeyBoard(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //隐藏键盘
    }

    /**
     * Same effect as setBackgroundAlpha, but uses the activity saved by the constructor.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public EditText getEt_comment() {
        return et_comment;
    }

    public void setEt_comment(EditText et_comment) {
        this.et_comment = et_comment;
    }

    public int getMax_count() {
        return max_count;
    }

    /**
     * Takes effect on the next tap of the add button; the grid is not changed.
     */
    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    /**
     * All or nothing: with 7 pictures and mlimit 9, picking 3 gives 7 + 3 = 10 > 9, so a toast is
     * shown and none are added.
     */
    public void onActivityResult(Intent  data ,int mlimit) {
        mLimitPictureSize = mlimit ;
        if (data != null) {
            // A single pick arrives in getData; several arrive in ClipData and getData stays null,
            // so the branches do not overlap.
            if (data.getData() != null) {
                // 选择一张图片时的回调
                if (listPic.size() + 1 > mLimitPictureSize) {
                    ToastUtils.showShort("最多上传" + mLimitPictureSize + "张图片");
                    return;
                }
                // UriUtils converts the content URI to a File, and only its absolute path is
                // stored for the grid.
                addListPic(  UriUtils.uri2File(data.getData()).getAbsolutePath());
            } else if (data.getClipData() != null) {
                // 选择多张图片
                ClipData mClipData = data.getClipData();
                if (listPic.size() + mClipData.getItemCount() > mLimitPictureSize) {
                    ToastUtils.showShort("最多上传" + mLimitPictureSize + "张图片");
                    return;
                }
                // Each URI is added in pick order; every addListPic call refreshes the grid.
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    Uri uri = mClipData.getItemAt(i).getUri();
                    addListPic(   UriUtils.uri2File(uri).getAbsolutePath());
                }
            }
        }
    }

    /**
     * Same handling as the two-argument version, with the limit left from the last call of that
     * version, 9 by default.
     */
    public void onActivityResult(Intent  data  ) {
        if (data != null) {
            if (data.getData() != null) {
                // 选择一张图片时的回调
                if (listPic.size() + 1 > mLimitPictureSize) {
                    ToastUtils.showShort("最多上传" + mLimitPictureSize + "张图片");
                    return;
                }
                addListPic(  UriUtils.uri2File(data.getData()).getAbsolutePath());
            } else if (data.getClipData() != null) {
                // 选择多张图片
                ClipData mClipData = data.getClipData();
                if (listPic.size() + mClipData.getItemCount() > mLimitPictureSize) {
                    ToastUtils.showShort("最多上传" + mLimitPictureSize + "张图片");
                    return;
                }
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    Uri uri = mClipData.getItemAt(i).getUri();
                    addListPic(   UriUtils.uri2File(uri).getAbsolutePath());
                }
            }
        }
    }
}
