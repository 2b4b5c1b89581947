package com.jalvino.thailandtong.config.event;

import java.io.Serializable;

public class CitySelectEvent implements Serializable {
    private boolean fromCity;
    private boolean fromLocate;

    public void setFromCity(boolean fromCity) {
        this.fromCity = fromCity;
    }

    public void setFromLocate(boolean fromLocate) {
        this.fromLocate = fromLocate;
    }
}
