/*
 * Activation response bean holding an error code, a message and a result kept as a raw String. The
 * nested ActivateResponseInfo is a separate static class for the activation details: code text,
 * code id, type and an ActivateInfoBean. Callers build or fill it themselves, since result here
 * stays text.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ActivateResponseBean implements Serializable {
    private String errorCode;
    private String errorMsg;
    private String result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Because it is static it can be created without an outer instance. Java serialization of it
     * succeeds only if ActivateInfoBean is Serializable too.
     */
    public static class ActivateResponseInfo implements Serializable {
        private ActivateInfoBean activateInfoBean;
        private String code;
        private int code_id;
        private int type;

        public ActivateInfoBean getActivateInfoBean() {
            return activateInfoBean;
        }

        public void setActivateInfoBean(ActivateInfoBean activateInfoBean) {
            this.activateInfoBean = activateInfoBean;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCode_id() {
            return code_id;
        }

        public void setCode_id(int code_id) {
            this.code_id = code_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
