/*
 * Turns LiteHttp failures into user messages. Client and network exceptions each show a short
 * toast from string resources, while server exceptions are ignored. The stored context is used
 * only to show those toasts.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.ClientException;
import com.litesuits.http.exception.HttpClientException;
import com.litesuits.http.exception.HttpNetException;
import com.litesuits.http.exception.HttpServerException;
import com.litesuits.http.exception.NetException;
import com.litesuits.http.exception.ServerException;
import com.litesuits.http.exception.handler.HttpExceptionHandler;

/**
 * Description: <自定义异常处理类><br>
 */
public class CHttpExceptionHandler extends HttpExceptionHandler {

    private Context context;

    public CHttpExceptionHandler(Context context) {
        this.context = context;
    }

    /**
     * Left empty, so server-side errors produce no toast from this handler.
     */
    @Override
    protected void onServerException(HttpServerException exception, ServerException type, HttpStatus status) {

    }

    @Override
    protected void onClientException(HttpClientException exception, ClientException type) {
        ToastUtil.showShortToast(context, R.string.client_error);

    }

    @Override
    protected void onNetException(HttpNetException exception, NetException type) {
        // Network problems get their own message, distinct from the one shown for client errors.
        ToastUtil.showShortToast(context, R.string.network_unusable);
    }


}
