/*
 * Shows a bottom popup 623 dp tall with a title and a WebView that renders URL-encoded HTML passed
 * to loadWebString. The popup closes from the down arrow, from a touch outside it, or from the
 * layout listener, which watches the visible window bottom go away from its first value and come
 * back.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import java.net.URLDecoder;
import java.util.List;

public class ChapterIntroPopupWindow extends PopupWindow {

    private View mView;
    private Context context;
    private List<String> strList;
    /**
     * Only the layout listener touches count, height and keyboardShown, and it never resets them,
     * so the first recorded bottom stays the reference for the popup's whole lifetime.
     */
    int count = 0;
    int height = 0;
    boolean keyboardShown = false;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private Activity mActivity;
    String introWeb;
    ImageView iv_down;
    WebView web_view;
    TextView tv_title;

    /**
     * The context argument must be an Activity or the cast throws. Views are inflated with the
     * anchor view's context instead.
     */
    public ChapterIntroPopupWindow(Context context, View view, EditTextPopupWindow.IListener listener) {
        super(view);
        this.mView = view;
        this.context = view.getContext();
        this.mOnItemClickListener =mOnItemClickListener;
        this.mActivity = (Activity) context;
        init(view);
    }

    private void init(View view) {
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        // With a background drawable set, and the popup focusable and outside touchable, an
        // outside touch or the back key can close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.chapter_intro_layout, null);
        iv_down = view.findViewById(R.id.iv_down);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        web_view = view.findViewById(R.id.web_view);
        tv_title = view.findViewById(R.id.tv_title);

        // The first layout records the visible bottom. From the fourth callback on, a bottom equal
        // to that first value dismisses the popup once the bottom has differed from it. Example:
        // bottom 2000, then 1200 while the keyboard is up, then 2000 again, and the popup closes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            count++;

            Rect r = new Rect();
            // 获取当前界面可视部分
            view.getWindowVisibleDisplayFrame(r);

            if (count > 1 && height != r.bottom) {
                keyboardShown = true;
            }
            if (count > 3) {
                if (height == r.bottom && keyboardShown) {
                    keyboardShown = false;
                    ChapterIntroPopupWindow.this.dismiss();
                }
            } else if (count == 1) {
                height = r.bottom;
            }
        });


        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is fixed at 623 dp, converted to pixels for the current screen density.
        this.setHeight(DisplayUtil.dip2px(context,623));
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


    public class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
        }

    }


    /**
     * Null or empty input is ignored. The string is URL-decoded as UTF-8, so "%3Cb%3EHi%3C%2Fb%3E"
     * becomes "<b>Hi</b>" and each plus sign becomes a space. It is then loaded as HTML with no
     * base URL, after the form data, history and cache are cleared. If decoding fails, the error
     * is swallowed and the previous page stays.
     */
    public void loadWebString(String rich_intro) {
        if (!StringUtils.isEmpty(rich_intro)) {
            try {
                String json = URLDecoder.decode(rich_intro,"UTF-8");
                web_view.clearFormData();
                web_view.clearHistory();
                web_view.clearCache(true);
                web_view.loadDataWithBaseURL(null, json, "text/html", "UTF-8", null);
            } catch (Exception e) {

            }
        }

    }


    public WebView getWeb_view() {
        return web_view;
    }

    /**
     * Replacing the field does not swap the view inside the content view. Later loadWebString
     * calls go to the new WebView.
     */
    public void setWeb_view(WebView web_view) {
        this.web_view = web_view;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
