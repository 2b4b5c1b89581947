/*
 * Parsed reply to adding a topic; the status is one level down, in result.topic_add as a
 * BaseResponseBean, so result must be non-null before reading it.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.jalvino.thailandtong.bean.response.BaseResponseBean;

import java.io.Serializable;

public class topic_addResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private BaseResponseBean topic_add;

        public BaseResponseBean getTopic_add() {
            return topic_add;
        }
    }
}
