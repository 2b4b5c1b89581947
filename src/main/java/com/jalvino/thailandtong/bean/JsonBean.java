/*
 * Holds account, uid and time, plus optional IMEI, platfrom and package name, and renders them as
 * a JSON-shaped string.
 */
package com.jalvino.thailandtong.bean;

public class JsonBean {
    public String account;
    public int uid;
    public long time;
    public String IMEI;
    public String platfrom;
    public String package_name;

    /**
     * Leaves IMEI, platfrom and package_name null.
     */
    public JsonBean(String account, int uid, long time) {
        this.account = account;
        this.uid = uid;
        this.time = time;
    }

    public JsonBean(String account, int uid, long time, String mIMEI, String platfrom, String package_name) {
        this.account = account;
        this.uid = uid;
        this.time = time;
        this.IMEI = mIMEI;
        this.platfrom = platfrom;
        this.package_name = package_name;
    }

    /**
     * Builds the text by concatenation without escaping. A null string prints as "null" inside
     * quotes, so a bean from the three-argument constructor yields "IMEI":"null".
     */
    @Override
    public String toString() {
        return "{" +
                "\"account\":\"" + account + '\"' +
                ", \"uid\":" + uid +
                ", \"time\":" + time +
                ", \"IMEI\":\"" + IMEI + '\"' +
                ", \"platfrom\":\"" + platfrom + '\"' +
                ",\"package_name\":\"" + package_name + '\"' +
                '}';
    }
}
