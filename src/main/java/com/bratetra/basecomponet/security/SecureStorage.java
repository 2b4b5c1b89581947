/*
 * Opens three MMKV stores encrypted with the keystore-backed key. It copies data from legacy plain
 * stores into them once, then reports per-store availability so callers can choose the encrypted
 * store or the legacy one. initialize runs at most once per process, even on failure, guarded by a
 * double-checked in-process lock and a file lock shared across processes. Each store's open and
 * migration succeeds or fails on its own. When a caller falls back to a legacy store, a dirty
 * marker is written into it, so the next initialization copies its contents again and clears the
 * legacy side.
 */
package com.bratetra.basecomponet.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SecureStorage {
    public static final String SECURE_USER_GUIDE_ID = "userGuide_secure_v2";
    public static final String SECURE_USER_MMKV_ID = "UserMMKV_secure_v2";
    public static final String SECURE_COMMON_MMKV_ID =
        "SecureCommonMMKV_v2";

    private static final String LEGACY_USER_GUIDE = "userGuide";
    private static final String LEGACY_USER_MMKV_ID = "UserMMKV";
    private static final String LEGACY_MAIN_MMKV_ID = "MainMMKV";
    private static final String MIGRATION_MARKER =
        "__secure_migration_complete_v2";
    private static final String FALLBACK_DIRTY_MARKER =
        "__secure_fallback_dirty_v2";
    private static final String LOCK_FILE = "secure_storage_migration_v2.lock";
    /**
     * migrateMMKV copies and removes only these exact key names from the legacy main store. Every
     * other key there stays where it is.
     */
    private static final Set<String> SENSITIVE_MAIN_MMKV_KEYS =
        new HashSet<>(Arrays.asList(
            "USER_INFO",
            "guide_center",
            "feedback_text",
            "feedback_text_img",
            "scenic_comment",
            "scenic_comment_img",
            "scenic_img",
            "feedback_error",
            "mainmmkv_location"));
    private static final Object LOCK = new Object();

    /**
     * Set in finally, so after a failed attempt the process never retries and available stays
     * false.
     */
    private static volatile boolean initialized;
    private static volatile boolean available;
    private static volatile String cryptKey;
    private static volatile MMKV secureUserGuide;
    private static volatile MMKV secureCommonMMKV;
    private static volatile boolean userGuideAvailable;
    private static volatile boolean userMMKVAvailable;
    private static volatile boolean commonMMKVAvailable;
    private static volatile boolean legacyUserMMKVMarkedDirty;
    private static volatile boolean legacyCommonMMKVMarkedDirty;

    private SecureStorage() {
    }

    /**
     * A null context or application context returns before initialized is set, so a later call can
     * try again.
     */
    public static void initialize(Context context) {
        if (initialized) {
            return;
        }
        synchronized (LOCK) {
            if (initialized) {
                return;
            }
            Context appContext = context == null ? null : context.getApplicationContext();
            if (appContext == null) {
                return;
            }
            // The lock file lives in the no-backup directory. Opening it in "rw" mode creates it
            // when it is missing.
            File lockFile = new File(
                appContext.getNoBackupFilesDir(), LOCK_FILE);
            // A file lock keeps concurrent processes from migrating at the same time.
            try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
                 FileChannel channel = file.getChannel();
                 FileLock ignored = channel.lock()) {
                initializeLocked(appContext);
                // Reached only when the key was obtained; the three per-store flags were already
                // set independently inside initializeLocked.
                available = true;
            } catch (Exception ignored) {
                // Any failure, including failing to get the key or the file lock, clears all
                // state, so getCryptKey returns null and every store reports unavailable.
                available = false;
                cryptKey = null;
                secureUserGuide = null;
                secureCommonMMKV = null;
                userGuideAvailable = false;
                userMMKVAvailable = false;
                commonMMKVAvailable = false;
            } finally {
                initialized = true;
            }
        }
    }

    private static void initializeLocked(Context appContext) throws Exception {
        // A failure here propagates to initialize's catch and disables all stores, unlike the
        // per-store failures below.
        cryptKey = AndroidKeystoreKeyManager.getOrCreateCryptKey(appContext);
        if (TextUtils.isEmpty(cryptKey)) {
            throw new IllegalStateException("Secure storage key is empty");
        }
        try {
            // Each store gets its own try, so one failing store does not disable the other two.
            MMKV secureUserGuide = requireMMKV(MMKV.mmkvWithID(
                SECURE_USER_GUIDE_ID, MMKV.MULTI_PROCESS_MODE, cryptKey));
            migrateUserGuide(appContext, secureUserGuide);
            SecureStorage.secureUserGuide = secureUserGuide;
            userGuideAvailable = true;
        } catch (Exception ignored) {
            // The legacy preferences remain readable; this does not affect the
            // rest of the startup flow.
            secureUserGuide = null;
            userGuideAvailable = false;
        }
        try {
            // A null sensitive-key set means every key in the legacy user store is a migration
            // candidate.
            MMKV secureUserMMKV = requireMMKV(MMKV.mmkvWithID(
                SECURE_USER_MMKV_ID, MMKV.MULTI_PROCESS_MODE, cryptKey));
            migrateMMKV(requireMMKV(MMKV.mmkvWithID(
                LEGACY_USER_MMKV_ID, MMKV.SINGLE_PROCESS_MODE)),
                secureUserMMKV,
                null);
            userMMKVAvailable = true;
        } catch (Exception ignored) {
            userMMKVAvailable = false;
        }
        try {
            MMKV secureCommonMMKV = requireMMKV(MMKV.mmkvWithID(
                SECURE_COMMON_MMKV_ID, MMKV.MULTI_PROCESS_MODE, cryptKey));
            migrateMMKV(requireMMKV(MMKV.mmkvWithID(
                LEGACY_MAIN_MMKV_ID, MMKV.SINGLE_PROCESS_MODE)),
                secureCommonMMKV,
                SENSITIVE_MAIN_MMKV_KEYS);
            // The field is published only after migration and verification succeed.
            SecureStorage.secureCommonMMKV = secureCommonMMKV;
            commonMMKVAvailable = true;
        } catch (Exception ignored) {
            secureCommonMMKV = null;
            commonMMKVAvailable = false;
        }
    }

    /**
     * Unlike the other getters, this one initializes from the given context directly. Each
     * fallback call rewrites the dirty marker, so the next process start copies the legacy entries
     * again.
     */
    public static SharedPreferences getUserGuidePreferences(Context context) {
        initialize(context);
        if (available && userGuideAvailable && secureUserGuide != null) {
            return secureUserGuide;
        }
        SharedPreferences fallback = context.getApplicationContext()
            .getSharedPreferences(LEGACY_USER_GUIDE, Context.MODE_PRIVATE);
        fallback.edit().putBoolean(FALLBACK_DIRTY_MARKER, true).commit();
        return fallback;
    }

    public static boolean isAvailable() {
        ensureInitialized();
        return available;
    }

    /**
     * Returns null whenever initialization failed, even though cryptKey may hold a stale value.
     */
    public static String getCryptKey() {
        ensureInitialized();
        return available ? cryptKey : null;
    }

    /**
     * The first unavailable result in a process writes the dirty marker into the legacy user
     * store. markLegacyMMKVFallback returns false before initialization, which leaves the flag
     * clear so a later call tries again.
     */
    public static boolean isUserMMKVAvailable() {
        ensureInitialized();
        boolean available = SecureStorage.available && userMMKVAvailable;
        if (!available && !legacyUserMMKVMarkedDirty) {
            legacyUserMMKVMarkedDirty = markLegacyMMKVFallback(
                LEGACY_USER_MMKV_ID);
        }
        return available;
    }

    /**
     * Same as isUserMMKVAvailable, but for the legacy main store.
     */
    public static boolean isCommonMMKVAvailable() {
        ensureInitialized();
        boolean available = SecureStorage.available && commonMMKVAvailable;
        if (!available && !legacyCommonMMKVMarkedDirty) {
            legacyCommonMMKVMarkedDirty = markLegacyMMKVFallback(
                LEGACY_MAIN_MMKV_ID);
        }
        return available;
    }

    /**
     * Matches exact names from the set, plus any key beginning with "guide_center_".
     */
    public static boolean isSensitiveMainMMKVKey(String key) {
        // The guide comment caches are kept per guide and tab as "guide_center_<guide>_<tab>".
        return key != null && (SENSITIVE_MAIN_MMKV_KEYS.contains(key) || key.startsWith("guide_center_"));
    }

    /**
     * Takes the application from BaseComponetContext, then from BaseApplicationOld. If both are
     * null, initialize returns early and every query reports unavailable.
     */
    private static void ensureInitialized() {
        if (initialized) {
            return;
        }
        Context context = BaseComponetContext.getApplication();
        if (context == null) {
            context = BaseApplicationOld.app;
        }
        initialize(context);
    }

    /**
     * Example: on a first run with three legacy entries, all three are copied, synced, read back
     * and compared, then the marker is set and the legacy file is cleared. On a later run with the
     * dirty marker and two entries written during a fallback, those two overwrite the secure
     * copies and the legacy file is cleared again.
     */
    private static void migrateUserGuide(Context context, MMKV secureStorage) {
        SharedPreferences legacy = context.getSharedPreferences(
            LEGACY_USER_GUIDE, Context.MODE_PRIVATE);
        boolean migrated = secureStorage.decodeBool(MIGRATION_MARKER, false);
        boolean dirty = legacy.getBoolean(FALLBACK_DIRTY_MARKER, false);
        Map<String, ?> legacyValues = new LinkedHashMap<>(legacy.getAll());
        // The dirty marker is bookkeeping and must not be copied into the secure store.
        legacyValues.remove(FALLBACK_DIRTY_MARKER);
        if ((!migrated || dirty) && !legacyValues.isEmpty()) {
            writeValues(secureStorage, legacyValues);
            secureStorage.sync();
            verifyPreferenceValues(secureStorage, legacyValues);
        }
        // The marker is written only after the values are verified, so a crash in between leaves
        // migrated false and the next start copies everything again.
        if (!migrated) {
            if (!secureStorage.encode(MIGRATION_MARKER, true)) {
                throw new IllegalStateException(
                    "Unable to persist secure migration marker");
            }
            secureStorage.sync();
            if (!secureStorage.decodeBool(MIGRATION_MARKER, false)) {
                throw new IllegalStateException(
                    "Unable to verify secure migration marker");
            }
        }
        // This runs only after every step above succeeded, because any throw skips it. A file
        // holding only the dirty marker still counts as non-empty, so the marker gets removed.
        if (!legacy.getAll().isEmpty()) {
            legacy.edit().remove(FALLBACK_DIRTY_MARKER).commit();
            legacy.edit().clear().commit();
        }
    }

    /**
     * Mirrors migrateUserGuide, but moves serialized string values and removes only the candidate
     * keys instead of clearing the legacy store.
     */
    private static void migrateMMKV(MMKV legacy,
                                    MMKV secure,
                                    Set<String> sensitiveKeys) {
        boolean migrated = secure.decodeBool(MIGRATION_MARKER, false);
        boolean dirty = legacy.decodeBool(FALLBACK_DIRTY_MARKER, false);
        String[] candidateKeys = getLegacyMMKVCandidateKeys(
            legacy, sensitiveKeys);
        // Once the marker is set and no dirty marker exists, nothing is read or copied.
        Map<String, String> values = migrated && !dirty
            ? new LinkedHashMap<>()
            : readSerializedMMKVValues(legacy, candidateKeys);
        if (!values.isEmpty()) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (!secure.encode(entry.getKey(), entry.getValue())) {
                    throw new IllegalStateException(
                        "Unable to write encrypted MMKV value");
                }
            }
            secure.sync();
            verifySerializedMMKVValues(secure, values);
        }
        if (!migrated) {
            if (!secure.encode(MIGRATION_MARKER, true)) {
                throw new IllegalStateException(
                    "Unable to persist secure migration marker");
            }
            secure.sync();
            if (!secure.decodeBool(MIGRATION_MARKER, false)) {
                throw new IllegalStateException(
                    "Unable to verify secure migration marker");
            }
        }
        // Runs when candidates or a dirty marker remain. A failure here is swallowed because the
        // secure copy has already been verified.
        if (candidateKeys.length > 0
            || legacy.containsKey(FALLBACK_DIRTY_MARKER)) {
            try {
                legacy.removeValueForKey(FALLBACK_DIRTY_MARKER);
                legacy.sync();
                if (candidateKeys.length > 0) {
                    legacy.removeValuesForKeys(candidateKeys);
                    legacy.sync();
                    // Shrinks the legacy file after the keys are removed.
                    legacy.trim();
                }
            } catch (Exception ignored) {
                // The marker and legacy cleanup are best-effort after the
                // encrypted store has been verified.
            }
        }
    }

    /**
     * Returns only keys that are present. A present key that decodeString cannot read as a string
     * throws, which aborts this store's migration and leaves it unavailable.
     */
    private static Map<String, String> readSerializedMMKVValues(
        MMKV mmkv,
        String[] keys) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : keys) {
            if (mmkv.containsKey(key)) {
                String value = mmkv.decodeString(key, null);
                if (value == null) {
                    throw new IllegalStateException(
                        "Legacy MMKV value is not a serialized string");
                }
                values.put(key, value);
            }
        }
        return values;
    }

    /**
     * With no sensitive set, all legacy keys are candidates. The dirty marker and absent keys are
     * dropped, and the HashSet makes the result order unspecified.
     */
    private static String[] getLegacyMMKVCandidateKeys(MMKV mmkv,
                                                       Set<String> sensitiveKeys) {
        String[] keys = sensitiveKeys == null
            ? mmkv.allKeys()
            : sensitiveKeys.toArray(new String[0]);
        if (keys == null || keys.length == 0) {
            return new String[0];
        }
        Set<String> candidate = new HashSet<>();
        for (String key : keys) {
            if (!FALLBACK_DIRTY_MARKER.equals(key) && mmkv.containsKey(key)) {
                candidate.add(key);
            }
        }
        return candidate.toArray(new String[0]);
    }

    /**
     * Returns true once initialized, even if writing the marker failed, so each caller attempts
     * the marker only once per process.
     */
    private static boolean markLegacyMMKVFallback(String mmkvID) {
        if (!initialized) {
            return false;
        }
        try {
            MMKV legacy = MMKV.mmkvWithID(
                mmkvID, MMKV.SINGLE_PROCESS_MODE);
            if (legacy != null) {
                legacy.encode(FALLBACK_DIRTY_MARKER, true);
                legacy.sync();
            }
        } catch (Exception ignored) {
            // The encrypted MMKV path is already unavailable.
        }
        return true;
    }

    /**
     * Supports the value types that SharedPreferences.getAll() can return. The Set cast assumes
     * string sets, and any other type throws and aborts the user-guide migration.
     */
    private static void writeValues(MMKV mmkv, Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            boolean encoded;
            if (value instanceof String) {
                encoded = mmkv.encode(key, (String)value);
            } else if (value instanceof Integer) {
                encoded = mmkv.encode(key, ((Integer)value).intValue());
            } else if (value instanceof Long) {
                encoded = mmkv.encode(key, ((Long)value).longValue());
            } else if (value instanceof Float) {
                encoded = mmkv.encode(key, ((Float)value).floatValue());
            } else if (value instanceof Double) {
                encoded = mmkv.encode(key, ((Double)value).doubleValue());
            } else if (value instanceof Boolean) {
                encoded = mmkv.encode(key, ((Boolean)value).booleanValue());
            } else if (value instanceof byte[]) {
                encoded = mmkv.encode(key, (byte[])value);
            } else if (value instanceof Set) {
                encoded = mmkv.encode(key, (Set<String>)value);
            } else {
                throw new IllegalStateException(
                    "Unsupported legacy preference value type");
            }
            if (!encoded) {
                throw new IllegalStateException(
                    "Unable to write encrypted preference value");
            }
        }
    }

    /**
     * containsKey is checked first because typed decodes such as decodeInt return a default
     * instead of failing when a key is absent.
     */
    private static void verifyPreferenceValues(MMKV mmkv,
                                               Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object expected = entry.getValue();
            if (!mmkv.containsKey(key)) {
                throw new IllegalStateException(
                    "Secure storage migration lost a preference");
            }
            Object actual;
            if (expected instanceof String) {
                actual = mmkv.decodeString(key, null);
            } else if (expected instanceof Integer) {
                actual = mmkv.decodeInt(key);
            } else if (expected instanceof Long) {
                actual = mmkv.decodeLong(key);
            } else if (expected instanceof Float) {
                actual = mmkv.decodeFloat(key);
            } else if (expected instanceof Double) {
                actual = mmkv.decodeDouble(key);
            } else if (expected instanceof Boolean) {
                actual = mmkv.decodeBool(key);
            } else if (expected instanceof byte[]) {
                actual = mmkv.decodeBytes(key, null);
            } else if (expected instanceof Set) {
                Set<String> stored = mmkv.decodeStringSet(key, null);
                actual = stored;
            } else {
                throw new IllegalStateException(
                    "Unsupported legacy preference value type");
            }
            if (!valuesEqual(entry.getValue(), actual)) {
                throw new IllegalStateException(
                    "Secure storage migration verification failed");
            }
        }
    }

    /**
     * Calls equals on the expected non-null value, so a missing key, read as null, fails
     * verification.
     */
    private static void verifySerializedMMKVValues(MMKV mmkv,
                                                   Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String actual = mmkv.decodeString(entry.getKey(), null);
            if (!entry.getValue().equals(actual)) {
                throw new IllegalStateException(
                    "Secure MMKV migration verification failed");
            }
        }
    }

    /**
     * Byte arrays are compared by content, since array equals only checks identity. Strings, boxed
     * numbers and sets use their own equals.
     */
    private static boolean valuesEqual(Object expected, Object actual) {
        if (expected instanceof byte[] && actual instanceof byte[]) {
            return Arrays.equals((byte[])expected, (byte[])actual);
        }
        return expected == null ? actual == null : expected.equals(actual);
    }

    /**
     * Turns a null MMKV handle into an exception, so the caller's per-store catch marks that store
     * unavailable.
     */
    private static MMKV requireMMKV(MMKV mmkv) {
        if (mmkv == null) {
            throw new IllegalStateException("Unable to open MMKV");
        }
        return mmkv;
    }
}
