/*
 * Wraps a ScenicDetailBean two levels deep, response to Result to scenic, so callers read
 * getResult().getScenic() and must check each step for null, since nothing is set until its setter
 * runs.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicDetailResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private ScenicDetailBean scenic;

        public ScenicDetailBean getScenic() {
            return scenic;
        }

        public void setScenic(ScenicDetailBean scenic) {
            this.scenic = scenic;
        }
    }
}
