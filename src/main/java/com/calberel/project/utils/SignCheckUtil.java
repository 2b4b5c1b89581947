/*
 * Checks whether the installed package is signed with a certificate whose fingerprint matches a
 * hard-coded value. getCertificateSHA1Fingerprint reads the first signer's certificate from
 * PackageManager, digests its X.509 encoding with the algorithm named by type, and formats the
 * digest as colon-separated uppercase hex. check compares that string with the stored SHA1 or MD5
 * value chosen by type.
 */
package com.calberel.project.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 安装包签名校验工具类
 *
 * SHA1: 64:8C:6D:14:51:6A:BD:8A:72:7E:B1:17:EC:37:E8:C7:21:9E:A0:23
 * MD5: 96:37:EF:7B:43:6F:23:98:85:DF:AB:EA:30:0F:49:C9
 */
public class SignCheckUtil {

    /**
     * Holds the fingerprint computed by the most recent check call.
     */
    private String cer = null;
    private Context context;
    private static final String TAG = "SignCheckUtil";
    /**
     * 证书类型[MD5 or SHA1]
     */
    private String type = "SHA1";
    //校验SHA1证书
    private String sha1RealCer = "64:8C:6D:14:51:6A:BD:8A:72:7E:B1:17:EC:37:E8:C7:21:9E:A0:23";
    //校验MD5证书
    private String md5RealCer = "96:37:EF:7B:43:6F:23:98:85:DF:AB:EA:30:0F:49:C9";

    /**
     * type goes straight to MessageDigest.getInstance and also selects the expected value in
     * check, so only the exact strings SHA1 and MD5 can pass; any other name makes check return
     * false.
     */
    public SignCheckUtil(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 获取签名证书内容
     *
     */
    public String getCertificateSHA1Fingerprint() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        String cert = "";
        try {
            // Above Android P the signer comes from signingInfo with GET_SIGNING_CERTIFICATES,
            // otherwise from the older signatures field; both branches use only the first signer
            // and digest it the same way.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                Signature sig = signatures[0];
                byte[] cert_bytes = sig.toByteArray();
                InputStream input = new ByteArrayInputStream(cert_bytes);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                cert = byte2HexFormatted(MessageDigest.getInstance(type).digest(c.getEncoded()));
            } else {
                PackageInfo packageInfo_p = pm.getPackageInfo(packageName, flags);
                Signature[] signatures = packageInfo_p.signatures;
                byte[] cert_bytes = signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(cert_bytes);
                CertificateFactory cf = CertificateFactory.getInstance("X509");
                X509Certificate c = (X509Certificate) cf.generateCertificate(input);

                cert = byte2HexFormatted(MessageDigest.getInstance(type).digest(c.getEncoded()));
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every failure, including a missing signer, is only printed, leaving cert as the empty
        // string, which matches neither stored fingerprint, so check returns false instead of
        // throwing.
        return cert.trim();
    }

    /**
     * 签名证书转华丽格式
     */
    private String byte2HexFormatted(byte[] arr) {
        // Each byte becomes two uppercase hex digits joined by colons. Integer.toHexString
        // sign-extends negative bytes, so only the last two digits are kept: bytes 0x0A and 0xFF
        // give a and ffffffff, which become 0A and FF, producing 0A:FF.
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }

    public boolean check() {
        // Both stored values are compared as exact strings, so the computed fingerprint must match
        // in case and colon placement.
        if (sha1RealCer != null || md5RealCer != null) {
            cer = getCertificateSHA1Fingerprint();
            if ((TextUtils.equals(type, "SHA1") && cer.equals(sha1RealCer))
                    || (TextUtils.equals(type, "MD5") && cer.equals(md5RealCer))) {
                return true;
            }
        }
        return false;
    }
}
