/*
 * A response holder whose only content is a nested Result of two int counters. result stays null
 * until it is set, so callers check it before reading either counter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class BaoResultResponse implements Serializable {
    private BaoResultResponse.Result result;

    public BaoResultResponse.Result getResult() {
        return result;
    }

    public void setResult(BaoResultResponse.Result result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance; both counters read 0 until set.
     */
    public static class Result implements Serializable {
        private int is_shared;
        private int unlock_count;

        public int getIs_shared() {
            return is_shared;
        }

        public void setIs_shared(int is_shared) {
            this.is_shared = is_shared;
        }

        public int getUnlock_count() {
            return unlock_count;
        }

        public void setUnlock_count(int unlock_count) {
            this.unlock_count = unlock_count;
        }
    }
}
