/*
 * Holds no state, so it signals only by its type.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ExitEvent {
}
