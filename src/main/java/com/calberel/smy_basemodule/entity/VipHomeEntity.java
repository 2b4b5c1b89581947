/*
 * Holds VIP page data: lists of description, config, product and record beans, plus two single
 * config beans, each with a plain getter and setter. The class is Parcelable only in form:
 * writeToParcel writes nothing and the Parcel constructor reads nothing. An instance recreated
 * through CREATOR therefore has every one of its eleven fields null. The object carries its data
 * only while it stays in memory.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.bean.VipConfigBean;
import com.bratetra.basecomponet.common.bean.VipDescBean;
import com.bratetra.basecomponet.common.bean.VipRecordBean;

import java.util.List;

public class VipHomeEntity extends BaseEntity {
    /**
     * privileges, vip_card, problem and common_problem share the VipDescBean element type.
     * union_vip_list, vip_list and product_vip_list share Member_vipBean.ProductList.
     */
    List<VipDescBean> privileges;
    List<VipDescBean> vip_card;
    List<VipDescBean> problem;
    /**
     * A single VipConfigBean. The same bean type is used for vip_page_config and for the elements
     * of menu_title.
     */
    VipConfigBean user_vip;
    List<VipConfigBean> menu_title;
    List<Member_vipBean.ProductList> union_vip_list;
    List<Member_vipBean.ProductList> vip_list;
    List<Member_vipBean.ProductList> product_vip_list;
    VipConfigBean vip_page_config;
    List<VipDescBean> common_problem;
    List<VipRecordBean> vip_record_list;

    public List<VipDescBean> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<VipDescBean> privileges) {
        this.privileges = privileges;
    }

    public List<VipDescBean> getVip_card() {
        return vip_card;
    }

    public void setVip_card(List<VipDescBean> vip_card) {
        this.vip_card = vip_card;
    }

    public List<VipDescBean> getProblem() {
        return problem;
    }

    public void setProblem(List<VipDescBean> problem) {
        this.problem = problem;
    }

    public VipConfigBean getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(VipConfigBean user_vip) {
        this.user_vip = user_vip;
    }

    public List<VipConfigBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<VipConfigBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<Member_vipBean.ProductList> getUnion_vip_list() {
        return union_vip_list;
    }

    public void setUnion_vip_list(List<Member_vipBean.ProductList> union_vip_list) {
        this.union_vip_list = union_vip_list;
    }

    public List<Member_vipBean.ProductList> getVip_list() {
        return vip_list;
    }

    public void setVip_list(List<Member_vipBean.ProductList> vip_list) {
        this.vip_list = vip_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes. Any field added here must be read back in the same order in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The only declared constructor; it consumes nothing from the Parcel.
     */
    protected VipHomeEntity(Parcel in) {
    }

    /**
     * createFromParcel passes the Parcel to the protected constructor, and newArray sizes the
     * typed array the framework requests.
     */
    public static final Parcelable.Creator<VipHomeEntity> CREATOR = new Parcelable.Creator<VipHomeEntity>() {
        @Override
        public VipHomeEntity createFromParcel(Parcel source) {
            return new VipHomeEntity(source);
        }

        @Override
        public VipHomeEntity[] newArray(int size) {
            return new VipHomeEntity[size];
        }
    };

    /**
     * These accessors sit after CREATOR but belong to the same set of unparceled fields declared
     * at the top.
     */
    public List<Member_vipBean.ProductList> getProduct_vip_list() {
        return product_vip_list;
    }

    public void setProduct_vip_list(List<Member_vipBean.ProductList> product_vip_list) {
        this.product_vip_list = product_vip_list;
    }

    public VipConfigBean getVip_page_config() {
        return vip_page_config;
    }

    public void setVip_page_config(VipConfigBean vip_page_config) {
        this.vip_page_config = vip_page_config;
    }

    public List<VipDescBean> getCommon_problem() {
        return common_problem;
    }

    public void setCommon_problem(List<VipDescBean> common_problem) {
        this.common_problem = common_problem;
    }

    public List<VipRecordBean> getVip_record_list() {
        return vip_record_list;
    }

    public void setVip_record_list(List<VipRecordBean> vip_record_list) {
        this.vip_record_list = vip_record_list;
    }
}
