/*
 * Result holds two strings, open and pic_url; open is not parsed to a boolean, so callers compare
 * its text.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class RedPacketBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String open;
        private String pic_url;

        public String getOpen() {
            return open;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
