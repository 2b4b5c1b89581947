/*
 * Gathers the sections of one response into a single object, each typed by a bean from the base
 * component library, so a screen can render every section from one parse. There is no logic: every
 * field starts null, each getter returns its field as stored and each setter replaces it.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.ClockHotInfoBean;
import com.bratetra.basecomponet.common.bean.ClockUserInfoBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.download.bean.CommonMenuTitle;
import java.util.List;

/**
 * 打卡首页：用户信息、打卡榜、护照产品、景区分类和分享信息
 */
public class ClockHomeEntity {
    private ClockUserInfoBean user_info;
    private ClockHotInfoBean clock_info;
    /**
     * hot_list, menu_title, passport_product and scenic_type are Lists that stay null when unset,
     * so check for null as well as for empty before iterating.
     */
    private List<RankBean> hot_list;
    private List<CommonMenuTitle> menu_title;
    private List<PassBean> passport_product;
    private List<Menu_list> scenic_type;
    /**
     * share_info is a single object, not a list, and a null here means no share data was set.
     */
    private ShareInfoAll share_info;

    public ClockUserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(ClockUserInfoBean user_info) {
        this.user_info = user_info;
    }

    public ClockHotInfoBean getClock_info() {
        return clock_info;
    }

    public void setClock_info(ClockHotInfoBean clock_info) {
        this.clock_info = clock_info;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<CommonMenuTitle> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<CommonMenuTitle> menu_title) {
        this.menu_title = menu_title;
    }

    public List<PassBean> getPassport_product() {
        return passport_product;
    }

    public void setPassport_product(List<PassBean> passport_product) {
        this.passport_product = passport_product;
    }

    public List<Menu_list> getScenic_type() {
        return scenic_type;
    }

    public void setScenic_type(List<Menu_list> scenic_type) {
        this.scenic_type = scenic_type;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
