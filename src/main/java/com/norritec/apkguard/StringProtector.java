package com.norritec.apkguard;

public final class StringProtector {
    private StringProtector() {
    }

    /**
     * Returns an interned copy of a protected string.
     */
    public static String get(final int id) {
        // Interning makes repeated calls with equal contents return one shared instance.
        return NativeBridge.string(id).intern();
    }
}
