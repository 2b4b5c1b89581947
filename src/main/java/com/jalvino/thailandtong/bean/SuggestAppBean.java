/*
 * Holds feedback form values: a source, an is_good rating number and five free-text answers, each
 * with a getter and setter. It is Serializable, and the no-argument constructor starts every text
 * as empty rather than null.
 */
package com.jalvino.thailandtong.bean;

import java.io.Serializable;

/**
 * Description：用户反馈接口的json bean
 */

public class SuggestAppBean implements Serializable {
    private String source;                    //哪里来的?地方啦
    /**
     * Stored as given; no range is enforced on the rating number.
     */
    private int is_good;                      //如何呢?好不好
    private String place;                     //地点如何
    private String spot;                      //景点如何
    private String tip;                       //贴心么
    private String app_advise;                //程序建议
    private String add_evaluate;              //附加信息

    /**
     * Sets each string to "" and is_good to 0, so getters return non-null text until a setter or
     * the other constructor supplies null.
     */
    public SuggestAppBean(){
        this.source = "";
        this.is_good = 0;
        this.place = "";
        this.spot = "";
        this.tip = "";
        this.app_advise = "";
        this.add_evaluate = "";
    }

    /**
     * Stores arguments as given, with no null checks; the app_addvise parameter goes into
     * app_advise.
     */
    public SuggestAppBean(String source, int is_good, String place, String spot,
                          String tip, String app_addvise, String add_evaluate){
        this.source = source;
        this.is_good = is_good;
        this.place = place;
        this.spot = spot;
        this.tip = tip;
        this.app_advise = app_addvise;
        this.add_evaluate = add_evaluate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getApp_advise() {
        return app_advise;
    }

    /**
     * The parameter is named app_addvise but sets app_advise, which getApp_advise reads back.
     */
    public void setApp_advise(String app_addvise) {
        this.app_advise = app_addvise;
    }

    public String getAdd_evaluate() {
        return add_evaluate;
    }

    public void setAdd_evaluate(String add_evaluate) {
        this.add_evaluate = add_evaluate;
    }
}
