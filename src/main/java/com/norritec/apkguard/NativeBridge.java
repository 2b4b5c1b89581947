package com.norritec.apkguard;

import android.app.Application;
import android.content.Context;
import java.util.Map;

/**
 * Binds the guard's native library (libapkguard.so), which holds the protected strings, the
 * expected member table of the archive and the native startup checks. The class loads the library
 * when it is first used, so without it every call fails with a LinkageError.
 */
final class NativeBridge {
    static {
        System.loadLibrary("apkguard");
    }

    private NativeBridge() {
    }

    /**
     * Returns the protected string with this id.
     */
    static native String string(int id);

    /**
     * Returns a fresh, mutable table of the protected members by name; RawZipVerifier removes each
     * entry as it matches.
     */
    static native Map<String, ArchiveVerifier.Member> members();

    /**
     * Runs the native startup checks on the calling thread and throws when one fails.
     */
    static native void check(Application application, Context base);
}
