/*
 * Holds three string values as a Serializable bean with no logic; each value is reachable only
 * through its own getter and setter pair.
 */
package com.calberel.smy_basemodule.common.dto;

import java.io.Serializable;

public class AppConfiMiniApp implements Serializable {

    /**
     * Every field starts as null and stays null until its setter runs or a deserializer fills it.
     */
    private String original_id;
    private String jump_guider_introduce;
    private String jump_guider_shop;

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getJump_guider_introduce() {
        return jump_guider_introduce;
    }

    public void setJump_guider_introduce(String jump_guider_introduce) {
        this.jump_guider_introduce = jump_guider_introduce;
    }

    public String getJump_guider_shop() {
        return jump_guider_shop;
    }

    public void setJump_guider_shop(String jump_guider_shop) {
        this.jump_guider_shop = jump_guider_shop;
    }
}
