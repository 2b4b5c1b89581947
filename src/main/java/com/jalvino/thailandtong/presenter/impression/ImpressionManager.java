/*
 * Sends asynchronous JSON requests for a city's impression page, its topics, upvotes and
 * recorded-audio replies, and passes the results back to the screen. Each method that sends a
 * request builds a request bean, attaches an HttpListener and queues the request on the shared
 * LiteHttpUtils instance. Results come back in three ways: ManagerInterface for impression data,
 * ManagerInterfaceTop for topic list and detail, or an EventBus MessageEvent with code 20001 after
 * a successful add, upvote or reply. getImpression keeps the last destination and city ids between
 * calls to decide whether the stored response is shown first. Set the matching listener before
 * calling a load method, because onSuccess calls it directly.
 */
package com.jalvino.thailandtong.presenter.impression;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.model.bean.request.ImpressionRequest;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.DestinationListBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.ImpressionResponse;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.setLikesResponse;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.topic_addResponse;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.topic_replyResponse;
import com.calberel.smy_basemodule.common.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

public class ImpressionManager {
    /**
     * Used as the context for the loading dialog, toasts, resources and SharedPreference.
     */
    private Activity activity;
    /**
     * Overwritten on every getImpression call before its request is sent, so it holds the latest
     * requested id even if that request later fails.
     */
    private String olddestination_city_id = "";
    /**
     * Stays null until the first getImpression call, and the cache check treats null as matching
     * any city id.
     */
    private String oldcity_id = null;
    /**
     * 对外的接口
     */
    private ManagerInterface managerInterface;
    private DestinationScenicInterface destinationScenicInterface;//目的地景点回调
    /**
     * type is 0 for the cached copy and 1 for fresh server data, so one getImpression call can
     * trigger onloadData twice, cached first and fresh second.
     */
    public interface ManagerInterface {
        void onloadData(ImpressionResponse data, int type);
    }
    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }
    public interface DestinationScenicInterface{
        void onSuccess(DestinationListBean data);
    }
    public void setDestinationScenicInterface(DestinationScenicInterface destinationScenicInterface) {
        this.destinationScenicInterface = destinationScenicInterface;
    }


    public ImpressionManager(Activity activity) {
        this.activity = activity;
    }
    /**
     * The cast throws ClassCastException unless the Context passed in is really an Activity.
     */
    public ImpressionManager(Context activity) {
        this.activity = (Activity) activity;
    }
    public void getImpression(boolean isShowDialog, final String cityid, String destination_city_id) {
        ImpressionResponse mImpressionResponse = (ImpressionResponse) SharedPreference.getObject(activity, SharedPreference.getImpression_ImpressionResponse);
        // The cached response is delivered first, with type 0, only when the destination id
        // matches the previous call and, for an empty destination id, the city id matches too.
        // The network refresh below still runs and delivers type 1
        // without the loading dialog. On the first call the previous id is "", so an empty
        // destination id with a stored cache also takes this path. destination_city_id must not be
        // null.
        if (olddestination_city_id.equals(destination_city_id) && mImpressionResponse!=null
                && (destination_city_id.length()>0 || oldcity_id == null || oldcity_id.equals(cityid))){
            managerInterface.onloadData(mImpressionResponse, 0);
            // The cached data is already showing, so the refresh runs in the background without
            // the blocking dialog.
            isShowDialog = false;
        }
        // The ids are stored only after the comparison above, so each call is compared against the
        // previous call and not against itself.
        olddestination_city_id = destination_city_id;
        oldcity_id = cityid;
        String url = APIURL.URL_impression();
        ImpressionRequest param = new ImpressionRequest();
        // Only one id goes to the server. With cityid "12" and destination "", the request carries
        // city_id 12; with destination "7", it carries destination_city_id 7 and cityid is not
        // sent.
        if (destination_city_id.length()==0)
            param.setCity_id(cityid);
        else
            param.setDestination_city_id(destination_city_id);
        // The anonymous listener can only capture an effectively final variable, and isShowDialog
        // may have been reassigned above, so it is copied here.
        final boolean finalIsShowDialog = isShowDialog;
        // The empty braces create an anonymous subclass, which keeps ImpressionResponse as the
        // generic superclass type at runtime.
        JsonAbsRequest<ImpressionResponse> jsonRequest = new JsonAbsRequest<ImpressionResponse>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<ImpressionResponse>() {
            @Override
            public void onStart(AbstractRequest<ImpressionResponse> request) {
                super.onStart(request);
                if (finalIsShowDialog)LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(ImpressionResponse result, Response<ImpressionResponse> response) {
                super.onSuccess(result, response);
                // Only errorCode "1" updates the cache and notifies the caller. The save runs
                // before the callback, so the next getImpression call compares against this
                // result. Any other code ends the request quietly.
                if (result.getErrorCode().equals("1")) {
                    SharedPreference.saveObject(activity,result,SharedPreference.getImpression_ImpressionResponse);
                    managerInterface.onloadData(result, 1);
                }
                // Dismiss runs on every success even when no dialog was shown, so the cached path
                // above must not rely on a dialog staying open.
                LoadingDialog.DDismiss();
            }

            @Override
            public void onFailure(HttpException e, Response<ImpressionResponse> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }

    /**
     * An empty title shows a toast and sends nothing. The dialog pd closes only after the server
     * accepts the topic, so the user can edit and resend after a rejection.
     */
    public void submit(final DialogInitiateTopic pd, String topic_title,String destination_city_id) {
        if (topic_title.length() == 0) {
            ToastUtil.showLongToast(activity, R.string.str_null);
            return;
        }
        String url = APIURL.URL_topic_add();
        ImpressionRequest param = new ImpressionRequest(destination_city_id, topic_title);
        JsonAbsRequest<topic_addResponse> jsonRequest = new JsonAbsRequest<topic_addResponse>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<topic_addResponse>() {
            @Override
            public void onStart(AbstractRequest<topic_addResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(topic_addResponse result, Response<topic_addResponse> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                // The add status sits two levels down in the response, under result and topic_add,
                // not at the top level.
                if (result.getResult().getTopic_add().getErrorCode().equals("1")){
                    ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_submit_success));
                    pd.dismiss();
                    // Code 20001 is also posted by setLikes and opic_reply, so every subscriber
                    // treats a new topic, an upvote and a reply as the same refresh signal.
                    EventBus.getDefault().post(new MessageEvent(20001));
                }else {
                    ToastUtil.showLongToast(activity, result.getResult().getTopic_add().getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<topic_addResponse> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_failure_submit));
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }

    /**
     * Sends cityid as the only field of the request bean and shows the loading dialog while the
     * request runs.
     */
    public void getTopicList(final String cityid) {
        String url = APIURL.URL_topic_list();
        ImpressionRequest param = new ImpressionRequest(cityid);
        JsonAbsRequest<Topic> jsonRequest = new JsonAbsRequest<Topic>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<Topic>() {
            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic result, Response<Topic> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                // Server errors and network failures show no message; only the dialog is
                // dismissed.
                if (result.getErrorCode().equals("1")) {
                    mManagerInterfaceTop.onloadTopicLIstData(result);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }
    /**
     * Sends the same kind of one-field ImpressionRequest as getTopicList and hands its Topic to
     * the same onloadTopicLIstData callback, so the receiver cannot tell a detail result from a
     * list result by the callback alone.
     */
    public void getTopic_detail(final String topic_id) {
        String url = APIURL.URL_topic_detail();
        ImpressionRequest param = new ImpressionRequest(topic_id);
        JsonAbsRequest<Topic> jsonRequest = new JsonAbsRequest<Topic>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<Topic>() {
            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic result, Response<Topic> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                if (result.getErrorCode().equals("1")) {
                    mManagerInterfaceTop.onloadTopicLIstData(result);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }
    /**
     * No loading dialog is shown. A success posts event 20001, a server error shows the server's
     * message, and a network failure shows nothing.
     */
    public void setLikes(final String comment_id ) {
        String url = APIURL.URL_upvote();
        setLikesRequest param = new setLikesRequest(comment_id);
        JsonAbsRequest<setLikesResponse> jsonRequest = new JsonAbsRequest<setLikesResponse>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(setLikesResponse result, Response<setLikesResponse> response) {
                super.onSuccess(result, response);
                if (result.getResult().getUpvote().getErrorCode().equals("1")){
                    EventBus.getDefault().post(new MessageEvent(20001));

                }else {
                    ToastUtil.showLongToast(activity, result.getResult().getUpvote().getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }


    /**
     * Uploads a recorded audio reply as a multipart POST instead of the JSON body the other
     * methods use.
     */
    public void opic_reply(final topicReplyEventBean mEventBean ) {
        Log.e("lu","mEventBean===="+mEventBean.getFilePath());
        // This changes the caller's bean: any city id already on it is replaced by the stored
        // location city id before the request bean is built.
        mEventBean.setCity_id(SharedPreference.getLocationCityId());
        setLikesRequest param = new setLikesRequest(mEventBean.getTopic_id(),mEventBean.getAudio_time(),mEventBean.getCity_id());

        MultipartBody body = new MultipartBody();
        // Because the body is multipart, Gson turns the request bean into JSON and sends it as the
        // string part "param", next to the access token and the audio file part "audio".
        body.addPart(new StringPart("accessToken", EncryptionManager.getAccessToken(), "utf-8", null))
                .addPart(new StringPart("param", new Gson().toJson(param), "utf-8", null))
                .addPart(new FilePart("audio", new File(mEventBean.getFilePath()), "audio/*"));
        // No param bean is passed to the constructor here; the multipart body carries all the
        // data. The cast is needed because setHttpBody returns the base request type.
        JsonAbsRequest<topic_replyResponse> jsonRequest = (JsonAbsRequest<topic_replyResponse>) new JsonAbsRequest<topic_replyResponse>(APIURL.URL_topic_reply()) {
        }.setHttpBody(body);
        // The method is set to POST here so the multipart body is sent in the request body.
        jsonRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<topic_replyResponse>() {
            @Override
            public void onStart(AbstractRequest<topic_replyResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(topic_replyResponse result, Response<topic_replyResponse> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                // A success shows a confirmation toast as well as posting event 20001; a rejection
                // shows the server's errorMsg instead.
                if (result.getResult().getTopic_reply().getErrorCode().equals("1")){
                    EventBus.getDefault().post(new MessageEvent(20001));
                    ToastUtil.showLongToast(activity, activity.getResources().getString(R.string.str_submit_success));
                }
                else
                    ToastUtil.showLongToast(activity, result.getResult().getTopic_reply().getErrorMsg());
            }

            @Override
            public void onFailure(HttpException e, Response<topic_replyResponse> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }

    /**
     * Only reports server errors, by toast. A success triggers no callback and no event, so the
     * caller gets no count from this method.
     */
    public void upvote_cnt(  final String comment_id ) {
        String url = APIURL.URL_upvote_cnt();
        setLikesRequest param = new setLikesRequest();
        // comment_id is set through the setter here, while setLikes passes it to the constructor.
        param.setComment_id(comment_id);
        JsonAbsRequest<setLikesResponse> jsonRequest = new JsonAbsRequest<setLikesResponse>(url, param) {
        };
        jsonRequest.setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(setLikesResponse result, Response<setLikesResponse> response) {
                super.onSuccess(result, response);
                if (!result.getResult().getUpvote_cnt().getErrorCode().equals("1")){
                    ToastUtil.showLongToast(activity, result.getResult().getUpvote_cnt().getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(jsonRequest);
    }

    /**
     * Set through setManagerInterfaceTop; getTopicList and getTopic_detail both deliver their
     * results here.
     */
    private ManagerInterfaceTop mManagerInterfaceTop;
    public interface ManagerInterfaceTop {
        void onloadTopicLIstData(Topic result );
    }
    public void setManagerInterfaceTop(ManagerInterfaceTop managerInterfaceTop) {
        mManagerInterfaceTop = managerInterfaceTop;
    }
}
