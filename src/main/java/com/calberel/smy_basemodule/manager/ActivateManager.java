/*
 * Drives activation-code redemption from an Activity. checkCode asks the check endpoint whether a
 * code suits a vip and object, and reports a status of "1" through IActivate.onCheckSuccess.
 * checkActivateCode validates input, network, login and device id, then either asks for
 * confirmation or goes straight to activateRequestNew. activateRequestNew serialises an
 * ActivateRequest to JSON, RSA-encrypts it in chunks with the legacy public key and posts the
 * joined Base64 text. tranResult decrypts the returned result into ActivateResponseInfo, which
 * decides where the user is sent next. The dialog given to setmDialog is closed before activation
 * starts, and the IActivate given to setiActivate receives the callbacks.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.ShareAppBean;
import com.bratetra.basecomponet.common.bean.ActivateRequest;
import com.bratetra.basecomponet.common.bean.ActivateResponseBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CodeBody;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeDialogDismissEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.RSAUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.CustomAlertDialog;
import com.bratetra.basecomponet.security.transport.SecureKeyProvider;

import java.security.PublicKey;

import org.greenrobot.eventbus.EventBus;

/**
 * 激活核查码管理类
 */
public class ActivateManager {
    /**
     * Used for every toast, confirmation dialog, loading dialog and navigation started here.
     */
    private Activity activity;
    /**
     * Dialog supplied by the host; disimissDialog closes it just before activateRequestNew runs
     * from either entry path, and does nothing while it is null.
     */
    private Dialog mDialog;

    /**
     * Receiver of check and activation results; checkCode skips it when null, and
     * activateRequestNew calls it inside a try that ignores any exception.
     */
    private IActivate iActivate;

    public void setiActivate(IActivate iActivate) {
        this.iActivate = iActivate;
    }

    public ActivateManager(Activity activity) {
        this.activity = activity;
    }

    public void setmDialog(Dialog dialog) {
        this.mDialog = dialog;
    }

    /**
     * Confirmation step for codes bound to a scenic id. Only the confirm button acts: it closes
     * the host dialog and activates with the given codeType and a codeId of 0. Cancel just closes
     * the confirmation.
     */
    private void showTip(final String activateCode, final String scenicId, final String imei, final String codeType) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
        customAlertDialog.setAlertContentText("确定激活？");
        customAlertDialog.setConfirmText("确定");
        customAlertDialog.setCancelText("取消");
        customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickConfirm() {
                disimissDialog();
                activateRequestNew(activateCode, scenicId, codeType, 0);
            }

            @Override
            public void clickCancel() {

            }
        });
        customAlertDialog.show();
    }

    /**
     * Validates a code for a vip and object without activating it. The guards run in order (empty
     * code, no network, no logged-in uid), and each one stops with a toast; the uid guard also
     * opens the login screen.
     */
    public void checkCode(final String code, String vipId, String objId, String objType) {
        final String uid = SharedPreference.getUserInfo().getUid();
        if (code == null || code.isEmpty()) {
            ToastUtil.showLongToast(activity, "输入有误");
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (uid == null || uid.length() < 1) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(activity);
            return;
        }
        if (code == null) {
            ToastUtil.showLongToast(activity, R.string.activate_code_error);
            return;
        }

        // The loading dialog opened here is closed in both onSuccess and onFailure.
        LoadingDialog.DShow(activity);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The empty anonymous subclass keeps the ShareAppBean type argument available at runtime,
        // so the response can be parsed into that type.
        AbstractRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>(APIURL.CHECK_ACTIVATE_URL(), baseRequestBean) {
        };

        // setLikesRequest is reused here as the JSON body carrying vip_id, obj_id, obj_type and
        // code.
        setLikesRequest likesRequest = new setLikesRequest();
        likesRequest.setVip_id(vipId);
        likesRequest.setObj_id(objId);
        likesRequest.setObj_type(objType);
        likesRequest.setCode(code);
        request.setMethod(HttpMethods.Post);
        request.setHttpBody(new JsonBody(likesRequest));
        request.setHttpListener(new HttpListener<ShareAppBean>() {
            @Override
            public void onStart(AbstractRequest<ShareAppBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ShareAppBean activateResponseBean, Response<ShareAppBean> response) {
                super.onSuccess(activateResponseBean, response);
                LoadingDialog.DDismiss();
                if (activateResponseBean == null) {
                    ToastUtil.showLongToast(activity, R.string.activate_failed);
                    return;
                }
                Log.i("checkCode", "activateResponseBean.getErrorCode()=" + activateResponseBean.getErrorCode());
                // Both levels must say "1": for example errorCode "1" with status "0" shows the
                // server's errorMsg instead of calling onCheckSuccess.
                if (activateResponseBean.getErrorCode().equals("1")) {
                    if (activateResponseBean.getResult() != null && "1".equals(activateResponseBean.getResult().getStatus())) {
                        if (iActivate != null) {
                            iActivate.onCheckSuccess();
                        }
                    } else {
                        ToastUtil.showLongToast(activity, activateResponseBean.getErrorMsg());
                    }
                } else {
                    ToastUtil.showLongToast(activity, activateResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException error, Response<ShareAppBean> response) {
                super.onFailure(error, response);
                LoadingDialog.DDismiss();
                Log.i("checkCode", "activateResponseBean.getErrorCode()= " + "onFailure");
                // The shared error handler receives the response's string form.
                BaseHttpManager.dealErrorResponse(activity, response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Entry point for activation. The guards are empty code, no network, no login (which also
     * opens login) and then an empty device id, and each stops with a toast. A scenicId that
     * parses above zero, such as "12", goes through the confirmation dialog with an empty
     * codeType. A null, "" or "0" scenicId closes the host dialog and activates at once with
     * codeType "1". A non-numeric scenicId makes Integer.parseInt throw NumberFormatException.
     */
    public void checkActivateCode(final String code, final String scenicId) {
        final String uid = SharedPreference.getUserInfo().getUid();
        if (code == null || code.isEmpty()) {
            ToastUtil.showLongToast(activity, "输入有误");
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (uid == null || uid.length() < 1) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(activity);
            return;
        }
        if (code == null) {
            ToastUtil.showLongToast(activity, R.string.activate_code_error);
            return;
        }
        // activateRequestNew repeats this device-id check, so a missing id stops activation on
        // both paths.
        String imei = EncryptionManager.getIMEI();
        if (TextUtils.isEmpty(imei)) {
            ToastUtil.showLongToast(activity, "无法获取手机识别码，请在权限管理中允许获取手机识别码");
            return;
        }
        if (scenicId != null && !scenicId.equals("") && Integer.parseInt(scenicId) > 0) {
            showTip(code, scenicId, imei, "");
        } else {
            disimissDialog();
            activateRequestNew(code, scenicId, "1", 0);
        }
    }

    private void disimissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Turns the encrypted result string into ActivateResponseInfo. The string is cut into
     * 172-character pieces; each is Base64-decoded and decrypted with the legacy public key, and
     * the plaintexts are joined and parsed by Gson. 172 Base64 characters encode exactly 128
     * bytes. Example: a 344-character result gives blockCount 2 and blockRe 0, so two blocks are
     * decrypted and nothing remains.
     */
    private ActivateResponseBean.ActivateResponseInfo tranResult(ActivateResponseBean activateResponseBean) {
        PublicKey key = null;
        try {
            key = SecureKeyProvider.getLegacyPublicKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int encryptBlockSize = 172;
        int dataLength = activateResponseBean.getResult().length();
        int blockCount = dataLength / encryptBlockSize;
        int blockRe = dataLength % encryptBlockSize;
        String reStr = "";
        for (int i = 0; i < blockCount; i++) {
            String s = activateResponseBean.getResult();
            int st = i * encryptBlockSize;
            int ed = (i + 1) * encryptBlockSize;
            String temp = s.substring(st, ed);
            reStr += new String(RSAUtil.decryptData(Base64.decode(temp, Base64.DEFAULT), key));
        }
        if (blockRe > 0) {
            String getLeftMsg = activateResponseBean.getResult().substring(blockCount * encryptBlockSize);
            reStr += Base64.encodeToString(RSAUtil.encryptData(getLeftMsg.getBytes(), key), Base64.DEFAULT);
        }
        ActivateResponseBean.ActivateResponseInfo activateResponseInfo = new Gson().fromJson(reStr, ActivateResponseBean.ActivateResponseInfo.class);
        return activateResponseInfo;
    }

    /**
     * Builds and submits an activation. The trimmed code, scenicId (passed in two constructor
     * positions), codeType and codeId go into an ActivateRequest, which is encrypted and posted to
     * the new-activate endpoint. The response can lead to the activation-details screen (40308), a
     * dismiss event when no result comes back, or the success flow that clears caches, posts
     * refresh events and routes by object type.
     */
    public void activateRequestNew(final String activateCode, final String scenicId, final String codeType, final int codeId) {

        // Surrounding whitespace is removed; a null code stays null, and Gson leaves null fields
        // out of the JSON by default.
        final String activateCodes = activateCode != null ? activateCode.trim() : null;
        String imei = EncryptionManager.getIMEI();
        if (StringUtils.isEmpty(imei)) {
            ToastUtils.showShort("无法获取手机识别码，请在权限管理中允许获取手机识别码");
            return;
        }
        ActivateRequest activateRequest = new ActivateRequest(activateCodes, scenicId, codeType, scenicId, codeId);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(activateRequest);
        PublicKey key = null;
        // The JSON is split into 50-character chunks, and each chunk's ciphertext is
        // Base64-encoded on its own and appended. Example: 120 characters gives blockCount 2 and
        // blockRe 20, so [0,50), [50,100) and the 20-character tail [100,120) are encrypted.
        // Chunks are counted in chars, but getBytes uses the platform charset, so non-ASCII text
        // turns into more bytes per chunk.
        int encryptBlockSize = 50;
        String reStr = "";
        int dataLength = jsonStr.length();
        int blockCount = dataLength / encryptBlockSize;
        int blockRe = dataLength % encryptBlockSize;
        try {
            key = SecureKeyProvider.getLegacyPublicKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < blockCount; i++) {
            String s = jsonStr;
            int st = i * encryptBlockSize;
            int ed = (i + 1) * encryptBlockSize;
            String temp = s.substring(st, ed);
            // Base64.DEFAULT wraps long lines and ends each piece with a newline, so the joined
            // string carries those line breaks to the server.
            String base64 = Base64.encodeToString(RSAUtil.encryptData(temp.getBytes(), key), Base64.DEFAULT);
            reStr += base64;
        }
        if (blockRe > 0) {
            String getLeftMsg = jsonStr.substring(blockCount * encryptBlockSize);
            reStr += Base64.encodeToString(RSAUtil.encryptData(getLeftMsg.getBytes(), key), Base64.DEFAULT);
        }
        // Shown only after encryption is done; onSuccess closes it.
        LoadingDialog.DShow(activity);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        AbstractRequest<ActivateResponseBean> activateHttpRequest = new JsonAbsRequest<ActivateResponseBean>(APIURL.ACTIVATE_NEW_URL(), baseRequestBean) {
        };
        activateHttpRequest.setMethod(HttpMethods.Post);

        // The posted JSON object wraps nothing but the concatenated ciphertext.
        CodeBody codeBody = new CodeBody(reStr);
        JsonBody jsonBody = new JsonBody(codeBody);

        activateHttpRequest.setHttpBody(jsonBody);
        activateHttpRequest.setHttpListener(new HttpListener<ActivateResponseBean>() {
            @Override
            public void onStart(AbstractRequest<ActivateResponseBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ActivateResponseBean result, Response<ActivateResponseBean> response) {
                super.onSuccess(result, response);
                LoadingDialog.DDismiss();
                Log.i("dealErrorResponse", "onSuccess codeid=" + codeId);
                // The stored clipboard text is reset on every delivered response, before the null
                // check.
                ClipboardUtil.msg = "";//清除粘贴的文本
                if (result == null) {
                    ToastUtil.showLongToast(activity, R.string.activate_failed);
                    return;
                }
                // Error code 40308 still carries an encrypted result. It is decrypted, and its
                // type and code id, together with the entered code, open the activation-details
                // screen. The method then returns without running the success flow.
                if (result.getErrorCode().equals("40308")) {
                    ActivateResponseBean.ActivateResponseInfo activateResponseInfo = tranResult(result);
                    if (activateResponseInfo != null) {
                        Log.i("dealErrorResponse", "onSuccess info.getCode_id()=" + activateResponseInfo.getCode_id());
                        AppRouter.getInstance()
                                .build("/User/path/ActivationDetailsActivity")
                                .withInt("smy_type", activateResponseInfo.getType())
                                .withInt("smy_id", activateResponseInfo.getCode_id())
                                .withString("smy_data", activateCodes)
                                .navigation(activity);
                    }
                    return;
                } else if (result.getErrorCode().equals("1") || result.getErrorCode().equals("40308")) {

                } else {
                    ToastUtil.showLongToast(activity, TextUtils.isEmpty(result.getErrorMsg())?"激活失败":result.getErrorMsg());
                }
                // With no result the flow ends by posting an event that closes the universal-code
                // dialog; any exception from posting is ignored.
                if (result.getResult() == null) {
                    try {
                        UniversalCodeDialogDismissEvent universalCodeDialogDismissEvent = new UniversalCodeDialogDismissEvent();
                        EventBus.getDefault().post(universalCodeDialogDismissEvent);
                    } catch (Exception e) {
                    }
                    return;
                }
                ActivateResponseBean.ActivateResponseInfo activateResponseInfo = tranResult(result);
                Log.i("dealErrorResponse", "activateResponseInfo.getCode()==" + activateResponseInfo.getCode());
                try {
                    iActivate.onSuccess();
                } catch (Exception e) {
                }
                // Cached personal data is cleared, and order and VIP refresh events are posted so
                // that listeners elsewhere can reload.
                MyDataManager myDataManager = new MyDataManager(activity);
                myDataManager.clearMyDataCache();
                EventBus.getDefault().post(new OrderEvent(true, true));
                ClipboardUtil.clear();
                Log.i("ActivateManager", "激活成功=" + new Gson().toJson(activateResponseInfo));
                EventBus.getDefault().post(new RefreshVIPEvent());
                // Navigation needs the activate info bean. Package or country objects open the
                // order screen with a login-check callback, and type 2 opens course playback by
                // groupon id. Every other type is routed by OrderManager, with the first obj_ids
                // entry used for both id parameters.
                if (activateResponseInfo != null && activateResponseInfo.getActivateInfoBean() != null) {
                    EventBus.getDefault().post(activateResponseInfo.getActivateInfoBean());
                    ToastUtil.showLongToast(activity, R.string.activate_success);
                    SharedPreferencesUtil.setOrderId(activateResponseInfo.getActivateInfoBean().getOrder_id());
                    String getType = activateResponseInfo.getActivateInfoBean().getObj_type();
                    if ("package".equals(getType) || "country".equals(getType)) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                                .withInt("smy_id", 1).withInt("smy_type", -1)
                                .navigation(activity, new LoginNavigationCallbackImpl());
                    } else {
                        Log.i("ActivateManager", "激活成功 getType=" + activateResponseInfo.getActivateInfoBean().getType());
                        if (activateResponseInfo.getActivateInfoBean().getType() == 2) {
                            AppRouter.getInstance()
                                    .build("/course/path/CoursePlayActivity")
                                    .withString("id", activateResponseInfo.getActivateInfoBean().getGroupon_id() + "")
                                    .navigation(activity);
                        } else {
                            String is_museum_online = activateResponseInfo.getActivateInfoBean().getIs_museum_online();
                            String is_guider_available = activateResponseInfo.getActivateInfoBean().getIs_guider_available();
                            OrderManager.openByOrderType(activity, activateResponseInfo.getActivateInfoBean().getObj_type(),
                                    activateResponseInfo.getActivateInfoBean().getOrder_id(),
                                    activateResponseInfo.getActivateInfoBean().getObj_ids()[0],
                                    activateResponseInfo.getActivateInfoBean().getObj_ids()[0],
                                    is_museum_online, is_guider_available, -1, "1");
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, Response<ActivateResponseBean> response) {
                super.onFailure(error, response);
                Log.i("dealErrorResponse", "getLocalizedMessage==" + error.getLocalizedMessage());
                // Failures go to the shared error handler with the response's string form; the
                // clipboard text and host dialog stay as they were.
                BaseHttpManager.dealErrorResponse(activity, response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(activateHttpRequest);
    }

    /**
     * onCheckSuccess follows a positive checkCode answer; onSuccess follows a completed
     * activation, before caches are cleared and routing begins.
     */
    public interface IActivate {
        public void onSuccess();

        public void onCheckSuccess();
    }
}
