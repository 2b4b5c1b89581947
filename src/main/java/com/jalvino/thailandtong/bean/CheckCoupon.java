/*
 * Serializable holder of a single flag, read through isCheck. No setter is declared.
 */
package com.jalvino.thailandtong.bean;

import java.io.Serializable;

public class CheckCoupon implements Serializable {
    private boolean check;

    public boolean isCheck() {
        return check;
    }
}
