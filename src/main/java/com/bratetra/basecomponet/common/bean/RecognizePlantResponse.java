/*
 * Wraps a list of RecognizePlantResultBean under result; the list stays null until setResult is
 * called.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class RecognizePlantResponse implements Serializable {
    private List<RecognizePlantResultBean> result;

    public List<RecognizePlantResultBean> getResult() {
        return result;
    }

    public void setResult(List<RecognizePlantResultBean> result) {
        this.result = result;
    }
}
