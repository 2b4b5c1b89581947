/*
 * Wraps the list of CartBean cart lines; null when never set.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class CartResponse implements Serializable {
    private List<CartBean> result;

    public List<CartBean> getResult() {
        return result;
    }
}
