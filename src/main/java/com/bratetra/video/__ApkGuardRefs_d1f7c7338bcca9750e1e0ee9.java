/*
 * Maps one integer key to a class reference: 1765 yields MainActivity's class and any other key
 * yields null.
 */
package com.bratetra.video;

@SuppressWarnings({"unused", "SameReturnValue", "SpellCheckingInspection"})
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

   public static Class<?> get(int index) {
      switch (index) {
         case 1765:
            return MainActivity.class;
         default:
            return null;
      }
   }
}
