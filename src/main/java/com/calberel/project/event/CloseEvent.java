/*
 * Holds no fields or methods, so an instance carries no data beyond its type.
 */
package com.calberel.project.event;

public class CloseEvent {
}
