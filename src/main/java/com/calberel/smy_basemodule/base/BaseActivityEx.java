/*
 * Gives each screen a shared lifecycle: onCreate picks a light or dark theme, injects routed
 * extras, registers the activity with AppActivityManager, inflates the subclass's view binding,
 * fetches its view model, styles the status bar and toolbar, and then runs the hooks initParam,
 * initView and initData in that order. Overridable boolean hooks such as isEventBusOn,
 * isImmersionBarEnabled and isUpdateFont switch features per screen, and onDestroy undoes the
 * registrations made in onCreate. Helpers cover keyboard hiding, dialog fragments, floating audio
 * buttons, and reading the clipboard to open a web page, a shared-user lookup or an
 * activation-code screen.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_basemodule.manager.PlayManager;
import com.calberel.smy_basemodule.manager.SMYActivityManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.XPermission;
import com.calberel.smy_basemodule.widght.dialog.DialogInputActivecode;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.AndroidBug5497Workaround;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButtonNew;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.talnotro.tencent.tic.core.IMManager;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * activity基类
 *
 * @param <M> BaseViewModel 的子类
 */
public abstract class BaseActivityEx<T extends ViewBinding, M extends BaseViewModel>
        extends AppCompatActivity
        implements DialogInterface.OnKeyListener {

    /**
     * Intent action that opens the system page for one app's details; openAppSet pairs it with a
     * package URI.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    protected static final String USER_SIG = "USER_SIG";
    protected static final String USER_ID = "USER_ID";
    protected static final String USER_ROLE = "USER_ROLE";
    protected static final String USER_ROOM = "USER_ROOM";
    /**
     * Simple name of the runtime subclass, so log lines show the concrete screen rather than this
     * base class.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Refreshed on every onResume, so it reflects the notification setting as of the last time the
     * screen came to the front.
     */
    public boolean areNotificationsEnabled;
    //自己定的监听
    public LifeListener mLifeListener;
    /**
     * Loading dialog that dissDialog and the back-key handler in onKey close; subclasses create
     * and show it.
     */
    protected ProgressDialog mDialog;
    protected LinearLayout llyBack;
    private ImageView img_back;
    protected Toolbar mCommonToolbar;
    protected TextView mToolBarTitle;
    protected TextView tvRight;
    protected TextView tvRightEdit;
    /**
     * Only when this is true does onCopyText go on to read and parse the clipboard.
     */
    public boolean CopyListion = false;//剪贴板监听
    public T binding;
    public M mViewModel;
    public AudioPlayButton audioPlayButton;
    public AudioPlayButtonNew audioPlayButtonNew;
    public boolean isShowMusicButton = false;
    /**
     * Read once in onCreate before the layout is set, so a subclass must set it before
     * super.onCreate runs, for example in a field initializer.
     */
    public boolean adJustKeyboard = false;//是否让软键盘弹出时平移布局
    /**
     * Set from initVariableId at the start of binding setup.
     */
    protected int viewModelId;
    protected Context mContext;
    protected Activity mActivity;
    protected View barLineView;
    /**
     * Collects subscriptions passed to addDisposable; disposed once in onDestroy, after which
     * anything added to it is disposed at once.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected MenuItem menuItem;
    private InputMethodManager mInputMethodManager;
    /**
     * Created in onCreate after the binding is set up; the clipboard share branch relies on it, so
     * onCopyText must not run before onCreate.
     */
    private SMYActivityManager smyActivityManager;

    /**
     * Called once from initViewDataBinding before setContentView; its root view becomes the whole
     * content of the activity.
     */
    protected abstract T getBinding();

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化view
     */
    protected void initView() {
    }

    /**
     * 初始化title下面一条灰色的线
     */
    protected void initToolBar() {

    }

    /**
     * Wraps the incoming context with the saved language before the activity uses it, so every
     * resource lookup resolves strings in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //使多语言设置生效
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    public Resources getResources() {
        // Subclasses that return true from isUpdateFont get the resources untouched, so the system
        // font scale applies.
        if (isUpdateFont()) {
            return super.getResources();
        } else {
            Resources resources = super.getResources();
            Configuration configuration = new Configuration();
            // setToDefaults resets fields such as fontScale to 1, so text keeps its default size
            // whatever the user chose in system settings; this runs on every call.
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return resources;
        }
    }

    /**
     * 初始化view
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before initViewDataBinding calls setContentView, so views inflated from
        // the binding pick up the dark or light style.
        if (getDarkModeStatus(this)) {
            this.setTheme(R.style.main_theme_dark);
        } else {
            this.setTheme(R.style.main_theme_light);
        }

        mContext = this;
        mActivity=this;

        // Fills fields annotated for the router from the launching intent, before initParam and
        // initView read them.
        AppRouter.getInstance().inject(this);

        // Matched by popOneActivity in onDestroy, so the manager's list holds only live screens.
        AppActivityManager.getInstance().pushOneActivity(this);

        if (adJustKeyboard) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        //页面数据初始化方法
        initViewDataBinding(savedInstanceState);

        smyActivityManager = new SMYActivityManager(this);
        //初始化参数
        initParam();

        initView();

        initData();

        // The same hook is checked again in onDestroy to unregister, so an override must return
        // the same value at both times.
        if (isEventBusOn()) {
            EventBus.getDefault().register(this);//注册
        }

        // The button is added over the content only after initView and initData, so it sits above
        // views the subclass has built.
        if (isShowMusicButton) {
            createMusicButton();
        }

    }

    public void exitTrtc() {
        // Stopping local audio has its own try block, so an exception there is swallowed and the
        // later steps still run.
        try {
            IMManager.getInstance().getTrtcCloud().stopLocalAudio();
        } catch (Exception e) {
        }
        // Quitting and logging out share one try block, so if quitClassroom throws, logout is
        // skipped.
        try {
            IMManager.getInstance().quitClassroom(false, null);
            IMManager.getInstance().logout(null);
        } catch (Exception e) {
        }
    }

    public void setListener(LifeListener listener) {
        this.mLifeListener = listener;
    }


    //判断手机深色模式
    public static boolean getDarkModeStatus(Context context) {
        // Masks uiMode down to the night bits; only UI_MODE_NIGHT_YES counts as dark, so undefined
        // also gives the light theme.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }



    @Override
    protected void onResume() {
        super.onResume();
        areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    public void onCopyText() {
        Log.i("CopyListion", "CopyListion=" + CopyListion);
        // Subclasses call this when the clipboard might hold a link or code; the flag lets each
        // screen opt in.
        if (CopyListion) {
            copyListion();
        }
    }

    /**
     * 打开H5 webActivity
     *
     * @param url
     */
    protected void openWebActivity(String url) {
        // Opens the page with an empty title and a mode value of 0.
        WebActivity.open(this, "", url, 0);
    }

    private void copyListion() {
        // Does nothing while the stored start count is 0.
        if (SPUtil.getUserInformationStartCount(this) == 0){
            return;
        }
        // Deferred to the view's message queue so the clipboard is read after the current work on
        // the main thread finishes.
        getWindow().getDecorView().post(() -> {
            // The pasted text is stored as both the current and last clipboard message before
            // parsing.
            ClipboardUtil.msg = ClipboardUtil.lastmsg = ClipboardUtil.paste();
            Log.e("copyListion", "getClipContent()==" + getClipContent());
            // Checked first: text holding h5event: opens the web page at the event base URL with
            // that marker removed, then the clipboard is cleared so it does not fire again.
            if (getClipContent().contains("h5event:")) {
                WebActivity.open(this, "", APIURL.URL_HDBS() + getClipContent().replace("h5event:", ""), 0);
                ClipboardUtil.clear();
            } else if (getClipContent().contains("sm") && getysm(getClipContent().substring(getClipContent().indexOf("sm"))) != null) {
                if (!SmuserManager.isLogin()) {
                    smyActivityManager.getShareUserInfo(getysm(getClipContent().substring(getClipContent().indexOf("sm"))));
                }
            } else {
                // Otherwise the text is treated as a possible activation code; a result containing
                // any Chinese ideograph is dropped.
                String input = DialogInputActivecode.getSMSActivateCode(getClipContent());
                Log.e("copyListion", "333333 activateCode=" + input);
                if (isChinese(input)) {
                    return;
                }
                Log.e("copyListion", "4444444444444 activateCode=" + input);
                // Only a non-null, non-empty code opens the activation screen, with the code
                // passed as smy_id, and clears the clipboard.
                if (input != null && !input.equals("")) {
                    AppRouter.getInstance().build("/User/path/ActivationCodeActivity").withString("smy_id", input).navigation(this);
                    ClipboardUtil.clear();
                }
            }
        });
    }

    /**
     * True when at least one character falls in the ideograph range checked below; null and empty
     * strings give false.
     */
    public boolean isChinese(String strName) {
        if (strName == null) {
            return false;
        }
        char[] ch = strName.toCharArray();
        for (char c : ch) {
            if (isChinese(c))
                return true;
        }
        return false;
    }

    public boolean isChinese(char c) {
        // Covers the basic CJK Unified Ideographs block, U+4E00 to U+9FA5.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字符编码判断
    }

    /**
     * Expects text starting at sm. For sm12345678, removing sm leaves 8 characters, so nothing is
     * cut, the digits 12345678 are kept and sm12345678 is returned. For longer text it keeps the
     * first 15 characters, sm plus up to 13 more, before extracting digits.
     */
    private String getysm(String yssm) {
        if (yssm.replace("sm", "").length() > 13) {
            yssm = yssm.substring(0, 15);
        }
        // Drops every non-digit, so letters mixed between digits are ignored; fewer than eight
        // digits left means no code.
        String malecode = Pattern.compile("[^0-9]+").matcher(yssm).replaceAll("").trim();
        if (malecode.length() < 8) {
            return null;
        }
        return "sm" + malecode;
    }

    /**
     * 获取剪贴板内容
     *
     * @return
     */
    public static String getClipContent() {
        // Reads through the application-wide context, so it works without an activity; any
        // failure, a missing clip or empty text yields the empty string.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) BaseApplicationOld.app.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                String addedTextFromClipboard = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
                if (!TextUtils.isEmpty(addedTextFromClipboard)) {
                    return addedTextFromClipboard;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 初始化ViewDataBinding 用来绑定布局中的数据
     *
     * @param savedInstanceState
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // Order matters: the binding is created and set as content before getViewModel and the
        // toolbar lookups, since those depend on the inflated layout.
        viewModelId = initVariableId();
        binding = getBinding();
        setContentView(binding.getRoot());
        mViewModel = getViewModel();
        mCommonToolbar = findViewById(R.id.common_toolbar);
        // The toolbar path runs only when the layout has a view with id common_toolbar and the
        // subclass keeps the immersive bar on; otherwise only the status bar font colour and
        // keyboard handling are set.
        if (mCommonToolbar != null && isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBar(mCommonToolbar, false)    //解决状态栏和布局重叠问题
                    .transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(true, 1.0f)
                    .navigationBarColor(R.color.common_white)   //底部虚拟导航栏颜色
                    .keyboardEnable(true)
                    .init();
            tvRight = mCommonToolbar.findViewById(R.id.tvRight);
            tvRightEdit = mCommonToolbar.findViewById(R.id.tv_edit);
            barLineView = mCommonToolbar.findViewById(R.id.titlebar_line);
            mToolBarTitle = mCommonToolbar.findViewById(R.id.tv_title);
            // initToolBar is called only when the toolbar has a title view, so overrides can use
            // mToolBarTitle without a null check.
            if (mToolBarTitle != null) {
                initToolBar();
            }
            setSupportActionBar(mCommonToolbar);
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(isDarkFont())
                    .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                    .init();
        }
        // Any layout with lly_back or img_back gets a back action that finishes the activity.
        llyBack = findViewById(R.id.lly_back);
        if (llyBack != null) {
            llyBack.setOnClickListener(v -> finish());
        }

        img_back = findViewById(R.id.img_back);
        if (img_back != null) {
            img_back.setOnClickListener(v -> finish());
        }
        // Enabled by default; subclasses return false to keep the layout from being resized around
        // the keyboard.
        if (enableFixAndroidBug5497()) {
            AndroidBug5497Workaround.assistActivity(this);//防止键盘遮盖
        }
    }

    public boolean enableFixAndroidBug5497() {
        return true;//开启
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 是否需要切换字体大小
     *
     * @return
     */
    protected boolean isUpdateFont() {
        return false;
    }

    /**
     * 是否可以显示更多的menu
     *
     * @return
     */
    protected boolean showMoreMenuItem() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to XPermission so callbacks registered through it get the user's
        // answer.
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 初始化基类BaseViewModel的参数，供子模块需要传递公共参数
     */
    protected void initParam() {

    }

    /**
     * 关闭加载对话框
     */
    protected void dissDialog() {
        // mDialog is nulled only when it was showing; a dialog that exists but is hidden is kept.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Reapplies the immersive bar after rotation or other configuration changes so keyboard
        // handling stays in effect.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .init();
        }
    }

    /**
     * For screens without common_toolbar: pads the given view below the status bar. Does nothing
     * when the view is null.
     */
    protected void openImmersionBarTitleBar(View view, boolean isDarkFount) {
        if (view != null) {
            ImmersionBar.with(this)
                    .titleBar(view)    //解决状态栏和布局重叠问题
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDarkFount)
                    .navigationBarColor(android.R.color.white)
                    .init();
        }
    }

    /**
     * 初始化布局view绑定的viewModel data的id
     */
    protected abstract int initVariableId();

    protected abstract M getViewModel();

    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: unregister, dispose subscriptions, release the bar, then the
        // view model, dialog, activity list entry and listener, all before super.onDestroy.
        if (isEventBusOn()) {
            EventBus.getDefault().unregister(this);
        }
        //关闭常用的disposable
        mCompositeDisposable.dispose();
        // Drops the cached manager so hideSoftKeyBoard fetches it again if called after this.
        mInputMethodManager = null;
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        if (null != mViewModel) {
            mViewModel.dispose();
        }
        dissDialog();
        AppActivityManager.getInstance().popOneActivity(this);
        if (mLifeListener != null) {
            mLifeListener.onDestroy();
            mLifeListener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    protected boolean isEventBusOn() {
        return false;
    }


    /**
     * 状态栏字体是否为深色
     */
    protected boolean isDarkFont() {
        return false;
    }

    /**
     * Any fragment already shown under the same tag is removed in the same transaction, so only
     * one copy of the dialog is visible.
     */
    protected void showDialogFragment(DialogFragment dialogFragment, String tag) {
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {            //为了不重复显示dialog，在显示对话框之前移除正在显示的对话框
            mFragTransaction.remove(fragment);
        }
        // Adding to the back stack lets the back key pop the dialog; show commits the transaction.
        mFragTransaction.addToBackStack(null);           //调用索取对象的方法显示对话框
        dialogFragment.show(mFragTransaction, tag);
    }

    protected void dismissDialogFragment(String tag) {
        // The fragment under the tag is cast to DialogFragment, so the tag must only be used for
        // dialog fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    protected void postToast(String toastStr) {
        postToast(toastStr, false);
    }

    /**
     * Writes the text to the log under TAG; the longToast flag is not read here.
     */
    protected void postToast(String toastStr, boolean longToast) {
        Log.i(TAG, toastStr);
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void finish() {
        // The keyboard is hidden after super.finish while the focused view is still reachable.
        super.finish();

        hideSoftKeyBoard();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        View localView =getCurrentFocus();
        if (mInputMethodManager == null) {
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (localView != null && mInputMethodManager != null) {
            // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which leaves a keyboard the user
            // opened on purpose.
            mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }


    /**
     * 清除输入法管理器对当前界面View的引用，避免内存泄漏
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        // Clears the input method manager's hidden view fields by reflection when they point at
        // views of the given context.
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String fieldNames[] = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

        Field f = null;
        Object obj_get = null;
        // Fields missing on a platform version are logged and skipped; the loop stops at the first
        // field holding a view from another context, leaving later fields untouched.
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                f = imm.getClass().getDeclaredField(fieldName);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) { // 属于当前界面的View
                        f.set(imm, null); // 清除引用
                    } else {
                        break;
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();


        // Keeps the keyboard from coming back when the screen returns.
        this.hideSoftInputFromWindow(this);
    }


    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    protected void hideSoftInputFromWindow(Activity activity) {

        // Keeps only the adjust bits and replaces the state bits: ADJUST_PAN with STATE_VISIBLE
        // becomes ADJUST_PAN with STATE_ALWAYS_HIDDEN.
        int adjust = activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        activity.getWindow().setSoftInputMode(adjust | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    public static void showSoftInputFromWindow(Activity activity, EditText editText) {

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the whole mode, so any adjust bits chosen earlier, such as from adJustKeyboard, are
        // dropped.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the first back press counts, not auto-repeats; when the loading dialog is showing
        // it is closed, the view model's work is cleared and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                if (null != mViewModel) {
                    mViewModel.clear();
                }
                return true;
            }

        }
        return false;
    }

    //跳转到设置界面
    public void openAppSet() {
        // Both branches open the details page for this app's package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            startActivity(new Intent().setAction(SETTINGS_ACTION)
                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(new Intent().setAction(SETTINGS_ACTION)
                        .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
            }

        }
    }


    /**
     * 设置登录页的状态栏样式
     */
    public void setStatusBarLogin() {
        // Level 21 and above: opaque status bar with dark icons on a light background colour.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0及以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(com.bratetra.basecomponet.R.color.color_F9FDFB));
        }
        //5.0以下没有效果
    }


    public void createMusicButton() {
        LayoutInflater inflater = getWindow().getLayoutInflater();
        // Inflated with no parent and added on top of the existing content, held 45dp above the
        // bottom and centred.
        final View view = inflater.inflate(R.layout.layout_float_action_buttons, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DisplayUtil.dip2px(mActivity, 45);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        audioPlayButton = view.findViewById(R.id.btn_audio);
        audioPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A new PlayManager per click; errors are printed so a failed click does not
                    // end the activity.
                    new PlayManager().onMiddleButtonClick(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.addContentView(view, params);
    }

    public void createMusicButtonRight() {
        LayoutInflater inflater = getWindow().getLayoutInflater();
        final View view = inflater.inflate(R.layout.layout_float_action_buttons_new, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Same as createMusicButton but pinned to the bottom right; only audioPlayButtonNew is
        // set.
        params.bottomMargin = DisplayUtil.dip2px(mActivity, 60);
        params.rightMargin = DisplayUtil.dip2px(mActivity, 15);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        audioPlayButtonNew = view.findViewById(R.id.btn_audio);
        audioPlayButtonNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    new PlayManager().onMiddleButtonClick(mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.addContentView(view, params);
    }

    public void dealAudioEvent(AudioEvent audioEvent) {
        // Does nothing unless the centred button was created in onCreate; only audioPlayButton is
        // updated.
        if (!isShowMusicButton) {
            return;
        }
        try {
            // The type is read only to fail early: a null audio bean throws here and the catch
            // skips the update.
            audioEvent.getExplainAudioBean().getType();
            audioPlayButton.update(audioEvent.getCode(), audioEvent.getExplainAudioBean().getIconUrl(), AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addFragment(@IdRes int containerId, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Called once from onDestroy, after which the reference is dropped.
     */
    public interface LifeListener {
        void onDestroy();
    }


}
