/*
 * Empty class whose instances carry meaning only through their type.
 */
package com.bratetra.basecomponet.common.eventbean;

public class GoToGoldSay {
}
