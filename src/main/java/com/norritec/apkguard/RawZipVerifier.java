/*
 * Checks an archive by parsing its raw ZIP bytes. verify finds the end-of-central-directory record
 * in the file tail and reads the whole central directory into memory. It also locates any APK
 * Signing Block just before that directory. It then walks each central entry and compares it with
 * its local header; for protected names it also compares the expected Member metadata and a
 * SHA-256 of the stored bytes. All reads go through one BufferedFile whose position moves forward
 * with each read, so each member's local header, name, extra field and data are read in that
 * order. Each member's byte span is packed by packedRange and tested for overlap by checkRanges
 * once the walk ends.
 */
package com.norritec.apkguard;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

final class RawZipVerifier {
    private static final int EOCD = 0x06054b50;
    private static final int CENTRAL = 0x02014b50;
    private static final int LOCAL = 0x04034b50;
    /**
     * Covers the 22-byte EOCD record plus the largest possible 65535-byte archive comment.
     */
    private static final int MAX_EOCD_SEARCH = 65557;
    private static final int MAX_ENTRIES = 22000;
    private static final int MAX_DIRECTORY = 8 * 1024 * 1024;
    private static final int IO_CHUNK = 128 * 1024;
    private static final long SIGNING_FOOTER_SIZE = 24L;
    private static final long MAX_SIGNING_BLOCK = 4L * 1024 * 1024;
    /**
     * The signing block footer is an 8-byte block size followed by the 16-byte magic, so the magic
     * starts 8 bytes into the footer.
     */
    private static final long SIGNING_MAGIC_OFFSET = SIGNING_FOOTER_SIZE - 16L;

    private RawZipVerifier() {
    }

    /**
     * Returns {number of digest-checked members, total compressed bytes of those members}. It
     * removes each verified name from expected, so on success the caller's map is empty. Any
     * structural or content mismatch throws SecurityException, and try-with-resources closes the
     * file on every path.
     */
    static long[] verify(final File file, final Map<String, ArchiveVerifier.Member> expected)
            throws IOException, GeneralSecurityException {
        try (BufferedFile input = new BufferedFile(file)) {
            final long length = input.length();
            // Reads at most the last MAX_EOCD_SEARCH bytes; for a file shorter than 22 bytes the
            // scan below never runs and the missing record is reported.
            final int searchLength = (int) Math.min(length, MAX_EOCD_SEARCH);
            final byte[] tail = new byte[searchLength];
            final long tailOffset = length - searchLength;
            input.seek(tailOffset);
            input.readFully(tail);

            int eocd = -1;
            // Scans backwards from the last position where a 22-byte record fits. A signature
            // match counts only if its comment length makes the record end exactly at end of file.
            // Example: a 1000-byte tail with a record at 978 and comment length 0 gives 978 + 22 +
            // 0 = 1000.
            for (int i = searchLength - 22; i >= 0; i--) {
                if (readUint32(tail, i) != EOCD) {
                    continue;
                }
                int commentLength = readUint16(tail, i + 20);
                if (i + 22 + commentLength == searchLength) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                throw new SecurityException("unsupported ZIP directory");
            }

            // Multi-disk archives are rejected: both disk numbers must be 0 and the entry count on
            // this disk must equal the total.
            if (readUint16(tail, eocd + 4) != 0 || readUint16(tail, eocd + 6) != 0
                    || readUint16(tail, eocd + 8) != readUint16(tail, eocd + 10)) {
                throw new SecurityException("unsupported ZIP directory");
            }
            final int declaredEntries = readUint16(tail, eocd + 10);
            final long directoryLength32 = readUint32(tail, eocd + 12);
            final long directoryOffset32 = readUint32(tail, eocd + 16);
            // An entry count of 0xffff marks a ZIP64 archive. The directory must also end exactly
            // where the EOCD record begins, leaving no gap for a ZIP64 locator or other data. The
            // MAX_DIRECTORY cap keeps the int cast and the allocation below bounded.
            if (declaredEntries == 0xffff || declaredEntries > MAX_ENTRIES
                    || directoryLength32 > MAX_DIRECTORY
                    || directoryOffset32 + directoryLength32 != tailOffset + eocd) {
                throw new SecurityException("ZIP64 or invalid central directory");
            }
            final int directoryLength = (int) directoryLength32;
            final byte[] directory = new byte[directoryLength];
            input.seek(directoryOffset32);
            input.readFully(directory);
            final long centralDirectoryOffset = directoryOffset32;
            // Member data must end before this offset, which is the signing block start when one
            // is present and the central directory start otherwise.
            final long signingOffset = signingBlockStart(input, centralDirectoryOffset);

            int directoryPosition = 0;
            int entries = 0;
            int checked = 0;
            int localPosition = 0;
            long covered = 0;
            // The name and extra buffers start at 256 bytes and grow as needed; chunk and digest
            // are reused across members.
            final byte[] localHeader = new byte[30];
            byte[] nameBytes = new byte[256];
            byte[] extraBytes = new byte[256];
            final byte[] chunk = new byte[IO_CHUNK];
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final HashSet<String> names = new HashSet<>();
            final int expectedEntries = expected.size();
            // One slot per declared entry; every slot gets filled because the loop runs exactly
            // declaredEntries times or throws.
            final long[] localRanges = new long[declaredEntries];

            while (entries < declaredEntries) {
                final int header = directoryPosition;
                // Each central record has a 46-byte fixed part at header, followed by the name,
                // extra field and comment.
                if (header + 46 > directory.length || readUint32(directory, header) != CENTRAL) {
                    throw new SecurityException("invalid central member");
                }
                final int flags = readUint16(directory, header + 8);
                final int method = readUint16(directory, header + 10);
                final long crc = readUint32(directory, header + 16);
                final long compressed = readUint32(directory, header + 20);
                final long size = readUint32(directory, header + 24);
                final int nameLength = readUint16(directory, header + 28);
                final int extraLength = readUint16(directory, header + 30);
                final int commentLength = readUint16(directory, header + 32);
                if (directoryPosition + 46 + nameLength + extraLength + commentLength
                        > directory.length) {
                    throw new SecurityException("invalid member bounds");
                }
                final long localOffset = readUint32(directory, header + 42);
                // The 30-byte fixed local header must lie wholly before the central directory.
                if (localOffset + 30 > centralDirectoryOffset) {
                    throw new SecurityException("invalid member bounds");
                }
                // Offset 34 is the entry's starting disk number; a nonzero value is rejected,
                // matching the single-disk check on the EOCD.
                if (readUint16(directory, directoryPosition + 34) != 0) {
                    throw new SecurityException("invalid member bounds");
                }

                final int extraOffset = directoryPosition + 46 + nameLength;
                // Checked before decoding because String construction replaces malformed bytes
                // with U+FFFD, so different byte names could otherwise decode to the same String
                // and match one expected key.
                if (!canonicalUtf8(directory, extraOffset - nameLength, nameLength)) {
                    throw new SecurityException("invalid ZIP member UTF-8");
                }
                final String name = new String(
                        directory, extraOffset - nameLength, nameLength, StandardCharsets.UTF_8);
                validateName(name);
                rejectZip64Extra(directory, extraOffset, extraLength);

                // Directory entries and excluded members are not digest-protected.
                final boolean directoryEntry = name.endsWith("/");
                final boolean excluded = directoryEntry || ArchiveVerifier.excluded(name);
                // Duplicates are tracked here only for unprotected names. A repeated protected
                // name fails later: expected.remove drops it after its first match, so the second
                // lookup returns null and reports a metadata mismatch.
                if (excluded && !names.add(name)) {
                    throw new SecurityException("duplicate member name");
                }

                final ArchiveVerifier.Member verifiedEntry = excluded ? null : expected.get(name);
                // Only flag bits 1, 2 and 11 may be set, and only the stored (0) and deflated (8)
                // methods pass.
                if ((flags & ~0x806) != 0 || method != 0 && method != 8) {
                    throw new SecurityException("unsupported ZIP flags or method");
                }
                // A protected member must match its expected record field for field: both sizes,
                // method, CRC-32 and flags.
                if (!excluded && (verifiedEntry == null
                        || verifiedEntry.size != size || verifiedEntry.compressed != compressed
                        || verifiedEntry.method != method || verifiedEntry.crc != crc
                        || verifiedEntry.flags != flags || (flags & 0x9) != 0)) {
                    throw new SecurityException("member metadata mismatch: " + name);
                }

                // Reading in order from localOffset leaves the reader at dataOffset after the name
                // and extra field, which is where the digest loop below begins without another
                // seek.
                input.seek(localOffset);
                input.readFully(localHeader);
                final int localNameLength = readUint16(localHeader, 26);
                final int localExtraLength = readUint16(localHeader, 28);
                final long dataOffset = localOffset + 30 + localNameLength + localExtraLength;
                // The local header must repeat the central record's flags, method, CRC and sizes,
                // and its data must end before the central directory. Its extra field length may
                // differ from the central one.
                if (readUint32(localHeader, 0) != LOCAL
                        || readUint16(localHeader, 6) != flags
                        || readUint16(localHeader, 8) != method
                        || readUint32(localHeader, 14) != crc
                        || readUint32(localHeader, 18) != compressed
                        || readUint32(localHeader, 22) != size
                        || localNameLength != nameLength
                        || dataOffset + compressed > centralDirectoryOffset) {
                    throw new SecurityException("local header mismatch: " + name);
                }
                if (nameBytes.length < localNameLength) {
                    // Grows to the needed length or double the old size, whichever is larger,
                    // capped at 65535, the largest value a 16-bit length can hold.
                    nameBytes = new byte[Math.min(65535, Math.max(localNameLength, nameBytes.length * 2))];
                }
                input.readFully(nameBytes, 0, localNameLength);
                if (!equalRange(directory, extraOffset - nameLength,
                        nameBytes, 0, localNameLength)) {
                    throw new SecurityException("local member name mismatch");
                }
                if (extraBytes.length < localExtraLength) {
                    extraBytes = new byte[Math.min(65535,
                            Math.max(localExtraLength, extraBytes.length * 2))];
                }
                input.readFully(extraBytes, 0, localExtraLength);
                rejectZip64Extra(extraBytes, 0, localExtraLength);
                final long dataEnd = dataOffset + compressed;
                if (dataEnd > signingOffset) {
                    throw new SecurityException("ZIP member overlaps APK signing block");
                }
                // The recorded span runs from the local header to the end of the data, so
                // checkRanges catches central entries that point at the same or intersecting local
                // bytes.
                localRanges[localPosition++] = packedRange(localOffset, dataEnd);

                if (!excluded) {
                    // The digest covers the bytes as stored in the file, which are the compressed
                    // bytes when method is 8, not the decompressed content.
                    digest.reset();
                    long remaining = compressed;
                    while (remaining != 0) {
                        final int bytes = (int) Math.min(remaining, IO_CHUNK);
                        input.readFully(chunk, 0, bytes);
                        digest.update(chunk, 0, bytes);
                        remaining -= bytes;
                    }
                    if (!ArchiveVerifier.matchesHash(digest.digest(), verifiedEntry.hash)) {
                        throw new SecurityException("compressed member digest mismatch: " + name);
                    }
                    expected.remove(name);
                    checked++;
                    covered += compressed;
                }
                entries++;
                // Skips this record's comment to reach the next central record.
                directoryPosition = extraOffset + extraLength + commentLength;
            }
            // Success requires the declared entries to use up the directory exactly, every
            // expected member to have been checked once, and none left over.
            if (directoryPosition != directory.length
                    || checked != expectedEntries
                    || !expected.isEmpty()) {
                throw new SecurityException("protected member set mismatch");
            }
            checkRanges(localRanges);
            return new long[]{checked, covered};
        }
    }

    // Packs start and end into one long; flipping the sign bit lets a signed sort order by start.
    static long packedRange(final long start, final long end) {
        // Requiring start < end <= 0xffffffff guarantees that start fits in the upper 32 bits.
        // Example: start 0x80000000 and end 0x80000010 pack to 0x8000000080000010, negative as a
        // long; the XOR makes it positive so it sorts after smaller starts.
        if (start < 0 || end <= start || end > 0xffff_ffffL) {
            throw new SecurityException("invalid ZIP local range");
        }
        return ((start << 32) | end) ^ 0x8000_0000_0000_0000L;
    }

    /**
     * Sorts the array in place by start and requires each start to be at or after the previous
     * end, treating spans as half-open. Adjacent spans [0,50) and [50,90) pass, while [0,50) and
     * [40,90) throw. An empty array passes.
     */
    static void checkRanges(final long[] packedRanges) {
        Arrays.sort(packedRanges);
        long previousEnd = 0;
        for (final long packed : packedRanges) {
            final long range = packed ^ 0x8000_0000_0000_0000L;
            final long end = range & 0xffff_ffffL;
            final long start = range >>> 32;
            if (start < previousEnd) {
                throw new SecurityException("overlapping ZIP local members");
            }
            previousEnd = end;
        }
    }

    /**
     * Returns the offset of the signing block's leading size field, or centralDirectoryOffset when
     * the magic is not found just before the directory. The same 64-bit size appears at the
     * block's start and in its footer; both copies must agree and have a zero upper word.
     */
    private static long signingBlockStart(final BufferedFile input, final long centralDirectoryOffset)
            throws IOException {
        if (centralDirectoryOffset < SIGNING_FOOTER_SIZE) {
            return centralDirectoryOffset;
        }
        final byte[] footer = new byte[(int) SIGNING_FOOTER_SIZE];
        input.seek(centralDirectoryOffset - SIGNING_FOOTER_SIZE);
        input.readFully(footer);
        final byte[] magic = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
        if (!equalRange(footer, (int) SIGNING_MAGIC_OFFSET, magic, 0, magic.length)) {
            return centralDirectoryOffset;
        }
        final long tail = readUint32(footer, 0);
        // tail counts the bytes after the leading 8-byte size field, so requiring tail <= offset -
        // 8 keeps sizeOffset non-negative. Example: directory at 10000 and tail 4096 give
        // sizeOffset 10000 - 4096 - 8 = 5896.
        if (readUint32(footer, 4) != 0 || tail < SIGNING_FOOTER_SIZE
                || tail > MAX_SIGNING_BLOCK
                || tail > centralDirectoryOffset - 8) {
            throw new SecurityException("invalid APK signing block size");
        }
        final long sizeOffset = centralDirectoryOffset - tail - 8;
        final byte[] leadingHeader = new byte[8];
        input.seek(sizeOffset);
        input.readFully(leadingHeader);
        if (readUint32(leadingHeader, 0) != tail || readUint32(leadingHeader, 4) != 0) {
            throw new SecurityException("APK signing block length mismatch");
        }
        return sizeOffset;
    }

    /**
     * Rejects empty names, leading '/', backslashes and NUL, tab, CR and LF, then splits on '/'
     * and rejects empty, '.' and '..' segments. One trailing '/' is allowed: "res/" reaches index
     * 4 with segmentStart 4 and returns, while "a//b" hits an empty middle segment and throws.
     */
    private static void validateName(final String name) {
        if (name.isEmpty() || name.charAt(0) == '/' || name.indexOf('\\') >= 0
                || name.indexOf('\0') >= 0 || name.indexOf('\t') >= 0
                || name.indexOf('\r') >= 0 || name.indexOf('\n') >= 0) {
            throw new SecurityException("invalid ZIP member name");
        }
        int segmentStart = 0;
        for (int index = 0; index <= name.length(); index++) {
            if (index != name.length() && name.charAt(index) != '/') {
                continue;
            }
            final int length = index - segmentStart;
            if (length == 0 && index == name.length() && segmentStart == name.length()) {
                return;
            }
            if (length == 0 || length == 1 && name.charAt(segmentStart) == '.'
                    || length == 2 && name.charAt(segmentStart) == '.'
                    && name.charAt(segmentStart + 1) == '.') {
                throw new SecurityException("unsafe ZIP member path");
            }
            segmentStart = index + 1;
        }
    }

    /**
     * Accepts only shortest-form UTF-8 for values up to U+10FFFF. Lead bytes 0xC0, 0xC1 and 0xF5
     * and above are rejected. The narrowed second-byte ranges after 0xE0, 0xED, 0xF0 and 0xF4
     * exclude overlong forms, surrogates and values above the maximum. Example: E0 80 80 fails
     * because 0x80 < 0xA0.
     */
    static boolean canonicalUtf8(final byte[] bytes, final int offset, final int length) {
        if (offset < 0 || length < 0 || offset > bytes.length - length) {
            return false;
        }
        int index = offset;
        while (index < offset + length) {
            final int first = bytes[index++] & 0xff;
            if (first < 0x80) {
                continue;
            }
            final int min;
            final int max;
            int continuation;
            if (first >= 0xc2 && first <= 0xdf) {
                min = 0x80;
                max = 0xbf;
                continuation = 1;
            } else if (first >= 0xe0 && first <= 0xef) {
                min = first == 0xe0 ? 0xa0 : 0x80;
                max = first == 0xed ? 0x9f : 0xbf;
                continuation = 2;
            } else if (first >= 0xf0 && first <= 0xf4) {
                min = first == 0xf0 ? 0x90 : 0x80;
                max = first == 0xf4 ? 0x8f : 0xbf;
                continuation = 3;
            } else {
                return false;
            }
            // Makes sure every continuation byte lies inside the range before any of them is read.
            if (continuation > offset + length - index) {
                return false;
            }
            final int second = bytes[index++] & 0xff;
            if (second < min || second > max) {
                return false;
            }
            for (int remaining = 1; remaining < continuation; remaining++) {
                final int next = bytes[index++] & 0xff;
                if (next < 0x80 || next > 0xbf) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The caller must ensure both ranges lie inside their arrays.
     */
    private static boolean equalRange(final byte[] first, final int firstOffset,
            final byte[] second, final int secondOffset, final int length) {
        for (int index = 0; index < length; index++) {
            if (first[firstOffset + index] != second[secondOffset + index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the extra field as records with a 16-bit id and a 16-bit length, and throws on the
     * ZIP64 id 0x0001 or on a record that runs past the end. A tail shorter than 4 bytes is
     * accepted only if every byte in it is zero.
     */
    private static void rejectZip64Extra(
            final byte[] bytes, final int offset, final int length) {
        int index = offset;
        final int end = offset + length;
        while (index < end) {
            if (index + 4 > end) {
                while (index < end) {
                    if (bytes[index++] != 0) {
                        throw new SecurityException("invalid ZIP extra field");
                    }
                }
                return;
            }
            final int id = readUint16(bytes, index);
            final int fieldLength = readUint16(bytes, index + 2);
            if (id == 0x0001 || index + 4 + fieldLength > end) {
                throw new SecurityException("ZIP64 or invalid extra field");
            }
            index += 4 + fieldLength;
        }
    }

    /**
     * Little-endian, as all ZIP integer fields are.
     */
    private static int readUint16(final byte[] bytes, final int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    /**
     * Returned as a long so values of 2^31 and above stay non-negative.
     */
    private static long readUint32(final byte[] bytes, final int offset) {
        return (readUint16(bytes, offset) & 0xffffL)
                | ((long) readUint16(bytes, offset + 2) << 16);
    }

    /**
     * Random-access reader with a 64 KiB cache. position is the logical file pointer and moves
     * forward with each readFully; the cache holds the window that starts at cacheStart.
     */
    static final class BufferedFile implements Closeable {
        private final RandomAccessFile file;
        private final long length;
        private final byte[] cache = new byte[65536];
        private long position;
        /**
         * -1 together with cachedLength 0 forces the first small read to refill, since any
         * position is >= -1 + 0.
         */
        private long cacheStart = -1;
        private int cachedLength;
        private boolean closed;

        /**
         * Closes the file if reading its length fails, so a failed constructor does not leave the
         * handle open.
         */
        BufferedFile(final File source) throws IOException {
            file = new RandomAccessFile(source, "r");
            try {
                length = file.length();
            } catch (final IOException error) {
                file.close();
                throw error;
            }
        }

        long length() throws IOException {
            ensureOpen();
            return length;
        }

        void seek(final long offset) throws IOException {
            ensureOpen();
            // Seeking to exactly length is allowed; a following zero-byte read succeeds and any
            // larger read throws EOFException.
            if (offset < 0 || offset > length) {
                throw new EOFException("archive seek outside file");
            }
            position = offset;
        }

        void readFully(final byte[] target) throws IOException {
            readFully(target, 0, target.length);
        }

        void readFully(final byte[] target, int offset, int count) throws IOException {
            ensureOpen();
            if (offset < 0 || count < 0 || offset > target.length - count) {
                throw new IndexOutOfBoundsException("invalid archive read target");
            }
            if ((long) count > length - position) {
                throw new EOFException("archive read outside file");
            }
            // Reads as large as the cache bypass it and leave its contents unchanged.
            if (count >= cache.length) {
                file.seek(position);
                file.readFully(target, offset, count);
                position += count;
                return;
            }
            while (count != 0) {
                // On a miss the cache refills from the current position, so sequential reads after
                // a refill are served from memory until the window ends.
                if (position < cacheStart || position >= cacheStart + cachedLength) {
                    cacheStart = position;
                    cachedLength = (int) Math.min(cache.length, length - position);
                    file.seek(position);
                    file.readFully(cache, 0, cachedLength);
                }
                final int available = (int) (position - cacheStart);
                final int bytes = Math.min(count, cachedLength - available);
                System.arraycopy(cache, available, target, offset, bytes);
                position += bytes;
                offset += bytes;
                count -= bytes;
            }
        }

        @Override
        public void close() throws IOException {
            // Idempotent; the cache is zeroed and the closed flag set even if closing the file
            // throws.
            if (closed) {
                return;
            }
            try {
                file.close();
            } finally {
                closed = true;
                Arrays.fill(cache, (byte) 0);
            }
        }

        private void ensureOpen() throws IOException {
            if (closed) {
                throw new IOException("archive reader closed");
            }
        }
    }
}
