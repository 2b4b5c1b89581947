/*
 * Country tag with a name and id, both strings, exposed only through getters.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CountryTags implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
