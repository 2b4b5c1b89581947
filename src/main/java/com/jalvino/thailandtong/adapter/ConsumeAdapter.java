/*
 * Lists wallet log entries from a PurseLogsBean as a vertical timeline. getView reuses a
 * ConsumeItemHolder kept in each row's tag, fills the title, time and a signed amount, then sets
 * connector lines, circles and dividers by the row's place in the list, so the first row gets the
 * green marker and the later rows get gray ones. Every read goes through
 * purseLogsBean.getResult().getPurses_logs(), so the bean and its result must be set before the
 * list is shown. After setRechargeDataBean swaps the bean, callers need notifyDataSetChanged to
 * redraw.
 */
package com.jalvino.thailandtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.PurseLogsBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.jalvino.thailandtong.holder.ConsumeItemHolder;

public class ConsumeAdapter extends BaseAdapter implements View.OnClickListener {
	private Context mContext;
	private LayoutInflater inflater;
	private PurseLogsBean purseLogsBean;

	public ConsumeAdapter(Context context, PurseLogsBean purseLogsBean) {
		this.mContext = context;
		this.inflater = LayoutInflater.from(context);
		this.purseLogsBean = purseLogsBean;
	}

	public PurseLogsBean getRechargeDataBean() {
		return purseLogsBean;
	}

	public void setRechargeDataBean(PurseLogsBean rechargeDataBean) {
		this.purseLogsBean = rechargeDataBean;
	}

	@Override
	public int getCount() {
		return purseLogsBean.getResult().getPurses_logs().size();
	}

	@Override
	public Object getItem(int position) {
		return purseLogsBean.getResult().getPurses_logs().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids come from the entry's hashCode rather than its position, so they are not guaranteed
		// to be unique.
		return purseLogsBean.getResult().getPurses_logs().get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConsumeItemHolder myViewHolder = null;

		if (convertView == null) {
			myViewHolder = new ConsumeItemHolder();
			// Inflated without a parent, so the ListView does not apply the layout root's layout
			// params here.
			convertView = inflater.inflate(R.layout.item_consume, null);
			myViewHolder.tv_title = convertView.findViewById(R.id.tv_title);
			myViewHolder.tv_datetime = convertView.findViewById(R.id.tv_datetime);
			myViewHolder.tv_price = convertView.findViewById(R.id.tv_price);

			myViewHolder.lineTop = convertView.findViewById(R.id.lineTop);
			myViewHolder.lineBottom = convertView.findViewById(R.id.lineBottom);
			myViewHolder.circleGreen = convertView.findViewById(R.id.circleGreen);
			myViewHolder.circleGray = convertView.findViewById(R.id.circleGray);
			myViewHolder.viewDivider = convertView.findViewById(R.id.viewDivider);
			myViewHolder.viewDividerBottom = convertView.findViewById(R.id.viewDividerBottom);

			convertView.setTag(myViewHolder);
		} else {
			myViewHolder = (ConsumeItemHolder) convertView.getTag();
		}
		PurseLogsBean.PurseLogs purselogs = purseLogsBean.getResult().getPurses_logs().get(position);

		myViewHolder.tv_title.setText(purselogs.getNote());
		myViewHolder.tv_datetime.setText(purselogs.getCreate_time());
		// Only an action of exactly "1" counts as income. Any other value, such as action "2" with
		// money "30", shows "-30".
		String sign = purselogs.getAction().equals("1")?"+":"-";
		myViewHolder.tv_price.setText(sign+ purselogs.getMoney());

		// For three entries: row 0 hides its top line and shows the bottom line, the green circle
		// and the top divider. Row 2 shows only the top line, the gray circle and the bottom
		// divider. Row 1 shows both lines and the gray circle, with no divider.
		int itemCount = purseLogsBean.getResult().getPurses_logs().size();
		// Every branch sets all six views because a recycled row keeps its old visibility. A
		// single entry takes this branch, not the last-row one, so it gets no connector line and
		// no bottom divider.
		if(position == 0) {
			myViewHolder.lineTop.setVisibility(View.GONE);
			//判断是否只有一条数据
			if(itemCount == 1){
				myViewHolder.lineBottom.setVisibility(View.GONE);
			} else {
				myViewHolder.lineBottom.setVisibility(View.VISIBLE);
			}
			myViewHolder.circleGreen.setVisibility(View.VISIBLE);
			myViewHolder.circleGray.setVisibility(View.GONE);
			myViewHolder.viewDivider.setVisibility(View.VISIBLE);
			myViewHolder.viewDividerBottom.setVisibility(View.GONE);
		} else if(position == itemCount - 1) {
			myViewHolder.lineTop.setVisibility(View.VISIBLE);
			myViewHolder.lineBottom.setVisibility(View.GONE);
			myViewHolder.circleGreen.setVisibility(View.GONE);
			myViewHolder.circleGray.setVisibility(View.VISIBLE);
			myViewHolder.viewDivider.setVisibility(View.GONE);
			myViewHolder.viewDividerBottom.setVisibility(View.VISIBLE);
		} else {
			myViewHolder.lineTop.setVisibility(View.VISIBLE);
			myViewHolder.lineBottom.setVisibility(View.VISIBLE);
			myViewHolder.circleGreen.setVisibility(View.GONE);
			myViewHolder.circleGray.setVisibility(View.VISIBLE);
			myViewHolder.viewDivider.setVisibility(View.GONE);
			myViewHolder.viewDividerBottom.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		ScenicBean tag = (ScenicBean) v.getTag();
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
