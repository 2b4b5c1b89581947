/*
 * Declares an empty serializable response type with no fields or methods.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MuseumResponse implements Serializable {
}
