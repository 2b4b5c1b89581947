/*
 * Declares no fields, so each instance carries no data.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class ScenicTags implements Serializable {
}
