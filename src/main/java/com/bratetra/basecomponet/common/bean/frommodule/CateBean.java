/*
 * Wraps one name string with a getter and setter; it stays null until set.
 */
package com.bratetra.basecomponet.common.bean.frommodule;

import java.io.Serializable;

public class CateBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
