/*
 * Parsed like response: result carries two separate BaseResponseBean entries, upvote and
 * upvote_cnt, so a caller checks each on its own rather than one status for the whole reply.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import com.jalvino.thailandtong.bean.response.BaseResponseBean;

import java.io.Serializable;

public class setLikesResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private BaseResponseBean upvote;
        private BaseResponseBean upvote_cnt;

        public BaseResponseBean getUpvote() {
            return upvote;
        }

        public BaseResponseBean getUpvote_cnt() {
            return upvote_cnt;
        }
    }
}
