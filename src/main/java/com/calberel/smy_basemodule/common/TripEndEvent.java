/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.calberel.smy_basemodule.common;

public class TripEndEvent {
}
