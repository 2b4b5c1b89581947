/*
 * Feeds a list view with one row per order from an OrderListBean, binding name, creation time,
 * phone, total and a block that depends on pay status, and routes clicks by view id. Each
 * clickable view gets its row position as its tag when getView sets this adapter as its listener,
 * and onClick parses that tag back to find the order. Clicks open map or plane navigation for the
 * order's first scenic item, open the order detail screen, open the pay-type dialog with the
 * order's price, joined item ids, phone and trade number, or add all the order's items to the cart
 * again. The CartManager callback built in the constructor follows a successful add with a toast,
 * a cart-count request and the shopping cart screen, and it posts the count on the default
 * EventBus.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.AddCartResponse;
import com.jalvino.thailandtong.bean.response.CartCountResponse;
import com.jalvino.thailandtong.bean.response.OrderBean;
import com.jalvino.thailandtong.bean.response.OrderListBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.jalvino.thailandtong.holder.OrderBaseHolder;
import com.jalvino.thailandtong.manager.CartListener;
import com.jalvino.thailandtong.manager.CartManager;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.manager.WeixinPayManager;
import com.jalvino.thailandtong.utils.AMapUtil;
import com.jalvino.thailandtong.utils.DateUtil;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivity;
import com.jalvino.thailandtong.view.scenicdetails.MapNavigateActivity;
import com.jalvino.thailandtong.view.scenicdetails.PlaneNavigateActivity;
import com.jalvino.thailandtong.view.shoppingcart.ShoppingCartActivity;
import com.jalvino.thailandtong.widget.customdialog.PaytypeSelectDialog;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderBaseAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    private MainImageLoader imageLoader;
    /**
     * Source of every row. When it is null, getCount reports zero, but getItem, getView and
     * onClick read it without a null check.
     */
    private OrderListBean orders;
    private WeixinPayManager weixinPayManager;

    /**
     * Created once and shared by all rows. Each go-pay click shows it and then fills it with that
     * order's pay data.
     */
    private PaytypeSelectDialog paytypeSelectDialog;

    private CartManager mCartManager;

    public OrderBaseAdapter(Context context, OrderListBean srcOrder) {
        mContext = context;
        paytypeSelectDialog = new PaytypeSelectDialog(mContext);
        orders = srcOrder;
        inflater = LayoutInflater.from(context);
        imageLoader = new MainImageLoader(context, getClass().getName());
        weixinPayManager = new WeixinPayManager();

        // A successful add is followed by a cart-count request and a switch to the shopping cart
        // screen. The count response is posted unchanged on the default EventBus for any
        // subscriber.
        mCartManager = new CartManager(mContext, new CartListener() {
            @Override
            public void onAddSuccess(AddCartResponse addCartResponse) {
                ToastUtil.showShortToast(mContext, R.string.add_cart_success);
                mCartManager.getCartCount(EncryptionManager.getAccessToken(mContext));
                Intent intent = new Intent(mContext,ShoppingCartActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void onGetTrolleyCountSuccess(CartCountResponse cartCountResponse) {
                EventBus.getDefault().post(cartCountResponse);
            }
        });
    }

    @Override
    public int getCount() {
        // Zero rows when no order list was given.
        return orders == null ? 0 : orders.getResult().getOrder().size();
    }

    @Override
    public Object getItem(int position) {
        return orders.getResult().getOrder().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the order bean's hashCode, not a field of the order.
        return orders.getResult().getOrder().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderBaseHolder myViewHolder = null;
        // View-holder pattern: child views are looked up only when a row is inflated, then reused
        // through the row view's tag.
        if (convertView == null) {
            myViewHolder = new OrderBaseHolder();
            convertView = inflater.inflate(R.layout.item_order, null);
            myViewHolder.scenicIv = convertView.findViewById(R.id.iv_scenic);
            myViewHolder.tv_scenic_name = convertView.findViewById(R.id.tv_scenic_name2);
            myViewHolder.tv_scenic_time = convertView.findViewById(R.id.tv_scenic_time2);
            myViewHolder.tv_scenic_tel = convertView.findViewById(R.id.tv_scenic_tel2);
            myViewHolder.tv_allprice = convertView.findViewById(R.id.tv_allprice2);

            myViewHolder.divider = convertView.findViewById(R.id.view_divider);
            myViewHolder.ln_info1 = convertView.findViewById(R.id.ln_info1);
            myViewHolder.ln_info2 = convertView.findViewById(R.id.ln_info2);
            myViewHolder.ln_hadpay = convertView.findViewById(R.id.ln_hadpay);
            myViewHolder.ln_nopay = convertView.findViewById(R.id.ln_nopay);
            myViewHolder.ln_hadcancel = convertView.findViewById(R.id.ln_hadcancel);
            myViewHolder.tv_go_pay = convertView.findViewById(R.id.tv_go_pay);
            myViewHolder.tv_rebuy = convertView.findViewById(R.id.tv_rebuy);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (OrderBaseHolder) convertView.getTag();
        }

        // Hides the divider under the last row only. It is set back to visible in every other
        // case, because a recycled view keeps its earlier visibility.
        if (position == orders.getResult().getOrder().size()-1) {
            myViewHolder.divider.setVisibility(View.GONE);

        }else {
            myViewHolder.divider.setVisibility(View.VISIBLE);

        }
        OrderBean scenic = orders.getResult().getOrder().get(position);

        // A null name becomes empty. Names longer than 8 characters keep their first 8 and get
        // "..." added, so a 10-character name shows 8 characters plus the ellipsis.
        String name = scenic.getObj_names() == null ? "" : scenic.getObj_names();

        if (name.length() > 8){
            name = name.substring(0,8) + "...";
        }
        myViewHolder.tv_scenic_name.setText(name);

        // Orders of type "2" always show the default picture and drop both click listeners, so
        // neither the picture nor the name opens navigation.
        if (scenic.getType().equals("2")) {
            myViewHolder.scenicIv.setImageResource(R.mipmap.order_default_pic);
            myViewHolder.scenicIv.setOnClickListener(null);
            myViewHolder.tv_scenic_name.setOnClickListener(null);
        } else {
            // The name click is turned on before the scenic info is checked. If there is no info,
            // the else branch removes it again.
            myViewHolder.tv_scenic_name.setOnClickListener(this);
            myViewHolder.tv_scenic_name.setTag(position);

            // Only the first scenic item's picture is shown, and onClick likewise navigates to the
            // first item.
            if (scenic.getObj_info() != null && scenic.getObj_info().size() > 0) {
                String picurl = scenic.getObj_info().get(0).getIntro_pic_id();
                    imageLoader.displayImage(picurl,myViewHolder.scenicIv);
                myViewHolder.scenicIv.setOnClickListener(this);
                myViewHolder.scenicIv.setTag(position);
            }else{
                // Without scenic info, the default picture goes in as the background and the image
                // is cleared, so a recycled row does not keep an earlier picture in front.
                myViewHolder.scenicIv.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.order_default_pic));
                myViewHolder.scenicIv.setImageDrawable(null);
                myViewHolder.scenicIv.setOnClickListener(null);
                myViewHolder.tv_scenic_name.setOnClickListener(null);
            }
        }
        myViewHolder.tv_scenic_time.setText(DateUtil.timesToYMDHMS(scenic.getCreate_time()));
        // 电话号码
        myViewHolder.tv_scenic_tel.setText(scenic.getTelephone());
        //总价
        DecimalFormat df = new DecimalFormat("0.00");
        // The total shows the should-pay amount with exactly two decimals, so 12.5 becomes
        // "12.50", followed by the unit character.
        float sumprice = scenic.getShould_pay();
        String shouldmoney = df.format(sumprice);
        myViewHolder.tv_allprice.setText(shouldmoney + "元");


        // Both info areas open the order detail screen. The position tag tells onClick which
        // order.
        myViewHolder.ln_info1.setOnClickListener(this);
        myViewHolder.ln_info1.setTag(position);
        myViewHolder.ln_info2.setOnClickListener(this);
        myViewHolder.ln_info2.setTag(position);


        LogUtil.i("ycc","ppayss --"+scenic.getPay_status());
        // Pay status "1", "0" and "2" each show exactly one of the three status blocks and hide
        // the other two. Any other value leaves the blocks as the recycled view had them.
        if (scenic.getPay_status().equals("1")){
            LogUtil.i("ycc","ppayss ss--"+scenic.getPay_status());
            myViewHolder.ln_hadpay.setVisibility(View.VISIBLE);
            myViewHolder.ln_nopay.setVisibility(View.GONE);
            myViewHolder.ln_hadcancel.setVisibility(View.GONE);
        }
        if (scenic.getPay_status().equals("0")){
            myViewHolder.ln_nopay.setVisibility(View.VISIBLE);
            // Only the unpaid block wires its go-pay button to this adapter.
            myViewHolder.tv_go_pay.setOnClickListener(this);
            myViewHolder.tv_go_pay.setTag(position);

            myViewHolder.ln_hadpay.setVisibility(View.GONE);
            myViewHolder.ln_hadcancel.setVisibility(View.GONE);
        }
        if (scenic.getPay_status().equals("2")){
            myViewHolder.ln_hadcancel.setVisibility(View.VISIBLE);
            myViewHolder.ln_hadpay.setVisibility(View.GONE);
            myViewHolder.ln_nopay.setVisibility(View.GONE);
            // Only the cancelled block wires its rebuy button to this adapter.
            myViewHolder.tv_rebuy.setOnClickListener(this);
            myViewHolder.tv_rebuy.setTag(position);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Every tag set in getView is an Integer position, so its string form parses back to the
        // row index.
        int pos = Integer.parseInt(v.getTag().toString());
        OrderBean srcBean = orders.getResult().getOrder().get(Integer.parseInt(v.getTag().toString()));
        // Collects the ids of all scenic items in the order as strings. The pay and rebuy branches
        // use the list.
        List<String> arrs = new ArrayList<>();
        if (srcBean.getObj_info() != null) {
            for (int i=0; i < srcBean.getObj_info().size(); i++){
                arrs.add(srcBean.getObj_info().get(i).getId()+"");
            }
        }

        switch (v.getId()){
            case R.id.iv_scenic:
            case R.id.tv_scenic_name2:
                OrderBean order = orders.getResult().getOrder().get(pos);
                // Takes the first scenic item. getView attaches this listener only when the item
                // list is non-empty, and it removes the listener otherwise.
                ScenicBean scenic = order.getObj_info().get(0);
                Intent intent = null;
                // Map type 1 opens map navigation centred on the decoded lat and lng. Any other
                // map type opens plane navigation. Both receive the scenic id.
                if (scenic.getMap_type() == 1) {
                    intent = new Intent(mContext, MapNavigateActivity.class);

                    intent.putExtra("center_lat",AMapUtil.decodeCoordinate(scenic.getLat(), scenic.getCity_id(), scenic.getId()));
                    intent.putExtra("center_lng",AMapUtil.decodeCoordinate(scenic.getLng(), scenic.getCity_id(), scenic.getId()));
                }
                else {
                    intent = new Intent(mContext,PlaneNavigateActivity.class);
                }
                intent.putExtra("scenic_id", scenic.getId());
                mContext.startActivity(intent);
                break;
            case R.id.ln_info1:
            case R.id.ln_info2:
                new Intent(mContext,OrderDetailActivity.class);
                // The order detail screen receives the order's obj_id and out_trade_no as extras.
                Intent intentD = new Intent(mContext,OrderDetailActivity.class);
                intentD.putExtra("obj_id",srcBean.getObj_id());
                intentD.putExtra("out_trade_no",srcBean.getOut_trade_no());
                mContext.startActivity(intentD);
                break;
            case R.id.tv_go_pay:
                OrderBean orderBean = orders.getResult().getOrder().get(pos);
                // Joins the ids with commas and strips the trailing comma, so ["3","7"] gives
                // "3,7". With no items the string stays empty and nothing is stripped.
                String ids = "";
                for (String id : arrs) {
                    ids = ids + id + ",";
                }
                int lastComma = ids.lastIndexOf(",");
                if (lastComma >= 0) {
                    ids = ids.substring(0 , lastComma);
                }
                // Shows the shared dialog, then passes it getPrice, not the should-pay amount the
                // row displays, together with the joined ids, phone and trade number.
                paytypeSelectDialog.show();
                paytypeSelectDialog.setPaydata(orderBean.getPrice(),ids,orderBean.getTelephone(),orderBean.getOut_trade_no());
                break;
            case R.id.tv_rebuy:
                // Adds all of the order's item ids to the cart in one call. Success is handled by
                // the CartListener built in the constructor.
                mCartManager.addCartMutil(EncryptionManager.getAccessToken(mContext), arrs);
                break;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        LogUtil.i("ddd4", "www");
        super.notifyDataSetChanged();
    }

}
