/*
 * Scenic list section: result holds a ScenicBean list and a Data object that has no fields.
 * ImpressionResponse reuses this type for its scenic, museum and zhanlan_list sections, so a
 * change here affects all three.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.io.Serializable;
import java.util.List;

public class DestinationScenicBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Data implements Serializable {
    }

    public static class Result implements Serializable {
        private List<ScenicBean> items;
        private Data data;

        public List<ScenicBean> getItems() {
            return items;
        }

        public Data getData() {
            return data;
        }
    }
}
