/*
 * City selection event with two source flags and a CityInfoBean.CityBean; it has setters but no
 * getters.
 */
package com.jalvino.thailandtong.config.event;

import com.bratetra.basecomponet.common.bean.CityInfoBean;

import java.io.Serializable;

public class CitySelectEvent implements Serializable {
    /**
     * Both flags default to false and cityBean to null until the setters run.
     */
    private boolean fromCity;
    private boolean fromLocate;
    private CityInfoBean.CityBean cityBean;

    public void setFromCity(boolean fromCity) {
        this.fromCity = fromCity;
    }

    public void setFromLocate(boolean fromLocate) {
        this.fromLocate = fromLocate;
    }

    public void setCityBean(CityInfoBean.CityBean cityBean) {
        this.cityBean = cityBean;
    }
}
