/*
 * Opens the country page for an activated country and can stop the background LongRunningService.
 * loadCountryInfo requests the country record by id asynchronously through the shared LiteHttp
 * executor. Only when the response succeeds does it start SenicAndStategyActiviy, passing the id
 * and the name taken from the response. Failures call only the base listener, so no screen opens.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;
import android.content.Intent;

import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryResponseBean;
import com.jalvino.thailandtong.service.LongRunningService;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.view.SenicAndStategyActiviy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

public class ActivateManager {
    private int scenicIndex = -1;
    private NearbyScenicManager.ManagerInterface managerInterface;
    private Context mContext;

    public ActivateManager(Context context) {
        mContext = context;
    }

    public void stopService() {
        mContext.stopService(new Intent(mContext,LongRunningService.class));
    }

    /**
     * Stores a NearbyScenicManager.ManagerInterface, which is a separate type from the
     * ManagerInterface nested in this class.
     */
    public void setManagerInterface(NearbyScenicManager.ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    public void loadCountryInfo(final int activatedId) {

        // The empty braces make an anonymous subclass. That subclass records
        // SingleCountryResponseBean as the type argument of its generic superclass, where
        // reflection can read it.
        JsonAbsRequest<SingleCountryResponseBean> request = new JsonAbsRequest<SingleCountryResponseBean>("http://api.travelguide.example/api/area/country/"+activatedId) {};
        request.setHttpListener(new HttpListener<SingleCountryResponseBean>() {

            @Override
            public void onStart(AbstractRequest<SingleCountryResponseBean> request) {
                super.onStart(request);

            }

            @Override
            public void onSuccess(SingleCountryResponseBean data, Response<SingleCountryResponseBean> response) {
                super.onSuccess(data, response);

                Intent intent = new Intent(mContext, SenicAndStategyActiviy.class);
                intent.putExtra("countryId",activatedId);
                // The name comes from the server result, while the id is the caller's argument,
                // captured through the final parameter.
                intent.putExtra("countryName",data.getResult().getName());
                mContext.startActivity(intent);
            }

            @Override
            public void onFailure(HttpException e, Response<SingleCountryResponseBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public interface ManagerInterface{
        void loadScenicDataSuccess(SenicListBean bean);
    }
}
