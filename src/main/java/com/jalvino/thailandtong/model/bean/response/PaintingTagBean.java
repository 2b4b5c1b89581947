/*
 * A tag holding a single name, readable only, filled in by deserialization.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class PaintingTagBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
