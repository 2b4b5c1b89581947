/*
 * Declares no fields, so an instance holds no data of its own.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class ScenicMapBean implements Serializable {
}
