/*
 * Declares an empty HSTtsManager class with no fields or methods.
 */
package com.calberel.smy_basemodule.widght.ai;

public class HSTtsManager {}
