// Stand-in for the AMap search SDK (AMapException): a search error; code 1000 means success.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The code this stand-in answers with: the search service is not here. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
