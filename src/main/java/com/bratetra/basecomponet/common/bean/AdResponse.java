/*
 * Holds a nested response: the outer result is a Result whose boot_index is a Detail, and that
 * Detail carries an AdBean. The outer class and Detail both extend BaseResponseBean, so each level
 * has whatever fields that base declares.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class AdResponse extends BaseResponseBean implements Serializable {
    /**
     * Starts as an empty Result, so getResult is non-null until setResult(null) is called;
     * boot_index inside it stays null until set.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        Detail boot_index;

        public Detail getBoot_index() {
            return boot_index;
        }

        public void setBoot_index(Detail boot_index) {
            this.boot_index = boot_index;
        }
    }


    public static class Detail extends BaseResponseBean implements Serializable {
        AdBean result;

        public AdBean getResult() {
            return result;
        }

        public void setResult(AdBean result) {
            this.result = result;
        }
    }
}
