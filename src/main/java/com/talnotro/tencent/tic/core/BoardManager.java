/*
 * Keeps at most one TEduBoardController inside a lazily created singleton. creteBoard always
 * destroys the previous board before making a new one. destroyBoard detaches the render view from
 * its parent, uninitialises the board and drops it, so getBoardController returns null until the
 * next creteBoard.
 */
package com.talnotro.tencent.tic.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.teduboard.TEduBoardController;

/**
 * 白板管理：同一时间只有一块白板（TEduBoardController），课堂页和悬浮白板服务共用。
 * 创建时以 SDK 账号和课堂号初始化，白板事件交给调用方的回调（onTEBInit 之后才可添加白板视图）；
 * 销毁时把白板视图从容器中移除并释放白板。
 */
public class BoardManager {

    private static BoardManager instance;

    private TEduBoardController mBoard;

    private BoardManager() {
    }

    /**
     * synchronized so two threads cannot create two instances; mBoard itself is not guarded.
     */
    public static synchronized BoardManager getInstance() {
        if (instance == null) {
            instance = new BoardManager();
        }
        return instance;
    }

    /** 当前白板，未创建或已销毁时为 null */
    public TEduBoardController getBoardController() {
        return mBoard;
    }

    /**
     * 创建白板并进入课堂 classId。ratio 为白板宽高比（如 "16:9"），空串用白板默认；
     * initParam 为 null 时用默认初始化参数。已有的白板先销毁。
     */
    public void creteBoard(Context context, int sdkAppId, String userId, String userSig, int classId,
                           String ratio, TEduBoardController.TEduBoardInitParam initParam,
                           TEduBoardController.TEduBoardCallback callback) {
        // Destroying first also detaches the old render view, so its container is not left holding
        // a view of an uninitialised board.
        destroyBoard();
        mBoard = new TEduBoardController(context);
        // The callback is added before init so it can receive the events init produces.
        if (callback != null) {
            mBoard.addCallback(callback);
        }
        if (!TextUtils.isEmpty(ratio)) {
            mBoard.setBoardRatio(ratio);
        }
        TEduBoardController.TEduBoardAuthParam authParam = new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig);
        mBoard.init(authParam, classId, initParam != null ? initParam : new TEduBoardController.TEduBoardInitParam());
    }

    public void destroyBoard() {
        if (mBoard == null) {
            return;
        }
        View boardView = mBoard.getBoardRenderView();
        // The view is removed only when its parent is a ViewGroup; a view that was never added is
        // skipped.
        if (boardView != null && boardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) boardView.getParent()).removeView(boardView);
        }
        mBoard.uninit();
        // Nulling the field makes later destroyBoard calls return early.
        mBoard = null;
    }
}
