/*
 * A dialog whose only content is a ListView that is refilled on each show(data). show walks the
 * snapshot and fills two parallel lists, titles and actions, in the same order, so row i runs
 * action i. Each toggle row is labelled for the current state and sends the opposite state to the
 * listener; the undo and redo rows appear only when those steps are possible. Tapping a row runs
 * its action and then dismisses the dialog. Of IMoreListener's many methods, the menu calls only
 * the seven toggles plus undo, redo, clear, reset, step, page, snapshot and sync.
 */
package com.talnotro.tencent.tic.demo.activities;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.teduboard.TEduBoardController;

import java.util.ArrayList;
import java.util.List;

/**
 * 课堂菜单：按打开时的设置快照（SettingCacheData）列出音视频开关和白板操作，点选一项即回调 IMoreListener 并关闭
 */
public class TICMenuDialog extends Dialog {

    /** 打开菜单时白板与音视频的当前设置 */
    public static class SettingCacheData {
        public boolean AudioEnable;
        /**
         * true means the speaker is in use; the row then offers the earpiece and sends false.
         */
        public boolean AudioRoute;
        public boolean CameraEnable;
        /**
         * true means the front camera; the row then offers the back camera and sends false.
         */
        public boolean CameraFront;
        public boolean isDrawEnable;
        public boolean isSynDrawEnable;
        public boolean isHandwritingEnable;
        public int ToolType;
        public int BrushThin;
        public int BrushColor;
        public int TextColor;
        public int BackgroundColor;
        public int GlobalBackgroundColor;
        public int TextSize;
        public int ScaleSize;
        public String ration;
        public int FitMode;
        public int TextStyle;
        /**
         * canRedo and canUndo decide whether those rows exist at all, which shifts the position of
         * every later row.
         */
        public boolean canRedo;
        public boolean canUndo;
        public String currentBoardId;
        public List<String> boardIds;
        public String currentFileId;
        public List<TEduBoardController.TEduBoardFileInfo> files;
    }

    /**
     * Each boolean toggle method receives the desired new state, which is the inverse of the
     * snapshot value.
     */
    public interface IMoreListener {
        void onEnableAudio(boolean isEanble);

        void onSwitchAudioRoute(boolean isAudioRouteSpeaker);

        void onEnableCamera(boolean isEanble);

        void onSwitchCamera(boolean isFront);

        void onSetDrawEnable(boolean enable);

        void onSyncDrawEnable(boolean enable);

        void onStartSnapshot();

        void onNextTextInput(String text, boolean autoFocusOnMobile);

        void onTipTextInput(String tip);

        void onWipeNumInput(int number);

        void onSetHandwritingEnable(boolean enable);

        void onSetToolType(int type);

        void onBrushThin(int thin);

        void onSetTextSize(int size);

        void onAddElement(int type, String url);

        void onSetBrushColor(int color);

        void onSetTextColor(int color);

        void onSetTextStyle(int textStyle);

        void onSetBackgroundColore(int color);

        void onSetBackgroundImage(String bg_url);

        void onSetBackgroundH5(String h5_url);

        void setWipeType(int type);

        void onUndo();

        void onRedo();

        void onClear();

        void onReset();

        void onAddBoard(String bg_url);

        void onDeleteBoard(String boardid);

        void onGotoBoard(String boardid);

        void onPrevStep();

        void onNextStep();

        void onPrevBoard();

        void onNextBoard();

        void onScale(int scale);

        void onSetRatio(String ratio);

        void onSetFitMode(int mode);

        void onTransCodeFile(TEduBoardController.TEduBoardTranscodeFileResult file);

        void onAddH5File(String url);

        void onDeleteFile(String fileId);

        void onGotoFile(String fileId);

        void onAddImagesFile(List<String> urls);

        void onPlayVideoFile(String url);

        void onPlayAudio();

        void onPauseAudio();

        void onAddBackupDomain();

        void onRemoveBackupDomain();

        void onShowVideoCtrl(boolean show);

        void onSyncAndReload();

        void onSetSystemCursorEnable(boolean enable);

        void onAddBoardToClassGroup(String boardId, String groupId);

        void onAddUserToClassGroup(String userId, String groupId);

        void onGetAllClassGroupIds();

        void onGetClassGroupEnable();

        void onGetClassGroupIdByUserId(String userId);

        void onGetClassGroupInfoByGroupId(String groupId);

        void onGotoClassGroupBoard(String groupId);

        void onRemoveBoardInClassGroup(String groupId, String boardId);

        void onRemoveClassGroup(String groupId);

        void onRemoveUserInClassGroup(String groupId, String userId);

        void onResetClassGroup();

        void onSetClassGroup(String groupId, List<String> userIds, List<String> boardIds, String title, String data);

        void onSetClassGroupEnable(boolean enable);

        void onSetClassGroupTitle(String groupId, String title);
    }

    /**
     * Called from every row action, so it must be non-null by the time a row is tapped.
     */
    private final IMoreListener mListener;
    /**
     * The same ListView is reused across shows; each show replaces its adapter and its click
     * listener.
     */
    private final ListView mListView;

    /**
     * The content view is set here, before the first show.
     */
    public TICMenuDialog(Context context, IMoreListener listener) {
        super(context);
        mListener = listener;
        mListView = new ListView(context);
        setContentView(mListView);
    }

    /**
     * The actions capture data, so a tap acts on the snapshot passed to this call even if settings
     * changed since. data must be non-null.
     */
    public void show(final SettingCacheData data) {
        final List<String> titles = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();
        // Each row adds its title and its action as a pair; adding one without the other would
        // shift every later row onto the wrong action.
        titles.add(data.AudioEnable ? "关闭音频" : "打开音频");
        actions.add(() -> mListener.onEnableAudio(!data.AudioEnable));
        titles.add(data.AudioRoute ? "切换到听筒" : "切换到扬声器");
        actions.add(() -> mListener.onSwitchAudioRoute(!data.AudioRoute));
        titles.add(data.CameraEnable ? "关闭摄像头" : "打开摄像头");
        actions.add(() -> mListener.onEnableCamera(!data.CameraEnable));
        titles.add(data.CameraFront ? "切换到后置摄像头" : "切换到前置摄像头");
        actions.add(() -> mListener.onSwitchCamera(!data.CameraFront));
        titles.add(data.isDrawEnable ? "禁止涂鸦" : "允许涂鸦");
        actions.add(() -> mListener.onSetDrawEnable(!data.isDrawEnable));
        titles.add(data.isSynDrawEnable ? "停止同步涂鸦" : "同步涂鸦");
        actions.add(() -> mListener.onSyncDrawEnable(!data.isSynDrawEnable));
        titles.add(data.isHandwritingEnable ? "关闭笔锋" : "打开笔锋");
        actions.add(() -> mListener.onSetHandwritingEnable(!data.isHandwritingEnable));
        // With both undo and redo available, the clear row is at position 9; with neither, it is
        // at position 7.
        if (data.canUndo) {
            titles.add("撤销");
            actions.add(mListener::onUndo);
        }
        if (data.canRedo) {
            titles.add("重做");
            actions.add(mListener::onRedo);
        }
        titles.add("清空");
        actions.add(mListener::onClear);
        titles.add("重置");
        actions.add(mListener::onReset);
        titles.add("上一步");
        actions.add(mListener::onPrevStep);
        titles.add("下一步");
        actions.add(mListener::onNextStep);
        titles.add("上一页");
        actions.add(mListener::onPrevBoard);
        titles.add("下一页");
        actions.add(mListener::onNextBoard);
        titles.add("截图");
        actions.add(mListener::onStartSnapshot);
        titles.add("同步并刷新");
        actions.add(mListener::onSyncAndReload);
        // simple_list_item_1 shows each title as a single text row.
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        // position indexes actions directly, which holds because this ListView has no header rows.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            actions.get(position).run();
            // Dismissed after the action runs, so the listener acts while the dialog is still
            // showing.
            dismiss();
        });
        // This is Dialog's own show(); the one-argument overload only builds the list before
        // calling it.
        show();
    }
}
