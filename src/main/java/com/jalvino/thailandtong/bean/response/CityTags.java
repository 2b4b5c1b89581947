/*
 * Single public mutable name field, read and written directly.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CityTags implements Serializable {
    public String name;
}
