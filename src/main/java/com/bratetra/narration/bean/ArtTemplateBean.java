/*
 * Holds template categories in items and the template words in list; both start null, and the
 * getters hand back the stored list itself.
 */
package com.bratetra.narration.bean;

import com.calberel.smy_basemodule.entity.ArtTemplateType;
import com.calberel.smy_basemodule.entity.ArtTemplateWord;

import java.util.List;

/**
 * 打卡文案模板：分类列表和当前分类下的文案
 */
public class ArtTemplateBean {
    private List<ArtTemplateType> items;
    private List<ArtTemplateWord> list;

    public List<ArtTemplateType> getItems() {
        return items;
    }

    public void setItems(List<ArtTemplateType> items) {
        this.items = items;
    }

    public List<ArtTemplateWord> getList() {
        return list;
    }

    public void setList(List<ArtTemplateWord> list) {
        this.list = list;
    }
}
