/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.calberel.smy_basemodule.model;

public class HideAduioTipEvent {

}
