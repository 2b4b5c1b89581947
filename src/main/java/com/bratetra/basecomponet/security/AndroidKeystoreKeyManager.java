/*
 * Produces a 16-character random key string and keeps it across runs by storing it RSA-encrypted
 * in private preferences, with the RSA key pair held in the Android keystore under a per-package
 * alias. getOrCreateCryptKey picks the path: when a stored ciphertext exists it decrypts it with
 * the keystore private key. Otherwise it replaces any existing pair, creates a random key,
 * encrypts it with the public key and commits the Base64 ciphertext. Key pair generation uses
 * KeyGenParameterSpec on API 23 and later and KeyPairGeneratorSpec below that.
 */
package com.bratetra.basecomponet.security;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

final class AndroidKeystoreKeyManager {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS_SUFFIX = ".secure_storage_rsa_v1";
    private static final String KEY_PREFERENCES = "smy_secure_key_material";
    private static final String WRAPPED_MMKV_KEY = "wrapped_mmkv_key_v1";
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * 64 symbols, so each random.nextInt(64) draw adds 6 bits and a 16-character key carries 96
     * bits.
     */
    private static final char[] KEY_ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
            .toCharArray();

    private AndroidKeystoreKeyManager() {
    }

    /**
     * Once the ciphertext is committed, every later call returns the same key. If the ciphertext
     * exists but the alias is gone, this throws rather than quietly replacing the key.
     */
    static String getOrCreateCryptKey(Context context) throws Exception {
        Context appContext = context.getApplicationContext();
        String alias = appContext.getPackageName() + KEY_ALIAS_SUFFIX;
        SharedPreferences preferences =
            appContext.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android keystore must be loaded, with a null parameter, before aliases can be
        // queried.
        keyStore.load(null);
        String wrappedKey = preferences.getString(WRAPPED_MMKV_KEY, "");
        if (!TextUtils.isEmpty(wrappedKey)) {
            if (!keyStore.containsAlias(alias)) {
                throw new IllegalStateException("Secure storage key alias is missing");
            }
            return unwrapCryptKey(keyStore, alias, wrappedKey);
        }
        // No ciphertext is stored, so any leftover pair is dropped and the new ciphertext always
        // matches a freshly generated pair.
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias);
        }
        generateKeyPair(appContext, alias);
        // Reloads so the entry just generated is visible when its certificate is read.
        keyStore.load(null);
        String cryptKey = generateRandomCryptKey();
        String wrapped = wrapCryptKey(keyStore, alias, cryptKey);
        // commit() writes synchronously. On failure the new pair is deleted, so the next call
        // starts again through this first-run path.
        if (!preferences.edit().putString(WRAPPED_MMKV_KEY, wrapped).commit()) {
            keyStore.deleteEntry(alias);
            throw new IllegalStateException("Unable to persist secure storage key");
        }
        return cryptKey;
    }

    private static void generateKeyPair(Context context, String alias) throws Exception {
        KeyPairGenerator generator =
            KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Api23KeyPairGenerator.initialize(generator, alias);
        } else {
            // Gives the self-signed certificate a validity from now until 30 years ahead, with
            // serial number 1.
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            end.add(Calendar.YEAR, 30);
            generator.initialize(
                new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=" + alias))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .setKeySize(2048)
                    .build());
        }
        generator.generateKeyPair();
    }

    private static String wrapCryptKey(KeyStore keyStore, String alias, String cryptKey)
        throws Exception {
        // Rebuilds the public key from its X.509 encoding through KeyFactory, so the Cipher gets a
        // key object from the default provider instead of the keystore's own.
        PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
        PublicKey copiedPublicKey =
            KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(
                new X509EncodedKeySpec(publicKey.getEncoded()));
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, copiedPublicKey);
        // Encrypting 16 ASCII bytes under a 2048-bit key gives 256 bytes, which become 344 Base64
        // characters with no line breaks.
        return Base64.encodeToString(
            cipher.doFinal(cryptKey.getBytes(StandardCharsets.UTF_8)),
            Base64.NO_WRAP);
    }

    private static String unwrapCryptKey(KeyStore keyStore, String alias, String wrappedKey)
        throws Exception {
        // Keystore entries have no password, hence null.
        PrivateKey privateKey = (PrivateKey)keyStore.getKey(alias, null);
        if (privateKey == null) {
            throw new IllegalStateException("Secure storage private key is missing");
        }
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] bytes = cipher.doFinal(Base64.decode(wrappedKey, Base64.NO_WRAP));
        String key = new String(bytes, StandardCharsets.UTF_8);
        // A decrypted value of any length other than 16 cannot have come from
        // generateRandomCryptKey, so it is rejected.
        if (key.length() != 16) {
            throw new IllegalStateException("Invalid secure storage key length");
        }
        return key;
    }

    private static String generateRandomCryptKey() {
        SecureRandom random = new SecureRandom();
        char[] key = new char[16];
        for (int i = 0; i < key.length; i++) {
            key[i] = KEY_ALPHABET[random.nextInt(KEY_ALPHABET.length)];
        }
        return new String(key);
    }

    /**
     * Keeps the API 23 keystore classes in a separate class that is only touched when the SDK
     * check passes.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static final class Api23KeyPairGenerator {
        private static void initialize(KeyPairGenerator generator, String alias)
            throws Exception {
            // PKCS1 encryption padding matches RSA_TRANSFORMATION. With no user authentication
            // required, the key works without an unlocked-screen prompt.
            generator.initialize(
                new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048)
                    .setDigests(
                        KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(false)
                    .build());
        }
    }
}
