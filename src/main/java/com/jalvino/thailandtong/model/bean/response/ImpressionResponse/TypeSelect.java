/*
 * Category entry with server-supplied id, ttype and name plus a select flag; only select has a
 * setter, so the other three are fixed once deserialized, and select starts false.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class TypeSelect implements Serializable {
    private int id;
    private int ttype;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public int getTtype() {
        return ttype;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
