/*
 * Result holds only a country name; getResult returns null until the result field is populated.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class SingleCountryResponseBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
