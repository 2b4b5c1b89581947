/*
 * Declares an empty class in the manager package, with no members.
 */
package com.jalvino.thailandtong.manager;

public class ShareDialogManager {
}
