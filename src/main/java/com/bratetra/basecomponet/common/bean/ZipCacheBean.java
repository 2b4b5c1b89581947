/*
 * Holds four values, zip, dest, passwd and an int scenicId, through plain getters and setters with
 * no checks; being Serializable, passwd is written along with the rest whenever the bean is
 * serialized.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ZipCacheBean implements Serializable {
    private String zip;
    private String dest;
    private String passwd;
    /**
     * Defaults to 0 when never set.
     */
    private int scenicId;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }
}
