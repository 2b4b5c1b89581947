/*
 * A ViewModel factory base that also builds Retrofit service interfaces for any base URL.
 * createRetrofitClient takes a new config builder from the shared RetrofitClient and adds Gson
 * conversion. It replaces the interceptor list with the same common chain that
 * BaseApplication.initHttpClient installs, and adds BASIC HTTP logging in debug mode. Because it
 * starts from RetrofitClient.getsInstance(), it relies on the shared client set up by
 * BaseApplication.
 */
package com.calberel.smy_basemodule.base;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.calberel.smy_basemodule.http.SmyCommonLogInterceptor;
import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.smy_comlibrary.utils.Utils;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.report.ErrorReportInterceptor;
import com.bratetra.basecomponet.security.transport.SecureTransportInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The host comes from APIURL on every call, so whatever that class returns at call time is
     * used.
     */
    public static String getSmyApiDomain(){
        return APIURL.get_smapi_host_api();
    }

    /**
     * Each call builds a new config and returns a new service proxy for the given baseUrl.
     */
    protected static <T> T createRetrofitClient(String baseUrl, Class<T> apiSerViceClass) {


        RetrofitConfig.Builder buidler = RetrofitClient.getsInstance()
                .newConfigBuilder();
        buidler.addConverterFactory(GsonConverterFactory.create());


        // Clearing first stops the chain below from stacking on top of any interceptors carried
        // over from the shared config.
        buidler.getInterceptors().clear();
        buidler.addInterceptor(new ErrorReportInterceptor());
        buidler.addInterceptor(new YMCommonHeaderInterceptor(Utils.getApp()));
        buidler.addInterceptor(new YMCommonParamsInterceptor(Utils.getApp()));
        buidler.addInterceptor(new SmyCommonLogInterceptor());
        buidler.addInterceptor(new SecureTransportInterceptor());
        // Same debug test as BaseApplication. BASIC logs only the request line and the response
        // status, time and size, with no headers or bodies.
        if (AppUtils.isAppDebug() || SPUtils.getInstance().getBoolean("smy_http")) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            buidler.addInterceptor(logInterceptor);
        }

        RetrofitConfig retrofitConfig = buidler.build();

        // The service is created from this separate config, so the Gson converter and logging here
        // do not change the shared client.
        return RetrofitClient.getsInstance()
                .createFromNewConfig(apiSerViceClass, baseUrl, retrofitConfig);

    }
}
