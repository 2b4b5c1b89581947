/*
 * Uploads a saved photo as a multipart POST through the shared LiteHttp instance and reports to
 * the callback the screen registered. Plant requests go through postPlant, which takes the raw
 * JSON string and picks the result model by errorCode. Text and new-AI requests go through
 * postText, which has the library parse the body straight into RecognizeTextResponse. Each path
 * reports a failed request through the same onSuccess, with null arguments.
 */
package com.bratetra.aimodule.presenter;

import android.app.Activity;

import com.bratetra.aimodule.PlantResponse;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.RecognizePlantResponse;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.File;

/**
 * 识图：把照片（scenic_id、scenic_name、image）传给花草识别、文字识别或 AI 识别接口，结果交给界面设置的回调
 */
public class AiManager {

    /**
     * 花草识别：识别出结果时 response 不为空；没有结果时 plantResponse 带着 errorCode 和提示；请求失败两者都为空
     */
    public interface IRecognizePlant {
        void onSuccess(RecognizePlantResponse response, PlantResponse plantResponse);

        void onUploading(long total, long current);
    }

    /**
     * 文字识别 / AI 识别：请求失败时 response 为空
     */
    public interface IRecognizeText {
        void onSuccess(RecognizeTextResponse response);
    }

    private Activity activity;
    private IRecognizePlant iRecognizePlant;
    private IRecognizeText iRecognizeText;
    /**
     * This is a second slot of the text interface, so AI results and text results can go to
     * different handlers.
     */
    private IRecognizeText iRecognizeAINew;

    public AiManager(Activity activity) {
        this.activity = activity;
    }

    public void setiRecognizePlant(IRecognizePlant iRecognizePlant) {
        this.iRecognizePlant = iRecognizePlant;
    }

    public void setiRecognizeText(IRecognizeText iRecognizeText) {
        this.iRecognizeText = iRecognizeText;
    }

    public void setiRecognizeAINew(IRecognizeText iRecognizeAINew) {
        this.iRecognizeAINew = iRecognizeAINew;
    }

    /**
     * This sends the same upload as recognizePlantv1 but to the other plant endpoint. Both report
     * through iRecognizePlant, so the callback can't tell which request answered.
     */
    public void recognizePlant(String scenic_id, String scenic_name, String picture) {
        postPlant(APIURL.URL_AI_RECOGNIZE_PLANT(), scenic_id, scenic_name, picture);
    }

    /**
     * 登录用户的花草识别
     */
    public void recognizePlantv1(String scenic_id, String scenic_name, String picture) {
        postPlant(APIURL.URL_AI_RECOGNIZE_PLANT_V1(), scenic_id, scenic_name, picture);
    }

    public void recognizeText(String scenic_id, String scenic_name, String picture) {
        // recognizeText and recognizeAINew differ only in URL and in which callback field they
        // pass. The field's value is captured here, so a callback set after this call does not
        // receive this reply.
        postText(APIURL.URL_AI_RECOGNIZE_TEXT(), scenic_id, scenic_name, picture, iRecognizeText);
    }

    public void recognizeAINew(String scenic_id, String scenic_name, String picture) {
        postText(APIURL.URL_AI_RECOGNIZE_NEW(), scenic_id, scenic_name, picture, iRecognizeAINew);
    }

    private MultipartBody pictureBody(String scenic_id, String scenic_name, String picture) {
        MultipartBody body = new MultipartBody();
        // A null scenic id or name is sent as an empty string. picture must be a non-null path,
        // because new File(null) throws a NullPointerException. The image part is always labelled
        // image/jpeg whatever the file holds.
        body.addPart(new StringPart("scenic_id", scenic_id == null ? "" : scenic_id, "utf-8", null))
                .addPart(new StringPart("scenic_name", scenic_name == null ? "" : scenic_name, "utf-8", null))
                .addPart(new FilePart("image", new File(picture), "image/jpeg"));
        return body;
    }

    private void postPlant(String url, String scenic_id, String scenic_name, String picture) {
        StringRequest request = new StringRequest(url);
        request.setHttpBody(pictureBody(scenic_id, scenic_name, picture));
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String data, Response<String> response) {
                super.onSuccess(data, response);
                // The plant callback is read when the reply arrives, not when the request is made.
                // If none is set, the reply is dropped unparsed.
                if (iRecognizePlant == null) {
                    return;
                }
                // The same string is parsed twice: first as BaseResponseBean only to read
                // errorCode, then as the model that code selects. For example, errorCode "1"
                // yields (RecognizePlantResponse, null), while "550" yields (null, PlantResponse).
                Gson gson = new Gson();
                // errorCode 为 "1" 时是识别结果，否则是没有结果的提示
                if ("1".equals(gson.fromJson(data, BaseResponseBean.class).getErrorCode())) {
                    iRecognizePlant.onSuccess(gson.fromJson(data, RecognizePlantResponse.class), null);
                } else {
                    iRecognizePlant.onSuccess(null, gson.fromJson(data, PlantResponse.class));
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                XLog.e("AiManager", "recognize plant failed: " + e);
                if (iRecognizePlant != null) {
                    // The callback can tell a failed request apart only by both arguments being
                    // null.
                    iRecognizePlant.onSuccess(null, null);
                }
            }
        });
        // The request runs asynchronously, so this method returns before any listener method runs.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void postText(String url, String scenic_id, String scenic_name, String picture, final IRecognizeText listener) {
        // The empty braces make an anonymous subclass, which records RecognizeTextResponse in its
        // superclass signature. That type argument stays readable at runtime despite erasure,
        // which the library needs to know what to parse the JSON into.
        JsonAbsRequest<RecognizeTextResponse> request = new JsonAbsRequest<RecognizeTextResponse>(url) {
        };
        request.setHttpBody(pictureBody(scenic_id, scenic_name, picture));
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<RecognizeTextResponse>() {
            @Override
            public void onSuccess(RecognizeTextResponse data, Response<RecognizeTextResponse> response) {
                super.onSuccess(data, response);
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RecognizeTextResponse> response) {
                super.onFailure(e, response);
                XLog.e("AiManager", "recognize text failed: " + e);
                if (listener != null) {
                    // A failed request also arrives through onSuccess, as null, so handlers must
                    // null-check the response.
                    listener.onSuccess(null);
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
