/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;

public class ZipInfoBean implements Serializable {
}
