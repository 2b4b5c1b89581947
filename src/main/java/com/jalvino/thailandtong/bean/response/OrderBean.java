/*
 * One order: object names and ids, type, create time, telephone, pay status and trade number as
 * strings, a list of ScenicBean objects, and two float amounts.
 */
package com.jalvino.thailandtong.bean.response;

import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private String obj_names;
    private String type;
    /**
     * May be null or empty; the getter returns the stored list itself.
     */
    private List<ScenicBean> obj_info;
    private String create_time;
    private String telephone;
    /**
     * should_pay and price are separate floats; this class computes no relation between them.
     */
    private float should_pay;
    private String pay_status;
    private String obj_id;
    private String out_trade_no;
    private float price;

    public String getObj_names() {
        return obj_names;
    }

    public String getType() {
        return type;
    }

    public List<ScenicBean> getObj_info() {
        return obj_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTelephone() {
        return telephone;
    }

    public float getShould_pay() {
        return should_pay;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public float getPrice() {
        return price;
    }
}
