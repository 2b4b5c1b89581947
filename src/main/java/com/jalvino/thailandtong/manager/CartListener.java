/*
 * Callback base for cart operations in which every method has an empty body. A subclass overrides
 * only the outcomes it handles and ignores the rest, since none of the methods are abstract.
 */
package com.jalvino.thailandtong.manager;

import com.jalvino.thailandtong.bean.response.AddCartResponse;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.CartResponse;

/**
 * Description: <购物车的监听><br>
 */
public abstract class CartListener {
    public void onAddSuccess(AddCartResponse response) {}
    public void onAddFail() {}
    public void onDeleteSuccess(CartResponse response) {}
    public void onDeleteFail() {}
    public void onGetSuccess(CartResponse response) {}
    public void OnGetFail() {}
    public void onGetTrolleyCountSuccess(CartCountResponse response){}

}
