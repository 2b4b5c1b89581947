/*
 * Wrapper that carries a status, optional data, an int code and a message, all fixed at
 * construction. The data constructor means success with code 0, the status-only constructor picks
 * 0, -2 or -1 from the status, and error(e, successCode) turns an exception into an ERROR result.
 * toJSONObject returns the data as a JSONObject and falls back to an empty one.
 */
package com.calberel.smy_comlibrary.arch;

import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.json.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络/缓存数据的包装：状态、数据、错误码与错误信息。
 * code：成功为 0（以 code == 1 判断成功的请求为 1，见 SimpleNetBoundResource.getFlowable(int)），
 * 加载中为 -2，失败时为服务端的 errorCode（非服务端错误、或 getFlowable() 收到 errorCode 0 时为 -1；
 * 成功却没有 result 时为 1，以 code == 1 判断成功的请求读作成功）。
 */
public class Resource<T> {

    public static final int CODE_SUCCESS = 0;
    /** 接口成功时的 errorCode */
    public static final int CODE_API_SUCCESS = 1;
    public static final int CODE_LOADING = -2;
    public static final int CODE_ERROR = -1;

    public final Status status;
    public final T data;
    public final int code;
    public final String message;

    /**
     * 成功，携带数据
     */
    public Resource(T data) {
        this(Status.SUCCESS, data, CODE_SUCCESS, null);
    }

    /**
     * 只有状态，没有数据
     */
    public Resource(Status status) {
        // SUCCESS maps to 0, LOADING to -2 and ERROR to -1.
        this(status, null, status == Status.SUCCESS ? CODE_SUCCESS : status == Status.LOADING ? CODE_LOADING : CODE_ERROR, null);
    }

    public Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * 由异常生成失败结果：服务端错误带回其 errorCode 与 errorMsg；successCode 为 CODE_SUCCESS 时 errorCode 0 为 CODE_ERROR
     */
    public static <T> Resource<T> error(Throwable e, int successCode) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // An ApiException keeps its own code unless that code equals successCode while
            // successCode is CODE_SUCCESS. With successCode 0, code 0 becomes -1 and code 5 stays
            // 5; with successCode 1, code 1 stays 1.
            return new Resource<>(Status.ERROR, null, apiException.getCode() == successCode && successCode == CODE_SUCCESS ? CODE_ERROR : apiException.getCode(), apiException.getMessage());
        }
        // Any other exception gets CODE_ERROR together with its own message.
        return new Resource<>(Status.ERROR, null, CODE_ERROR, e.getMessage());
    }

    /**
     * 数据转成 JSONObject；没有数据或不是对象时返回空对象
     */
    public JSONObject toJSONObject() {
        if (data == null) {
            return new JSONObject();
        }
        if (data instanceof JSONObject) {
            // A JSONObject is returned as is, not copied, so changes made to it show in data.
            return (JSONObject) data;
        }
        try {
            // A String is parsed as JSON text and other objects are serialized with GsonUtil
            // first. A list, or any text that is not a JSON object, fails to parse and yields an
            // empty object.
            return new JSONObject(data instanceof String ? (String) data : GsonUtil.toJson(data));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
