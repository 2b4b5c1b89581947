package com.norritec.apkguard;

import java.security.MessageDigest;

/**
 * The expected form of the archive's protected members, as RawZipVerifier checks them.
 */
final class ArchiveVerifier {

    /**
     * One protected member: its central-directory fields and the SHA-256 of its compressed bytes.
     */
    static final class Member {
        final long size;
        final long compressed;
        final int method;
        final long crc;
        final int flags;
        final byte[] hash;

        Member(final long size, final long compressed, final int method, final long crc,
                final int flags, final byte[] hash) {
            this.size = size;
            this.compressed = compressed;
            this.method = method;
            this.crc = crc;
            this.flags = flags;
            this.hash = hash;
        }
    }

    private ArchiveVerifier() {
    }

    /**
     * Signing rewrites META-INF after the member table is made, so those members are not
     * digest-protected.
     */
    static boolean excluded(final String name) {
        return name.startsWith("META-INF/");
    }

    /**
     * Compares in constant time; a missing expected hash never matches.
     */
    static boolean matchesHash(final byte[] digest, final byte[] expected) {
        return expected != null && MessageDigest.isEqual(digest, expected);
    }
}
