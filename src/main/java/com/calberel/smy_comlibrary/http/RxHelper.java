/*
 * Turns a Flowable of Response envelopes into a Flowable of their result, or into an ApiException
 * error carrying the parsed errorCode and errorMsg. The three handle methods differ only in when a
 * reply counts as data: success with a non-null result, any success, or any non-null result
 * whatever the code. All three share isSuccess and toException. handleResponseJson passes the raw
 * stream through unchanged.
 */
package com.calberel.smy_comlibrary.http;

import com.google.gson.JsonObject;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.retrofit.Empty;

import io.reactivex.Flowable;

/**
 * 接口返回的统一处理：errorCode 为 "1" 时取出 result，否则转成 ApiException
 */
public class RxHelper {

    static final String SUCCESS = "1";

    /**
     * 成功且 result 不为空时发出 result
     */
    public static <T> Flowable<T> handleResponse(Flowable<Response<T>> upstream) {
        return upstream.flatMap(response -> {
            // Success with a null result still becomes an error: errorCode "1" with no result
            // yields ApiException(1, errorMsg).
            if (isSuccess(response) && response.getResult() != null) {
                return Flowable.just(response.getResult());
            }
            return Flowable.error(toException(response));
        });
    }

    /**
     * 成功时 result 可以为空，为空时发出 Empty
     */
    @SuppressWarnings("unchecked")
    public static <T> Flowable<T> handleDataIsNullResponse(Flowable<Response<T>> upstream) {
        return upstream.flatMap(response -> {
            if (isSuccess(response)) {
                // The cast is unchecked, so a subscriber typed for another T receives an Empty
                // instance in place of a result.
                return Flowable.just(response.getResult() != null ? response.getResult() : (T) new Empty());
            }
            return Flowable.error(toException(response));
        });
    }

    /**
     * 失败时如果带有 result，仍然发出 result
     */
    public static <T> Flowable<T> handleHasDataErrorResponse(Flowable<Response<T>> upstream) {
        return upstream.flatMap(response -> {
            if (response.getResult() != null) {
                return Flowable.just(response.getResult());
            }
            return Flowable.error(toException(response));
        });
    }

    /**
     * 原样返回整个 JSON，由调用方自己判断 errorCode
     */
    public static Flowable<JsonObject> handleResponseJson(Flowable<JsonObject> upstream) {
        return upstream;
    }

    private static boolean isSuccess(Response<?> response) {
        return SUCCESS.equals(response.getErrorCode());
    }

    /**
     * A missing or non-numeric errorCode, such as null or "E01", fails parseInt and maps to code
     * -1.
     */
    private static ApiException toException(Response<?> response) {
        int code;
        try {
            code = Integer.parseInt(response.getErrorCode());
        } catch (NumberFormatException e) {
            code = -1;
        }
        return new ApiException(code, response.getErrorMsg());
    }
}
