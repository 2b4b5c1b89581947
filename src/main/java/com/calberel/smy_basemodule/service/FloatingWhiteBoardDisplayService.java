/*
 * Shows a small draggable overlay window. The window holds either a live shared whiteboard
 * (online) or an H5 page from the local store in a WebView (offline), chosen by a boolean extra at
 * start. onStartCommand builds the window parameters, then either creates the board and waits for
 * its init callback or inflates the view at once; addBoardView is the single place the overlay is
 * added. Static flags isStarted and onCreated, shared with the board callback, keep the window
 * from being added twice, and extracted removes it and clears them. EventBus events close it, open
 * a full-screen view or re-place it.
 */
package com.calberel.smy_basemodule.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.entity.WhiteBoardFullNoStartActivity;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.widght.H5JavaScriptInterface;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.eventbean.CloseWhiteBoardEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.ex.ViewKt;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.teduboard.TEduBoardController;
import com.talnotro.tencent.tic.core.BoardManager;
import com.talnotro.tencent.tic.core.IMManager;
import com.talnotro.tencent.tic.core.TICClassroomOption;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingWhiteBoardDisplayService extends Service {
    View boardview;
    Callback mBoardCallback;
    FrameLayout mBoardContainer;
    private TEduBoardController mBoard;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Set by onStartCommand and cleared by extracted; the board's init callback adds the view only
     * while it is true, so a callback arriving after the window was closed does nothing.
     */
    private static boolean onCreated;
    private View displayView;
    private WebView offlineWebView;
    private int imageIndex = 0;
    private int[] images;

    /**
     * True from the first addBoardView call until extracted; static so the board callback and
     * other classes can test whether the overlay is up. It is set before the overlay-permission
     * check, so it also becomes true when no window could be shown.
     */
    public static boolean isStarted;
    /**
     * Room id taken from the bind intent; used as the board class id and as the suffix of the
     * store key for offline content. Being static, it keeps the last bound value across service
     * instances.
     */
    public static int mRoomId;
    public static int source_type;
    public static String courseware_id;
    public static String owner_id;
    public static String scenic_id;
    public static String schedule_id;
    public static int isVert;
    public static boolean ScenicGuideActivityStarted;

    int screenwidth = ScreenUtils.getScreenWidth();
    int screenHeight = ScreenUtils.getScreenHeight();
    String ratio ;
    private ClassComponentBean offlineClassComponentBean = null;
    /**
     * Read from the "smy_data" extra on each start and defaults to true, so a start without the
     * extra uses the live board.
     */
    private boolean isOnline = true;

    /**
     * Builds and shows the overlay once; the early return on a non-null displayView makes repeat
     * calls from onStartCommand, joinClass and onTEBInit harmless. Requires initParams to have
     * run, since showFloatingWindow uses windowManager and layoutParams, and in online mode
     * requires mBoard to be non-null. Without overlay permission nothing is inflated or added.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void addBoardView() {
        if (displayView != null) return;
        ratio = screenwidth+":"+screenHeight;
        isStarted = true;
        LogUtils.i("White Board Service : addBoardView ");

        if (Settings.canDrawOverlays(this)) {
            LayoutInflater inflater = LayoutInflater.from(this);
            displayView = inflater.inflate(R.layout.floating_white_board_common, null);
            offlineWebView = displayView.findViewById(R.id.webview);
            // Taps and drags on the content area go to FloatingOnTouchListener: a drag moves the
            // window, a tap opens full screen.
            displayView.findViewById(R.id.contentFl).setOnTouchListener(new FloatingOnTouchListener());
            mBoardContainer = displayView.findViewById(R.id.board_view_container);

            displayView.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a teacher broadcasts the close to other subscribers; every user's own
                    // window is removed by extracted below.
                    if(Constants.isTeacher) {
                        CloseWhiteBoardEvent event = new CloseWhiteBoardEvent();
                        EventBus.getDefault().post(event);
                    }
                    extracted();
                }
            });

            displayView.findViewById(R.id.fullScreenIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickFullScreen();
                }
            });
            // 初始化在线模式设置
            if (isOnline){
                // The SDK's render view is placed to fill the container; the container and the
                // WebView are shown one at a time so only one mode is visible.
                boardview = mBoard.getBoardRenderView();
                mBoard.setBackgroundColor(new TEduBoardController.TEduBoardColor(0));
                mBoard.setGlobalBackgroundColor(new TEduBoardController.TEduBoardColor(0));
                mBoard.setToolType(12);
                mBoard.setBoardScale(100);
                boardview.setBackgroundColor(Color.BLACK);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mBoard.addBoardViewToContainer(mBoardContainer, boardview, layoutParams);
                mBoardContainer.setVisibility(View.VISIBLE);
                offlineWebView.setVisibility(View.GONE);
            }else{
                // 初始化离线模式设置
                mBoardContainer.setVisibility(View.GONE);
                offlineWebView.setVisibility(View.VISIBLE);
                ViewKt.initH5Params(offlineWebView);
                offlineWebView.addJavascriptInterface(new H5JavaScriptInterface(this, offlineWebView), "smyBridge");
                // Offline content is read from the key-value store under "ClassComponentBean_"
                // plus the room id; if nothing is stored, addCurrentShowView returns without
                // loading anything.
                ClassComponentBean mClassComponentBean = (ClassComponentBean)ScenicMMKV.get().getObject("ClassComponentBean_"+mRoomId);

                addCurrentShowView(mClassComponentBean);

                XLog.i("WhiteBoardDisplayService", "mClassComponentBean=" + mClassComponentBean);
            }
            showFloatingWindow();
        }
    }

    /**
     * Loads offline content into the WebView. A bean with child items is replaced by its first
     * item, and that item is kept in offlineClassComponentBean so the full-screen event can carry
     * it. Only items whose is_h5 equals 1 load a page; others are recorded but not shown.
     */
    public void addCurrentShowView(ClassComponentBean mClassComponentBean) {
        if (mClassComponentBean == null) return;
        if (mClassComponentBean.getItems().size() > 0) {
            mClassComponentBean = mClassComponentBean.getItems().get(0);
        }
        offlineClassComponentBean = mClassComponentBean;
        if (mClassComponentBean.getIs_h5() == 1) {
            String h5OfflineUrl = mClassComponentBean.getH5_url();
            XLog.i("WhiteBoardDisplayService", "h5OfflineUrl=" + h5OfflineUrl);
            // Either of the two remote host prefixes is rewritten to a local server address, so
            // the page is served on the device; a URL matching neither is loaded as given.
            if (h5OfflineUrl.contains("https://test.guide.example")) {
                h5OfflineUrl = h5OfflineUrl.replace("https://test.guide.example", "http://localhost:18189");
                XLog.i("WhiteBoardDisplayService", "h5OfflineUrl=" + h5OfflineUrl);
            } else if (h5OfflineUrl.contains("https://guide.example")) {
                h5OfflineUrl = h5OfflineUrl.replace("https://guide.example", "http://localhost:18189");
                XLog.i("WhiteBoardDisplayService", "h5OfflineUrl=" + h5OfflineUrl);
            }
            // 加载H5文件
            offlineWebView.loadUrl(h5OfflineUrl);
            // The second loadUrl runs a script that reloads the current page rather than
            // navigating away, passing true as the force flag.
            offlineWebView.loadUrl("javascript:window.location.reload(true)");
        }
    }


    /**
     * Closes the overlay first, then posts an event carrying the current offline item so a
     * subscriber can show it full screen; the item stays null unless addCurrentShowView has stored
     * one.
     */
    private void clickFullScreen() {
        extracted();
        WhiteBoardFullNoStartActivity fullEvent = new WhiteBoardFullNoStartActivity();
        fullEvent.setBean(offlineClassComponentBean);
        EventBus.getDefault().post(fullEvent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the close and orientation events reach
        // the service for its whole lifetime, even while no window is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any window still attached before the service goes away, so the overlay does not
        // outlive it.
        extracted();
        EventBus.getDefault().unregister(this);
        LogUtils.i("White Board Service : onDestroy");
    }

    /**
     * Sends a "closeWhiteBoard" message to the class group as Gson JSON; any exception while
     * building or sending it is ignored.
     */
    private void sendCloseWhiteBoard() {
        try {
            MessageStringBean messageStringBean = new MessageStringBean();
            messageStringBean.setType("closeWhiteBoard");
            Gson gson = new Gson();
            String data = gson.toJson(messageStringBean);
            sendGroupMessage(data);
        } catch (Exception e) {
        }
    }

    private void sendGroupMessage(String data) {
        try {
            IMManager.getInstance().sendGroupTextMsg(data);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

    /**
     * Public entry for code holding the binder to remove the window without stopping the service.
     */
    public void autoCloseFloating() {
        extracted();
    }

    /**
     * Board SDK callback. It holds the service through a WeakReference, so the SDK keeping this
     * callback does not keep a destroyed service reachable; only onTEBInit acts, and every other
     * event is ignored.
     */
    private static class Callback implements TEduBoardController.TEduBoardCallback {
        WeakReference<FloatingWhiteBoardDisplayService> mActivityRef;

        Callback(FloatingWhiteBoardDisplayService activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onTEBInit() {

            FloatingWhiteBoardDisplayService activity = mActivityRef.get();
            if (activity != null) {
                // Adds the view only when no window is up and the service has been started and not
                // closed since; the controller is fetched here because joinClass called creteBoard
                // while mBoard was still null.
                if (!isStarted) {
                    if (onCreated) {
                        activity.mBoard = BoardManager.getInstance().getBoardController();
                        activity.addBoardView();
                    }
                }
            }
        }

        @Override
        public void onTEBAddBoard(List<String> list, String s) {

        }

        @Override
        public void onTEBAddElement(String s, int i, String s1) {

        }

        @Override
        public void onTEBAddImageElement(String s) {

        }

        @Override
        public void onTEBAddImagesFile(String s) {

        }

        @Override
        public void onTEBAddTranscodeFile(String s) {

        }

        @Override
        public void onTEBAudioStatusChanged(String s, int i, float v, float v1) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String s, String s1, int i) {

        }

        @Override
        public void onTEBBoardElementLockedChanged(List<String> list, boolean b) {

        }

        @Override
        public void onTEBClassGroupStatusChanged(boolean b, String s, int i, String s1) {

        }

        @Override
        public void onTEBCursorPositionChanged(Point point) {

        }

        @Override
        public void onTEBDeleteBoard(List<String> list, String s) {

        }

        @Override
        public void onTEBDeleteElement(List<String> list) {

        }

        @Override
        public void onTEBDeleteFile(String s) {

        }

        @Override
        public void onTEBDrawStatusChanged(int i) {

        }

        @Override
        public void onTEBElementPositionChange(List<TEduBoardController.ElementItem> list, int i) {

        }

        @Override
        public void onTEBError(int i, String s) {

        }

        @Override
        public void onTEBFileTranscodeProgress(String s, String s1, String s2, TEduBoardController.TEduBoardTranscodeFileResult tEduBoardTranscodeFileResult) {

        }

        @Override
        public void onTEBFileUploadProgress(String s, int i, int i1, int i2, float v) {

        }

        @Override
        public void onTEBFileUploadStatus(String s, int i, int i1, String s1) {

        }

        @Override
        public void onTEBGotoBoard(String s, String s1, String s2) {

        }

        @Override
        public void onTEBGotoStep(int i, int i1) {

        }

        @Override
        public void onTEBH5FileStatusChanged(String s, int i) {

        }

        @Override
        public void onTEBH5PPTMediaStatusChanged(String s, String s1, int i, double v) {

        }

        @Override
        public void onTEBH5PPTStatusChanged(int i, String s, String s1) {

        }

        @Override
        public void onTEBH5pptDownGrade(String s, int i) {

        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {

        }

        @Override
        public void onTEBImageElementStatusChanged(int i, String s, String s1, String s2) {

        }

        @Override
        public void onTEBImageStatusChanged(String s, String s1, int i) {

        }

        @Override
        public void onTEBImportInLocalModeCompleted(int i) {

        }

        @Override
        public void onTEBMathGraphEvent(int i, String s, String s1, String s2) {

        }

        @Override
        public void onTEBOfflineWarning(int i) {

        }

        @Override
        public void onTEBPermissionChanged(List<String> list, Map<String, List<String>> map) {

        }

        @Override
        public void onTEBPermissionDenied(String s) {

        }

        @Override
        public void onTEBRectSelected() {

        }

        @Override
        public void onTEBRedoStatusChanged(boolean b) {

        }

        @Override
        public void onTEBRefresh() {

        }

        @Override
        public void onTEBScaleChanged(String s, double v, double v1, double v2) {

        }

        @Override
        public void onTEBScrollChanged(String s, int i, double v, double v1, double v2) {

        }

        @Override
        public void onTEBSelectElement(List<TEduBoardController.ElementItem> list) {

        }

        @Override
        public void onTEBSetBackgroundImage(String s) {

        }

        @Override
        public void onTEBSnapshot(String s, int i, String s1) {

        }

        @Override
        public void onTEBSwitchFile(String s) {

        }

        @Override
        public void onTEBSyncData(String s) {

        }

        @Override
        public void onTEBTextElementStatusChange(String s, String s1, String s2, int i, int i1) {

        }

        @Override
        public void onTEBTextElementWarning(String s, String s1) {

        }

        @Override
        public void onTEBUndoStatusChanged(boolean b) {

        }

        @Override
        public void onTEBVideoStatusChanged(String s, int i, float v, float v1) {

        }

        @Override
        public void onTEBWarning(int i, String s) {

        }

        @Override
        public void onTEBZoomDragStatus(String s, int i, int i1, int i2) {

        }
    }

    /**
     * 窗口管理器
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showFloatingWindow() {
        // layoutParams must already be built by initParams; addBoardView calls this only after
        // onStartCommand has run initParams.
        windowManager.addView(displayView, layoutParams);
    }

    /**
     * Handed out by onBind so a bound component can call public methods such as autoCloseFloating
     * and addCurrentShowView directly.
     */
    public class WhiteBoardBinder extends Binder {

        public FloatingWhiteBoardDisplayService getService() {
            return FloatingWhiteBoardDisplayService.this;
        }
    }

    /**
     * Creates the board callback, then either reuses an existing controller and adds the view at
     * once, or asks BoardManager to create a board for the room with the logged-in user's
     * credentials; in that case the view is added later from onTEBInit.
     */
    private void joinClass() {
        mBoardCallback = new Callback(this);

        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        initParam.brushColor = new TEduBoardController.TEduBoardColor(255, 0, 0, 255);
        initParam.smoothLevel = 0f;
        initParam.formulaEnable = true;
        initParam.pinchToZoomEnable = true;
        TICClassroomOption optionParam = new TICClassroomOption();
        optionParam.classId = mRoomId;
        optionParam.boardCallback = mBoardCallback;
        optionParam.boardInitPara = initParam;
        if (mBoard != null) {
            addBoardView();
        } else {
            BoardManager.getInstance().creteBoard(FloatingWhiteBoardDisplayService.this, TUILogin.getSdkAppId(),
                    TUILogin.getUserId(), TUILogin.getUserSig(), optionParam.getClassId(), "", null, mBoardCallback);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.i("White Board Service : onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("White Board Service : onBind ::: " + intent.getIntExtra("mRoomId", 0));
        // The room id must arrive here before onStartCommand creates the board or reads offline
        // content, since both read this static.
        mRoomId = intent.getIntExtra("mRoomId", 0);
        return new WhiteBoardBinder();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("White Board Service : onStartCommand");
        // Marks the service as started so a later onTEBInit may add the view; extracted clears it
        // again.
        onCreated = true;
        if (intent != null) {
            try {
                isOnline = intent.getBooleanExtra("smy_data", true);
            } catch (Exception e) {
            }
        }
        LogUtils.i("White Board Service : isOnline=" + isOnline);
        if (isOnline) {
            // If a controller already exists, joinClass adds the view at once; if this returns
            // null, joinClass creates the board and the view appears from the init callback.
            mBoard = BoardManager.getInstance().getBoardController();
            initParams();
            joinClass();
        } else {
            // initParams must come first because addBoardView adds the window with layoutParams.
            initParams();
            addBoardView();
        }
        LogUtils.i("White Board Service : onCreate");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Rebuilds window parameters from scratch: an overlay type that depends on API level, top-left
     * gravity so x and y are offsets from the screen's top-left corner, and flags that keep the
     * window from taking focus and let touches outside it reach the apps below.
     */
    private void initParams() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0自定义弹窗类型
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // Fixed 102 by 241 dp size, placed 15 dp from the right edge and 34 dp from the bottom. At
        // density 3 on a 1080 by 1920 px screen: width 306, height 723, x = 1080 - 306 - 45 = 729,
        // y = 1920 - 723 - 102 = 1095.
        layoutParams.width = ConvertUtils.dp2px(102);
        layoutParams.height = ConvertUtils.dp2px(241);
        layoutParams.x = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(102) - ConvertUtils.dp2px(15);
        layoutParams.y = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(241) - ConvertUtils.dp2px(34);

        LogUtils.i("White Board Service : isStarted=" + isStarted);
        // When the window is already up, the new parameters are applied, which moves it back to
        // the corner and discards any position set by dragging.
        if (displayView != null && isStarted) {
            windowManager.updateViewLayout(displayView, layoutParams);
        }
    }

    /**
     * 滑动监听
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * Raw screen coordinates of the previous event, so each MOVE applies only the step since
         * the last one.
         */
        private int x;
        private int y;
        /**
         * Set once any single move step exceeds 5 px on either axis; an UP with it still false
         * counts as a tap.
         */
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        clickFullScreen();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    // The threshold is checked per step, not against the DOWN point; for example a
                    // move from (100,100) to (107,101) gives a 7 px step and marks a drag.
                    if (Math.abs(movedX) > 5 || Math.abs(movedY)>5) {
                        moved = true;
                    }
                    x = nowX;
                    y = nowY;
                    // The window follows the finger by the same pixel step; with top-left gravity
                    // this maps directly onto layoutParams.x and y.
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    windowManager.updateViewLayout(displayView, layoutParams);
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the DOWN, MOVE and UP sequence coming to this listener.
            return true;
        }
    }

    /**
     * Returns false for every message, so a Handler using it would fall back to its own
     * handleMessage.
     */
    private Handler.Callback changeImageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    return false;
                default:
                    return false;
            }
        }
    };


    /**
     * Shared teardown for the close button, full screen, the stop event, autoCloseFloating and
     * onDestroy. It removes only the window; the service keeps running, and a new onStartCommand
     * can add a window again.
     */
    private void extracted() {

        LogUtils.i("White Board Service : stopService");
        try {
            if (displayView != null) {
                LogUtils.i("White Board Service : windowManager.removeView");
                windowManager.removeView(displayView);
            } else {
                LogUtils.i("White Board Service : displayView == null");
            }

        } catch (Exception e) {
        }
        // Reset even when removeView throws, so the next start can add the window again.
        displayView = null;
        isStarted = false;
        onCreated = false;
    }

    /**
     * Lets other code close the overlay; it runs on the main thread, where window changes must be
     * made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(StopServiceEvent event){
        LogUtils.i("White Board Service : StopServiceEvent");
        extracted();
    }

    /**
     * Stores the item's orientation in the static isVert for other readers and re-runs initParams,
     * which recomputes the corner position from the current screen size; a null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrientationEvent event) {
        Log.i("RefreshOrientationEvent","Constants.isTeacher= "+ Constants.isTeacher);
        ClassComponentBean componentBean = event.getBean();
        Log.i("RefreshOrientationEvent","bean= "+ GsonUtils.toJson(componentBean));
        if (componentBean!=null) {
            isVert = componentBean.getIs_vertical();
            initParams();
        }
    }

}
