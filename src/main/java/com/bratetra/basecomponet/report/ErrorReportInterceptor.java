/*
 * OkHttp interceptor that watches calls to the first-party API and reports failures to
 * ErrorReporter without changing the outcome. Responses with status 500 or above are reported and
 * returned as they are. I/O exceptions are classified, reported with a trimmed message and
 * rethrown. Calls to other hosts, to the server-time path and to the report endpoints themselves
 * pass straight through, the last so that failed uploads do not generate further reports.
 */
package com.bratetra.basecomponet.report;

import com.bratetra.basecomponet.security.transport.SecureTransportException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ErrorReportInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        if (!isFirstPartyApi(request.url().host(), path)) {
            return chain.proceed(request);
        }
        if (ErrorReporter.isReportApiPath(path)) {
            return chain.proceed(request);
        }

        try {
            Response response = chain.proceed(request);
            if (response.code() >= 500) {
                ErrorReporter.reportApiError(path, response.code());
            }
            return response;
        } catch (IOException e) {
            // SecureTransportException is not reported here. Every other I/O failure is reported
            // before the same exception is rethrown to the caller.
            if (!((Object) e instanceof SecureTransportException)) {
                ErrorReporter.reportNetworkError(path, classify(e), sanitize(e.getMessage()));
            }
            throw e;
        }
    }

    private static boolean isFirstPartyApi(String host, String path) {
        if (host == null || path == null) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.US);
        boolean firstPartyHost = "firstparty.example".equals(lowerHost)
                || lowerHost.endsWith(".firstparty.example");
        // Matches "/api" itself or anything below "/api/", so "/apiv2" is excluded. Host matching
        // ignores case and accepts the exact host or any subdomain of it.
        boolean apiPath = "/api".equals(path) || path.startsWith("/api/");
        boolean ignoredPath = "/api/server_time".equals(path) || "/api/server_time/".equals(path);
        return firstPartyHost && apiPath && !ignoredPath;
    }

    private static String classify(IOException cause) {
        // The checks run in this order, and anything not recognized falls through to IO_ERROR.
        if (cause instanceof SocketTimeoutException) {
            return "TIMEOUT";
        }
        if (cause instanceof UnknownHostException || cause instanceof ConnectException) {
            return "OFFLINE";
        }
        if (cause instanceof SSLException) {
            return "SSL_ERROR";
        }
        return "IO_ERROR";
    }

    private static String sanitize(String message) {
        if (message == null) {
            return null;
        }
        // Cuts everything from the first '?'. For example, "failed for /api/x?id=1" becomes
        // "failed for /api/x", so query strings do not end up in reports.
        int index = message.indexOf('?');
        return index >= 0 ? message.substring(0, index) : message;
    }
}
