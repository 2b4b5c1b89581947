/*
 * Runs a classroom whiteboard screen. onCreate reads the room, role and course list from the
 * Intent, builds the bottom component list, then asks BoardManager to create a board. The board's
 * callback later attaches the render view and, once history sync finishes, restores the last
 * selected component. Teachers choose components from the bottom list or by horizontal flings;
 * each choice resets the board, loads the component's first item, saves the choice per room in
 * MMKV and posts an AddComponentEvent. Students see an overlay that blocks touches on the board.
 * IM text messages can lift that overlay for video content or close the screen. Navigation reads
 * and writes the shared fields itemBeans, cur_component and cur_show_item, and it needs mBoard to
 * be assigned first.
 */
package com.talnotro.tencent.tic.demo.activities;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.ClasssSwitchEvent;
import com.calberel.smy_basemodule.common.Constants;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.service.FloatingWhiteBoardDisplayService;
import com.calberel.smy_basemodule.ui.dialog.SmyLowNetworkTipDialog;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.eventbean.AddComponentEvent;
import com.bratetra.basecomponet.common.eventbean.CloseWhiteBoardEvent;
import com.bratetra.basecomponet.common.eventbean.ExitClassEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.adapter.ClassComponentAdapter;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.teduboard.TEduBoardController;
import com.talnotro.tencent.tic.core.BoardManager;
import com.talnotro.tencent.tic.core.IMManager;
import com.talnotro.tencent.tic.core.TICClassroomOption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TICClassMainActivity extends BaseActvity implements View.OnClickListener, CustomAdapt {
    private static final String TAG = "TICClassMainActivity";
    /**
     * Static flag for the whole process. onCreate sets it to true and onDestroy sets it back to
     * false, so code that has no reference to this activity can still read it.
     */
    public static boolean whiteStarted = false;
    boolean mEnableAudio = true;
    boolean mEnableCamera = true;
    boolean mEnableFrontCamera = true;
    boolean mEnableAudioRouteSpeaker = true;
    /**
     * The undo and redo flags are written only by the board callbacks onTEBUndoStatusChanged and
     * onTEBRedoStatusChanged. Each time the menu opens, they are copied into the menu dialog's
     * data.
     */
    boolean mCanRedo = false;
    boolean mCanUndo = false;
    /**
     * Set by onTEBHistroyDataSyncCompleted. Until it is true, the menu button shows a toast and
     * returns, so the dialog never reads board state before the sync.
     */
    boolean mHistroyDataSyncCompleted = false;
    /**
     * Kept as a field so the callback passed to BoardManager stays reachable for as long as the
     * activity lives. The callback itself refers back to the activity only weakly.
     */
    MyBoardCallback mBoardCallback;
    TEduBoardController mBoard;
    TICMenuDialog moreDlg;
    FrameLayout mBoardContainer;
    MySettingCallback mySettingCallback;
    /**
     * Holds the id returned by the last onAddElement call of type 4. onPlayAudio and onPauseAudio
     * do nothing while it is empty or null.
     */
    String mAudioElementId;
    /**
     * Written by the menu's onAddImagesFile. addCurrentShowView declares a local variable with the
     * same name, so it leaves this field unchanged.
     */
    String mImgsFid;
    private GestureDetector mGestureDetector;
    private EditText inputEt;
    /**
     * Written by onTEBTextElementStatusChange with the element id and command the board last
     * reported.
     */
    private String textH5Id;
    private String textH5Status;
    TextView tv_room_id;
    RecyclerView rec_bottom;

    ImageView iv_back, iv_close, iv_small, iv_small_bottom, iv_refresh;
    View block_view;

    ClassComponentAdapter adapter;

    /**
     * Top-level components shown in the bottom list. It is replaced by the Intent's course list
     * when a ClassDetailEntity is present. Navigation keeps exactly one entry checked through
     * setCheck, and the adapter receives this list in initRecyclerView.
     */
    List<ClassComponentBean> itemBeans = new ArrayList<>();
    /**
     * Read from the Intent. It decides whether the top bar and bottom list are shown, whether
     * flings navigate, whether refreshPosition runs, and whether addBoardView sends the whiteBoard
     * group message.
     */
    boolean isTeacher = false;

    /**
     * cur_component is the selected top-level component. cur_show_item is what the board currently
     * shows: either one of cur_component's children, or cur_component itself when it has no
     * children.
     */
    ClassComponentBean cur_component;
    ClassComponentBean cur_show_item;
    View boardview;
    /**
     * Captured once in onCreate in the orientation at launch, and never updated after rotation.
     * Ratio strings are built from these two values.
     */
    int screenwidth = 0;
    int screenHeight = 0;
    /**
     * Set only when an IM message of type closeWhiteBoard arrives. onDestroy then skips posting
     * ExitClassEvent.
     */
    boolean closeWhiteBoard = false;
    boolean isChange = true;
    /**
     * Aspect ratio string passed to setBoardRatio. On a 1080×2340 launch screen, a vertical item
     * (is_vertical 1) gives "1080:2340" and any other value gives "2340:1080".
     */
    String ratio;

    ConstraintLayout layout_top;
    ClassDetailEntity mClassDetailEntity;

    /**
     * Read from the Intent. It forms the preference key "LowNetwork"+schedule_id, which suppresses
     * the low-network dialog, and is passed to that dialog.
     */
    private String schedule_id = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        whiteStarted = true;
        // Screen size is read before the window is set up and before any orientation request, so
        // it reflects the launch orientation.
        screenwidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        XLog.i(TAG, "onCreate");
        // requestWindowFeature must run before setContentView, otherwise Android throws. That is
        // why the window setup comes ahead of super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE stops the window content from appearing in screenshots, screen recordings
        // and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
//        设置底部导航栏颜色
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .barColor(R.color.black)
                .init();


        // super.onCreate runs only after all window flags and the bar styling are applied.
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The class subscribes to
        // CloseWhiteBoardEvent and RefreshOrientationEvent on the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_class_ex);
        // The detector is fed from dispatchTouchEvent, so it sees every touch before child views
        // do, including touches over the board render view.
        mGestureDetector = new GestureDetector(this,
                new GestureDetector.SimpleOnGestureListener() {

                    /**
                     * 用户按下触摸屏、快速移动后松开即触发这个事件
                     * e1：第1个ACTION_DOWN MotionEvent
                     * e2：最后一个ACTION_MOVE MotionEvent
                     * velocityX：X轴上的移动速度，像素/秒
                     * velocityY：Y轴上的移动速度，像素/秒
                     */
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // Flings change component only for teachers. Students' flings fall through
                        // to the default handling, which returns false.
                        if (!isTeacher) {
                            return super.onFling(e1, e2, velocityX, velocityY);
                        }
                        if (rec_bottom.getVisibility() == View.VISIBLE) {
                            // While the bottom list is visible, a fling that starts below the
                            // list's top edge is left alone, so scrolling the list sideways does
                            // not switch components.
                            if (e1.getRawY() > rec_bottom.getY()) {
                                return super.onFling(e1, e2, velocityX, velocityY);
                            }
                        }
                        // Raw horizontal distance decides the direction and velocity is ignored.
                        // For example, starting at x=800 and ending at x=400 gives 400 > 300, so
                        // the next component opens. A 200 px swipe does nothing.
                        if (e1.getRawX() - e2.getRawX() > 300) {
                            onRightPage();
                            return true;
                        } else if (e2.getRawX() - e1.getRawX() > 300) {
                            onLeftPage();
                            return true;
                        }

                        return super.onFling(e1, e2, velocityX, velocityY);
                    }

                    /**
                     * 用户刚刚轻触一下触摸屏，由1个MotionEvent ACTION_UP触发
                     */
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Taps that land on the visible bottom list are consumed without toggling
                        // the list, so picking an item does not also hide it.
                        if (rec_bottom.getVisibility() == View.VISIBLE) {
                            if (e.getRawY() > rec_bottom.getY()) {
                                return true;
                            }
                        }
                        // Any other tap toggles the bottom list, which has an effect only for
                        // teachers.
                        showOrHideControlView();
                        return true;
                    }
                });
        // mRoomId defaults to 0 when the extra is missing. The room id is used both as the title
        // text and in the MMKV key for the saved component.
        mUserID = getIntent().getStringExtra("USER_ID");
        mUserSig = getIntent().getStringExtra("USER_SIG");
        schedule_id = getIntent().getStringExtra("schedule_id");
        mRoomId = getIntent().getIntExtra("USER_ROOM", 0);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        // When the entity is present, its course list becomes itemBeans before initView hands that
        // list to the adapter.
        mClassDetailEntity = (ClassDetailEntity) getIntent().getSerializableExtra("mClassDetailEntity");
        if (mClassDetailEntity != null) {
            itemBeans = mClassDetailEntity.getCourse_list();
        }
        // initView must run before joinClass because the board callbacks later touch block_view,
        // rec_bottom and the adapter.
        initView();
        // Makes the QbSdk web layer use the system WebView for any web content in this process.
        QbSdk.forceSysWebView();
        // Board creation is asynchronous. mBoard remains null until the callback's onTEBInit runs
        // onCreteBoard.
        joinClass();
    }

    /**
     * Shows the next child of cur_component. With 3 children and the one at index 1 showing, pos
     * is 2, which is below 3, so item 2 loads. At index 2 nothing happens. If the component itself
     * is showing, indexOf gives -1, so pos 0 loads the first child.
     */
    public void onDownPage() {
        int pos = -1;
        int index = cur_component.getItems().indexOf(cur_show_item);
        pos = index + 1;
        if (pos < cur_component.getItems().size()) {
            resetBoard();
            addCurrentShowView(cur_component.getItems().get(pos));
        }

    }

    /**
     * Shows the previous child. At index 0, pos becomes -1 and nothing happens. If the shown item
     * is not a child, pos becomes -2 and nothing happens either.
     */
    public void onUpPage() {
        int pos = -1;
        int index = cur_component.getItems().indexOf(cur_show_item);
        pos = index - 1;
        if (pos >= 0) {
            resetBoard();
            addCurrentShowView(cur_component.getItems().get(pos));
        }

    }

    /**
     * Moves to the next top-level component. When cur_component is still null, indexOf gives -1,
     * so the first component is chosen. Only the target entry stays checked, and the adapter is
     * refreshed before onComponentClick loads it.
     */
    public void onRightPage() {
        int pos = -1;
        int index = itemBeans.indexOf(cur_component);
        pos = index + 1;
        if (pos < itemBeans.size()) {
            for (int i = 0; i < itemBeans.size(); i++) {
                if (pos == i) {
                    itemBeans.get(i).setCheck(true);
                } else {
                    itemBeans.get(i).setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            onComponentClick(itemBeans.get(pos));
        } else {
            // Reached when the current component is the last one in itemBeans.
            ToastUtils.showLong("已经是最后一个");
        }
    }

    /**
     * Moves to the previous top-level component. At the first entry, or when cur_component is null
     * (pos -2), a toast is shown instead.
     */
    public void onLeftPage() {
        int pos = -1;
        int index = itemBeans.indexOf(cur_component);
        pos = index - 1;
        if (pos >= 0) {
            for (int i = 0; i < itemBeans.size(); i++) {
                if (pos == i) {
                    itemBeans.get(i).setCheck(true);
                } else {
                    itemBeans.get(i).setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
            onComponentClick(itemBeans.get(pos));
        } else {
            ToastUtil.showLongToast("已经是第一个");
        }

    }


    /**
     * Toggles between VISIBLE and GONE only for teachers. For students the list stays hidden.
     */
    public void showOrHideControlView() {
        if (isTeacher) {
            if (rec_bottom.getVisibility() == View.VISIBLE) {
                rec_bottom.setVisibility(View.GONE);
            } else {
                rec_bottom.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Requests portrait before finishing whenever a different orientation was requested. The back
     * key and every close button go through here.
     */
    @Override
    public void finish() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.finish();
    }

    @Override
    protected void onStop() {
        // The IM group is destroyed only when the activity is really finishing. A plain trip to
        // the background keeps it.
        if (isFinishing()) {
            IMManager.getInstance().destroyIMGroup(null);
        }
        super.onStop();
    }

    /**
     * Shows the low-network dialog unless the per-schedule preference is already true. Confirming
     * posts ClasssSwitchEvent with mPos, the position of the last clicked component, and then
     * finishes this screen.
     */
    private void showLowNetworkTips() {
        boolean isShowLowNetwork = SPUtils.getInstance().getBoolean("LowNetwork" + schedule_id, false);
        if (isShowLowNetwork) {
            XLog.i("showLowNetworkTips", "本次行程不在提示");
            return;
        }
        SmyLowNetworkTipDialog smyLowNetworkTipDialog = new SmyLowNetworkTipDialog(TICClassMainActivity.this, schedule_id, null, "切换", "暂不切换");
        smyLowNetworkTipDialog.show();
        smyLowNetworkTipDialog.setOnConfirm(new Function1<SmyLowNetworkTipDialog, Unit>() {
            @Override
            public Unit invoke(SmyLowNetworkTipDialog smyLowNetworkTipDialog) {
                // mPos is 0 until onComponentClick runs at least once.
                EventBus.getDefault().post(new ClasssSwitchEvent(mPos));
                finish();
                return null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the IM listener that initView added, so no messages reach a destroyed activity.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mV2TIMAdvancedMsgListener);
        whiteStarted = false;
        // Destroys the board through BoardManager before the superclass teardown.
        removeBoardView();
        super.onDestroy();
        // A close triggered by a remote closeWhiteBoard message does not post ExitClassEvent.
        // Every other exit does.
        if (!closeWhiteBoard) {
            ExitClassEvent msg = new ExitClassEvent();
            EventBus.getDefault().post(msg);
        }
        EventBus.getDefault().unregister(this);

        ImmersionBar.with(this).destroy();
        // The listener is unregistered only if it is still registered, and any exception from the
        // utility is ignored.
        try {
            if (NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener))
                NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        } catch (Exception e) {

        }

    }

    /**
     * Both a disconnect and a reconnect that passes an availability check lead to
     * showLowNetworkTips, whose preference check limits how often the dialog appears.
     */
    NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            showLowNetworkTips();
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Availability is checked on a background task and reported through this consumer.
            // Only a true result shows the tip.
            NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        showLowNetworkTips();
                    }
                }
            });

        }
    };

    private void initView() {
        // Registered here and removed in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        tv_room_id = findViewById(R.id.tv_room_id);
        layout_top = findViewById(R.id.layout_top);
        iv_back = findViewById(R.id.iv_back);
        iv_close = findViewById(R.id.iv_close);
        iv_small = findViewById(R.id.iv_small);
        iv_small_bottom = findViewById(R.id.iv_small_bottom);
        iv_small_bottom.setOnClickListener(this);
        iv_refresh = findViewById(R.id.iv_refresh);
        iv_refresh.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_small.setOnClickListener(this);
        mBoardContainer = findViewById(R.id.board_view_container);
        block_view = findViewById(R.id.block_view);
        findViewById(R.id.tv_double_room_back_button).setOnClickListener(this);
        findViewById(R.id.tv_memu).setOnClickListener(this);
        // This local variable refers to the same view as the field. It shows the room id until
        // onComponentClick replaces the text with a component title.
        TextView tv_room_id = findViewById(R.id.tv_room_id);
        tv_room_id.setText(String.valueOf(mRoomId));
        tvLog = findViewById(R.id.tv_log);

        // Test color input. Color.parseColor accepts #RRGGBB or #AARRGGBB, so the preset
        // "#FF00FF00" becomes opaque green. Any other text throws IllegalArgumentException, which
        // is shown as a toast.
        EditText test_color = findViewById(R.id.test_color);
        test_color.setText("#FF00FF00");
        findViewById(R.id.btn_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // boardview stays null until addBoardView runs after board init, so taps before
                // then do nothing.
                if (boardview == null) {
                    return;
                }
                try {
                    int color = Color.parseColor(((EditText) findViewById(R.id.test_color)).getText().toString());
                    boardview.setBackgroundColor(color);
                } catch (IllegalArgumentException e) {
                    ToastUtils.showShort("颜色格式错误");
                }
            }
        });
        LogUtils.i("调试打印  initview");

        initRecyclerView();

        // Teachers get the top bar and the bottom list. Students get only the small bottom button,
        // which finishes the screen.
        if (isTeacher) {
            rec_bottom.setVisibility(View.VISIBLE);
            layout_top.setVisibility(View.VISIBLE);
            iv_small_bottom.setVisibility(View.GONE);
        } else {
            layout_top.setVisibility(View.GONE);
            rec_bottom.setVisibility(View.GONE);
            iv_small_bottom.setVisibility(View.VISIBLE);

            // 学生端拦截对白板的点击
            block_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // When the static video flag is set, students can touch the board. The null check
            // matters because mBoard is assigned only in onCreteBoard, after joinClass starts
            // board creation.
            if (Constants.isVideoComponent) {
                block_view.setVisibility(View.GONE);
                if (this.mBoard != null) {
                    this.mBoard.setToolType(0);
                }
            }

        }
        // Paired with the removal in onDestroy. Both teachers and students receive these messages.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mV2TIMAdvancedMsgListener);


    }


    /**
     * Parses each text message as a JSON MessageStringBean. Non-JSON text, or a message without a
     * type, throws and is silently ignored by the catch, so unrelated chat text is harmless.
     */
    private V2TIMAdvancedMsgListener mV2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {

        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            if (msg == null) {
                return;
            }

            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                String text = msg.getTextElem().getText();
                try {

                    Gson gson = new Gson();

                    MessageStringBean messageStringBean = gson.fromJson(text, MessageStringBean.class);
                    // For orientation messages, an h5_url containing "board-video" lifts the
                    // overlay and sets tool type 0. Any other non-empty url shows the overlay. An
                    // empty or null url leaves it unchanged.
                    if (messageStringBean.getType().equals("orientation")) {
                        String h5_url = messageStringBean.getBean().getH5_url();

                        if (h5_url != null && !h5_url.equals("")) {

                            if (h5_url.contains("board-video")) {
                                block_view.setVisibility(View.GONE);
                                if (mBoard != null) {
                                    mBoard.setToolType(0);
                                }
                            } else {
                                block_view.setVisibility(View.VISIBLE);
                            }

                        }

                    } else if (messageStringBean.getType().equals("closeWhiteBoard")) {
                        // The flag is set before finish so that onDestroy skips the
                        // ExitClassEvent.
                        closeWhiteBoard = true;
                        finish();
                    }
                } catch (Exception e) {

                }
            }

        }

    };

    /**
     * Runs after history sync and restores the component saved in MMKV for this room, matching by
     * id. Unlike onComponentClick, it neither resets the board nor adds content, so whatever the
     * sync loaded stays. It only restores orientation, title, tool type and the list check state,
     * and posts an AddComponentEvent.
     */
    public void refreshPosition() {

        if (!isTeacher)
            return;
        if (itemBeans == null || itemBeans.size() <= 0) {
            return;
        }
        ClassComponentBean clickBean = null;

        ClassComponentBean mClassComponentBean = (ClassComponentBean) ScenicMMKV.get().getObject("ClassComponentBean_" + mRoomId);
        if (mClassComponentBean != null) {
            int pos = 0;
            for (int i = 0; i < itemBeans.size(); i++) {
                ClassComponentBean component = itemBeans.get(i);
                // Ids are compared with ==. If no entry matches, every entry ends up unchecked,
                // clickBean stays null, and the list scrolls to position 0.
                if (mClassComponentBean.getId() == component.getId()) {
                    pos = i;
                    itemBeans.get(i).setCheck(true);
                    clickBean = itemBeans.get(i);
                } else {
                    itemBeans.get(i).setCheck(false);
                }
            }
            if (clickBean != null) {
                refreshData(clickBean);
                setToolType(clickBean);
                AddComponentEvent bean = new AddComponentEvent();
                bean.setBean(clickBean);
                EventBus.getDefault().post(bean);
            }
            adapter.notifyDataSetChanged();
            rec_bottom.scrollToPosition(pos);
        } else {
            // 没有保存的组件时默认选中第一个
            clickBean = itemBeans.get(0);
            itemBeans.get(0).setCheck(true);
            adapter.notifyDataSetChanged();
            if (clickBean != null) {
                onComponentClick(clickBean);
            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("onResume  ---------------");
        // Reapplies the AutoSize density on every resume, since other screens may have changed the
        // global density.
        AutoSize.autoConvertDensityOfGlobal(this);
    }

    /**
     * On rotation, the adapter switches between width-based and height-based sizing with the same
     * 375 dp design size, then rebinds every item so its views are measured again.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                LogUtils.i("ORIENTATION_PORTRAIT ----------");
                adapter.isBaseWidth = true;
                AutoSize.autoConvertDensity(this, 375, true);
            } else {
                LogUtils.i("ORIENTATION_LANDSCAPE ----------");
                adapter.isBaseWidth = false;
                AutoSize.autoConvertDensity(this, 375, false);
            }
            LogUtils.i("旋转 ----------");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells AutoSize to scale by width in portrait and by height in landscape, matching
     * onConfigurationChanged.
     */
    @Override
    public boolean isBaseOnWidth() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Called from onTEBInit right after onCreteBoard has assigned mBoard. The ratio comes from the
     * component saved for this room; when nothing is saved, the previous ratio value, initially
     * null, is passed to setBoardRatio.
     */
    void addBoardView() {
        boardview = mBoard.getBoardRenderView();
        TEduBoardController.TEduBoardColor bgcolor = new TEduBoardController.TEduBoardColor(0);
        mBoard.setBackgroundColor(bgcolor);
        mBoard.setGlobalBackgroundColor(bgcolor);
        // Both roles start with tool type 0.
        if (isTeacher) {
            mBoard.setToolType(0);
        }else{
            mBoard.setToolType(0);
        }
        ClassComponentBean mClassComponentBean = (ClassComponentBean) ScenicMMKV.get().getObject("ClassComponentBean_"+mRoomId);
        Log.i("addBoardView", "mClassComponentBean=" + mClassComponentBean);
        if (mClassComponentBean != null) {
            Log.i("addBoardView", "mClassComponentBean getIs_vertical=" + mClassComponentBean.getIs_vertical());
            if (mClassComponentBean.getIs_vertical() == 1) {
                ratio = screenwidth + ":" + screenHeight;
            } else {
                ratio = screenHeight + ":" + screenwidth;
            }
        }

        mBoard.setBoardRatio(ratio) ;
        // The render view gets a black Android background behind the board content, which the test
        // color button can later change.
        boardview.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mBoard.setBoardContentFitMode(2);
        // The render view is attached to the container at full size. Only after this does the
        // teacher announce the board to the group.
        mBoard.addBoardViewToContainer(mBoardContainer, boardview, params);
        if(isTeacher){
            sendWhiteBoard();
        }
    }


    /**
     * Builds a MessageStringBean with only its type set to whiteBoard, serializes it with Gson and
     * sends it as group text. Failures are printed and do not stop setup.
     */
    private void sendWhiteBoard() {
        try {
            MessageStringBean messageStringBean = new MessageStringBean();
            messageStringBean.setType("whiteBoard");
            Gson gson = new Gson();
            String bean = gson.toJson(messageStringBean);
            sendGroupMessage(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Send errors are swallowed, so a failed announcement leaves the screen working without any
     * notice.
     */
    private void sendGroupMessage(String text) {
        if (IMManager.getInstance() != null) {
            try {
                IMManager.getInstance().sendGroupTextMsg(text);
            } catch (Exception e) {

            }

        }

    }


    /**
     * Called only from onDestroy.
     */
    private void removeBoardView() {
        BoardManager.getInstance().destroyBoard();
    }

    /**
     * Fetches the board controller from BoardManager. It is called both on init and on error. On
     * init, addBoardView runs right after and sets the background color again with a different
     * value.
     */
    private void onCreteBoard(int code, String error) {
        mBoard = BoardManager.getInstance().getBoardController();
        TEduBoardController.TEduBoardColor bgcolor = new TEduBoardController.TEduBoardColor(0xFF000000);
        mBoard.setBackgroundColor(bgcolor);
        Log.i("MyBoardCallback", "onCreteBoard code=" + code);

    }

    /**
     * Setting the flag unlocks the menu. refreshPosition then restores the teacher's last
     * component.
     */
    private void onTEBHistroyDataSyncCompleted() {
        mHistroyDataSyncCompleted = true;
        postToast("历史数据同步完成", false);
        refreshPosition();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_double_room_back_button ) {
            // 该按钮不做处理
        } else if (v.getId() == R.id.tv_memu) {
            // The menu dialog reads many values from the board, so it opens only after history
            // sync.
            if (!mHistroyDataSyncCompleted) {
                postToast("请在历史数据同步完成后开始测试", true);
                return;
            }
            // The callback and the dialog are created once and reused. The settings snapshot below
            // is rebuilt on every open so it reflects the current board.
            if (mySettingCallback == null) {
                mySettingCallback = new MySettingCallback();
            }
            if (moreDlg == null) {
                moreDlg = new TICMenuDialog(this, mySettingCallback);
            }
            TICMenuDialog.SettingCacheData data = new TICMenuDialog.SettingCacheData();
            data.AudioEnable = false;
            data.AudioRoute = mEnableAudioRouteSpeaker;
            data.CameraEnable = mEnableCamera;
            data.CameraFront = mEnableFrontCamera;
            data.isDrawEnable = mBoard.isDrawEnable();
            data.isSynDrawEnable = mBoard.isDataSyncEnable();
            data.isHandwritingEnable = mBoard.isHandwritingEnable();
            data.ToolType = mBoard.getToolType();
            data.BrushThin = mBoard.getBrushThin();
            data.BrushColor = mBoard.getBrushColor().toInt();
            data.TextColor = mBoard.getTextColor().toInt();
            data.BackgroundColor = mBoard.getBackgroundColor().toInt();
            data.GlobalBackgroundColor = mBoard.getGlobalBackgroundColor().toInt();
            data.TextSize = mBoard.getTextSize();
            data.ScaleSize = mBoard.getBoardScale();
            data.ration = mBoard.getBoardRatio();
            data.FitMode = mBoard.getBoardContentFitMode();
            data.TextStyle = mBoard.getTextStyle();
            data.canRedo = mCanRedo;
            data.canUndo = mCanUndo;
            data.currentBoardId = mBoard.getCurrentBoard();
            data.boardIds = mBoard.getBoardList();
            data.currentFileId = mBoard.getCurrentFile();
            data.files = mBoard.getFileInfoList();
            moreDlg.show(data);
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.iv_small) {
            // The small button toggles between the two orientations based on the last request, not
            // on the actual configuration.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (v.getId() == R.id.iv_small_bottom) {
            finish();
        } else if (v.getId() == R.id.iv_refresh) {
            if (mBoard != null) {
                mBoard.refresh();
            }
        }
    }


    /**
     * Publishes the value to FloatingWhiteBoardDisplayService.isVert before rotating. Only 1 means
     * portrait, so 0 or 2 both request landscape.
     */
    public void setOrientation(int isvert) {
        FloatingWhiteBoardDisplayService.isVert = isvert;
        Log.i("TICClasssetOrientation", "is_vertical=" + isvert);
        if (isvert == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }


    @Override
    public void onBackPressed() {
        //这里重写返回键
        finish();
    }


    /**
     * Subscribed on the main thread but takes no action. A remote close arrives through the IM
     * listener instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseWhiteBoardEvent event) {

    }


    /**
     * 退出房间的点击事件
     *
     */
    public void onQuitClsssroomClick(View view) {

    }

    @Override
    public void onUserLeaveHint() {

    }

    /**
     * Results come back through mBoardCallback: first onTEBInit, then
     * onTEBHistroyDataSyncCompleted. Credentials come from TUILogin rather than from the Intent's
     * USER_ID and USER_SIG extras.
     */
    private void joinClass() {
        mBoardCallback = new MyBoardCallback(this);
        TEduBoardController.TEduBoardInitParam initparam = new TEduBoardController.TEduBoardInitParam();
        initparam.brushColor = new TEduBoardController.TEduBoardColor(255, 0,
                0, 255);
        initparam.smoothLevel = 0;
        initparam.formulaEnable = true;
        initparam.pinchToZoomEnable = true;
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = mBoardCallback;
        option.boardInitPara = initparam;
        // The class id passed here is mRoomId, copied into option.
        BoardManager.getInstance().creteBoard(this, TUILogin.getSdkAppId(), TUILogin.getUserId(), TUILogin.getUserSig(), option.getClassId(), "", null, mBoardCallback);

    }


    /**
     * Tears down the IM group in the same way onStop does when finishing.
     */
    private void quitClass() {
        IMManager.getInstance().destroyIMGroup(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String permissions[],  int[] grantResults) {
        // Only request code 1 is handled. A toast appears for each denied permission for which
        // Android says a rationale should be shown, and other codes return without handling.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        postToast(permissions[i] + " 权限未申请");
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * A static nested class holding the activity weakly, so the board SDK keeping this callback
     * does not keep a finished activity in memory. Handlers that check get() for null simply skip
     * their work once the activity is gone.
     */
    private static class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        WeakReference<TICClassMainActivity> mActivityRef;

        MyBoardCallback(TICClassMainActivity activity) {
            mActivityRef = new WeakReference<TICClassMainActivity>(activity);
        }

        /**
         * On a board error, if a controller was already assigned, it re-fetches the controller
         * from BoardManager and refreshes it. Any exception is swallowed.
         */
        public void onTEBError(int code, String msg) {
            try {
                TICClassMainActivity mActivity = mActivityRef.get();
                if (mActivity != null) {
                    if (mActivity.mBoard != null) {
                        mActivity.onCreteBoard(0, "");
                        mActivity.mBoard.refresh();
                    }
                }
            } catch (Exception e) {
            }

        }

        public void onTEBWarning(int code, String msg) {
        }

        /**
         * Order matters: onCreteBoard assigns mBoard, and addBoardView then uses it.
         */
        public void onTEBInit() {
            TICClassMainActivity mActivity = mActivityRef.get();
            if (mActivity != null) {
                mActivity.onCreteBoard(0, "");
                mActivity.addBoardView();
            }
        }

        /**
         * First lets the activity mark sync as complete and restore its component. Then it
         * inspects the first board element to set up the student overlay and orientation. Any
         * failure inside the element handling is printed and ignored.
         */
        public void onTEBHistroyDataSyncCompleted() {
            TICClassMainActivity mActivity = mActivityRef.get();
            if (mActivity != null) {
                mActivity.onTEBHistroyDataSyncCompleted();
                mActivity.mBoard.getCurrentBoard();
                mActivity.mBoard.getCurrentFile();
                List<TEduBoardController.TEduBoardElementInfo> elements = mActivity.mBoard.getBoardElementList("");
                if (elements != null) {
                    try {
                        if (elements.size() > 0) {
                            String url = elements.get(0).url;
                            Log.i("DataSyncCompleted", "type: " + elements.get(0).type);
                            // A first element whose url contains "board-video" lifts the overlay
                            // and sets tool type 0. Any other url shows the overlay.
                            if (url.contains("board-video")) {
                                mActivity.block_view.setVisibility(View.GONE);
                                mActivity.mBoard.setToolType(0);
                            } else {
                                mActivity.block_view.setVisibility(View.VISIBLE);
                            }
                            try {
                                // 取最后一个'/'前的一位作为方向标记
                                int index = url.lastIndexOf('/');
                                String orienation = url.substring(index-1,index);

                                Log.i("DataSyncCompleted", "orienation: " + orienation);
                                // A "1" leaves the current orientation unchanged.
                                if(orienation.equals("1")){

                                }else{
                                    mActivity.setOrientation(Integer.parseInt(orienation));
                                }
                            }catch (Exception e){
                                Log.i("DataSyncCompleted", "Exception: " + e.getLocalizedMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        /**
         * Synced data is logged at error level so it stands out in the log.
         */
        public void onTEBSyncData(String data) {
            XLog.e("onTEBSyncData", data);
        }

        public void onTEBAddBoard(List<String> boardIds, String fileId) {
            Log.i("onTEB", "onTEBAddBoard fileId=" + fileId);
        }

        public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
            Log.i("onTEB", "onTEBDeleteBoard fileId=" + fileId);
        }

        public void onTEBGotoBoard(String boardId, String fileId, String lastBoardId) {
            Log.i("onTEB", "onTEBGotoBoard fileId=" + fileId);
        }

        public void onTEBGotoStep(int totalStep, int step) {
            Log.i("onTEB", "onTEBGotoStep currentStep=" + totalStep);
        }

        public void onTEBRectSelected() {
            Log.i("onTEB", "onTEBRectSelected");
        }

        public void onTEBRefresh() {
            Log.i("onTEB", "onTEBRefresh");
        }

        public void onTEBOfflineWarning(int leftTime) {
            Log.i("onTEB", "onTEBOfflineWarning");
        }

        public void onTEBDeleteFile(String fileId) {
            Log.i("onTEB", "onTEBDeleteFile fileId=" + fileId);
        }

        public void onTEBSwitchFile(String fileId) {
            Log.i("onTEB", "onTEBSwitchFile fileId=" + fileId);
        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {
            Log.i("onTEB", "onTEBAddTranscodeFile s=" + fileId);
        }

        /**
         * Stored for the menu's canUndo field. onTEBRedoStatusChanged does the same for redo.
         */
        public void onTEBUndoStatusChanged(boolean can) {
            Log.i("onTEB", "onTEBUndoStatusChanged canUndo=" + can);
            TICClassMainActivity mActivity = mActivityRef.get();
            if (mActivity != null) {
                mActivity.mCanUndo = can;
            }
        }

        public void onTEBRedoStatusChanged(boolean can) {
            Log.i("onTEB", "onTEBRedoStatusChanged canredo=" + can);
            TICClassMainActivity mActivity = mActivityRef.get();
            if (mActivity != null) {
                mActivity.mCanRedo = can;
            }
        }

        public void onTEBFileUploadProgress(String path, int totalBytes, int uploadBytes, int completedHttpCode, float speed) {
            Log.i("onTEB", "onTEBFileUploadProgress path=" + path);
        }

        public void onTEBFileUploadStatus(String path, int fileId, int incompleteFileID, String error) {
            Log.i("onTEB", "onTEBFileUploadStatus path=" + path);
        }

        public void onTEBFileTranscodeProgress(String fileId, String path, String error, TEduBoardController.TEduBoardTranscodeFileResult fileResult) {
            Log.i("onTEB", "onTEBFileTranscodeProgress s=" + fileId);
        }

        @Override
        public void onTEBH5FileStatusChanged(String fileId, int status) {
            Log.i("onTEB", "onTEBH5FileStatusChanged fileId=" + fileId);
        }

        @Override
        public void onTEBAddImagesFile(String fileId) {
            Log.i("onTEB", "onTEBAddImagesFile fileId=" + fileId);
            mActivityRef.get().mBoard.getFileInfo(fileId);
        }

        public void onTEBVideoStatusChanged(String videoFileID, int status, float videoResolution, float videoTime) {
            Log.i("onTEB", "onTEBVideoStatusChanged:" + videoFileID + " | " + status + "|" + videoResolution);
            // Each report with status 3 calls playVideo on the board.
            if (status == 3) {
                mActivityRef.get().mBoard.playVideo();
            }
        }

        public void onTEBAudioStatusChanged(String fileId, int status, float totalTime, float currentPos) {
            Log.i("onTEB", "onTEBAudioStatusChanged:" + fileId + " | " + status + "|" + totalTime);
        }

        public void onTEBSnapshot(String snapshotFileId, int code, String msg) {
            Log.i("onTEB", "onTEBSnapshot:" + snapshotFileId + " | " + code + "|" + msg);
        }

        @Override
        public void onTEBBoardElementLockedChanged(List<String> elementIds, boolean isLocked) {
            Log.i("onTEB", "onTEBBoardElementLockedChanged elementIds=" + elementIds);
        }

        @Override
        public void onTEBH5PPTStatusChanged(int commmand, String fId, String uniUrl) {
            Log.i("onTEB", "onTEBH5PPTStatusChanged fid=" + fId);
        }

        @Override
        public void onTEBH5PPTMediaStatusChanged(String fId, String id, int commmand, double time) {
            Log.i("onTEB", "onTEBH5PPTMediaStatusChanged fid=" + fId);
        }

        /**
         * Keeps the latest text element id and command on the activity.
         */
        @Override
        public void onTEBTextElementStatusChange(String commmand, String elementId, String Option, int left, int right) {
            Log.i("onTEB", "onTEBTextComponentStatusChange textH5Status:" + commmand + " textH5Id:" + elementId);
            TICClassMainActivity mActivity = mActivityRef.get();
            if (mActivity != null) {
                mActivity.textH5Id = elementId;
                mActivity.textH5Status = commmand;
            }
        }

        @Override
        public void onTEBScrollChanged(String boardId, int borderId, double x, double y, double scale) {
            Log.i("onTEB", "onTEBScrollChanged boardId=" + boardId);
        }

        @Override
        public void onTEBClassGroupStatusChanged(boolean isGroup, String groupId, int result, String param) {
            Log.i("onTEB", "onTEBClassGroupStatusChanged classGroupId=" + groupId);
        }

        @Override
        public void onTEBCursorPositionChanged(Point point) {
            Log.i("onTEB", "onTEBCursorPositionChanged ");
        }

        @Override
        public void onTEBElementPositionChange(List<TEduBoardController.ElementItem> items, int type) {
            Log.i("onTEB", "onTEBElementPositionChange status=" + type);
        }

        @Override
        public void onTEBPermissionChanged(List<String> identities, Map<String, List<String>> perMap) {
            Log.i("onTEB", "onTEBPermissionChanged filters=" + perMap);
        }

        @Override
        public void onTEBPermissionDenied(String permission) {
            Log.i("onTEB", "onTEBPermissionDenied permission=" + permission);
        }

        @Override
        public void onTEBImportInLocalModeCompleted(int fileType) {
            Log.i("onTEB", "onTEBImportInLocalModeCompleted status=" + fileType);
        }

        @Override
        public void onTEBScaleChanged(String boardId, double scale, double offsetX, double offsetY) {
            Log.i("onTEB", "onTEBScaleChanged boardId=" + boardId);
        }

        @Override
        public void onTEBDrawStatusChanged(int status) {
            Log.i("onTEB", "onTEBDrawStatusChanged status=" + status);
        }

        @Override
        public void onTEBH5pptDownGrade(String downUrl, int statue) {
            Log.i("onTEB", "onTEBH5pptDownGrade fileId=" + downUrl);
        }

        @Override
        public void onTEBImageStatusChanged(String status, String describes, int id) {
            Log.e("onTEB", "onTEBImageStatusChanged=" + id + ":" + describes);
        }

        @Override
        public void onTEBSetBackgroundImage(String tebUrls) {
            Log.i("onTEB", "onTEBSetBackgroundImage:" + tebUrls);
        }

        @Override
        public void onTEBAddImageElement(String tebUrls) {
            Log.i("onTEB", "onTEBAddImageElement:" + tebUrls);
        }

        @Override
        public void onTEBAddElement(String id, int type, String describes) {
            Log.i("onTEB", "onTEBAddElement:" + describes);
        }

        @Override
        public void onTEBDeleteElement(List<String> id) {
            Log.i("onTEB", "onTEBDeleteElement: id=" + id);
        }

        @Override
        public void onTEBSelectElement(List<TEduBoardController.ElementItem> items) {
            Log.i("onTEB", "onTEBSelectElement: elementItemList=" + items);
        }

        @Override
        public void onTEBMathGraphEvent(int status, String id, String status1, String id2) {
            Log.i("onTEB", "onTEBMathGraphEvent: boardId=" + id);
        }

        @Override
        public void onTEBZoomDragStatus(String status, int status1, int status2, int id) {
            Log.i("onTEB", "onTEBZoomDragStatus: fid=" + status);
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String url, String url2, int status) {
            Log.i("onTEB", "onTEBBackgroundH5StatusChanged:" + url + " url:" + url + " status:" + status);
        }

        @Override
        public void onTEBTextElementWarning(String id, String id2) {
            Log.i("onTEB", "onTEBTextElementWarning: message=" + id2);
        }

        @Override
        public void onTEBImageElementStatusChanged(int id, String status, String status1, String id2) {
            Log.i("onTEB", "onTEBImageElementStatusChanged: currentImgUrl=" + id2);
        }

    }


    /**
     * The adapter is given itemBeans, and every item click goes to onComponentClick. The item's
     * check state is not changed here.
     */
    public void initRecyclerView() {
        adapter = new ClassComponentAdapter(TICClassMainActivity.this);
        rec_bottom = findViewById(R.id.rec_bottom);
        rec_bottom.setAdapter(adapter);
        adapter.setNewData(itemBeans);
        adapter.setOnItemClickListene(new ClassComponentAdapter.OnItemClickListener() {
            @Override
            public void onClick(ClassComponentBean bean) {

                onComponentClick(bean);
            }
        });
    }



    /**
     * Position of the last clicked component, sent with ClasssSwitchEvent when the user accepts
     * the low-network switch.
     */
    private int mPos = 0;

    /**
     * Full selection path: hide the list, apply orientation and title, set cur_component, clear
     * the board, show the first child or the component itself, then save the component per room so
     * refreshPosition and addBoardView can restore it.
     */
    public void onComponentClick(ClassComponentBean bean) {
        mPos = bean.getPos();
        XLog.i("onComponentClick", "mPos=" + mPos);
        rec_bottom.setVisibility(View.GONE);


        setOrientation(bean.getIs_vertical());
        tv_room_id.setText(bean.getTitle());
        cur_component = bean;

        // The board is cleared before new content is added, so items do not pile up on top of each
        // other.
        resetBoard();

        if (bean.getItems().size() > 0) {
            addCurrentShowView(bean.getItems().get(0));
        } else {
            addCurrentShowView(bean);
        }
        refreshIndicator();
        ScenicMMKV.get().saveObject("ClassComponentBean_"+mRoomId,bean);

    }


    /**
     * The lighter form of onComponentClick used on restore. It changes orientation, title and
     * cur_component but leaves the board content alone.
     */
    public void refreshData(ClassComponentBean bean) {
        setOrientation(bean.getIs_vertical());
        tv_room_id.setText(bean.getTitle());
        cur_component = bean;

    }


    /**
     * Removes every element on the current board, then resets the background, tool type and scale.
     * A failure while removing elements is ignored and the resets still run.
     */
    public void resetBoard() {
        try {
            String boardFileId = mBoard.getCurrentBoard();
            List<TEduBoardController.TEduBoardElementInfo> elementInfos = mBoard.getBoardElementList(boardFileId);
            if (elementInfos != null) {
                for (TEduBoardController.TEduBoardElementInfo info : elementInfos) {
                    mBoard.removeElement(info.elementId);
                }
            }
        } catch (Exception e) {

        }
        TEduBoardController.TEduBoardColor bgcolor = new TEduBoardController.TEduBoardColor(0);
        mBoard.setBackgroundColor(bgcolor);
        mBoard.setToolType(12);
        // Scale 100 is also the value the menu can set through onScale.
        mBoard.setBoardScale(100);
    }

    /**
     * A null bean is ignored. Otherwise the bean becomes cur_show_item, the ratio follows its
     * is_vertical value, its content is added according to is_h5 and type, and an
     * AddComponentEvent is posted even when no type matched.
     */
    public void addCurrentShowView(ClassComponentBean bean) {
        if (bean == null) {
            return;
        }
        Log.i("addCurrentShowView", "bean=" + GsonUtils.toJson(bean));
        cur_show_item = bean;

        if (cur_show_item.getIs_vertical() == 1) {
            ratio = screenwidth + ":" + screenHeight;
        } else {
            ratio = screenHeight + ":" + screenwidth;
        }
        mBoard.setBoardRatio(ratio) ;
        if (cur_show_item.getIs_h5() == 0) {

            // For types 2 and 3, the single url becomes a new images file that the board switches
            // to. The file id stays in the local variable.
            if (cur_show_item.getType() == 2 || cur_show_item.getType() == 3) {
                List<String> urls = new ArrayList<>();
                urls.add(cur_show_item.getUrl());
                String mImgsFid = mBoard.addImagesFile(urls, null, true);
                mBoard.switchFile(mImgsFid);
                mBoard.setToolType(12);
            } else if (cur_show_item.getType() == 4) {
                String elemID = mBoard.addElement(2, cur_show_item.getUrl());
                mBoard.setToolType(0);
            } else if (cur_show_item.getType() == 1) {

                // Type 1 adds the url as a video file under a fixed title.
                String filename = "标题";

                mBoard.addVideoFile(cur_show_item.getUrl(), filename, true);

                mBoard.setToolType(12);
            }
        } else {
            // H5 items always add their h5_url as element type 2 and use tool type 0 for types 1
            // to 4.
            mBoard.addElement(2, cur_show_item.getH5_url());
            if (cur_show_item.getType() == 2 || cur_show_item.getType() == 3) {
                mBoard.setToolType(0);
            } else if (cur_show_item.getType() == 4) {
                mBoard.setToolType(0);
            } else if (cur_show_item.getType() == 1) {
                mBoard.setToolType(0);
            }
        }

        AddComponentEvent bean1 = new AddComponentEvent();
        bean1.setBean(bean);
        EventBus.getDefault().post(bean1);

    }

    public void refreshIndicator() {


    }

    /**
     * Tool type mapping used on restore. Non-H5: types 2, 3 and 1 get 12, type 4 gets 0. H5: types
     * 2 and 3 get 12, types 4 and 1 get 0. So a restored H5 item of type 2 or 3 gets 12, while
     * addCurrentShowView gives it 0. Other types leave the tool unchanged.
     */
    public void setToolType(ClassComponentBean bean) {
        if (bean.getIs_h5() == 0) {

            if (bean.getType() == 2 || bean.getType() == 3) {
                mBoard.setToolType(12);
            } else if (bean.getType() == 4) {
                mBoard.setToolType(0);
            } else if (bean.getType() == 1) {
                mBoard.setToolType(12);
            }
        } else {
            if (bean.getType() == 2 || bean.getType() == 3) {
                mBoard.setToolType(12);
            } else if (bean.getType() == 4) {
                mBoard.setToolType(0);
            } else if (bean.getType() == 1) {
                mBoard.setToolType(0);
            }
        }


    }


    /**
     * Replaces itemBeans with three sample components titled 名称0 to 名称2. The first has two
     * children, the others have one each. Any exception is printed and leaves the list partly
     * filled.
     */
    private void addTestData() {
        try {
            itemBeans = new ArrayList<>();

            for (int i = 0; i < 3; i++) {
                ClassComponentBean bean = new ClassComponentBean();
                ClassComponentBean imageBean = new ClassComponentBean();
                ClassComponentBean videoBean = new ClassComponentBean();
                if (i == 0) {
                    bean.setType(1);
                    bean.setCover("http://images.example/img/new_images/2021-07/0f0b3f60c7805ec977469734af7112a5.png");
                    imageBean.setType(1);
                    imageBean.setCover("http://images.example/img/new_images/2021-07/0f0b3f60c7805ec977469734af7112a5.png");
                    videoBean.setType(2);
                    videoBean.setUrl("https://tic-res-1259648581.cos.ap-shanghai.myqcloud.com/demo/tiw-vod.mp4");
                    videoBean.setCover("http://images.example/img/new_images/2021-10/814a51bfa27f799f79f47578a72f6975.png");
                    bean.getItems().add(imageBean);
                    bean.getItems().add(videoBean);
                } else if (i == 1) {
                    bean.setType(2);
                    bean.setUrl("https://tic-res-1259648581.cos.ap-shanghai.myqcloud.com/demo/tiw-vod.mp4");
                    bean.setCover("http://images.example/img/new_images/2021-10/814a51bfa27f799f79f47578a72f6975.png");
                    imageBean.setType(2);
                    imageBean.setUrl("https://tic-res-1259648581.cos.ap-shanghai.myqcloud.com/demo/tiw-vod.mp4");
                    imageBean.setCover("http://images.example/img/new_images/2021-10/814a51bfa27f799f79f47578a72f6975.png");
                    bean.getItems().add(imageBean);
                } else if (i == 2) {
                    bean.setType(1);
                    bean.setCover("http://images.example/img/new_images/2021-10/d24fcb8f03874963715d099d657f2ee3.jpg");
                    imageBean.setType(1);
                    imageBean.setCover("http://images.example/img/new_images/2021-10/d24fcb8f03874963715d099d657f2ee3.jpg");
                    bean.getItems().add(imageBean);
                }

                bean.setTitle("名称" + i);
                itemBeans.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The gesture detector sees every event, but its result is ignored, so normal dispatch to
     * child views always continues. Fling and tap handling happen in addition to it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        XLog.e("dispatchTouchEvent", "dispatchTouchEvent");
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Applies the orientation of the bean carried by the event. A null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrientationEvent event) {
        Log.i("RefreshOrientationEvent", "11111isTeacher=" + isTeacher);

        ClassComponentBean bean = event.getBean();
        if (bean != null) {
            setOrientation(bean.getIs_vertical());
        }

    }


    /**
     * An inner listener that turns menu actions into board calls. It relies on mBoard being set,
     * which holds because the menu opens only after history sync. The audio, route and camera
     * settings are only stored in fields.
     */
    class MySettingCallback implements TICMenuDialog.IMoreListener {

        @Override
        public void onEnableAudio(boolean isEanble) {
            mEnableAudio = isEanble;
        }

        @Override
        public void onSwitchAudioRoute(boolean isAudioRouteSpeaker) {
            mEnableAudioRouteSpeaker = isAudioRouteSpeaker;
        }

        @Override
        public void onEnableCamera(boolean isEanble) {
            mEnableCamera = isEanble;
        }

        @Override
        public void onSwitchCamera(boolean isFront) {
            mEnableFrontCamera = isFront;
        }

        @Override
        public void onSetDrawEnable(boolean enable) {
            mBoard.setDrawEnable(enable);
        }

        @Override
        public void onSyncDrawEnable(boolean enable) {
            mBoard.setDataSyncEnable(enable);
        }

        @Override
        public void onStartSnapshot() {
            TEduBoardController.TEduBoardSnapshotInfo info = new TEduBoardController.TEduBoardSnapshotInfo();
            // Snapshots are written to the app's external files directory.
            info.path = PathUtils.getExternalAppFilesPath();
            mBoard.snapshot(info);
        }

        @Override
        public void onNextTextInput(String text, boolean autoFocusOnMobile) {
            mBoard.setNextTextInput(text, autoFocusOnMobile);
        }

        @Override
        public void onTipTextInput(String tip) {
            // The tool title uses a fixed style, red text at size 1000, whatever tip text is
            // entered.
            TEduBoardController.TEduBoardToolTypeTitleStyle style = new TEduBoardController.TEduBoardToolTypeTitleStyle();
            style.color = "#FF0000";
            style.size = 1000;
            style.style = 3;
            style.position = 1;
            mBoard.setToolTypeTitle(tip, style, 2);
        }

        @Override
        public void onWipeNumInput(int number) {
            mBoard.setEraseLayerLimit(number);
        }

        @Override
        public void onSetHandwritingEnable(boolean enable) {
            mBoard.setHandwritingEnable(enable);
        }

        @Override
        public void onSetToolType(int type) {
            mBoard.setToolType(type);
        }

        @Override
        public void onBrushThin(int thin) {
            mBoard.setBrushThin(thin);
        }

        @Override
        public void onSetTextSize(int size) {
            mBoard.setTextSize(size);
        }

        @Override
        public void onAddElement(int type, String url) {
            String elementid = mBoard.addElement(type, url);
            // Only type 4 elements are remembered, for the play and pause handlers.
            if (type == 4) {
                mAudioElementId = elementid;
            }
            Log.i("onTEB", "onAddElement elementId: " + elementid + " mAudioElementId: " + mAudioElementId);
        }

        @Override
        public void onSetBrushColor(int color) {
            TEduBoardController.TEduBoardColor color1 = new TEduBoardController.TEduBoardColor(color);
            mBoard.setBrushColor(color1);
        }

        @Override
        public void onSetTextColor(int color) {
            TEduBoardController.TEduBoardColor color1 = new TEduBoardController.TEduBoardColor(color);
            mBoard.setTextColor(color1);
        }

        @Override
        public void onSetTextStyle(int textStyle) {
            mBoard.setTextStyle(textStyle);
        }

        @Override
        public void onSetBackgroundColore(int color) {
            Log.i("onTEB", "onSetBackgroundColore color: " + color);
            TEduBoardController.TEduBoardColor color1 = new TEduBoardController.TEduBoardColor(color);
            mBoard.setBackgroundColor(color1);
        }

        @Override
        public void onSetBackgroundImage(String bg_url) {
            Log.i("onTEB", "onSetBackgroundImage path: " + bg_url);
            if (!TextUtils.isEmpty(bg_url)) {
                mBoard.setBackgroundImage(bg_url, 0);
            }

        }

        @Override
        public void onSetBackgroundH5(String h5_url) {
            Log.i("onTEB", "onSetBackgroundH5 url: " + h5_url);
            if (!TextUtils.isEmpty(h5_url)) {
                mBoard.setBackgroundH5(h5_url);
            }
        }


        @Override
        public void setWipeType(int type) {
            Log.i("onTEB", "setWipeType wipeType: " + type);
            // The board takes a list of layer types; the menu supplies just one.
            List<Integer> layertypes = new ArrayList<Integer>();
            layertypes.add(type);
            mBoard.setEraseLayerType(layertypes);
        }

        @Override
        public void onUndo() {
            mBoard.undo();
        }

        @Override
        public void onRedo() {
            mBoard.redo();
        }

        @Override
        public void onClear() {
            mBoard.clear(true);
        }

        @Override
        public void onReset() {
            mBoard.reset();
        }

        @Override
        public void onAddBoard(String bg_url) {
            Log.i("onTEB", "onAddBoard url: " + bg_url);
            // Adds a board with the given background url and switches to it, according to the
            // final true argument.
            mBoard.addBoard(bg_url, 0, 0, true);
        }

        @Override
        public void onDeleteBoard(String boardid) {
            mBoard.deleteBoard(boardid);
        }

        @Override
        public void onGotoBoard(String boardid) {
            Log.i("onTEB", "onGotoBoard boardId: " + boardid);
            mBoard.gotoBoard(boardid);
        }

        @Override
        public void onPrevStep() {
            mBoard.prevStep();
        }

        @Override
        public void onNextStep() {
            mBoard.nextStep();
        }

        @Override
        public void onPrevBoard() {
            Log.i("onTEB", "onPrevBoard  ");
            mBoard.prevBoard();
        }

        @Override
        public void onNextBoard() {
            Log.i("onTEB", "onNextBoard  ");
            mBoard.nextBoard();
        }

        @Override
        public void onScale(int scale) {
            Log.i("onTEB", "onScale scale= +" + scale);
            mBoard.setBoardScale(scale);
        }

        @Override
        public void onSetRatio(String ratio) {
            Log.i("onTEB", "onSetRatio ratio= +" + ratio);
            mBoard.setBoardRatio(ratio);
        }

        @Override
        public void onSetFitMode(int mode) {
            Log.i("onTEB", "onSetFitMode mode= +" + mode);
            mBoard.setBoardContentFitMode(mode);
        }

        @Override
        public void onTransCodeFile(TEduBoardController.TEduBoardTranscodeFileResult file) {
            mBoard.addTranscodeFile(file, true);
        }

        @Override
        public void onAddH5File(String url) {
            Log.i("onTeb", "onAddH5File url= +" + url);
            mBoard.addH5File(url, null, true);
        }

        @Override
        public void onDeleteFile(String fileId) {
            Log.i("onTeb", "onDeleteFile fileId= +" + fileId);
            mBoard.deleteFile(fileId);
        }

        @Override
        public void onGotoFile(String fileId) {
            Log.i("onTeb", "onGotoFile fid= +" + fileId);
            mBoard.switchFile(fileId);
        }

        @Override
        public void onAddImagesFile(List<String> urls) {
            Log.i("onTeb", "onAddImagesFile urls= +" + urls);
            // The returned file id is kept in the field, unlike the local variable used in
            // addCurrentShowView.
            mImgsFid = mBoard.addImagesFile(urls, null, true);
        }

        @Override
        public void onPlayVideoFile(String url) {
            Log.i("onTeb", "onPlayVideoFile url= +" + url);
            mBoard.addVideoFile(url, null, true);
        }

        @Override
        public void onPlayAudio() {
            // Does nothing until an element of type 4 has been added through onAddElement.
            if (!TextUtils.isEmpty(mAudioElementId)) {
                mBoard.playAudio(mAudioElementId);
            }
        }

        @Override
        public void onPauseAudio() {
            if (!TextUtils.isEmpty(mAudioElementId)) {
                mBoard.pauseAudio(mAudioElementId);
                List<TEduBoardController.TEduBoardElementInfo> list = mBoard.getBoardElementList("");
            }
        }

        @Override
        public void onAddBackupDomain() {
            mBoard.addBackupDomain("https://test2.tencent.com", "http://b.hiphotos.baidu.com", 0);
        }

        @Override
        public void onRemoveBackupDomain() {
            mBoard.removeBackupDomain("https://test2.tencent.com", "http://b.hiphotos.baidu.com");
        }

        @Override
        public void onShowVideoCtrl(boolean show) {
            mBoard.showVideoControl(show);
        }

        @Override
        public void onSyncAndReload() {
            mBoard.syncAndReload();
        }

        @Override
        public void onSetSystemCursorEnable(boolean enable) {
            mBoard.setSystemCursorEnable(enable);
        }

        @Override
        public void onAddBoardToClassGroup(String boardId, String groupId) {
            mBoard.addBoardToClassGroup(boardId, groupId);
        }

        @Override
        public void onAddUserToClassGroup(String userId, String groupId) {
            mBoard.addUserToClassGroup(userId, groupId);
        }

        @Override
        public void onGetAllClassGroupIds() {
            mBoard.getAllClassGroupIds();
        }

        @Override
        public void onGetClassGroupEnable() {
            mBoard.getClassGroupEnable();
        }

        @Override
        public void onGetClassGroupIdByUserId(String userId) {
            mBoard.getClassGroupIdByUserId(userId);
        }

        @Override
        public void onGetClassGroupInfoByGroupId(String groupId) {
            mBoard.getClassGroupInfoByGroupId(groupId);
        }

        @Override
        public void onGotoClassGroupBoard(String groupId) {
            mBoard.gotoClassGroupBoard(groupId);
        }

        @Override
        public void onRemoveBoardInClassGroup(String groupId, String boardId) {
            mBoard.removeBoardInClassGroup(groupId, boardId);
        }

        @Override
        public void onRemoveClassGroup(String groupId) {
            mBoard.removeClassGroup(groupId);
        }

        @Override
        public void onRemoveUserInClassGroup(String groupId, String userId) {
            mBoard.removeUserInClassGroup(groupId, userId);
        }

        @Override
        public void onResetClassGroup() {
            mBoard.resetClassGroup();
        }

        @Override
        public void onSetClassGroup(String groupId, List<String> userIds, List<String> boardIds, String title, String data) {
            mBoard.setClassGroup(groupId, userIds, boardIds, title, data);
        }

        @Override
        public void onSetClassGroupEnable(boolean enable) {
            mBoard.setClassGroupEnable(enable);
        }

        @Override
        public void onSetClassGroupTitle(String groupId, String title) {
            mBoard.setClassGroupTitle(groupId, title);
        }
    }


}
