/*
 * Wraps a list of GoodPeople entries; null when never set.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class GoodPeopleResponse implements Serializable {
    private List<GoodPeople> result;

    public List<GoodPeople> getResult() {
        return result;
    }
}
