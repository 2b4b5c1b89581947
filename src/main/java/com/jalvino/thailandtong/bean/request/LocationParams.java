/*
 * Holds a latitude and longitude as text and turns them into a JSON object string, passed through
 * DESUtil's encrypt, whenever it is printed.
 */
package com.jalvino.thailandtong.bean.request;

import com.bratetra.basecomponet.common.utils.DESUtil;

import java.io.Serializable;

public class LocationParams implements Serializable {

    private String lat;
    private String lng;

    public LocationParams(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        // Both values are spliced in unquoted, so they must already read as JSON numbers.
        String paramBody = "{\"lat\":" + lat + "," +
                "\"lng\":" + lng + "}";

        // If encrypt throws, the exception is only printed and the plain JSON, e.g.
        // {"lat":13.75,"lng":100.5}, is returned instead.
        try {
            paramBody = new DESUtil().encrypt(paramBody);
        }catch (Exception e){
            e.printStackTrace();
        }

        return paramBody;
    }
}
