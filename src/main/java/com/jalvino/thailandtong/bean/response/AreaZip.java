/*
 * Wraps a Zips object that declares no fields, so it carries no data itself.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class AreaZip implements Serializable {
    private Zips zips;

    public Zips getZips() {
        return zips;
    }

    public static class Zips implements Serializable {
    }
}
