/*
 * Loads the cart through CartManager and shows each entry as a checkable row of name and price,
 * with a running total of the checked rows. Delete sends the obj_ids of the checked entries. The
 * reply's cart replaces the list, then a cart-count request posts its response on the default
 * EventBus. Settle passes the checked CartBean list to CountOrderActivity. The activity stays on
 * the bus from onCreate to onDestroy so an IsWeixinPay event can close it.
 */
package com.jalvino.thailandtong.view.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.IsWeixinPay;
import com.jalvino.thailandtong.bean.response.CartBean;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.CartResponse;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 购物车：列出购物车里的景区，勾选后可删除或去结算（把勾选的 CartBean 交给 CountOrderActivity）；
 * 删除后重新取购物车数量，发给显示角标的页面；支付完成后关闭
 */
public class ShoppingCartActivity extends AppCompatActivity implements View.OnClickListener {

    private ListView mCartLv;
    private TextView mTotalPriceTv;
    private CartManager cartManager;
    /**
     * Matches the current adapter's rows by index, which is how getCheckedCarts maps checked
     * positions back to beans.
     */
    private final List<CartBean> mCarts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Registered right away so payment events posted while the cart is open are delivered. It
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_exit).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_settle).setOnClickListener(this);
        mTotalPriceTv = findViewById(R.id.tv_total_price);
        mCartLv = findViewById(R.id.lv_cart);
        mCartLv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mCartLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's multiple-choice mode toggles the check itself. This handler only
                // recomputes the total afterwards.
                showTotalPrice();
            }
        });
        cartManager = new CartManager(this, new CartListener() {
            @Override
            public void onGetSuccess(CartResponse response) {
                showCarts(response.getResult());
            }

            @Override
            public void OnGetFail() {
                ToastUtil.showShortToast(ShoppingCartActivity.this, R.string.load_data_error);
            }

            @Override
            public void onDeleteSuccess(CartResponse response) {
                showCarts(response.getResult());
                // The badge count is refreshed only after a delete. The first load does not
                // request it.
                cartManager.getCartCount(EncryptionManager.getAccessToken(ShoppingCartActivity.this));
            }

            @Override
            public void onDeleteFail() {
                ToastUtil.showShortToast(ShoppingCartActivity.this, R.string.load_data_error);
            }

            @Override
            public void onGetTrolleyCountSuccess(CartCountResponse response) {
                EventBus.getDefault().post(response);
            }
        });
        cartManager.getCart(EncryptionManager.getAccessToken(this));
    }

    private void showCarts(List<CartBean> carts) {
        mCarts.clear();
        if (carts != null) {
            mCarts.addAll(carts);
        }
        List<String> rows = new ArrayList<>();
        for (CartBean bean : mCarts) {
            rows.add(bean.getName() + "    ¥" + bean.getPrice());
        }
        // Choices are kept by position, so they are cleared here. Otherwise old checks would land
        // on different entries after a delete.
        mCartLv.clearChoices();
        mCartLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, rows));
        showTotalPrice();
    }

    private ArrayList<CartBean> getCheckedCarts() {
        ArrayList<CartBean> checked = new ArrayList<>();
        for (int i = 0; i < mCarts.size(); i++) {
            if (mCartLv.isItemChecked(i)) {
                checked.add(mCarts.get(i));
            }
        }
        return checked;
    }

    private void showTotalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        for (CartBean bean : getCheckedCarts()) {
            // Float.toString gives the shortest decimal text of each float, so 20.5f becomes
            // exactly 20.5 in the BigDecimal.
            total = total.add(new BigDecimal(Float.toString(bean.getFloatPrice())));
        }
        // Summed exactly, then shown as before (e.g. 30 + 20.5 shows "50.5"), without float noise.
        mTotalPriceTv.setText("¥" + total.floatValue());
    }

    @Override
    public void onClick(View v) {
        // Collected on every click, including exit, because both the delete and settle branches
        // need it.
        ArrayList<CartBean> checked = getCheckedCarts();
        switch (v.getId()) {
            case R.id.iv_exit:
                finish();
                break;
            case R.id.tv_delete:
                // With nothing checked, delete and settle do nothing and show no message.
                if (!checked.isEmpty()) {
                    List<String> ids = new ArrayList<>();
                    for (CartBean bean : checked) {
                        ids.add(bean.getObj_id());
                    }
                    cartManager.deleteCart(EncryptionManager.getAccessToken(this), ids);
                }
                break;
            case R.id.tv_settle:
                if (!checked.isEmpty()) {
                    Intent intent = new Intent(this, CountOrderActivity.class);
                    // The ArrayList is passed as a Serializable extra, so CartBean must be
                    // serializable for the extra to be written.
                    intent.putExtra("data", checked);
                    startActivity(intent);
                }
                break;
        }
    }

    public void onEventMainThread(IsWeixinPay isWeixinPay) {
        // Closes only when getPay() is true. A false value leaves the cart open.
        if (isWeixinPay.getPay()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
