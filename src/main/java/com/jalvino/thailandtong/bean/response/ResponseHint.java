/*
 * One search hint, exposed as a public mutable name field.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ResponseHint implements Serializable {
    public String name;
}
