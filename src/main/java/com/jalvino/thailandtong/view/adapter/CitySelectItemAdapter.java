/*
 * Lists cities by name and handles a tap on one in one of two ways, chosen by the fromMuseum flag.
 * getView stores each row's CityBean as the tag of its name TextView and the Holder as the row's
 * tag. onClick reads both back to find the tapped city. In museum mode the choice is posted as a
 * CitySelectEvent on the default EventBus and the activity stays open. Otherwise the city is
 * turned into JSON and returned to the calling activity as its result, and the activity finishes.
 * Both paths save the city name as the current selection and add the city to a history.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.config.event.CitySelectEvent;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CitySelectItemAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity activity;
    private List<CityInfoBean.CityBean> cityBean;
    /**
     * Read when a row is tapped, not when it is bound, so setFromMuseum also changes the behaviour
     * of rows already on screen.
     */
    boolean fromMuseum = false;

    public CitySelectItemAdapter(Activity activity, List<CityInfoBean.CityBean> cityBean) {
        this.activity = activity;
        this.cityBean = cityBean;
    }


    @Override
    public int getCount() {
        return cityBean.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            // Inflated without a parent, so the parent's layout params are not applied; on later
            // calls the recycled view arrives in view and skips this branch.
            view = LayoutInflater.from(activity).inflate(R.layout.item_slidebar_cityselect2, null);
            holder.tv_name = view.findViewById(R.id.tv_name);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.tv_name.setText(cityBean.get(i).getName());
        holder.tv_name.setTag(cityBean.get(i));
        // The Holder is set as the tag on every bind, and the city on every bind as well. onClick
        // depends on both, so a recycled row always reports the city it currently shows.
        view.setTag(holder);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        Holder holder = (Holder) view.getTag();
        CityInfoBean.CityBean tag = (CityInfoBean.CityBean) holder.tv_name.getTag();
        if (fromMuseum) {
            CitySelectEvent citySelectEvent = new CitySelectEvent();
            citySelectEvent.setCityBean(tag);
            citySelectEvent.setFromCity(tag.isCity());
            EventBus.getDefault().post(citySelectEvent);
            SharedPreference.setCitySelect(tag.getName());
            SharedPreference.recordTagHistory(activity, tag);
        } else {
            Intent intent = new Intent();

            // The caller receives the city as Gson JSON under the extra "cityBean" with result
            // code 1, and must parse it back into a CityBean.
            String json = new Gson().toJson(tag);
            XLog.i("ycc", "FAdfasdfaaa==000===" + json);
            intent.putExtra("cityBean", json);
            activity.setResult(1, intent);
            activity.finish();
            SMaoApplication.showSelectCityFirst = true;
            SharedPreference.setCitySelect(tag.getName());
            SharedPreference.setCitySelectHistory(tag);
        }


    }


    public class Holder {
        public TextView tv_name;
    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }
}
