/*
 * Result holds a primitive is_fav boolean, read through is_fav() and false when unset.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class CheckFavorResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private boolean is_fav;

        public boolean is_fav() {
            return is_fav;
        }
    }
}
