/*
 * Wraps a list of BaoListDataBean under result.data. The class never assigns result or data, so
 * either may be null, and callers check each level before use.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class BaoBeanListResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<BaoListDataBean> data;

        public List<BaoListDataBean> getData() {
            return data;
        }
    }
}
