/*
 * Talks to the message-center endpoints. messageCenter fetches the summary, message_list fetches
 * one page of a message group, and update_is_read marks messages read and then re-runs
 * messageCenter. Results reach the page through two callback interfaces: ManagerInterfaceMsg for
 * the summary and ManagerInterfaceMsgList for list pages. Both are called without a null check, so
 * the matching setter must run before a reply arrives. Every request goes out through the shared
 * LiteHttpUtils instance asynchronously, so callbacks fire after the method has returned.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.dto.MessageCenterBean;
import com.calberel.smy_user.dto.MessageCenterListBean;
import com.calberel.smy_user.dto.message_listBean;
import com.calberel.smy_user.dto.updata_is_readResponseBean;
import com.calberel.smy_user.dto.update_is_readBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * Description:消息中心
 *
 */

public class MsgManager2 {
    private Activity activity;
    /**
     * Receives every summary reply from messageCenter, error replies included.
     */
    private ManagerInterfaceMsg mManagerInterfaceMsg;
    /**
     * Receives every page reply from message_list.
     */
    private ManagerInterfaceMsgList mManagerInterfaceMsgList;

    public MsgManager2(Activity activity) {

        this.activity = activity;
    }

    public void setManagerInterface(ManagerInterfaceMsg mManagerInterface) {
        this.mManagerInterfaceMsg = mManagerInterface;
    }
    public void setManagerInterfaceList(ManagerInterfaceMsgList mManagerInterface) {
        this.mManagerInterfaceMsgList = mManagerInterface;
    }






    /**
     * Sends an empty BaseRequestBean without setting a method, so the library's default method
     * applies.
     */
    public void messageCenter() {
        BaseRequestBean bean = new BaseRequestBean();
        JsonAbsRequest<MessageCenterBean> request = new JsonAbsRequest<MessageCenterBean>(APIURL.URL_message_center(), bean) {
        };
        request.setHttpListener(new HttpListener<MessageCenterBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterBean data, Response<MessageCenterBean> response) {
                super.onSuccess(data, response);
                // Error code "1" marks success. Any other code shows the server message as a long
                // toast and hands the data's string form to BaseHttpManager.dealErrorResponse; an
                // exception thrown during that handling is printed and swallowed.
                if (data.getErrorCode().equals("1")) {
                    mManagerInterfaceMsg.onSuccess(data);
                } else {
                    try {
                        ToastUtil.showLongToast(data.getErrorMsg());

                        BaseResponseBean baseResponseBean = new BaseResponseBean();
                        baseResponseBean.setErrorCode(data.getErrorCode());
                        baseResponseBean.setErrorMsg(data.getErrorMsg());
                        BaseHttpManager.dealErrorResponse(activity, data.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The listener is called in the error branch as well, so the page must check
                    // the error code itself before trusting the data.
                    mManagerInterfaceMsg.onSuccess(data);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterBean> response) {
                super.onFailure(e, response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }




    /**
     * is_all, msg_id and the group id travel as strings in a POST body. onSuccess re-runs
     * messageCenter without reading the reply, so the summary callback fires again whatever the
     * server answered, while a failure leaves the summary untouched.
     */
    public void update_is_read(String is_all, String msg_id, int msg_group_id) {
        JsonAbsRequest<updata_is_readResponseBean> request = new JsonAbsRequest<updata_is_readResponseBean>(APIURL.URL_update_is_read()) {
        };

        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<updata_is_readResponseBean>() {
                    @Override
                    public void onStart(AbstractRequest<updata_is_readResponseBean> request) {

                    }

                    @Override
                    public void onSuccess(updata_is_readResponseBean authCodeResponseBean, Response<updata_is_readResponseBean> response) {

                            messageCenter();

                    }

                    @Override
                    public void onFailure(HttpException e, Response<updata_is_readResponseBean> response) {
                    }

                    @Override
                    public void onEnd(Response<updata_is_readResponseBean> response) {

                    }
                });
        update_is_readBean mupdate_is_readBean = new update_is_readBean();
        mupdate_is_readBean.setIs_all(is_all);
        mupdate_is_readBean.setMsg_id(msg_id);
        mupdate_is_readBean.setMsg_group_id(msg_group_id + "");
        request.setHttpBody(new JsonBody(mupdate_is_readBean));
        LiteHttpUtils.getInstance().executeAsync(request);
    }




    /**
     * Uses a fixed page size of 20 and passes page through unchanged, so page numbering follows
     * whatever the server expects.
     */
    public void message_list(int msg_group_id, int page) {
        message_listBean bean = new message_listBean();
        bean.setMsg_group_id(msg_group_id + "");
        bean.setPage(page);
        bean.setPage_size(20);
        JsonAbsRequest<MessageCenterListBean> request = new JsonAbsRequest<MessageCenterListBean>(APIURL.URL_message_list(), bean) {
        };
        request.setHttpListener(new HttpListener<MessageCenterListBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterListBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterListBean data, Response<MessageCenterListBean> response) {
                super.onSuccess(data, response);
                // Each reply is forwarded without the error-code check that messageCenter
                // performs.
                mManagerInterfaceMsgList.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterListBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public interface  ManagerInterfaceMsg {
        // 返回数据
        void onSuccess(MessageCenterBean datas);
    }
    public interface  ManagerInterfaceMsgList {
        // 返回数据
        void onSuccess(MessageCenterListBean datas);
    }



}
