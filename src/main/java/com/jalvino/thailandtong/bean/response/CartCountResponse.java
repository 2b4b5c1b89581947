/*
 * Holds a cart count as an int, parsed by setResult: "3" gives 3, while null or "3.0" throws
 * NumberFormatException.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CartCountResponse implements Serializable {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = Integer.parseInt(result);
    }
}
