/*
 * Builds the account tab: it inflates the profile layout, routes the clickable rows to this
 * fragment's onClick, and fills the header, cart badge, coupon badge and unpaid-order badge from
 * cached login info and from asynchronous requests. Data reaches the badges two ways: manager
 * callbacks, and EventBus events handled by the onEventMainThread overloads, which write to the
 * same views. onCreate sets up the cart and coupon managers, onCreateView finds the views and
 * creates the user manager, and onResume reloads user info through that manager. So the views and
 * managers must exist before refreshUI or any callback runs. Most navigation first checks login
 * through isLogin and, for network-backed screens, connectivity.
 */
package com.jalvino.thailandtong.view.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.ShareAppBean;
import com.jalvino.thailandtong.bean.request.ActivityRequest;
import com.jalvino.thailandtong.bean.request.MyOrderRequest;
import com.jalvino.thailandtong.bean.response.ActivityResponse;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.CouponListBean;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.bean.response.OrderListBean;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.CouponManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.manager.UserManager;
import com.jalvino.thailandtong.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.NetUtils;
import com.jalvino.thailandtong.utils.SPUtil;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.view.BaseFragment;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.view.discover.ActivityList;
import com.calberel.smy_user.ui.activity.coupon.CouponNewActivity;
import com.calberel.smy_user.ui.activity.login.BindPhoneActivity;
import com.calberel.smy_user.ui.activity.mine.PersonalSettingsActivity;
import com.calberel.smy_user.ui.activity.my_service.CollectionActivity;
import com.calberel.smy_user.ui.activity.my_service.CommentActivity;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.order.OrderActivity;
import com.jalvino.thailandtong.view.shoppingcart.ShoppingCartActivity;
import com.jalvino.thailandtong.widget.ClickableLinearLayout;
import com.calberel.smy_basemodule.widght.dialog.DialogInputActivecode;
import com.jalvino.thailandtong.widget.customdialog.ShareDialog;
import com.bratetra.basecomponet.common.view.base.Displayer;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Acts as the click listener for its own rows, so one switch in onClick dispatches by view id. It
 * is also an EventBus subscriber: EventBus finds the public onEventMainThread methods by name and
 * argument type.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
	private LinearLayout mCommentll;
	private LinearLayout mDownloadll;
	private LinearLayout mCollectll;
	private RelativeLayout mCouponll;
	private LinearLayout mServicell;
	private ImageView mSettingll;
	private ImageView mShareLl;

	private LinearLayout mAnswerLl;

	private LinearLayout mVideoHelpLl;
	private ImageView mUserHeadIv;
	private TextView mUserNameTv;
	private Context mContext;
	/**
	 * Request code attached to every launch made through the startActivityForResult(Context,
	 * Class) helper.
	 */
	private static final int MINE_CODE = 1003;
	private TextView mBuycar_all_num;
	private TextView coupon_all_num;
	private CartManager mCartManager;
	private CouponManager couponManager;

	private RelativeLayout order_nopay;
	private RelativeLayout order_hadpay;
	private RelativeLayout order_allorder;
	private RelativeLayout mine_rl_share;
	private RelativeLayout mine_rl_invite;
	private RelativeLayout mine_rl_wallet;
	private TextView order_noreadnum;

	private RelativeLayout cartRl;

	private AlertDialog mDialog;
	private LinearLayout mActivityLl;

	protected ShareDialog shareDialog;
	private DialogUtil dialog;
	/**
	 * Shared field overwritten by onClick, loadNoReadNum and getActivityInfo whenever they read
	 * the token, so it holds the value from whichever ran last. After a tv_answer click that value
	 * is URL-encoded.
	 */
	private String mAccessToken;

	private LinearLayout ll_payreason;
	private LinearLayout ll_my_activatecode;

	private TextView mine_bindphone_tip;
	private RelativeLayout mine_bindphone_wrap;
	private LinearLayout mine_bindphone_close;

	private UserManager userManager;


	private TextView mAnswerTv;
	/**
	 * Latest activity result from getActivityInfo. The tv_answer click does nothing while this is
	 * null.
	 */
	private ActivityResponse.Result mResult;

	/**
	 * Built in onCreate and used by refreshUI for the avatar; a missing or failed image falls back
	 * to head_fail.
	 */
	private DisplayImageOptions options;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Memory and disk caching keep the avatar from being fetched again each time refreshUI
		// runs.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.showImageOnFail(R.mipmap.head_fail)
				.showImageForEmptyUri(R.mipmap.head_fail)
				.displayer(new Displayer(0)).build();
		// Registration goes through a guard because EventBus rejects registering the same
		// subscriber twice.
		registerEventBus();
		// Shows the badge only for a positive count. Both branches re-post the response on
		// EventBus, so other subscribers, including this fragment's own
		// onEventMainThread(CartCountResponse), receive the same count.
		mCartManager = new CartManager(mContext, new CartListener() {

			@Override
			public void onGetTrolleyCountSuccess(CartCountResponse cartCountResponse) {
				if (cartCountResponse.getResult() > 0){
					mBuycar_all_num.setVisibility(View.VISIBLE);
					mBuycar_all_num.setText(""+cartCountResponse.getResult());
					LogUtil.i("ycc","cccnnnntttt==111=="+cartCountResponse.getResult());
					EventBus.getDefault().post(cartCountResponse);
				}else {
					mBuycar_all_num.setVisibility(View.GONE);
					EventBus.getDefault().post(cartCountResponse);
				}
			}
		});
		couponManager = new CouponManager();
		couponManager.setICouponList(new CouponManager.ICouponList() {
			@Override
			public void onSuccess(CouponListBean couponListBean) {
				// The badge shows the number of coupons, for example "3" for three coupons; an
				// empty list hides it.
				if (couponListBean.getResult().getCoupon().size()>0){
					coupon_all_num.setVisibility(View.VISIBLE);
					coupon_all_num.setText(""+couponListBean.getResult().getCoupon().size());
				}else {
					coupon_all_num.setVisibility(View.GONE);
				}
			}
		});


	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.i("ycc","mineff==aaaaa");
		// Refreshes the header from the server each time the fragment resumes; the result arrives
		// in the loadUserInfoSuccess callback set up in onCreateView.
		userManager.loadUserInfo();

	}

	private void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so events stop reaching this fragment once it
		// is destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		dialog = new DialogUtil(mContext);
		// Inflated with a null parent, so the root layout params of fragment_mine are not resolved
		// against the container.
		View view = inflater.inflate(R.layout.fragment_mine, null);
		mBuycar_all_num = view.findViewById(R.id.buycar_all_num);
		coupon_all_num = view.findViewById(R.id.coupon_all_num);
		mCouponll = view.findViewById(R.id.mine_rl_coupon);
		mUserHeadIv = view.findViewById(R.id.iv_head);
		mUserNameTv = view.findViewById(R.id.tv_uesrname);
		mCollectll = view.findViewById(R.id.ll_my_collect);
		mAnswerTv = view.findViewById(R.id.tv_answer);
		mCommentll = view.findViewById(R.id.ll_my_comment);
		mDownloadll = view.findViewById(R.id.ll_my_download);
		mServicell = view.findViewById(R.id.ll_service);
		mSettingll = view.findViewById(R.id.ll_setting);
		mShareLl = view.findViewById(R.id.ll_share);
		mVideoHelpLl = view.findViewById(R.id.ll_video_help);
		mAnswerLl = view.findViewById(R.id.ll_answer);

		mine_rl_share = view.findViewById(R.id.mine_rl_share);
		mine_rl_share.setOnClickListener(this);
		mine_rl_invite = view.findViewById(R.id.mine_rl_invite);
		mine_rl_invite.setOnClickListener(this);
		mine_rl_wallet = view.findViewById(R.id.mine_rl_wallet);
		mine_rl_wallet.setOnClickListener(this);

		order_nopay = view.findViewById(R.id.order_nopay);
		order_hadpay = view.findViewById(R.id.order_hadpay);
		order_allorder = view.findViewById(R.id.order_allorder);
		order_noreadnum = view.findViewById(R.id.order_noreadnum);

		cartRl = view.findViewById(R.id.buycar_all);
		mActivityLl = view.findViewById(R.id.ll_activity);

		ll_payreason = view.findViewById(R.id.ll_payreason);
		ll_payreason.setOnClickListener(this);

		mine_bindphone_tip = view.findViewById(R.id.mine_bindphone_tip);
		mine_bindphone_tip.setOnClickListener(this);

		mine_bindphone_close = view.findViewById(R.id.mine_bindphone_close);
		mine_bindphone_close.setOnClickListener(this);

		ll_my_activatecode = view.findViewById(R.id.ll_my_activatecode);
		ll_my_activatecode.setOnClickListener(this);


		mUserHeadIv.setOnClickListener(this);
		mUserNameTv.setOnClickListener(this);
		mCouponll.setOnClickListener(this);
		mCollectll.setOnClickListener(this);
		mCommentll.setOnClickListener(this);

		mDownloadll.setOnClickListener(this);
		mServicell.setOnClickListener(this);
		mSettingll.setOnClickListener(this);

		mAnswerTv.setOnClickListener(this);
		mActivityLl.setOnClickListener(this);
		mVideoHelpLl.setOnClickListener(this);
		mShareLl.setOnClickListener(this);
		cartRl.setOnClickListener(this);

		order_nopay.setOnClickListener(this);
		order_hadpay.setOnClickListener(this);
		order_allorder.setOnClickListener(this);

		LoginAccountInfo loginAccountInfo  = SharedPreferencesUtil.getUserInfo();
		// Shows the bind-phone tip when a cached telephone exists but is not 11 characters long. A
		// null telephone or null account leaves the tip at its layout default.
		if(loginAccountInfo != null && loginAccountInfo.getTelephone() != null && loginAccountInfo.getTelephone().length() != 11){
			mine_bindphone_tip.setVisibility(View.VISIBLE);
		}

		// Runs with the cached account so the header has content before the network refresh in
		// onResume. It also starts the cart and coupon count requests.
		refreshUI(loginAccountInfo);
		loadNoReadNum();

		mine_bindphone_wrap = view.findViewById(R.id.mine_bindphone_wrap);
		userManager = new UserManager(getActivity());
		userManager.setManagerInterface(new UserManager.ManagerInterface() {

			@Override
			public void loadUserInfoSuccess(LoginAccountInfo loginAccountInfo) {
				// Null means no logged-in user, so the header is reset and the bind-phone banner
				// hidden. Otherwise the fresh info is cached for later login checks in onClick,
				// and the banner shows unless the telephone is exactly 11 characters; a 10-digit
				// number, for example, keeps it visible.
				if(loginAccountInfo == null){
					refreshUI(null);
					mine_bindphone_wrap.setVisibility(View.GONE);
				}else{
					refreshUI(loginAccountInfo);
					SharedPreferencesUtil.setUserInfo(loginAccountInfo);
					if(loginAccountInfo.getTelephone() != null && loginAccountInfo.getTelephone().length() == 11){
						mine_bindphone_wrap.setVisibility(View.GONE);
					}else{
						mine_bindphone_wrap.setVisibility(View.VISIBLE);
					}
				}

			}
		});

		return view;
	}

	@Override
	public void onClick(View view) {
		// Login state is read from the cache at click time, so a login finished on another screen
		// counts without a refresh. Each case either launches something and returns, or sets
		// intent and breaks to the shared launch at the end.
		LoginAccountInfo userInfo = SharedPreferencesUtil.getUserInfo();
		boolean isLogin = isLogin(userInfo);
		// A bare Intent has no component. Cases that assign no target leave it that way, and the
		// final check then skips the launch.
		Intent intent = new Intent();

		switch (view.getId()) {


			// Avatar and name share one case. Logged-in users open settings with the cached
			// account as the info extra; everyone else goes to login.
			case R.id.iv_head:
			case R.id.tv_uesrname:
				if (isLogin) {
					startActivityForResult(mContext, PersonalSettingsActivity.class);
				} else {
					startActivity(mContext, LoginActivity.class);
				}
				break;
			case R.id.mine_bindphone_tip:
				startActivityForResult(mContext, BindPhoneActivity.class);
				break;
			case R.id.mine_bindphone_close:
				// Hides the banner only for now; the next loadUserInfoSuccess may show it again if
				// the telephone is still not 11 characters.
				mine_bindphone_wrap.setVisibility(View.GONE);
				break;

			case R.id.mine_rl_coupon:
				if (isLogin) {
					startActivity(mContext, CouponNewActivity.class);
				} else {
					ToastUtil.showShortToast(getActivity(), R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
				}
				break;
			case R.id.ll_my_collect:
				if (isLogin) {
					startActivity(mContext, CollectionActivity.class);
				} else {
					ToastUtil.showShortToast(getActivity(), R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
				}
				break;
			case R.id.ll_my_comment:
				if (isLogin) {
					startActivity(mContext, CommentActivity.class);
				} else {
					ToastUtil.showShortToast(getActivity(), R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
				}
				break;
			case R.id.ll_my_download:
				startActivity(mContext, DownloadActivity.class);
				break;
			case R.id.ll_setting:
				startActivity(mContext, SettingActivity.class);
				break;
			case R.id.mine_rl_share:
				// Share needs connectivity but not login.
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, MineShareActivity.class);
				break;
			case R.id.mine_rl_invite:
				// Invite, wallet and the three order rows all check login first, then
				// connectivity, so a logged-out user offline is sent to login rather than shown
				// the offline toast.
				if(!isLogin){
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, InviteFriendActivity.class);
				break;
			case R.id.mine_rl_wallet:
				if(!isLogin){
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, MineWalletActivity.class);
				intent.putExtra("url", "http://www.tourapp.example/App/Index/payReason.html");
				intent.putExtra("webTitle", "收费说明");
				break;
			case R.id.order_nopay:
				if(!isLogin){
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, OrderActivity.class);
				// The order rows all open OrderActivity and differ only in paytype: "0" here, "1"
				// for order_hadpay, "-1" for order_allorder.
				intent.putExtra("paytype", "0");
				break;
			case R.id.order_hadpay:
				if(!isLogin){
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, OrderActivity.class);
				intent.putExtra("paytype", "1");
				break;
			case R.id.order_allorder:
				if(!isLogin){
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				if(!NetUtils.isConnected(mContext)){
					Toast.makeText(mContext, getResources().getString(R.string.order_offline_tip), Toast.LENGTH_SHORT).show();
					return;
				}
				intent = new Intent(mContext, OrderActivity.class);
				intent.putExtra("paytype", "-1");
				break;
			case R.id.buycar_all:
				// The cart needs login but has no connectivity check.
				if (!isLogin) {
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				intent = new Intent(mContext, ShoppingCartActivity.class);
				break;
			case R.id.ll_service:
				// The service, help and payreason rows open the web screen with url and webTitle
				// extras, and need neither login nor connectivity.
				intent = new Intent(mContext, WebActivity.class);
				intent.putExtra("url", "http://www.tourapp.example/Home/Index/custom_service_im.html");
				intent.putExtra("webTitle", "在线客服");
				break;
			case R.id.ll_video_help:
				intent = new Intent(mContext, WebActivity.class);
				intent.putExtra("url", "http://www.tourapp.example/App/Index/useHelp");
				intent.putExtra("webTitle", "使用帮助");
				break;

			case R.id.ll_payreason:
				intent = new Intent(mContext, WebActivity.class);
				intent.putExtra("url", "http://www.tourapp.example/App/Index/payReason.html");
				intent.putExtra("webTitle", "收费说明");
				break;

			case R.id.ll_my_activatecode:
				if (!isLogin) {
					ToastUtil.showShortToast(getActivity(),R.string.please_login_first);
					startActivity(mContext, LoginActivity.class);
					return;
				}
				// Shows the activation-code dialog in place; the return skips the shared launch
				// below.
				DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(getActivity());
				dialogInputActivecode.show();
				return;

			case R.id.ll_activity:
				startActivity(mContext, ActivityList.class);
				return;

			case R.id.ll_share:
				loadShareApp();
				return;

			case R.id.tv_answer:
				// Works only after getActivityInfo has stored a result. Saving its id and hiding
				// the tab tip marks the activity as seen, so getActivityInfo's id comparison won't
				// light the tip again for the same id. The token is URL-encoded before being
				// appended as access_token; if encoding throws, the unencoded token is used.
				if (mResult != null) {
					SPUtil.saveLastActivityId(getActivity(),mResult.getId());
					ClickableLinearLayout viewLl = (ClickableLinearLayout) getActivity().findViewById(R.id.tab_mine);
					viewLl.setTipVisible(false);
					intent = new Intent(mContext, WebActivity.class);
					mAccessToken = EncryptionManager.getAccessToken(mContext);
					try {
						mAccessToken = URLEncoder.encode(mAccessToken, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					intent.putExtra("url", mResult.getUrl()+ "?access_token=" + mAccessToken);
					LogUtil.i("跳转url", mResult.getUrl());
					intent.putExtra("title", mResult.getTitle());
					intent.putExtra("short_note", mResult.getShort_info());
					intent.putExtra("image_url", mResult.getImage_url());
				}else{
					return;
				}
				break;
			default:
				break;
		}
		// Only cases that set a target component reach startActivity here.
		if (intent.getComponent() != null) {
			startActivity(intent);
		}
	}
	/**
	 * EventBus calls this on the main thread, so views can be touched directly. A positive count
	 * shows the badge with that number; zero or below hides it.
	 */
	public void onEventMainThread(CartCountResponse response){

		if (response.getResult() > 0){
			mBuycar_all_num.setVisibility(View.VISIBLE);
			mBuycar_all_num.setText(""+response.getResult());
		}else {
			mBuycar_all_num.setVisibility(View.GONE);
		}

	}
	/**
	 * Hides the badge only when the result or its coupon list is null. Otherwise it shows the list
	 * size, so an empty list displays "0".
	 */
	public void onEventMainThread(CouponListBean bean){
		if (bean.getResult() == null || bean.getResult().getCoupon() == null){
			coupon_all_num.setVisibility(View.GONE);
		}else {
			coupon_all_num.setVisibility(View.VISIBLE);
			coupon_all_num.setText(""+bean.getResult().getCoupon().size());
		}
	}

	/**
	 * Shows the progress dialog, fetches share content asynchronously, and dismisses the dialog on
	 * success and on failure alike. Only errorCode "1" opens ShareDialog; any other code just
	 * closes the progress dialog.
	 */
	public void loadShareApp() {
		dialog.show();
		JsonAbsRequest<ShareAppBean> request = new JsonAbsRequest<ShareAppBean>("http://api.tourapp.example/api/app/share") {};
		request.setHttpListener(new HttpListener<ShareAppBean>() {
			@Override
			public void onSuccess(ShareAppBean shareAppBean, Response<ShareAppBean> response) {
				super.onSuccess(shareAppBean, response);
				dialog.dismiss();
				if (shareAppBean.getErrorCode().equals("1")) {

					ShareAppBean.Result result = shareAppBean.getResult();
					shareDialog = new ShareDialog(getActivity(),result,301);
					shareDialog.show();
				}
			}

			@Override
			public void onFailure(HttpException e, Response<ShareAppBean> response) {
				super.onFailure(e, response);
				dialog.dismiss();
				ToastUtil.showShortToast(mContext, R.string.network_unusable);
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}

	/**
	 * The Fragment overload of startActivityForResult sends the result back to this fragment's
	 * onActivityResult with MINE_CODE. The cached account goes along as the info extra.
	 */
	public void startActivityForResult(Context context, Class target) {
		Intent intent = new Intent(context, target);
		intent.putExtra("info",SharedPreferencesUtil.getUserInfo());
		startActivityForResult(intent, MINE_CODE);
	}

	/**
	 * Plain launch with no extras, used where the target needs nothing from this screen.
	 */
	public void startActivity(Context context, Class target) {
		Intent intent = new Intent(context, target);
		startActivity(intent);
	}

	/**
	 * Logged in means a non-null account object with a non-null uid and a non-empty account
	 * string. For example, a set uid with account "" counts as logged out.
	 */
	public boolean isLogin(LoginAccountInfo loginSuccess){
		return loginSuccess == null || loginSuccess.getUid() == null || loginSuccess.account == null || (loginSuccess.account.length() == 0) ? false : true;
	}

	/**
	 * Logged-in users get their avatar and nickname; everyone else gets the login prompt and the
	 * default head. In both cases the cart and coupon counts are requested with whatever token is
	 * stored.
	 */
	public void refreshUI(LoginAccountInfo loginSuccess) {
		if (isLogin(loginSuccess)) {

			// A relative image path is made absolute by prefixing the image host, while one
			// already containing "http" is kept. The result is written back into the passed
			// object, so a later call sees the absolute value and does not prefix it twice.
			if(!loginSuccess.thirdImg.contains("http")){
				loginSuccess.thirdImg = "http://image.tourapp.example" + loginSuccess.thirdImg;
			}

			ImageLoader.getInstance().displayImage(
					loginSuccess.thirdImg,mUserHeadIv, options);
			mUserNameTv.setText(loginSuccess.nickName);
		} else {
			mUserNameTv.setText(R.string.login_and_sign);
			mUserHeadIv.setImageResource(R.mipmap.head_fail);
		}

		String accessToken = EncryptionManager.getAccessToken(getActivity());
		mCartManager.getCartCount(accessToken);
		couponManager.getCouponList();

	}


	/**
	 * Handles an IsWeixinPay event posted elsewhere. It reloads the unpaid badge when logged in
	 * and hides the badge when logged out.
	 */
	public void onEventMainThread(IsWeixinPay bean){
		LoginAccountInfo userInfo = SharedPreferencesUtil.getUserInfo();
		boolean isLogin = isLogin(userInfo);
		LogUtil.i("ycc","wxxxxxeventbus---aaa");
		if (isLogin){
			if (bean != null){
				loadNoReadNum();
			}
		}else {
			order_noreadnum.setVisibility(View.GONE);
		}
	}

	/**
	 * Without a stored token no request is made and the badge keeps its current state. The request
	 * asks for orders with status "0", and the response's not_pay_num string is shown as is,
	 * hidden only when it equals "0".
	 */
	private void loadNoReadNum(){
		mAccessToken = EncryptionManager.getAccessToken(getActivity());
		if(mAccessToken!= null && !mAccessToken.equals("")){
			String mUrl = "https://api.tourapp.example/api/order/get_user_order_v3";
			MyOrderRequest bean = new MyOrderRequest(mAccessToken,"0",1,60);
			JsonAbsRequest<OrderListBean> request = new JsonAbsRequest<OrderListBean>(mUrl,bean) {};
			request.setHttpListener(new HttpListener<OrderListBean>() {
				@Override
				public void onSuccess(OrderListBean orderListBean, Response<OrderListBean> response) {

					if (orderListBean.getResult().getNot_pay_num().equals("0")){
						order_noreadnum.setVisibility(View.GONE);
					}else {
						order_noreadnum.setVisibility(View.VISIBLE);
						order_noreadnum.setText(orderListBean.getResult().getNot_pay_num());
					}

				}

				// A failure leaves the badge exactly as it was.
				@Override
				public void onFailure(HttpException e, Response<OrderListBean> response) {
					super.onFailure(e, response);
				}
			});
			LiteHttpUtils.getInstance().executeAsync(request);
		}

	}

	/**
	 * Sends the token when one exists and an empty request otherwise. With errorCode "1" and a
	 * non-empty title, it shows the answer row using the bar title. Any other code, a missing
	 * title, or a network failure hides the row; an error code or network failure also shows a
	 * toast.
	 */
	public void getActivityInfo() {
		mAccessToken = EncryptionManager.getAccessToken(getActivity());
		ActivityRequest bean;
		if(mAccessToken!= null && !mAccessToken.equals("")){
			 bean = new ActivityRequest(mAccessToken);
		}else{
			 bean = new ActivityRequest();
		}


		JsonAbsRequest<ActivityResponse> request = new JsonAbsRequest<ActivityResponse>("https://api.tourapp.example/api/activity/info",bean) {};
		request.setHttpListener(new HttpListener<ActivityResponse>() {
			@Override
			public void onSuccess(ActivityResponse activityResponse, Response<ActivityResponse> response) {
				super.onSuccess(activityResponse, response);
				if (activityResponse.getErrorCode().equals("1")) {
					mResult = activityResponse.getResult();
					if (mResult != null && mResult.getTitle() != null && !mResult.getTitle().equals("")) {
						mAnswerLl.setVisibility(View.VISIBLE);
						mAnswerTv.setText(mResult.getBar_title());
						// The null check covers a response arriving after the fragment has
						// detached. The tip lights only for an id not yet marked seen, and only
						// when the tab's buy-car count is below 1, so a cart count shown on the
						// tab takes precedence.
						if (getActivity() != null && SPUtil.getLastActivityId(getActivity()) != mResult.getId()) {
							ClickableLinearLayout view = (ClickableLinearLayout)getActivity().findViewById(R.id.tab_mine);
							LogUtil.i("ycc","hhddddd===="+view.getBuycarnum());
							if (view.getBuycarnum() < 1) {
								view.setTipVisible(true);
							}
						}
					} else {
						mAnswerLl.setVisibility(View.GONE);
					}
				}else {
					mAnswerLl.setVisibility(View.GONE);
					ToastUtil.showShortToast(getActivity(), activityResponse.getErrorMsg());
				}
			}

			@Override
			public void onFailure(HttpException e, Response<ActivityResponse> response) {
				super.onFailure(e, response);
				mAnswerLl.setVisibility(View.GONE);
				ToastUtil.showShortToast(getActivity(), R.string.load_data_error);
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}

}
