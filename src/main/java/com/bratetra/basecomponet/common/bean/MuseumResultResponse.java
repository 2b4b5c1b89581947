package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class MuseumResultResponse implements Serializable {

    private List<MuseumBean> result;

    public List<MuseumBean> getResult() {
        return result;
    }

    public void setResult(List<MuseumBean> result) {
        this.result = result;
    }
}
