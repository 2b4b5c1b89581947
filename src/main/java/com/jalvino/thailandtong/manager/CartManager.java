/*
 * Wraps the shop API's cart endpoints: add one or several items, delete items, fetch the cart and
 * fetch the item count. Each public method builds a LiteHttp JSON request, attaches a listener and
 * runs it asynchronously. Results therefore arrive later through the CartListener given to the
 * constructor, not as return values. The add calls treat a response error code of "1" as success
 * and toast the server message otherwise. Delete, get and count pass any parsed response straight
 * to the listener without checking its error code.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.R;
import com.bratetra.basecomponet.common.bean.AddCartRequest;
import com.jalvino.thailandtong.bean.request.DeleteCartRequest;
import com.jalvino.thailandtong.bean.response.AddCartResponse;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.CartResponse;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.util.Iterator;
import java.util.List;

public class CartManager
{

	/**
	 * Used only to show toasts from inside the response callbacks.
	 */
	private Context mContext;
	/**
	 * Receives every outcome from the response callbacks, which call it without a null check, so
	 * it must be non-null before any request completes.
	 */
	private CartListener cartListener;


	private String addUrl = "https://shop-api.example/Api/Order/addTrolley";
	private String deleteUrl = "https://shop-api.example/Api/Order/delTrolley";
	/**
	 * The access token is concatenated onto the end of this query string as-is, with no encoding
	 * applied in this class.
	 */
	private String getUrl = "https://shop-api.example/Api/Order/getTrolleys?access_token=";
	private String getCarCountUrl = "https://shop-api.example/Api/Order/getTrolleyCount?access_token=";
	
	public CartManager(Context context, CartListener pCartListener)
	{
		this.mContext = context;
		this.cartListener = pCartListener;
	}
	
	/**
	 * Posts one item id to the add endpoint. An error code of "1" goes to onAddSuccess. Any other
	 * code only shows errorMsg as a toast, so the listener hears nothing in that case.
	 */
	public void addCart(String access_token, String pScenicId)
	{
		AddCartRequest addBean = new AddCartRequest(access_token, pScenicId);
		// The empty anonymous subclass captures AddCartResponse as a runtime type argument, which
		// the response parser uses to know what to build from the JSON.
		JsonAbsRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(addUrl,
				addBean)
		{
			
		};
		request.setHttpListener(new HttpListener<AddCartResponse>()
		{
			
			@Override
			public void onSuccess(AddCartResponse addCartResponse,
					Response<AddCartResponse> response)
			{
				super.onSuccess(addCartResponse, response);

				// Only the exact string "1" counts as success; codes such as "0" or "01" fall to
				// the toast branch.
				if(addCartResponse.getErrorCode().equals("1")){
					cartListener.onAddSuccess(addCartResponse);
				}else{
					ToastUtil.showShortToast(mContext, addCartResponse.getErrorMsg());
				}
			}
			
			@Override
			public void onFailure(HttpException e, Response<AddCartResponse> response)
			{
				super.onFailure(e, response);
				// Transport failures show a generic toast and also notify the listener, unlike
				// server-side rejections above.
				ToastUtil.showShortToast(mContext, R.string.network_unusable);
				cartListener.onAddFail();
			}
			
			@Override
			public void onEnd(Response<AddCartResponse> response)
			{
				super.onEnd(response);
				
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}
	
	/**
	 * Joins the ids with commas and sends them through the same add endpoint and response handling
	 * as addCart. For example, ["12","40","7"] becomes "12,40,7", and an empty list sends an empty
	 * id string.
	 */
	public void addCartMutil(String access_token,List<String> pListScenicId){
		String scenicIDs = "";
		for (Iterator i = pListScenicId.iterator(); i.hasNext();)
		{
			scenicIDs += (String)i.next();
			
			// The comma is appended only when another id follows, so the joined string never ends
			// with a separator.
			if (i.hasNext())
			{
				scenicIDs+=",";
				
			}
		}
		
		AddCartRequest addBean = new AddCartRequest(access_token, scenicIDs);
		JsonAbsRequest<AddCartResponse> request = new JsonAbsRequest<AddCartResponse>(addUrl,
				addBean)
		{
			
		};
		request.setHttpListener(new HttpListener<AddCartResponse>()
		{
			
			@Override
			public void onSuccess(AddCartResponse addCartResponse,
					Response<AddCartResponse> response)
			{
				super.onSuccess(addCartResponse, response);
		
				if(addCartResponse.getErrorCode().equals("1")){
					cartListener.onAddSuccess(addCartResponse);
				}else{
					ToastUtil.showShortToast(mContext, addCartResponse.getErrorMsg());
				}
			}
			
			@Override
			public void onFailure(HttpException e, Response<AddCartResponse> response)
			{
				super.onFailure(e, response);
				ToastUtil.showShortToast(mContext, R.string.network_unusable);
				cartListener.onAddFail();
			}
			
			@Override
			public void onEnd(Response<AddCartResponse> response)
			{
				super.onEnd(response);
				
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
		
	}
	
	/**
	 * Sends the id list in a DeleteCartRequest. Any parsed response goes to onDeleteSuccess, even
	 * one whose content reports a server-side failure, so the listener must inspect it.
	 */
	public void deleteCart(String access_token, List<String> pListIDs)
	{

		DeleteCartRequest deleteBean = new DeleteCartRequest(access_token, pListIDs);
		JsonAbsRequest<CartResponse> request = new JsonAbsRequest<CartResponse>(deleteUrl,
				deleteBean)
		{
			
		};
		request.setHttpListener(new HttpListener<CartResponse>()
		{
			
			@Override
			public void onSuccess(CartResponse cartResponse, Response<CartResponse> response)
			{
				super.onSuccess(cartResponse, response);
				cartListener.onDeleteSuccess(cartResponse);
			}
			
			@Override
			public void onFailure(HttpException e, Response<CartResponse> response)
			{
				super.onFailure(e, response);
				cartListener.onDeleteFail();
			}
			
			@Override
			public void onEnd(Response<CartResponse> response)
			{
				super.onEnd(response);
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}
	
	/**
	 * Sends a GET with the token in the query string; the parsed cart arrives in onGetSuccess.
	 */
	public void getCart(String access_token)
	{
		JsonAbsRequest<CartResponse> request = new JsonAbsRequest<CartResponse>(getUrl
				+ access_token)
		{
		};
		request.setHttpListener(new HttpListener<CartResponse>()
		{
			
			@Override
			public void onSuccess(CartResponse cartResponse, Response<CartResponse> response)
			{
				super.onSuccess(cartResponse, response);
				cartListener.onGetSuccess(cartResponse);
			}
			
			@Override
			public void onFailure(HttpException e, Response<CartResponse> response)
			{
				super.onFailure(e, response);
				cartListener.OnGetFail();
			}
			
			@Override
			public void onEnd(Response<CartResponse> response)
			{
				super.onEnd(response);
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}

	public void getCartCount(String access_token){

		JsonAbsRequest<CartCountResponse> request = new JsonAbsRequest<CartCountResponse>(getCarCountUrl
				+ access_token)
		{
		};
		request.setHttpListener(new HttpListener<CartCountResponse>()
		{
			@Override
			public void onSuccess(CartCountResponse cartCountResponse, Response<CartCountResponse> response)
			{
				super.onSuccess(cartCountResponse, response);
				cartListener.onGetTrolleyCountSuccess(cartCountResponse);
			}

			@Override
			public void onFailure(HttpException e, Response<CartCountResponse> response)
			{
				super.onFailure(e, response);
				// Count failures report through OnGetFail, the same callback getCart uses, so a
				// listener running both requests cannot tell from the callback which one failed.
				cartListener.OnGetFail();
			}

			@Override
			public void onEnd(Response<CartCountResponse> response)
			{
				super.onEnd(response);
			}
		});
		LiteHttpUtils.getInstance().executeAsync(request);
	}
}
