/*
 * Bundles the strategy home payload: the menu titles, one header, the culture albums, the strategy
 * categories and share info. Every part except ShareInfoAll is a type from this package. Any part
 * that is never set stays null.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import java.io.Serializable;
import java.util.List;

/**
 * 攻略首页
 */
public class StrategyIndexData implements Serializable {
    /**
     * Each menu title carries a key, so this list can be matched against the sections held in the
     * other fields.
     */
    private List<StrategyIndexMenuTitle> menu_title;
    /**
     * header is a single object, not a list, unlike the other sections.
     */
    private StrategyIndexHeader header;
    private List<StrategyIndexCulture> culture;
    private List<StrategyIndexStrategy> strategy;
    private ShareInfoAll share_info;

    public List<StrategyIndexMenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<StrategyIndexMenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public StrategyIndexHeader getHeader() {
        return header;
    }

    public void setHeader(StrategyIndexHeader header) {
        this.header = header;
    }

    public List<StrategyIndexCulture> getCulture() {
        return culture;
    }

    public void setCulture(List<StrategyIndexCulture> culture) {
        this.culture = culture;
    }

    public List<StrategyIndexStrategy> getStrategy() {
        return strategy;
    }

    public void setStrategy(List<StrategyIndexStrategy> strategy) {
        this.strategy = strategy;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
