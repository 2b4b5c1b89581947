/*
 * Fills a route map for the screens of the user area, using the ARouter library's route model. The
 * single method adds one entry per activity class. Each key has the form "/User/path/<ClassName>",
 * and each value is a RouteMeta whose arguments differ only in the target class and a path string.
 * There is no branching and no stored state, so the map argument is the only thing the method
 * touches. Calling it twice on the same map writes the same 88 entries again, and the contents
 * stay the same.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_user.ui.activity.address.OrderFillAddressActivity;
import com.calberel.smy_user.ui.activity.coupon.AvailableCouponsActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponNewActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponNewRecordActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponReceiveCenterActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponRecordActivity;
import com.calberel.smy_user.ui.activity.coupon.ExchangeCouponReviewActivity;
import com.calberel.smy_user.ui.activity.coupon.MyCouponExchangeActivity;
import com.calberel.smy_user.ui.activity.coupon.SearchCouponExchangeProductActivity;
import com.calberel.smy_user.ui.activity.coupon.UnCouponActivity;
import com.calberel.smy_user.ui.activity.coupon.UnCouponNewActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackFirstActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackHistoryActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackRecordActivity;
import com.calberel.smy_user.ui.activity.feedback.ReportActivity;
import com.calberel.smy_user.ui.activity.feedback.SelectLocationActivity;
import com.calberel.smy_user.ui.activity.guide_center.ChangePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.CreatePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.EditResultActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCenterActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCertificationActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuiderInfoSettingsActivity;
import com.calberel.smy_user.ui.activity.guide_center.PlanTimeActivity;
import com.calberel.smy_user.ui.activity.login.CodeLoginActivity;
import com.calberel.smy_user.ui.activity.login.CountryNumberActivity;
import com.calberel.smy_user.ui.activity.login.FindPasswordActivity;
import com.calberel.smy_user.ui.activity.login.ForgetPassActivity;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New_second;
import com.calberel.smy_user.ui.activity.mine.AccountSafetyActivity;
import com.calberel.smy_user.ui.activity.mine.ActivationCodeActivity;
import com.calberel.smy_user.ui.activity.mine.ActivationDetailsActivity;
import com.calberel.smy_user.ui.activity.mine.AiSettingActivity;
import com.calberel.smy_user.ui.activity.mine.AppointmentGuideActivity;
import com.calberel.smy_user.ui.activity.mine.CertificationActivity;
import com.calberel.smy_user.ui.activity.mine.ChangeNicknameActivity;
import com.calberel.smy_user.ui.activity.mine.ChangePasswordActivity;
import com.calberel.smy_user.ui.activity.mine.FxOrderDetailActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRetailActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRetailDataActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRetailDataNewActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRetailDataNewOrderActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRetailOrderNewActivity;
import com.calberel.smy_user.ui.activity.mine.GuiderRewardRecordNewActivity;
import com.calberel.smy_user.ui.activity.mine.InvitingPromotersActivity;
import com.calberel.smy_user.ui.activity.mine.MyAlbumActivity;
import com.calberel.smy_user.ui.activity.mine.PersonalSettingsActivity;
import com.calberel.smy_user.ui.activity.mine.QuestionDetailActivity;
import com.calberel.smy_user.ui.activity.mine.ResetPasswordActivity;
import com.calberel.smy_user.ui.activity.mine.SettingActivity;
import com.calberel.smy_user.ui.activity.mine.WithdrawalActivity;
import com.calberel.smy_user.ui.activity.mine.WithdrawalRecordActivity;
import com.calberel.smy_user.ui.activity.my_service.CollectionActivity;
import com.calberel.smy_user.ui.activity.my_service.CommentActivity;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.my_service.FabulousActivity;
import com.calberel.smy_user.ui.activity.my_service.FollowGuideActivity;
import com.calberel.smy_user.ui.activity.my_service.HistoryActivity;
import com.calberel.smy_user.ui.activity.my_service.SingleTypeDownloadListActivity;
import com.calberel.smy_user.ui.activity.my_service.TwoLevelDownloadActivity;
import com.calberel.smy_user.ui.activity.order.CountOrderActivity;
import com.calberel.smy_user.ui.activity.order.GoldSayOrderActivity;
import com.calberel.smy_user.ui.activity.order.GoldSayOrderEvaluateActivity;
import com.calberel.smy_user.ui.activity.order.GoodsEvaluateActivity;
import com.calberel.smy_user.ui.activity.order.JPSEvaluateSuccessActivity;
import com.calberel.smy_user.ui.activity.order.JPSOrderEvaluateActivity;
import com.calberel.smy_user.ui.activity.order.OrderActivity;
import com.calberel.smy_user.ui.activity.order.OrderCityActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailGiftActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailNewActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailVipActivity;
import com.calberel.smy_user.ui.activity.order.OrderListActivity;
import com.calberel.smy_user.ui.activity.order.OrderRefundApplyActivity;
import com.calberel.smy_user.ui.activity.order.OrderRewardActivity;
import com.calberel.smy_user.ui.activity.promoter.ApplyPromoterActivity;
import com.calberel.smy_user.ui.activity.promoter.ApplyPromoterLandingPageActivity;
import com.calberel.smy_user.ui.activity.wallet.LoyaltyRewardsActivity;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentExplainActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentRewardActivity;
import com.calberel.smy_user.ui.activity.wallet.RechargeRecordActivity;
import com.calberel.smy_user.ui.activity.wallet.RewardRecordActivity;
import com.calberel.smy_user.ui.activity.wallet.VipMemberCenterActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, the ARouter interface through which a group of routes is written into a
 * caller-supplied map. The class declares no fields and no constructor, so it has only the
 * implicit no-argument constructor and holds nothing between calls. The "$$" characters in the
 * class name are legal in a Java identifier and need no escaping.
 */
public class ARouter$$Group$$User implements IRouteGroup {
  /**
   * Overrides the one method of IRouteGroup. Nothing is returned, so every effect of a call lands
   * in the atlas argument, which is changed in place.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry is built the same way, shown here. The key's last segment is the simple class
    // name, "AccountSafetyActivity". The path stored inside the RouteMeta is the whole key
    // lowercased, "/user/path/accountsafetyactivity". The group argument is "user". The other
    // arguments are the same in each of the 88 entries: RouteType.ACTIVITY, a null parameter-type
    // map, priority -1 and extra Integer.MIN_VALUE. If atlas is null, this first put throws
    // NullPointerException and no route is added.
    atlas.put("/User/path/AccountSafetyActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSafetyActivity.class, "/user/path/accountsafetyactivity", "user", null, -1, Integer.MIN_VALUE));
    // Map.put replaces any value already held under an equal key, so an existing entry for this
    // key in atlas is overwritten. No key repeats within this method, so the order of the puts
    // does not change the final contents of the map.
    atlas.put("/User/path/ActivationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ActivationCodeActivity.class, "/user/path/activationcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ActivationDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ActivationDetailsActivity.class, "/user/path/activationdetailsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/AiSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AiSettingActivity.class, "/user/path/aisettingactivity", "user", null, -1, Integer.MIN_VALUE));
    // Keys are compared as case-sensitive strings. A lookup for "/User/path/ApplyPromoterActivity"
    // finds this entry, but "/user/path/applypromoteractivity", the lowercase path kept inside its
    // RouteMeta, is a different key and does not match it.
    atlas.put("/User/path/ApplyPromoterActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyPromoterActivity.class, "/user/path/applypromoteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ApplyPromoterLandingPageActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyPromoterLandingPageActivity.class, "/user/path/applypromoterlandingpageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/AppointmentGuideActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentGuideActivity.class, "/user/path/appointmentguideactivity", "user", null, -1, Integer.MIN_VALUE));
    // The target is given as a Class literal, so AvailableCouponsActivity must exist at compile
    // time. The key segment, however, is a separate string literal and is not read from the class.
    // Renaming or moving the activity means updating the import and this key by hand, or the key
    // will no longer name its target.
    atlas.put("/User/path/AvailableCouponsActivity", RouteMeta.build(RouteType.ACTIVITY, AvailableCouponsActivity.class, "/user/path/availablecouponsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CertificationActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/user/path/certificationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangeNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNicknameActivity.class, "/user/path/changenicknameactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/path/changepasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangePlanActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePlanActivity.class, "/user/path/changeplanactivity", "user", null, -1, Integer.MIN_VALUE));
    // To add a screen, copy one put in the same shape. Use "/User/path/" plus the class name as
    // the key, the lowercased copy of that key as the path, and "user" as the group. Because the
    // key and the path are two separate literals, editing only one of them leaves the entry out of
    // step with itself.
    atlas.put("/User/path/CodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/user/path/codeloginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/user/path/collectionactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/user/path/commentactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CountOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CountOrderActivity.class, "/user/path/countorderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CountryNumberActivity", RouteMeta.build(RouteType.ACTIVITY, CountryNumberActivity.class, "/user/path/countrynumberactivity", "user", null, -1, Integer.MIN_VALUE));
    // CouponNewActivity and CouponNewRecordActivity are separate keys even though one name is a
    // prefix of the other. Map keys match whole strings, so a partial key such as
    // "/User/path/CouponNew" finds neither entry.
    atlas.put("/User/path/CouponNewActivity", RouteMeta.build(RouteType.ACTIVITY, CouponNewActivity.class, "/user/path/couponnewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CouponNewRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CouponNewRecordActivity.class, "/user/path/couponnewrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CouponReceiveCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CouponReceiveCenterActivity.class, "/user/path/couponreceivecenteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CouponRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CouponRecordActivity.class, "/user/path/couponrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CreatePlanActivity", RouteMeta.build(RouteType.ACTIVITY, CreatePlanActivity.class, "/user/path/createplanactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/DownloadActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/user/path/downloadactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/EditResultActivity", RouteMeta.build(RouteType.ACTIVITY, EditResultActivity.class, "/user/path/editresultactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ExchangeCouponReviewActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeCouponReviewActivity.class, "/user/path/exchangecouponreviewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FabulousActivity", RouteMeta.build(RouteType.ACTIVITY, FabulousActivity.class, "/user/path/fabulousactivity", "user", null, -1, Integer.MIN_VALUE));
    // The feedback screens here, and ReportActivity and SelectLocationActivity further down, come
    // from one package. The keys carry no package segment, though: every key in this method shares
    // the "/User/path/" prefix. Two activities with the same simple name from different packages
    // would therefore produce the same key, and the later put would replace the earlier one.
    atlas.put("/User/path/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/path/feedbackactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FeedbackFirstActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackFirstActivity.class, "/user/path/feedbackfirstactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FeedbackHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/user/path/feedbackhistoryactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FeedbackRecordActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActivity.class, "/user/path/feedbackrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FindPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/user/path/findpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FollowGuideActivity", RouteMeta.build(RouteType.ACTIVITY, FollowGuideActivity.class, "/user/path/followguideactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ForgetPassActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPassActivity.class, "/user/path/forgetpassactivity", "user", null, -1, Integer.MIN_VALUE));
    // Lowercasing applies to every letter, so FxOrderDetailActivity gets the stored path
    // "/user/path/fxorderdetailactivity". Word boundaries that the capitals show in the key are
    // gone from the path.
    atlas.put("/User/path/FxOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FxOrderDetailActivity.class, "/user/path/fxorderdetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GoldSayOrderActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayOrderActivity.class, "/user/path/goldsayorderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GoldSayOrderEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayOrderEvaluateActivity.class, "/user/path/goldsayorderevaluateactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GoodsEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsEvaluateActivity.class, "/user/path/goodsevaluateactivity", "user", null, -1, Integer.MIN_VALUE));
    // RouteType.ACTIVITY is the type passed for every entry in this method, so each target here,
    // the guide-center screens included, is recorded as an activity route. None is recorded as a
    // service, provider or fragment.
    atlas.put("/User/path/GuideCenterActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCenterActivity.class, "/user/path/guidecenteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuideCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCertificationActivity.class, "/user/path/guidecertificationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderInfoSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderInfoSettingsActivity.class, "/user/path/guiderinfosettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderRetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailActivity.class, "/user/path/guiderretailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderRetailDataActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailDataActivity.class, "/user/path/guiderretaildataactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderRetailDataNewActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailDataNewActivity.class, "/user/path/guiderretaildatanewactivity", "user", null, -1, Integer.MIN_VALUE));
    // Long names follow the same rule. The key keeps "GuiderRetailDataNewOrderActivity" as
    // written, while the stored path becomes "/user/path/guiderretaildataneworderactivity", each
    // capital turned to lowercase and nothing else changed.
    atlas.put("/User/path/GuiderRetailDataNewOrderActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailDataNewOrderActivity.class, "/user/path/guiderretaildataneworderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderRetailOrderNewActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailOrderNewActivity.class, "/user/path/guiderretailordernewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderRewardRecordNewActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRewardRecordNewActivity.class, "/user/path/guiderrewardrecordnewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/HistoryActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/user/path/historyactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/InvitingPromotersActivity", RouteMeta.build(RouteType.ACTIVITY, InvitingPromotersActivity.class, "/user/path/invitingpromotersactivity", "user", null, -1, Integer.MIN_VALUE));
    // A run of capitals such as "JPS" is lowercased like any other letters. The path becomes
    // "/user/path/jpsevaluatesuccessactivity", and the next entry becomes
    // "/user/path/jpsorderevaluateactivity" the same way.
    atlas.put("/User/path/JPSEvaluateSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, JPSEvaluateSuccessActivity.class, "/user/path/jpsevaluatesuccessactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/JPSOrderEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, JPSOrderEvaluateActivity.class, "/user/path/jpsorderevaluateactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/LoginNewActivity", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/user/path/loginnewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/LoyaltyRewardsActivity", RouteMeta.build(RouteType.ACTIVITY, LoyaltyRewardsActivity.class, "/user/path/loyaltyrewardsactivity", "user", null, -1, Integer.MIN_VALUE));
    // Underscores pass through unchanged in both key and path. "/User/path/MessageActivity_New"
    // gives the path "/user/path/messageactivity_new", and the next entry adds "_second" in the
    // same way, giving "/user/path/messageactivity_new_second".
    atlas.put("/User/path/MessageActivity_New", RouteMeta.build(RouteType.ACTIVITY, MessageActivity_New.class, "/user/path/messageactivity_new", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MessageActivity_New_second", RouteMeta.build(RouteType.ACTIVITY, MessageActivity_New_second.class, "/user/path/messageactivity_new_second", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MineWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MineWalletActivity.class, "/user/path/minewalletactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MyAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, MyAlbumActivity.class, "/user/path/myalbumactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MyCouponExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponExchangeActivity.class, "/user/path/mycouponexchangeactivity", "user", null, -1, Integer.MIN_VALUE));
    // The null in the fifth argument is the parameter-type map of RouteMeta.build. With null, no
    // entry in this method declares parameter names or types for its screen, so this table
    // describes only where each route leads.
    atlas.put("/User/path/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/user/path/orderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderCityActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCityActivity.class, "/user/path/ordercityactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/user/path/orderdetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderDetailGiftActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailGiftActivity.class, "/user/path/orderdetailgiftactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderDetailNewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailNewActivity.class, "/user/path/orderdetailnewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderDetailVipActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailVipActivity.class, "/user/path/orderdetailvipactivity", "user", null, -1, Integer.MIN_VALUE));
    // OrderFillAddressActivity is the only class imported from the address package, yet its key
    // uses the same "/User/path/" prefix as the order screens beside it. The puts are ordered
    // alphabetically by class name, not grouped by package, which is why it sits among the order
    // entries.
    atlas.put("/User/path/OrderFillAddressActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFillAddressActivity.class, "/user/path/orderfilladdressactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/user/path/orderlistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderRefundApplyActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRefundApplyActivity.class, "/user/path/orderrefundapplyactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderRewardActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRewardActivity.class, "/user/path/orderrewardactivity", "user", null, -1, Integer.MIN_VALUE));
    // Priority -1 and extra Integer.MIN_VALUE are passed unchanged for every entry. No route in
    // this group is given a different priority or extra value from the others, so nothing here
    // sets one screen apart by those fields.
    atlas.put("/User/path/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/user/path/paymentactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PaymentExplainActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentExplainActivity.class, "/user/path/paymentexplainactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PaymentRewardActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentRewardActivity.class, "/user/path/paymentrewardactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PersonalSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingsActivity.class, "/user/path/personalsettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PhoneSignInActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneSignInActivity.class, "/user/path/phonesigninactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PlanTimeActivity", RouteMeta.build(RouteType.ACTIVITY, PlanTimeActivity.class, "/user/path/plantimeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/QuestionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/user/path/questiondetailactivity", "user", null, -1, Integer.MIN_VALUE));
    // RechargeRecordActivity and RewardRecordActivity below come from the wallet package, like
    // PaymentActivity above. Alphabetical ordering by class name spreads the entries of one
    // package across the method, so finding every route for a package means searching by class,
    // not by position.
    atlas.put("/User/path/RechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/user/path/rechargerecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/path/reportactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/user/path/resetpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/RewardRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RewardRecordActivity.class, "/user/path/rewardrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SearchCouponExchangeProductActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCouponExchangeProductActivity.class, "/user/path/searchcouponexchangeproductactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SelectLocationActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/user/path/selectlocationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/path/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    // SingleTypeDownloadListActivity and TwoLevelDownloadActivity share the my_service package
    // with DownloadActivity above. They sort apart from it only because of alphabetical order.
    // Each still gets its own key from its own class name, so the three entries never collide.
    atlas.put("/User/path/SingleTypeDownloadListActivity", RouteMeta.build(RouteType.ACTIVITY, SingleTypeDownloadListActivity.class, "/user/path/singletypedownloadlistactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/TwoLevelDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, TwoLevelDownloadActivity.class, "/user/path/twoleveldownloadactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/UnCouponActivity", RouteMeta.build(RouteType.ACTIVITY, UnCouponActivity.class, "/user/path/uncouponactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/UnCouponNewActivity", RouteMeta.build(RouteType.ACTIVITY, UnCouponNewActivity.class, "/user/path/uncouponnewactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/VipMemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VipMemberCenterActivity.class, "/user/path/vipmembercenteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/user/path/withdrawalactivity", "user", null, -1, Integer.MIN_VALUE));
    // This is the last put. When it returns, atlas holds the 88 routes of this group alongside
    // whatever entries it held before the call. Those earlier entries are unchanged unless one had
    // an equal key. The method then ends without touching any other state.
    atlas.put("/User/path/WithdrawalRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalRecordActivity.class, "/user/path/withdrawalrecordactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
