/*
 * Carries the time, drive token and version passed to the constructor, with platfrom fixed at
 * "android". No getters or setters are declared.
 */
package com.jalvino.thailandtong.bean;

/**
 * Description:加密的data
 */
public class AccreditCode {
    private String time;
    private String drive_token;
    private String platfrom = "android";
    private String version;

    public AccreditCode(String time, String drive_token, String version) {
        this.time = time;
        this.drive_token = drive_token;
        this.version = version;
    }
}
