/*
 * Posts a comment, or a reply when commentId is set, on audio or web content as a JSON body to the
 * add-comment address. Any reply that arrives is handed to IFmAudioComment whatever its error
 * code. A transport failure dismisses the shared loading dialog and prompts through
 * BaseHttpManager. The listener must be set before the reply comes back, or the result is dropped.
 */
package com.calberel.smy_basemodule.manager;

import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.CommentResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 音频、网页内容的评论
 */
public class FmManager {

    private final Context context;
    private IFmAudioComment iFmAudioComment;

    public interface IFmAudioComment {
        void onSuccess(CommentResponse commentResponse);
    }

    public FmManager(Context context) {
        this.context = context;
    }

    public void setiFmAudioComment(IFmAudioComment iFmAudioComment) {
        this.iFmAudioComment = iFmAudioComment;
    }

    /**
     * 发表评论
     *
     * @param relationId 被评论内容的 id
     * @param content    评论内容
     * @param commentId  回复的评论 id，不是回复时为 null
     * @param type       内容类型
     */
    public void addComment(String relationId, String content, String commentId, int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", EncryptionManager.getAccessToken());
        body.put("relation_id", relationId);
        body.put("content", content);
        // Stays null for a top-level comment; HashMap keeps the null value.
        body.put("comment_id", commentId);
        body.put("type", type);
        // The empty braces make an anonymous subclass, so the generic type CommentResponse stays
        // readable at runtime for parsing the reply.
        AbstractRequest<CommentResponse> request = new JsonAbsRequest<CommentResponse>(APIURL.URL_ADD_FM_COMMENT()) {
        };
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(body));
        request.setHttpListener(new HttpListener<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse commentResponse, Response<CommentResponse> response) {
                super.onSuccess(commentResponse, response);
                if (iFmAudioComment != null) {
                    // No error-code check here: the page decides what a rejected comment means.
                    iFmAudioComment.onSuccess(commentResponse);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CommentResponse> response) {
                super.onFailure(e, response);
                // Only the failure path dismisses the dialog; on success the page receives the
                // response and handles it.
                LoadingDialog.DDismiss();
                BaseHttpManager.dealErrorResponse(context, response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
