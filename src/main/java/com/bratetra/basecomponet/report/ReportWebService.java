/*
 * Retrofit interface whose paths are relative to the base URL given to RetrofitClient; the
 * uploader builds the request JSON and parses each reply itself.
 */
package com.bratetra.basecomponet.report;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上报接口。请求体为手写 JSON,用 RequestBody 传入,返回 ResponseBody 自行解析。
 */
interface ReportWebService {
    @POST("error/report")
    Call<ResponseBody> reportError(@Body RequestBody json);

    @POST("behavior/report")
    Call<ResponseBody> reportBehavior(@Body RequestBody json);
}
