/*
 * Serializable class with an empty body, so no state or behavior is carried.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class StartRecordBean implements Serializable {
}
