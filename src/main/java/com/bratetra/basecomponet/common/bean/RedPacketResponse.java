/*
 * Wraps a nested Result holding a code and a title, both strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class RedPacketResponse implements Serializable {
    private RedPacketResponse.Result result;

    public RedPacketResponse.Result getResult() {
        return result;
    }

    public void setResult(RedPacketResponse.Result result) {
        this.result = result;
    }

    /**
     * Static and Serializable on its own, so a RedPacketResponse with a non-null result can be
     * serialized as a whole; result stays null until setResult is called.
     */
    public static class Result implements Serializable {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
