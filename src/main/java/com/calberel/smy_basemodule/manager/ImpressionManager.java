/*
 * Loads destination topics and comment details and submits new topics, all as asynchronous
 * lite-http requests. The three topic queries share getTopic. It shows the loading dialog while a
 * request runs, passes only replies with code "1" and a non-null result to ManagerInterfaceTop,
 * and toasts the server's message otherwise. getMyTopicList pages through myTopicPage, which moves
 * on only after a successful page. submit checks the title, posts it, and on success closes the
 * dialog.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.net.Uri;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.common.dto.DestinationCommentBean;
import com.calberel.smy_basemodule.common.dto.Topic;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 目的地话题和评论详情的请求（lite-http）。结果通过各自的回调交给页面，回调要在请求前设置；
 * 发起话题成功后发出 MessageEvent(10001)，话题页收到后重新加载
 */
public class ImpressionManager {

    private final Activity activity;
    /**
     * Shared by all three topic queries, so one listener receives topic details, full lists and
     * my-topic pages alike; the page must tell them apart itself.
     */
    private ManagerInterfaceTop mManagerInterfaceTop;
    private ManagerInterface_destination_comment mManagerInterface_destination_comment;
    /**
     * 我的话题的下一页，每次成功加一
     */
    private int myTopicPage = 1;

    public interface ManagerInterfaceTop {
        void setListinfoTop(Topic mdata);
    }

    public interface ManagerInterface_destination_comment {
        void onLoad(DestinationCommentBean bean);
    }

    public ImpressionManager(Activity activity) {
        this.activity = activity;
    }

    public void setManagerInterfaceTop(ManagerInterfaceTop managerInterfaceTop) {
        mManagerInterfaceTop = managerInterfaceTop;
    }

    public void setManagerInterface_destination_comment(ManagerInterface_destination_comment listener) {
        mManagerInterface_destination_comment = listener;
    }

    /**
     * 城市的话题详情：话题列表和热门话题
     */
    public void getTopic_detail(String city_id) {
        // encode turns a null id into an empty value, so the query still has city_id but with
        // nothing after it.
        getTopic(APIURL.URL_topic_detail() + "?city_id=" + encode(city_id), false);
    }

    /**
     * 城市的全部话题
     */
    public void getTopicList(String city_id) {
        getTopic(APIURL.URL_topic_list() + "?city_id=" + encode(city_id), false);
    }

    /**
     * 我发起的话题，每页 20 条，每次调用取下一页
     */
    public void getMyTopicList(String city_id) {
        // The page number is read now; calling again before the reply arrives asks for the same
        // page twice, since myTopicPage moves on only after a success.
        getTopic(APIURL.URL_my_topic_reply() + "?city_id=" + encode(city_id) + "&page=" + myTopicPage + "&page_size=20", true);
    }

    private void getTopic(String url, final boolean isMyList) {
        JsonAbsRequest<Topic> request = new JsonAbsRequest<Topic>(url) {
        };
        request.setHttpListener(new HttpListener<Topic>() {
            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                // Each topic request shows the shared loading dialog; both success and failure
                // dismiss it.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic result, Response<Topic> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                // A reply with code "1" but a null result fails this test and falls to the toast
                // branch, which shows the server's message.
                if (result != null && "1".equals(result.getErrorCode()) && result.getResult() != null) {
                    // Only the my-topic list pages, so only it advances the counter; for example,
                    // after pages 1 and 2 load, the next call asks for page=3.
                    if (isMyList) {
                        myTopicPage++;
                    }
                    if (mManagerInterfaceTop != null) {
                        mManagerInterfaceTop.setListinfoTop(result);
                    }
                } else if (result != null) {
                    // A null reply neither calls back nor toasts, so the page sees nothing.
                    ToastUtil.showLongToast(activity, result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                // A transport failure only closes the dialog and shows no message.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 目的地评论详情和它的回复，每页 20 条
     */
    public void destination_comment(String city_id, String id, int page) {
        // page comes from the caller here, unlike getMyTopicList, so this manager keeps no paging
        // state for comments.
        String url = APIURL.URL_DestinationComment_index() + "?city_id=" + encode(city_id) + "&id=" + encode(id)
                + "&page=" + page + "&page_size=20";
        JsonAbsRequest<DestinationCommentBean> request = new JsonAbsRequest<DestinationCommentBean>(url) {
        };
        // No onStart or onFailure override: this request shows no loading dialog, and a transport
        // failure is silent.
        request.setHttpListener(new HttpListener<DestinationCommentBean>() {
            @Override
            public void onSuccess(DestinationCommentBean result, Response<DestinationCommentBean> response) {
                super.onSuccess(result, response);
                if (result != null && "1".equals(result.getErrorCode()) && result.getResult() != null) {
                    if (mManagerInterface_destination_comment != null) {
                        mManagerInterface_destination_comment.onLoad(result);
                    }
                } else if (result != null) {
                    ToastUtil.showLongToast(activity, result.getErrorMsg());
                }
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 发起话题。标题为空时只提示；成功后关闭对话框并发出 10001，失败时对话框保留
     */
    public void submit(final DialogInitiateTopic dialog, String topic_title, String city_id) {
        // A null or whitespace-only title stops here with a toast, and nothing is sent.
        if (topic_title == null || topic_title.trim().length() == 0) {
            ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_null));
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("city_id", city_id);
        body.put("content", topic_title);
        // Sent as a JSON POST body, while the reads above put their values in the query string.
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_topic_add()) {
        };
        request.setMethod(HttpMethods.Post);
        request.setHttpBody(new JsonBody(body));
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(BaseResponseBean result, Response<BaseResponseBean> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                if (result != null && "1".equals(result.getErrorCode())) {
                    ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_submit_success));
                    dialog.dismiss();
                    EventBus.getDefault().post(new MessageEvent(10001));
                } else if (result != null) {
                    ToastUtil.showLongToast(activity, result.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_failure_submit));
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private static String encode(String value) {
        // Null becomes an empty string rather than "null"; other values are percent-encoded, so
        // characters such as & or spaces cannot break the query.
        return value == null ? "" : Uri.encode(value);
    }
}
