/*
 * A plain holder of a classroom id, board callback and board init parameters, filled by callers
 * through its public fields.
 */
package com.talnotro.tencent.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * 进入课堂的参数：课堂号（即白板和群组的房间号）、白板事件回调和白板初始化参数
 */
public class TICClassroomOption {

    public int classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;

    public int getClassId() {
        return classId;
    }
}
