/*
 * Parsed reply to a topic reply; the status is one level down, in result.topic_reply as a
 * BaseResponseBean, so result must be non-null before reading it.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.jalvino.thailandtong.bean.response.BaseResponseBean;

import java.io.Serializable;

public class topic_replyResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private BaseResponseBean topic_reply;

        public BaseResponseBean getTopic_reply() {
            return topic_reply;
        }
    }
}
