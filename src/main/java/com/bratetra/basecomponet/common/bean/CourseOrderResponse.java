/*
 * Empty Serializable holder with an empty nested Result type and no data fields.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CourseOrderResponse implements Serializable {

    public static class Result implements Serializable {
    }
}
