package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.GiftPayData;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.widght.dialog.WeixinPayDialog;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CheckIsPayRequest;
import com.bratetra.basecomponet.common.bean.CheckIsPayResponse;
import com.bratetra.basecomponet.common.bean.CoursePayResponse;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.PayCourseRequest;
import com.bratetra.basecomponet.common.bean.PayTalkRequest;
import com.bratetra.basecomponet.common.bean.PrePayInfo;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.WeixinPayRequest;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.JumpEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RefreshVIPEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each instance is bound to one Activity, which it uses for toasts, dialogs and navigation. Most
 * of the state that matters is static, so a PAYTYPE or opentype set on one instance changes the
 * behaviour of every other instance, including ones created later.
 */
public class PayManager {
    //跳转类型
    public static int jump_type=0;
    /**
     * Set together with jump_type = 11 by showWeixinPay when a logged-out user picks a scenic
     * spot, so the chosen scenic id survives the trip to the login screen.
     */
    public static int tmpScenicId=0;
    private Activity activity;
    /**
     * Static cart passed to the order screen as the "data" extra. showScenicPayDialog builds a new
     * list holding exactly one CartBean on each confirmation, so earlier selections never build
     * up.
     */
    private static ArrayList<CartBean> list;
    /**
     * Channel currently chosen by the user. Every pay method except the recharge overload branches
     * on this static field rather than on its own payType argument, so callers must assign it
     * first. For example, payTalk with payType 5 but PAYTYPE still 1 sends 5 to the server yet
     * runs the WeChat branch.
     */
    public static int PAYTYPE;
    /**
     * Channel codes compared against PAYTYPE. In every listener, a value that is not wallet,
     * Alipay or UnionPay falls into the final else and is handled as WeChat, so an unset PAYTYPE
     * of 0 also goes to WeChat. These fields are not final, which is why they are compared by
     * value.
     */
    public static int PAYTYPE_WECHAT = 1;
    public static int PAYTYPE_WALLET = 3;
    public static int PAYTYPE_ALIPAY = 5;
    public static int PAYTYPE_UPPAY = 15;

    /**
     * Entry-point codes for opentype. checkPay compares opentype against
     * Constants.OPENTYPE_RECHARGE rather than against OPENTYPE_RECHARGE here, so the two sets of
     * values have to agree.
     */
    public static int OPENTYPE_CART = 1;
    public static int OPENTYPE_RECHARGE = 2;
    public static int OPENTYPE_ORDER = 3;//从订单进入时支付
    public static int OPENTYPE_VIP=4;//VIP入口
    public static int OPENTYPE_GOODS=6;//Goods
    public static int OPENTYPE_GUIDE_VIP=7;
    /**
     * Shared entry point, written through setOpentype on any instance. pay, payYX, payGift and
     * payCourse pass it to PayBuilder for Alipay, and checkPay uses it to skip analytics and
     * navigation for recharges.
     */
    public static int opentype;
    /**
     * Created once in the constructor and reused by showScenicPayDialog. showPayDialog replaces it
     * with a new dialog on every call, so after that showScenicPayDialog works on the newer
     * instance.
     */
    private WeixinPayDialog mWeixinPayDialog;
    private Good goods;
    /**
     * Packages offered by showPayDialog. The list starts empty and is swapped for a new one by
     * setSalesPackages rather than copied, so later changes the caller makes to that list are seen
     * here.
     */
    private ArrayList<SalesPackage> salesPackages=new ArrayList<>();
    /**
     * Membership kind id. When it is non-null and none of the entry flags below is true, checkPay
     * uses it to choose the analytics event key.
     */
    private String vip_obj_id;
    public String getVip_obj_id() {
        return vip_obj_id;
    }

    public void setVip_obj_id(String vip_obj_id) {
        this.vip_obj_id = vip_obj_id;
    }

    public boolean isSingleBuy() {
        return isSingleBuy;
    }

    public void setSingleBuy(boolean singleBuy) {
        isSingleBuy = singleBuy;
    }

    public boolean isGroupBuy() {
        return isGroupBuy;
    }

    public void setGroupBuy(boolean groupBuy) {
        isGroupBuy = groupBuy;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public boolean isUnOfficial() {
        return isUnOfficial;
    }

    public void setUnOfficial(boolean unOfficial) {
        isUnOfficial = unOfficial;
    }

    public boolean isDestination() {
        return isDestination;
    }

    public void setDestination(boolean destination) {
        isDestination = destination;
    }

    public boolean isSearchBuy() {
        return isSearchBuy;
    }

    public void setSearchBuy(boolean searchBuy) {
        isSearchBuy = searchBuy;
    }

    /**
     * Entry flags that decide which analytics event checkPay records after a confirmed payment.
     * They are tested in a fixed order (search, destination, official, unofficial, single, group,
     * then vip_obj_id), so if several are true only the first one counts.
     */
    private boolean isSearchBuy;
    private boolean isDestination;
    private boolean isSingleBuy;
    private boolean isGroupBuy;
    private boolean isOfficial;
    private boolean isUnOfficial;
    private boolean fromWeb = false;

    private WeixinPayManager mWXPayManager;
    private CartManager mCartManager;

    /**
     * Progress dialog shown while showWeixinPay fetches scenic details. The detail callback closes
     * it before opening the purchase dialog.
     */
    DialogUtil mDialogUtil;
    /**
     * Analytics event id chosen in checkPay from vip_obj_id. Because it is a field, a vip_obj_id
     * that matches no case leaves the key from an earlier checkPay on this instance in place.
     */
    private String key="";

    /**
     * Building a manager resets the static jump_type to 0, so the marker set by a previous
     * instance is cleared as soon as any new PayManager is created. The dialogs are bound to the
     * given activity and are used from then on for every dialog this instance shows.
     */
    public PayManager(Activity activty) {
        jump_type=0;
        this.activity = activty;
        mWXPayManager = new WeixinPayManager();
        mWeixinPayDialog = new WeixinPayDialog(activty);
        mDialogUtil=new DialogUtil(activty);
    }

    public boolean isFromWeb() {
        return fromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }

    public int getOpentype() {
        return opentype;
    }

    /**
     * Writes the shared static field, so the change is seen by every PayManager, not just this
     * one.
     */
    public void setOpentype(int opentype) {
        PayManager.opentype = opentype;
    }

    /**
     * 设置支付监听器
     *
     * @param payInterface
     */
    public void setListener(PayInterface payInterface) {
        this.payInterface = payInterface;
    }

    /**
     * Only failures are reported here, through sendMessage. Success is announced by posting
     * OrderEvent on EventBus, so a caller that needs both must also subscribe there.
     */
    public PayInterface payInterface;

    /**
     * Must be called before checkIsPay, because both of its callbacks use checkPayListener
     * directly.
     */
    public void setCheckPayListener(CheckPayListener checkPayListener) {
        this.checkPayListener = checkPayListener;
    }

    private CheckPayListener checkPayListener;

    /**
     * Receives the activate clicks forwarded from both scenic dialogs. When it is null the clicks
     * are dropped.
     */
    ClickListener clickListner;

    public interface ClickListener {
        void onActivateClick(int activate_id);
    }

    public void setClickListner(ClickListener clickListner) {
        this.clickListner = clickListner;
    }

    //支付结果回调接口
    public interface PayInterface {
        /**
         * 支付失败
         */
        void onFail();
    }

    /**
     * onSuccess is also called with null when the status request fails at the transport level, so
     * implementations must read null as "status unknown" rather than as a result.
     */
    public interface CheckPayListener {
        void onSuccess(CheckIsPayResponse bean);
    }

    /**
     * 充值接口
     *
     * @param payType  支付类型
     * @param content
     * @param phone
     * @param username
     */
    public void pay(int payType, String content, String phone, String username) {
         // Recharge is handed entirely to WalletManager and no listener of this class is involved.
         // It is the only pay method that uses its payType argument instead of the static PAYTYPE.
         new WalletManager(activity).rechargeAdd(payType, content, phone,username);

    }

    /**
     * 支付到服务器
     *
     * @param price   钱
     * @param content 支付参数
     * @param out_trade_no 已有的订单号，为空时不传
     * @param obj_type 为4时走会员支付接口
     * @param username
     */
    public void pay(String price, String content, String phone, String phone1, String out_trade_no, int obj_type, String bid, String vip_card_item_id, String username) {
        // Ordinary orders and memberships (obj_type 4) go to different endpoints. obj_type 4 is
        // also copied into BaseApplicationOld.obj_type before a channel hand-off, so that checkPay
        // later queries the membership status URL.
        String url = APIURL.URL_PAY();
        //会员支付使用单独的接口
        if(obj_type == 4){
            url = APIURL.URL_PAYLHHY();
        }
        // The empty anonymous subclass records WeixinResponse as the superclass type argument,
        // which stays readable at runtime through reflection, unlike the type argument of a plain
        // generic instance.
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        // The channel code comes from the static PAYTYPE, and the access token travels in the body
        // together with the prices, phones, obj_type, bid and card item id.
        WeixinPayRequest.Param param = new WeixinPayRequest.Param(PAYTYPE, EncryptionManager.getAccessToken(), price, content, phone, phone1, obj_type, bid, vip_card_item_id, username);
        // A null or empty out_trade_no asks for a new order. Otherwise the existing trade number
        // is sent so the server reuses that order.
        if (out_trade_no != null && !out_trade_no.equals("")) {
            param.setOutTradeNo(out_trade_no);
        }
        XLog.i("fxp", param.toString());
        XLog.i("fxp", GsonUtils.toJson(param));
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(new WeixinPayRequest(param)))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        // A response that could not be parsed counts as a failure: the listener is
                        // told and nothing else happens.
                        if (weixinResponse == null){
                            sendMessage();
                            return;
                        }
                        // Error code 507 means the order is already paid. The user is told so, and
                        // the caller still receives onFail so that it stops waiting.
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid);
                            sendMessage();
                            return;
                        }
                        // price_int stays -1 when price is null or not a number, because the
                        // exception is swallowed. An unreadable price is therefore handled like a
                        // paid amount and never like a free one. "0" and "0.00" both parse to 0.
                        float price_int=-1;
                        try {
                            price_int=Float.parseFloat(price);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // A non-1 error code stops the flow only when the price is not zero.
                        // Example: code "3" with price "9.9" shows the server message and calls
                        // onFail, while code "3" with price "0" goes on to read the result object.
                        if (!weixinResponse.getErrorCode().equals("1") && price_int != 0) {
                            LoadingDialog.DDismiss();
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());

                            sendMessage();
                            return;
                        }

                        WeixinResponse.Result resultA = weixinResponse.getResult();
                        int value = resultA.getPay_status();
                        Log.i("PayBuilder", "PAYTYPE2==" + PAYTYPE);

                        // A third-party checkout starts only when all three hold: the channel is
                        // not wallet, the price is not zero, and the server has not already marked
                        // the order paid (pay_status 1). Examples: WeChat, "9.9" and status 0
                        // opens WeChat; wallet with "9.9", or any channel with "0" or with status
                        // 1, takes the local success branch below.
                        if (PAYTYPE != PAYTYPE_WALLET && price_int != 0 && value != 1) {
                            // Remembered so that checkPay, called after the channel returns, picks
                            // the membership URL for obj_type 4.
                            BaseApplicationOld.obj_type = obj_type;
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                XLog.i("PayBuilder", "opentype=" + opentype);
                                // out_code holds the trade number that later checks and
                                // OrderEvents use. It is written before control leaves the app, so
                                // it is ready when the channel returns.
                                BaseApplication.out_code = resultA.getOut_trade_no();
                                PayBuilder
                                        .getAliPay(activity, PAYTYPE_ALIPAY, opentype, resultA.getOut_trade_no())
                                        .start(resultA.getSign());
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                BaseApplication.out_code = resultA.getOut_trade_no();
                                // UnionPay is not launched here. The result object is posted on
                                // EventBus and a subscriber elsewhere must start the payment from
                                // its fields.
                                EventBus.getDefault().post(resultA);
                            } else {
                                // The server's prepay fields are copied one by one into the WeChat
                                // SDK request. extData carries the trade number, which the SDK
                                // returns in its payment response.
                                PayReq request = new PayReq();
                                request.appId = resultA.getAppid();
                                request.partnerId = resultA.getPartnerid();
                                request.prepayId = resultA.getPrepayid();
                                request.nonceStr = resultA.getNoncestr();
                                request.timeStamp = resultA.getTimestamp();
                                request.packageValue = resultA.getPackageX();
                                request.sign = resultA.getSign();
                                request.extData = resultA.getOut_trade_no();
                                BaseApplication.out_code = resultA.getOut_trade_no();
                                XLog.i("PayBuilder", "result.getOut_trade_no()=" + resultA.getOut_trade_no());
                                // Tells the shared WeChat result handling which kind of purchase
                                // this payment belongs to.
                                BaseApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                // sendReq only hands the request to WeChat. Whether the payment
                                // succeeds is not known in this listener and has to be confirmed
                                // later, for example by checkPay.
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            // Success without a channel step: the OrderEvent carries the trade
                            // number. Memberships then only refresh VIP state. Other orders open
                            // the order list with smy_id 1, but only while the static
                            // BaseApplication.paytype is 0, and payYX and payGift set it to 1.
                            ToastUtil.showLongToast(activity, "购买成功");
                            OrderEvent orderEvent = new OrderEvent(true);
                            orderEvent.setOut_trade_no(resultA.getOut_trade_no());
                            EventBus.getDefault().post(orderEvent);
                            if (obj_type == 4) {
                                EventBus.getDefault().post(new RefreshVIPEvent());
                            } else {
                                if (BaseApplication.paytype == 0) {
                                    AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 1).withInt("smy_type",-1)
                                            .navigation(activity, new LoginNavigationCallbackImpl());
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        // A transport failure only closes the loading dialog and shows a toast.
                        // sendMessage is not called, so payInterface gets no onFail in this case.
                        LoadingDialog.DDismiss();
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        // The request runs asynchronously, so this method returns before any toast, event or
        // channel hand-off takes place.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 微信支付到服务器
     *
     */
    public void payYX(int order_id,int pay_type) {
        // Setting the shared paytype to 1 makes the success branch of pay skip its order-list
        // navigation for as long as the value stays 1.
        BaseApplication.paytype = 1;
        String url = APIURL.URL_GIFT_PAY();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        GiftPayData giftPayData=new GiftPayData();
        giftPayData.setOrder_id(order_id);
        giftPayData.setPay_type(pay_type);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(giftPayData))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);

                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result resultA = weixinResponse.getResult();
                            int value = resultA.getPay_status();
                            Log.i("PayBuilder", "PAYTYPE2==" + PAYTYPE);
                            // With no price check, a wallet channel or a pay_status of 1 goes
                            // straight to the success branch, which only posts the OrderEvent and
                            // does not navigate.
                            if (PAYTYPE != PAYTYPE_WALLET && value != 1) {
                                ToastUtil.showLongToast(activity, R.string.waiting);
                                if (PAYTYPE == PAYTYPE_ALIPAY) {
                                    XLog.i("PayBuilder", "opentype=" + opentype);
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    PayBuilder
                                            .getAliPay(activity, PAYTYPE_ALIPAY, opentype, resultA.getOut_trade_no())
                                            .start(resultA.getSign());
                                } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    EventBus.getDefault().post(resultA);
                                } else {
                                    PayReq request = new PayReq();
                                    request.appId = resultA.getAppid();
                                    request.partnerId = resultA.getPartnerid();
                                    request.prepayId = resultA.getPrepayid();
                                    request.nonceStr = resultA.getNoncestr();
                                    request.timeStamp = resultA.getTimestamp();
                                    request.packageValue = resultA.getPackageX();
                                    request.sign = resultA.getSign();
                                    request.extData = resultA.getOut_trade_no();
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    XLog.i("PayBuilder", "result.getOut_trade_no()=" + resultA.getOut_trade_no());
                                    BaseApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                    BaseApplication.getApi().sendReq(request);
                                }
                            } else {
                                ToastUtil.showLongToast(activity, "购买成功");
                                OrderEvent orderEvent = new OrderEvent(true);
                                orderEvent.setOut_trade_no(resultA.getOut_trade_no());
                                 EventBus.getDefault().post(orderEvent);

                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * 微信支付到服务器
     *
     */
    public void payGift(int order_id,int pay_type) {
        BaseApplication.paytype = 1;
        String url = APIURL.URL_GIFT_PAY();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        GiftPayData giftPayData=new GiftPayData();
        giftPayData.setOrder_id(order_id);
        giftPayData.setPay_type(pay_type);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(giftPayData))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);

                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result resultA = weixinResponse.getResult();
                            int value = resultA.getPay_status();
                            Log.i("PayBuilder", "PAYTYPE2==" + PAYTYPE);
                            if (PAYTYPE != PAYTYPE_WALLET && value != 1) {
                                ToastUtil.showLongToast(activity, R.string.waiting);
                                if (PAYTYPE == PAYTYPE_ALIPAY) {
                                    XLog.i("PayBuilder", "opentype=" + opentype);
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    PayBuilder
                                            .getAliPay(activity, PAYTYPE_ALIPAY, opentype, resultA.getOut_trade_no())
                                            .start(resultA.getSign());
                                } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    EventBus.getDefault().post(resultA);
                                } else {
                                    PayReq request = new PayReq();
                                    request.appId = resultA.getAppid();
                                    request.partnerId = resultA.getPartnerid();
                                    request.prepayId = resultA.getPrepayid();
                                    request.nonceStr = resultA.getNoncestr();
                                    request.timeStamp = resultA.getTimestamp();
                                    request.packageValue = resultA.getPackageX();
                                    request.sign = resultA.getSign();
                                    request.extData = resultA.getOut_trade_no();
                                    BaseApplication.out_code = resultA.getOut_trade_no();
                                    XLog.i("PayBuilder", "result.getOut_trade_no()=" + resultA.getOut_trade_no());
                                    BaseApplication.wx_paytype = WxPaytype.BUYSCENICORCOUNTRY;
                                    BaseApplication.getApi().sendReq(request);
                                }
                            } else {
                                ToastUtil.showLongToast(activity, "购买成功");
                                OrderEvent orderEvent = new OrderEvent(true);
                                orderEvent.setOut_trade_no(resultA.getOut_trade_no());
                                EventBus.getDefault().post(orderEvent);

                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        // Logs response.toString() before the toast, so this path expects the
                        // library to always supply a response object.
                        Log.i("PayBuilder", "onFailure response==" + response.toString());
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Course payment. Any cached course order data is cleared first, then wallet payments are sent
     * to the coin endpoint. Non-wallet results carry prepay info nested under unifiedorder, wallet
     * results sit under unifiedorder2, and a zero price is confirmed through checkPayCourse
     * instead of a channel.
     */
    public void payCourse(String price, String phone, String productNo, String priceType, String order_id, String biz_from,String coupon_id) {
        // Runs before the request is sent, so the cache is cleared whatever the payment outcome
        // turns out to be.
        new MyDataManager(activity).clearMyDataCourseOrder();
        String url = APIURL.URL_COURSE_PAY();
        if (PAYTYPE == PAYTYPE_WALLET)
            url = APIURL.URL_COURSE_COIN_PAY();
        PayCourseRequest payCourseRequest = new PayCourseRequest();
        payCourseRequest.setPhone(phone);
        payCourseRequest.setPrice_type(priceType);
        payCourseRequest.setProduct_no(productNo);
        payCourseRequest.setPay_type(PAYTYPE);
        payCourseRequest.setOrder_id(order_id);
        payCourseRequest.setBiz_from(biz_from);
        payCourseRequest.setCoupon_id(coupon_id);
        // Unlike the other pay methods, the request bean is passed to the constructor instead of a
        // JsonBody, and no HTTP method is set, so the library's default handling applies.
        AbstractRequest<CoursePayResponse> request = new JsonAbsRequest<CoursePayResponse>(url, payCourseRequest) {
        };
        request.setHttpListener(new HttpListener<CoursePayResponse>() {
            @Override
            public void onSuccess(CoursePayResponse response, Response<CoursePayResponse> aresponse) {
                super.onSuccess(response, aresponse);

                if (response == null) {
                    sendMessage();
                    return;
                }
                if (response.getErrorCode().equals("507")) {
                    ToastUtil.showLongToast(activity, R.string.already_paid);
                    sendMessage();
                    return;
                }
                float price_int=-1;
                try {
                    price_int=Float.parseFloat(price);
                    Log.e("price_int", "" + price_int);
                }catch (Exception e){
                    e.printStackTrace();
                }
                PrePayInfo bean_1 = null;
                if (response.getErrorCode().equals("1")) {

                    // Non-wallet path: the prepay info is read from a nested chain. Any exception
                    // along that chain is printed and swallowed, which leaves bean_1 null for the
                    // checks below.
                    if (PAYTYPE != PAYTYPE_WALLET) {
                        //非余额支付
                        try {
                            // A null inner result means the server refused to create the prepay
                            // order. Its message is shown and the method returns without calling
                            // sendMessage.
                            if (response.getResult().getUnifiedorder().getResult() == null) {
                                ToastUtil.showLongToast(activity, response.getResult().getUnifiedorder().getErrorMsg());
                                return;
                            }
                            bean_1 = response.getResult().getUnifiedorder().getResult().getPrepay_info();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Free course, for example price "0": a success toast is shown and
                        // checkPayCourse confirms the order and navigates. If bean_1 is null,
                        // getOrder_id throws, the exception is caught, and control falls through
                        // to the null check below.
                        if (price_int == 0) {
                            try {
                                ToastUtil.showLongToast(activity, "购买成功");
                                checkPayCourse(bean_1.getOrder_id());
                                return;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // A paid course with no prepay info ends with a format-error toast, and
                        // payInterface is not told.
                        if (bean_1 == null) {
                            ToastUtil.showLongToast(activity, "服务器返回字段格式错误");
                            return;
                        }
                        ToastUtil.showLongToast(activity, R.string.waiting);
                        // Course Alipay uses getObj without a trade number, unlike the getAliPay
                        // call in pay. out_code is not updated on this branch.
                        if (PAYTYPE == PAYTYPE_ALIPAY) {
                            PayBuilder
                                    .getObj(activity, PAYTYPE_ALIPAY, opentype)
                                    .start(bean_1.getSign());
                        } else if (PAYTYPE == PAYTYPE_UPPAY) {
                            BaseApplication.out_code = bean_1.getOut_trade_no();
                            // Posts the whole course result rather than the prepay info, so the
                            // UnionPay subscriber receives a different type here than it does from
                            // pay.
                            EventBus.getDefault().post(response.getResult());
                        } else {

                            PayReq request_a = new PayReq();
                            request_a.appId = bean_1.getAppid();
                            request_a.partnerId = bean_1.getPartnerid();
                            request_a.prepayId = bean_1.getPrepayid();
                            request_a.nonceStr = bean_1.getNoncestr();
                            request_a.timeStamp = bean_1.getTimestamp();
                            request_a.packageValue = bean_1.getPackageX();
                            request_a.sign = bean_1.getSign();
                            request_a.extData = bean_1.getOut_trade_no();
                            // order_id, out_code and wx_paytype PAY_COURSE are stored globally so
                            // that the shared WeChat result handling can find this course order.
                            BaseApplicationOld.order_id = bean_1.getOrder_id();
                            BaseApplication.out_code = bean_1.getOut_trade_no();
                            BaseApplication.wx_paytype = WxPaytype.PAY_COURSE;
                            BaseApplication.getApi().sendReq(request_a);
                        }
                    } else {

                        //余额支付
                        try {
                            // Wallet path: a null result under unifiedorder2 shows the server
                            // message and stops. If walking the chain throws instead, the error is
                            // only printed and the order is still treated as paid below.
                            if (response.getResult().getUnifiedorder2().getResult() == null) {
                                ToastUtil.showLongToast(activity, response.getResult().getUnifiedorder2().getErrorMsg());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        OrderEvent orderEvent = new OrderEvent(true);
                        // The wallet path never sets out_code, so the OrderEvent carries whatever
                        // trade number an earlier payment left in BaseApplication.
                        orderEvent.setOut_trade_no(BaseApplication.out_code);
                        orderEvent.setOrder_id(order_id);
                        EventBus.getDefault().post(orderEvent);
                        EventManager.updateMineNum();
                        // Opening the course order list (smy_id 3) is skipped when
                        // WebActivity.isPayFromWeb is set.
                        if (!WebActivity.isPayFromWeb) {
                            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 3).withInt("smy_type",-1)
                                    .navigation(activity);
                        }
                    }
                } else {
                    ToastUtil.showLongToast(activity, response.getErrorMsg());
                    sendMessage();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CoursePayResponse> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, R.string.network_unusable);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Talk payment. The request carries the pre-order id, payType, times and the benefit card and
     * universal coupon id lists, but the branch is chosen by PAYTYPE. A pay_status of 1 ends in
     * success before any channel runs.
     */
    public void payTalk(int payType, String pre_order_id, int times, List<Integer> benefit_card_id, List<Integer> universal_coupon_id) {
        String url = APIURL.URL_PAY_TALK();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(pre_order_id, payType, times);
        payTalkRequest.setBenefit_card_id_arr(benefit_card_id);
        payTalkRequest.setUniversal_coupon_id_arr(universal_coupon_id);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        String tmpString = response.toString();
                        int indexBody = tmpString.indexOf("httpBody");
                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = weixinResponse.getResult();
                            // pay_status 1 means no client-side payment is left to do. A short
                            // toast and a bare OrderEvent are posted and no order list is opened.
                            if (result.getPay_status() == 1) {
                                ToastUtils.showShort("支付成功");
                                EventBus.getDefault().post(new OrderEvent(true));
                                return;
                            }
                            // Shown for every remaining channel, wallet included, before the
                            // channel-specific step.
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_TALK)
                                        .start(result.getSign());
                            } else if (PAYTYPE == PAYTYPE_WALLET) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(new OrderEvent(true));
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 2).withInt("smy_type",-1)
                                        .navigation();
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                // The result object is posted for the UnionPay subscriber, in the
                                // same way as in pay.
                                EventBus.getDefault().post(result);
                            } else {
                                PayReq request = new PayReq();
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId = result.getPrepayid();
                                request.nonceStr = result.getNoncestr();
                                request.timeStamp = result.getTimestamp();
                                request.packageValue = result.getPackageX();
                                request.sign = result.getSign();
                                request.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.PAY_TALK;
                                // pre_order_id is stored as the global order_id, and wx_paytype
                                // PAY_TALK routes the WeChat response back to talk orders.
                                BaseApplicationOld.order_id = pre_order_id;
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Research payment: the same flow as payTalk but without the coupon list. Both pay_status 1
     * and wallet success open the order list with smy_id 5.
     */
    public void payResearch(int payType, String pre_order_id, int times, List<Integer> benefit_card_id) {
        String url = APIURL.URL_PAY_RESEARCH();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(pre_order_id, payType, times);
        payTalkRequest.setBenefit_card_id_arr(benefit_card_id);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        String tmpString = response.toString();
                        int indexBody = tmpString.indexOf("httpBody");
                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = weixinResponse.getResult();
                            if (result.getPay_status() == 1) {
                                ToastUtils.showShort("支付成功");
                                EventBus.getDefault().post(new OrderEvent(true));
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 5).withInt("smy_type",-1)
                                        .navigation();
                                return;
                            }
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_RESEARCH)
                                        .start(result.getSign());
                            } else if (PAYTYPE == PAYTYPE_WALLET) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(new OrderEvent(true));
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 5).withInt("smy_type",-1)
                                        .navigation();
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(result);
                            } else {
                                PayReq request = new PayReq();
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId = result.getPrepayid();
                                request.nonceStr = result.getNoncestr();
                                request.timeStamp = result.getTimestamp();
                                request.packageValue = result.getPackageX();
                                request.sign = result.getSign();
                                request.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.PAY_RESEARCH;
                                BaseApplicationOld.order_id = pre_order_id;
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Guide-membership payment: the request holds only the pre-order id and channel. Wallet
     * success posts an OrderEvent but opens no screen.
     */
    public void payGuideVip(int payType, String pre_order_id) {
        String url = APIURL.URL_PAY_GUIDE_VIP();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(pre_order_id, payType);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);
                        String tmpString = response.toString();
                        int indexBody = tmpString.indexOf("httpBody");
                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = weixinResponse.getResult();
                            if (result.getPay_status() == 1) {
                                ToastUtils.showShort("支付成功");
                                EventBus.getDefault().post(new OrderEvent(true));
                                return;
                            }
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_GUIDE_VIP)
                                        .start(result.getSign());
                            } else if (PAYTYPE == PAYTYPE_WALLET) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(new OrderEvent(true));
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(result);
                            } else {
                                PayReq request = new PayReq();
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId = result.getPrepayid();
                                request.nonceStr = result.getNoncestr();
                                request.timeStamp = result.getTimestamp();
                                request.packageValue = result.getPackageX();
                                request.sign = result.getSign();
                                request.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.PAY_GUIDE_VIP;
                                BaseApplicationOld.order_id = pre_order_id;
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                    }
                });
        XLog.i("fxp", request.getHttpBody().toString());
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 购物
     *
     * @param payType
     */
    public void payGoods(int payType, String pre_order_id) {
        String url = APIURL.URL_PAY_GOODS();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(pre_order_id, payType);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);

                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = weixinResponse.getResult();
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_GOODS)
                                        .start(result.getSign());
                            } else if (PAYTYPE == PAYTYPE_WALLET) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(new OrderEvent(true));
                                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 0).withInt("smy_type",-1)
                                        .navigation();
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(result);
                            } else {
                                PayReq request = new PayReq();
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId = result.getPrepayid();
                                request.nonceStr = result.getNoncestr();
                                request.timeStamp = result.getTimestamp();
                                request.packageValue = result.getPackageX();
                                request.sign = result.getSign();
                                request.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.PAY_GOODS;
                                BaseApplicationOld.order_id = pre_order_id;
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                        XLog.i("payGoods",e.getLocalizedMessage());
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    //打赏
    public void payReward(int payType, String pre_order_id) {
        String url = APIURL.URL_PAY_REWARD();
        AbstractRequest request = new JsonAbsRequest<WeixinResponse>(url) {
        };
        PayTalkRequest payTalkRequest = new PayTalkRequest(pre_order_id, payType);
        request.setMethod(HttpMethods.Post).setHttpBody(new JsonBody(payTalkRequest))
                .setHttpListener(new HttpListener<WeixinResponse>() {
                    @Override
                    public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                        super.onSuccess(weixinResponse, response);

                        if (weixinResponse == null) {
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("507")) {
                            ToastUtil.showLongToast(activity, R.string.already_paid_talk);
                            sendMessage();
                            return;
                        }
                        if (weixinResponse.getErrorCode().equals("1")) {
                            WeixinResponse.Result result = weixinResponse.getResult();
                            ToastUtil.showLongToast(activity, R.string.waiting);
                            if (PAYTYPE == PAYTYPE_ALIPAY) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                PayBuilder.getObj(activity, PAYTYPE_ALIPAY, Constants.OPENTYPE_RECHARGE)
                                        .start(result.getSign());
                            } else if (PAYTYPE == PAYTYPE_WALLET) {
                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(new OrderEvent(true));
                                AppRouter.getInstance().build("/User/path/RewardRecordActivity")
                                        .navigation();
                            } else if (PAYTYPE == PAYTYPE_UPPAY) {

                                BaseApplication.out_code = result.getOut_trade_no();
                                EventBus.getDefault().post(result);
                            } else {
                                PayReq request = new PayReq();
                                request.appId = result.getAppid();
                                request.partnerId = result.getPartnerid();
                                request.prepayId = result.getPrepayid();
                                request.nonceStr = result.getNoncestr();
                                request.timeStamp = result.getTimestamp();
                                request.packageValue = result.getPackageX();
                                request.sign = result.getSign();
                                request.extData = result.getOut_trade_no();
                                BaseApplication.out_code = result.getOut_trade_no();
                                BaseApplication.wx_paytype = WxPaytype.PAY_REWARD;
                                BaseApplicationOld.order_id = pre_order_id;
                                BaseApplication.getApi().sendReq(request);
                            }
                        } else {
                            ToastUtil.showLongToast(activity, weixinResponse.getErrorMsg());
                            sendMessage();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(activity, R.string.network_unusable);
                        XLog.i("payGoods",e.getLocalizedMessage());
                    }
                });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Entry point for buying a scenic spot. A logged-out user is sent to login with jump_type 11
     * and the scenic id saved, and no dialog appears. With a detail bean the package dialog opens
     * at once. Without one the details are fetched first and the scenic dialog opens with
     * scenicPrice.
     */
    public void showWeixinPay(int scenicId, String scenicPrice, final ScenicDetailBean scenicDetailBean) {

            if (!SmuserManager.isLogin()) {
                PayManager.jump_type=11;
                PayManager.tmpScenicId=scenicId;
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                return;
            }

        if (scenicDetailBean != null) {
            showPayDialog(scenicDetailBean);
        } else {

            // The network is checked only on the fetch path, since the other path needs no
            // request.
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity, R.string.network_unusable);
                return;
            }
            // The progress dialog is shown only if it is not already up, so calling this twice
            // quickly does not stack dialogs.
            if (mDialogUtil!=null) {
                if(!mDialogUtil.isShowing()) {
                    mDialogUtil.show();
                }
            }
            ScenicDetailManager scenicDetailManager = new ScenicDetailManager(activity);
            //获取详情
            scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
                @Override
                public void onFinish(ScenicDetailResponseBean scenicResponse) {
                    // The progress dialog is closed before delegating. showScenicPayDialog returns
                    // quietly if the response, its result or its scenic is null, so the user then
                    // sees nothing further.
                    mDialogUtil.dismiss();
                    showScenicPayDialog(scenicId, scenicPrice, scenicResponse,null);
                }

            });
            scenicDetailManager.getScenicDetail(scenicId, 0);
        }
    }

    /**
     * Uses scenic when it is given, and otherwise takes the scenic out of the detail response. It
     * fills the dialog created in the constructor, or the one showPayDialog created last, and
     * opens it.
     */
    private void showScenicPayDialog(int scenicId,String scenicPrice,ScenicDetailResponseBean scenicDetailBean,ScenicDetailBean scenic) {
        // Closes the global loading dialog in case one is still open from an earlier step.
        LoadingDialog.DDismiss();
        ScenicDetailBean item=scenic;
        if (scenic==null) {
            if (scenicDetailBean == null) return;
            if (scenicDetailBean.getResult() == null) return;
            if (scenicDetailBean.getResult().getScenic() == null) return;
            item = scenicDetailBean.getResult().getScenic();
        }
        mWeixinPayDialog.setScenicId(scenicId);
        mWeixinPayDialog.setPrice(scenicPrice);
        mWeixinPayDialog.setScenicName(item.getName());
        mWeixinPayDialog.setBpots_cnt(item.getBpots_cnt());
        mWeixinPayDialog.setGoods(item.getGoods());
        // A final copy is needed because item is reassigned above, which stops the anonymous
        // listener from capturing it directly.
        final ScenicDetailBean finalItem = item;
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();

                CartBean cart;
                // No package chosen: the cart line is the scenic itself, using scenicPrice, type 1
                // and an empty product number. A package chosen: its id, name, picture, price,
                // type and product number, with the city left empty.
                if (sp == null) {
                    cart = new CartBean("" + finalItem.getId(), finalItem.getName(), finalItem.getCity().getName(), finalItem.getCountry().getName(), finalItem.getIntro_pic_id(), scenicPrice, 1,"");
                } else {
                    cart = new CartBean("" + sp.getObj_id(),sp.getProduct_name(), "", finalItem.getCountry().getName(), sp.getPic_url(), sp.getPrice(), sp.getObj_type(),sp.getProduct_no());
                }
                list=new ArrayList<>();
                list.add(cart);
                // Login is checked again because the session may have changed while the dialog was
                // open. jump_type is set to 1 before the login screen opens, and the cart is not
                // passed on that path.
                if (!SmuserManager.isLogin()) {
                    jump_type=1;
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                } else {
                    AppRouter.getInstance().
                            build("/User/path/CountOrderActivity").withParcelableArrayList("data",list).
                            navigation(activity);
                }
            }

            @Override
            public void onActivateClick(int activateId) {
                if (null != clickListner) {
                    clickListner.onActivateClick(activateId);
                }
            }
        });
        // Showing the dialog is skipped if it is already visible or the activity is finishing,
        // since Android refuses to add a window for an activity that is going away.
        if (!mWeixinPayDialog.isShowing() && !activity.isFinishing()){
            mWeixinPayDialog.show();
        }
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public ArrayList<SalesPackage> getSalesPackages() {
        return salesPackages;
    }

    public void setSalesPackages(ArrayList<SalesPackage> salesPackages) {
        this.salesPackages = salesPackages;
    }

    /**
     * Builds a new dialog on every call, filled from the bean and salesPackages. Confirming wraps
     * the chosen package in a one-item list and opens the payment explanation screen, passing the
     * bean's settlement flag and using the login-aware navigation callback.
     */
    public void showPayDialog(ScenicDetailBean scenicDetailBean) {
        XLog.e("showPayDialog","showPayDialog");
        mWeixinPayDialog=new WeixinPayDialog(activity);
        mWeixinPayDialog.setScenicId(scenicDetailBean.getId());
        mWeixinPayDialog.setPrice(scenicDetailBean.getPrice());
        mWeixinPayDialog.setBpots_cnt(scenicDetailBean.getBpots_cnt());
        mWeixinPayDialog.setScenicName(scenicDetailBean.getName());
        mWeixinPayDialog.setSalesPackages(salesPackages);
        mWeixinPayDialog.setListener(new WeixinPayDialog.OnEnterPayListener() {
            @Override
            public void onEnterPay(SalesPackage sp) {
                mWeixinPayDialog.dismiss();
                ArrayList<SalesPackage> tmp=new ArrayList<>();
                tmp.add(sp);
                AppRouter.getInstance().build("/User/path/PaymentExplainActivity").withInt("smy_type", scenicDetailBean.getIs_open_settlement()).withSerializable("smy_data", tmp).
                        navigation(activity, new LoginNavigationCallbackImpl());
            }

            @Override
            public void onActivateClick(int activateId) {
                if (null != clickListner) {
                    clickListner.onActivateClick(activateId);
                }
            }
        });
        if(!mWeixinPayDialog.isShowing() && !activity.isFinishing()) {
            mWeixinPayDialog.show();
        }
    }

    /**
     * 主动查询这个
     *
     * @param out_trade_no
     */
    public void checkPay(String out_trade_no) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_CHECK_WEIXIN_PAY();
        if(BaseApplicationOld.obj_type==4){
            url = APIURL.URL_CHECK_WEIXIN_PAYmember_order();
        }
        // The trade number is added straight to the end of the URL, for example a base ending in
        // "/" plus "ABC123" gives ".../ABC123". No encoding is applied.
        url = url + out_trade_no;
        Log.i("checkPay", "wwwxxxpa==" + url);
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean str, Response<BaseResponseBean> response) {
                super.onSuccess(str, response);
                final String tmp = response.toString();
                Log.i("checkPay", "zfffff111bbb" + tmp);
                LoadingDialog.DDismiss();
                // An unparsed body only closes the loading dialog, so no event is posted and no
                // toast is shown.
                if (str == null) {
                    return;
                }
                if (str.getErrorCode().equals("1")) {
                    XLog.i("测试微信支付", str.toString());
                    // Posted before the OrderEvent, so subscribers clear cached personal data
                    // before they react to the finished order.
                    ClearMyDataEvent clearMyDataEvent=new ClearMyDataEvent();
                    EventBus.getDefault().post(clearMyDataEvent);
                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(out_trade_no);
                    EventBus.getDefault().post(orderEvent);
                    if (BaseApplicationOld.obj_type == 4) {
                        // Reset before returning so that the next checkPay uses the normal status
                        // URL again.
                        BaseApplicationOld.obj_type = 0;
                        RefreshVIPEvent refreshVIPEvent=new RefreshVIPEvent();
                        EventBus.getDefault().post(refreshVIPEvent);
                        EventBus.getDefault().post(new MessageEvent(10015));
                        if (!WebActivity.isPayFromWeb) {
                            activity.finish();
                            WebActivity.open(activity, "", APIURL.URL_LHHYSUCCs(), 0);
                        }
                        return;
                    }

                    EventManager.updateMineNum();

                    // Recharges stop after the events and the count update. Every other entry
                    // records at most one analytics event and then opens the order list (smy_id
                    // 1), unless the payment came from the web page.
                    if (opentype != Constants.OPENTYPE_RECHARGE) {
                        if (!WebActivity.isPayFromWeb) {
                            if(isSearchBuy ){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao1", hashMap);
                            }else if( isDestination){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao2", hashMap);
                            }else if(isOfficial){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao4", hashMap);
                            }else if(isUnOfficial){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao5", hashMap);
                            }else  if(isSingleBuy){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "单独购买-付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao6", hashMap);
                            }else  if(isGroupBuy){
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "团购-付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, "product_baobiao6", hashMap);
                            }else if(vip_obj_id!=null){
                                //按会员类型选择统计事件id
                                switch (vip_obj_id){
                                    case "8":
                                        key="vip_1vn_jsy";
                                        break;
                                    case "13":
                                        key="vip_1v1yj_jsy";
                                        break;
                                    case "14":
                                        key="vip_1v1sl_jsy";
                                        break;
                                    case "18":
                                        key="vip_1v1bd_jsy";
                                        break;
                                    case "19":
                                        key="vip_1v1jd_jsy";
                                        break;
                                    case "5":
                                        key="vip_1v1qt_jsy";
                                        break;
                                    case "4":
                                        key="vip_1v1xm_jsy";
                                        break;
                                }
                                Map<String, String> hashMap = new HashMap<String, String>();
                                hashMap.put("pay_success", "付款成功数");
                                //上下文，自定义事件id
                                MobclickAgent.onEvent(activity, key, hashMap);
                            }
                            // The order list opens whichever analytics branch ran, including when
                            // none did.
                            AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 1).withInt("smy_type",-1)
                                    .navigation(activity, new LoginNavigationCallbackImpl());
                        }
                    }
                } else {
                    ToastUtil.showLongToast(activity, str.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // Logs the HTTP status and passes the response text to the shared error handler,
                // which decides what the user sees.
                Log.i("checkPay", "onFailure" + response.getHttpStatus());
                String tmp = response.toString();
                BaseHttpManager.dealErrorResponse(activity,tmp);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 主动查询这个
     *
     * @param order_id
     */
    public void checkPayCourse(String order_id) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_COURSE_ORDER_DETAIL();
        // Without an id the base URL is queried with no query string. With id "42" it becomes base
        // + "?id=42".
        if (order_id != null && !order_id.equals(""))
            url = url + "?id=" + order_id;
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean str, Response<BaseResponseBean> response) {
                super.onSuccess(str, response);
                LoadingDialog.DDismiss();
                final String tmp = response.toString();
                XLog.i("ycc", "zfffff111bbb" + tmp);
                if (str == null) {
                    if (!WebActivity.isPayFromWeb) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 3).withInt("smy_type",-1)
                                .navigation(activity);
                    }
                    return;
                }
                if (str.getErrorCode().equals("1")) {
                    XLog.i("测试微信支付", str.toString());
                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(BaseApplication.out_code);
                    orderEvent.setOrder_id(order_id);
                    EventBus.getDefault().post(orderEvent);
                    EventManager.updateMineNum();
                    if (!WebActivity.isPayFromWeb) {
                        AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 3).withInt("smy_type",-1)
                                .navigation(activity);
                    }

                } else {
                    ToastUtil.showLongToast(activity, str.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                String tmp = response.toString();
                BaseHttpManager.dealErrorResponse(activity,tmp);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 查询讲话支付结果
     *
     * @param order_id
     */
    public void checkPayTalk(String order_id) {
        LoadingDialog.DShow(activity);
        String url = APIURL.URL_CHECK_PAY_TALK();
        if (order_id != null && !order_id.equals(""))
            url = url + "?pre_order_id=" + order_id;
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean str, Response<BaseResponseBean> response) {
                super.onSuccess(str, response);
                LoadingDialog.DDismiss();
                final String tmp = response.toString();
                XLog.i("ycc", "zfffff111bbb" + tmp);
                if (str == null) {
                    return;
                }
                if (str.getErrorCode().equals("1")) {
                    OrderEvent orderEvent = new OrderEvent(true);
                    orderEvent.setOut_trade_no(BaseApplication.out_code);
                    orderEvent.setOrder_id(order_id);
                    EventBus.getDefault().post(orderEvent);
                    EventManager.updateMineNum();
                    AppRouter.getInstance().build("/User/path/GoldSayOrderActivity").withInt("smy_id", 2).withInt("smy_type",-1)
                            .navigation();

                } else {
                    ToastUtil.showLongToast(activity, str.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                String tmp = response.toString();
                BaseHttpManager.dealErrorResponse(activity,tmp);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * The single route for failure reports from the pay listeners. When no listener is set, the
     * failure is only visible through the toasts already shown.
     */
    private void sendMessage() {
        if (payInterface != null)
            payInterface.onFail();
    }

    /**
     * 微信支付查询接口
     *
     * @param order
     */
    public void checkIsPay(String order) {
        String url = APIURL.URL_CHECK_PAY() + order + "/pay_status/v2";
        CheckIsPayRequest param = new CheckIsPayRequest(EncryptionManager.getAccessToken());
        AbstractRequest<CheckIsPayResponse> request = new JsonAbsRequest<CheckIsPayResponse>(url, param) {
        };
        request.setHttpListener(new HttpListener<CheckIsPayResponse>() {
            @Override
            public void onSuccess(CheckIsPayResponse response, Response<CheckIsPayResponse> aresponse) {
                super.onSuccess(response, aresponse);
                checkPayListener.onSuccess(response);

            }

            @Override
            public void onFailure(HttpException e, Response<CheckIsPayResponse> response) {
                super.onFailure(e, response);
                String tmp = response.toString();
                BaseHttpManager.dealErrorResponse(activity,tmp);
                checkPayListener.onSuccess(null);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Empty main-thread subscriber: a JumpEvent delivered to this object has no effect.
     */
    @Subscribe(
            sticky = false,
            threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JumpEvent msg) {
    }

    public DialogUtil getmDialogUtil() {
        return mDialogUtil;
    }

    public void setmDialogUtil(DialogUtil mDialogUtil) {
        this.mDialogUtil = mDialogUtil;
    }
}
