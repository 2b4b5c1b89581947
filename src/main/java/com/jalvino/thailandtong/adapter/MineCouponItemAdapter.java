/*
 * Lists the coupons of a CouponListBean. Each row shows the description, the discount split into
 * whole and fractional parts, and the start and end dates formatted by DateUtil.timesToYMD. Row
 * views are recycled through a CouponItemHolder kept in the view's tag. getCount treats a missing
 * bean, result or coupon list as empty, but the other methods read the list directly and rely on
 * getCount to bound the position.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.Coupon;
import com.jalvino.thailandtong.bean.response.CouponListBean;
import com.jalvino.thailandtong.holder.CouponItemHolder;
import com.jalvino.thailandtong.utils.DateUtil;

public class MineCouponItemAdapter extends BaseAdapter implements View.OnClickListener {
	private Context mContext;
	private LayoutInflater inflater;
	private CouponListBean bean;

	public MineCouponItemAdapter(Context context, CouponListBean bean) {
		this.mContext = context;
		this.bean = bean;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null at any level yields 0 rows, so a bean without coupons shows an empty list.
		if (bean == null || bean.getResult() == null || bean.getResult().getCoupon() == null) {
			return 0;
		} else {
			return bean.getResult().getCoupon().size();
		}
	}

	@Override
	public Object getItem(int position) {
		return bean.getResult().getCoupon().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the coupon's hashCode rather than its position, so they are not guaranteed
		// to be unique.
		return bean.getResult().getCoupon().get(position).hashCode();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CouponItemHolder myViewHolder = null;

		if (convertView == null) {
			myViewHolder = new CouponItemHolder();
			convertView = inflater.inflate(R.layout.item_coupon, null);
			myViewHolder.tv_discount_left = convertView.findViewById(R.id.tv_discount_left);
			myViewHolder.tv_discount_right = convertView.findViewById(R.id.tv_discount_right);
			myViewHolder.tv_description = convertView.findViewById(R.id.tv_description);
			myViewHolder.tv_valid = convertView.findViewById(R.id.tv_valid);
			myViewHolder.tv_start_time = convertView.findViewById(R.id.tv_start_time);

			convertView.setTag(myViewHolder);
		} else {
			myViewHolder = (CouponItemHolder) convertView.getTag();
		}
				// Every field is reread from this position's coupon on each bind, so a recycled
				// row never keeps an old coupon's text.
				myViewHolder.tv_description.setText(bean.getResult().getCoupon().get(position).getDescription());
		// The text after the first dot is read as discountParts[1]; without a dot the right part is empty. For
		// example, "8.5" shows "8" and ".5". With more than one dot, only the first two parts are
		// shown.
		String[] discountParts = bean.getResult().getCoupon().get(position).getDiscount().split("\\.");
		myViewHolder.tv_discount_left.setText(discountParts[0]);
		myViewHolder.tv_discount_right.setText(discountParts.length > 1 ? "."+discountParts[1] : "");
		String start_time = DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getStart_time());
		myViewHolder.tv_start_time.setText(start_time);
		// tv_valid shows the end time, in the same format as the start date.
		String valid = DateUtil.timesToYMD(bean.getResult().getCoupon().get(position).getEnd_time());
		myViewHolder.tv_valid.setText(valid);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			default:
				break;
		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
