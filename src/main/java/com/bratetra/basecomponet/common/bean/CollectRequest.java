/*
 * Bundles an access token with a Param of uid and type. Both levels are serializable and built
 * through constructors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CollectRequest implements Serializable {
    private String access_token;
    private Param param;

    public CollectRequest(String access_token, Param param) {
        this.access_token = access_token;
        this.param = param;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public static class Param implements Serializable {
        private int type;
        private int uid;

        /**
         * Argument order is (uid, type), the reverse of the field order, so new Param(5, 1) sets
         * uid 5 and type 1. Because both are int, swapped arguments still compile.
         */
        public Param(int uid, int type) {
            this.uid = uid;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
