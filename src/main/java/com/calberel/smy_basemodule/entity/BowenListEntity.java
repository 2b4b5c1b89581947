/*
 * Carries one list of NewsBean posts under the key bowen; the list stays null until it is set.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.NewsBean;
import java.util.List;

/**
 * 景区博文列表
 */
public class BowenListEntity {
    private List<NewsBean> bowen;

    public List<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(List<NewsBean> bowen) {
        this.bowen = bowen;
    }
}
