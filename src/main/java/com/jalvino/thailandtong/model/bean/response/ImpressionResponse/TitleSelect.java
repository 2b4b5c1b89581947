/*
 * Pairs a title string with a select flag so a list of titles can mark the chosen one; both fields
 * are settable and start as null and false.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class TitleSelect implements Serializable {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
