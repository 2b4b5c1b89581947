// Stand-in for the TEduBoard interactive whiteboard SDK (TEduBoardController): the cloud whiteboard
// and its renderer are not here. The controller keeps the settings it is given and answers them back;
// its render view is a blank view; anything that needs the whiteboard service (files, elements,
// boards, class groups, snapshots, media) does nothing and answers no id and empty lists; joining a class
// (init) opens that blank board, with no history.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TEduBoardController {
    private final View renderView;
    private boolean drawEnable = true;
    private boolean dataSyncEnable = true;
    private boolean handwritingEnable;
    private boolean classGroupEnable;
    private int toolType;
    private int brushThin;
    private int textSize;
    private int textStyle;
    private int boardScale = 100;
    private int contentFitMode;
    private String boardRatio;
    private TEduBoardColor brushColor = new TEduBoardColor(0xFFFF0000);
    private TEduBoardColor textColor = new TEduBoardColor(0xFF000000);
    private TEduBoardColor backgroundColor = new TEduBoardColor(0xFFFFFFFF);
    private TEduBoardColor globalBackgroundColor = new TEduBoardColor(0xFFFFFFFF);
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();

    public TEduBoardController(Context context) {
        renderView = new View(context);
    }

    public void addCallback(TEduBoardCallback callback) {
        callbacks.add(callback);
    }

    /** Joining a class opens a blank local board: with no history to sync, the sync is complete at once. */
    public void init(TEduBoardAuthParam authParam, int classId, TEduBoardInitParam initParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                callback.onTEBInit();
                callback.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        callbacks.clear();
    }

    public static String getVersion() {
        return "stand-in";
    }

    public View getBoardRenderView() {
        return renderView;
    }

    public void addBoardViewToContainer(FrameLayout container, View boardView, FrameLayout.LayoutParams params) {
        if (boardView.getParent() == null) {
            container.addView(boardView, params);
        }
    }

    public void refresh() {
    }

    public void syncAndReload() {
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDataSyncEnable() {
        return dataSyncEnable;
    }

    public void setDataSyncEnable(boolean enable) {
        dataSyncEnable = enable;
    }

    public boolean isHandwritingEnable() {
        return handwritingEnable;
    }

    public void setHandwritingEnable(boolean enable) {
        handwritingEnable = enable;
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int type) {
        toolType = type;
    }

    public void setToolTypeTitle(String title, TEduBoardToolTypeTitleStyle style, int toolType) {
    }

    public int getBrushThin() {
        return brushThin;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getTextColor() {
        return textColor;
    }

    public void setTextColor(TEduBoardColor color) {
        textColor = color;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int style) {
        textStyle = style;
    }

    public void setNextTextInput(String text, boolean focusOnMobile) {
    }

    public TEduBoardColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(TEduBoardColor color) {
        backgroundColor = color;
    }

    public TEduBoardColor getGlobalBackgroundColor() {
        return globalBackgroundColor;
    }

    public void setGlobalBackgroundColor(TEduBoardColor color) {
        globalBackgroundColor = color;
    }

    public void setBackgroundImage(String url, int mode) {
    }

    public void setBackgroundH5(String url) {
    }

    public int getBoardScale() {
        return boardScale;
    }

    public void setBoardScale(int scale) {
        boardScale = scale;
    }

    public String getBoardRatio() {
        return boardRatio;
    }

    public void setBoardRatio(String ratio) {
        boardRatio = ratio;
    }

    public int getBoardContentFitMode() {
        return contentFitMode;
    }

    public void setBoardContentFitMode(int mode) {
        contentFitMode = mode;
    }

    public void setEraseLayerLimit(int limit) {
    }

    public void setEraseLayerType(List<Integer> types) {
    }

    public void setSystemCursorEnable(boolean enable) {
    }

    public void showVideoControl(boolean show) {
    }

    public void undo() {
    }

    public void redo() {
    }

    public void clear(boolean clearBackground) {
    }

    public void reset() {
    }

    public void snapshot(TEduBoardSnapshotInfo info) {
    }

    public String addBoard(String url, int imageFitMode, int type, boolean needSwitch) {
        return null;
    }

    public void deleteBoard(String boardId) {
    }

    public String getCurrentBoard() {
        return null;
    }

    public List<String> getBoardList() {
        return new ArrayList<>();
    }

    public void prevStep() {
    }

    public void nextStep() {
    }

    public void prevBoard() {
    }

    public void nextBoard() {
    }

    public String addElement(int type, String url) {
        return null;
    }

    public void removeElement(String elementId) {
    }

    public List<TEduBoardElementInfo> getBoardElementList(String boardId) {
        return new ArrayList<>();
    }

    public String addTranscodeFile(TEduBoardTranscodeFileResult result, boolean needSwitch) {
        return null;
    }

    public String addImagesFile(List<String> urls, String title, boolean needSwitch) {
        return null;
    }

    public String addVideoFile(String url, String title, boolean needSwitch) {
        return null;
    }

    public String addH5File(String url, String title, boolean needSwitch) {
        return null;
    }

    public void deleteFile(String fileId) {
    }

    public void switchFile(String fileId) {
    }

    public void gotoBoard(String boardId) {
    }

    public String getCurrentFile() {
        return null;
    }

    public TEduBoardFileInfo getFileInfo(String fileId) {
        return null;
    }

    public List<TEduBoardFileInfo> getFileInfoList() {
        return new ArrayList<>();
    }

    public void playVideo() {
    }

    public void playAudio(String elementId) {
    }

    public void pauseAudio(String elementId) {
    }

    public void addBackupDomain(String domain, String backup, int priority) {
    }

    public void removeBackupDomain(String domain, String backup) {
    }

    public void setClassGroupEnable(boolean enable) {
        classGroupEnable = enable;
    }

    public boolean getClassGroupEnable() {
        return classGroupEnable;
    }

    public void setClassGroup(String groupId, List<String> userIds, List<String> boardIds, String title, String data) {
    }

    public void setClassGroupTitle(String groupId, String title) {
    }

    public void addBoardToClassGroup(String boardId, String groupId) {
    }

    public void addUserToClassGroup(String userId, String groupId) {
    }

    public List<String> getAllClassGroupIds() {
        return new ArrayList<>();
    }

    public String getClassGroupIdByUserId(String userId) {
        return null;
    }

    public String getClassGroupInfoByGroupId(String groupId) {
        return null;
    }

    public void gotoClassGroupBoard(String groupId) {
    }

    public void removeBoardInClassGroup(String groupId, String boardId) {
    }

    public void removeClassGroup(String groupId) {
    }

    public void removeUserInClassGroup(String groupId, String userId) {
    }

    public void resetClassGroup() {
    }

    /** A colour, kept as ARGB. */
    public static class TEduBoardColor {
        private final int argb;

        public TEduBoardColor(int argb) {
            this.argb = argb;
        }

        public TEduBoardColor(int r, int g, int b, int a) {
            this.argb = Color.argb(a, r, g, b);
        }

        public int toInt() {
            return argb;
        }
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public float smoothLevel;
        public boolean formulaEnable;
        public boolean pinchToZoomEnable;
    }

    public static class TEduBoardElementInfo {
        public String elementId;
        public String url;
        public int type;
    }

    public static class ElementItem {
    }

    public static class TEduBoardFileInfo {
    }

    public static class TEduBoardTranscodeFileResult {
    }

    public static class TEduBoardSnapshotInfo {
        public String path;
    }

    public static class TEduBoardToolTypeTitleStyle {
        public String color;
        public int size;
        public int style;
        public int position;
    }

    /** The whiteboard's events, as the app implements them. */
    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId, String lastBoardId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRectSelected();

        void onTEBRefresh();

        void onTEBOfflineWarning(int leftTime);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBFileTranscodeProgress(String fileId, String path, String error, TEduBoardTranscodeFileResult result);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBAddImagesFile(String fileId);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBAudioStatusChanged(String elementId, int status, float progress, float duration);

        void onTEBSnapshot(String path, int code, String msg);

        void onTEBBoardElementLockedChanged(List<String> elementIds, boolean locked);

        void onTEBH5PPTStatusChanged(int status, String fileId, String message);

        void onTEBH5PPTMediaStatusChanged(String fileId, String mediaId, int status, double currentTime);

        void onTEBTextElementStatusChange(String status, String elementId, String text, int left, int top);

        void onTEBScrollChanged(String boardId, int trigger, double scrollLeft, double scrollTop, double scale);

        void onTEBClassGroupStatusChanged(boolean enable, String classGroupId, int operationType, String message);

        void onTEBCursorPositionChanged(Point point);

        void onTEBElementPositionChange(List<ElementItem> items, int status);

        void onTEBPermissionChanged(List<String> permissions, Map<String, List<String>> filters);

        void onTEBPermissionDenied(String permission);

        void onTEBImportInLocalModeCompleted(int code);

        void onTEBScaleChanged(String boardId, double scale, double xOffset, double yOffset);

        void onTEBDrawStatusChanged(int status);

        void onTEBH5pptDownGrade(String url, int reason);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBAddElement(String elementId, int type, String url);

        void onTEBDeleteElement(List<String> elementIds);

        void onTEBSelectElement(List<ElementItem> items);

        void onTEBMathGraphEvent(int code, String boardId, String graphId, String message);

        void onTEBZoomDragStatus(String fid, int status, int scale, int reserved);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBTextElementWarning(String code, String message);

        void onTEBImageElementStatusChanged(int status, String currentBoardId, String imgUrl, String currentImgUrl);
    }
}
