/*
 * Carries only a select flag, which callers can set to mark an image as chosen but which has no
 * getter here.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class PaintingImgBean implements Serializable {
    private boolean select;

    public void setSelect(boolean select) {
        this.select = select;
    }
}
