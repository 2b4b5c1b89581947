/*
 * Holds one ChapterBean reference passed through unchanged; a receiver gets null if setChapterBean
 * was never called.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ChapterBean;

/**
 * 点击章节简介
 */
public class ChapterIntroClickEvent {
    private ChapterBean chapterBean;

    public ChapterBean getChapterBean() {
        return chapterBean;
    }

    public void setChapterBean(ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }
}
