/*
 * Puts a correction report for a scenic spot or exhibit into one map body and submits it through
 * SuggestManager.post. On a reply whose error code is not "1" it prompts through BaseHttpManager
 * and calls SubListerer.onFail. Otherwise it calls SubListener.loadSuccess and then
 * SubListerer.onSub, each only if set. A transport failure calls only SubListerer.onFail. Both
 * listeners are optional and must be set before the reply arrives.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景点/展品纠错：和建议一样经 SuggestManager.post 提交到 feedback/add（APIURL 里没有单独的纠错接口）
 */
public class ErrorCorrectionManager {

    private Activity activity;
    private SubListener subListener;
    private SubListerer subListerer;

    public ErrorCorrectionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 提交成功
     */
    public interface SubListener {
        void loadSuccess();
    }

    /**
     * A second listener that, unlike SubListener, also hears failures.
     */
    public interface SubListerer {
        void onSub();

        void onFail();
    }

    public void setSubListener(SubListener subListener) {
        this.subListener = subListener;
    }

    /**
     * Shares its name with the other setter; the argument's type picks which listener is stored,
     * and both can be set at once.
     */
    public void setSubListener(SubListerer subListerer) {
        this.subListerer = subListerer;
    }

    /**
     * @param source          来源："1" 景点，"3" 展品编号
     * @param spot            纠错的语音点名称
     * @param tips            纠错类型的文字
     * @param selectedSpotIds 纠错的语音点 id
     * @param errors          勾选的错误类型
     * @param detail          详细描述
     * @param imgs            图片地址，可为 null
     * @param audio           语音地址，可为空
     * @param exhibiton_num   展品编号，可为空
     */
    public void postErrorCorrectionMsg(String source, String spot, String tips, String selectedSpotIds, String errors,
                                       String detail, String scenicid, String scenicname, String phone,
                                       List<String> imgs, String audio, String exhibiton_num, String lat, String lng) {
        Map<String, Object> body = new HashMap<>();
        // The token is read at call time, so it belongs to whatever login is current when the
        // report is sent.
        body.put("access_token", EncryptionManager.getAccessToken());
        body.put("back_title", tips);
        body.put("back_content", detail);
        body.put("source", source);
        body.put("spot", spot);
        body.put("spot_ids", selectedSpotIds);
        body.put("errors", errors);
        body.put("scenic_id", scenicid);
        body.put("scenic_name", scenicname);
        body.put("phone", phone);
        // A null list is still put, since HashMap allows null values.
        body.put("imgs", imgs);
        body.put("audio", audio);
        body.put("exhibiton_num", exhibiton_num);
        body.put("lat", lat);
        body.put("lng", lng);
        SuggestManager.post(body, new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                super.onSuccess(bean, response);
                // A null bean skips this branch and takes the success path, so listeners hear
                // success when the reply body is empty.
                if (bean != null && !"1".equals(bean.getErrorCode())) {
                    BaseHttpManager.dealError(activity, bean);
                    if (subListerer != null) {
                        subListerer.onFail();
                    }
                    // Returning here keeps the success callbacks from also firing on a rejected
                    // report.
                    return;
                }
                if (subListener != null) {
                    subListener.loadSuccess();
                }
                if (subListerer != null) {
                    subListerer.onSub();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                if (subListerer != null) {
                    subListerer.onFail();
                }
            }
        });
    }
}
