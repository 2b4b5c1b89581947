/*
 * Feeds RawZipVerifier.verify archives written either by ZipOutputStream or record by record
 * through Zip, each with a map of the protected members it must contain, and checks the result or
 * the exact rejection message. An accepted archive yields a count of one protected member and its
 * length, and the map is emptied. Each rejection test takes a valid archive and changes one thing:
 * an end-record field, a member name, a header byte, a member's data, an overlap or the signing
 * block.
 */
package com.norritec.apkguard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RawZipVerifierTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The one protected member's content, 15 bytes; the 22-byte manifest below is not in the
     * expected map.
     */
    private static final byte[] DEX = "dex\n035 classes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MANIFEST = "Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8);

    /** A stored archive with one protected member and one META-INF member. */
    private File archive() throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(stored("classes.dex", DEX));
            zip.write(DEX);
            zip.putNextEntry(stored("META-INF/MANIFEST.MF", MANIFEST));
            zip.write(MANIFEST);
        }
        return file;
    }

    /**
     * ZipOutputStream needs the size, compressed size and CRC of a STORED entry before its data is
     * written, so they are set up front.
     */
    private static ZipEntry stored(String name, byte[] data) {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCompressedSize(data.length);
        entry.setCrc(crc(data));
        return entry;
    }

    private static long crc(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private static Map<String, ArchiveVerifier.Member> expected() throws Exception {
        return expected(crc(DEX));
    }

    /**
     * A mutable map, since verify removes the entries it matches; its one entry holds DEX.length
     * twice, 0, the given CRC, the flag 0x800 that Zip writes in both headers and the SHA-256 of
     * DEX.
     */
    private static Map<String, ArchiveVerifier.Member> expected(long crc) throws Exception {
        Map<String, ArchiveVerifier.Member> map = new HashMap<>();
        map.put("classes.dex", new ArchiveVerifier.Member(DEX.length, DEX.length, 0, crc, 0x800,
                MessageDigest.getInstance("SHA-256").digest(DEX)));
        return map;
    }

    /**
     * Writes stored archives record by record, so a test can place each record, or a signing
     * block, where its fault needs it.
     */
    private static final class Zip {
        /**
         * local gathers the local records in file order; directory gathers the central records,
         * each pointing back at its local record's offset.
         */
        final ByteArrayOutputStream local = new ByteArrayOutputStream();
        final ByteArrayOutputStream directory = new ByteArrayOutputStream();
        int entries;

        static Zip base() {
            return new Zip().add("classes.dex", DEX).add("META-INF/MANIFEST.MF", MANIFEST);
        }

        Zip add(String name, byte[] data) {
            return add(name.getBytes(StandardCharsets.UTF_8), data);
        }

        Zip add(byte[] name, byte[] data) {
            // The central record is written first, with the current length of local, which is
            // exactly the offset where this member's local record then begins.
            central(name, data, local.size());
            local.writeBytes(local(name, data));
            return this;
        }

        /** A central record only, for a local record that lies at offset. */
        Zip central(byte[] name, byte[] data, int offset) {
            // A 46-byte fixed part then the name: signature, versions 20 and 20, flag 0x800 for a
            // UTF-8 name, method 0 for stored, zero time and date, CRC, both sizes, name length,
            // eight zero bytes for the extra and comment lengths, disk and internal attributes,
            // zero external attributes, then the local offset.
            directory.writeBytes(le(46 + name.length).putInt(0x02014b50).putShort((short) 20)
                    .putShort((short) 20).putShort((short) 0x800).putShort((short) 0).putInt(0)
                    .putInt((int) crc(data)).putInt(data.length).putInt(data.length)
                    .putShort((short) name.length).putLong(0).putInt(0).putInt(offset).put(name).array());
            entries++;
            return this;
        }

        static byte[] local(byte[] name, byte[] data) {
            // A 30-byte local header with the same flag, method, CRC and sizes as the central
            // record and no extra field, followed by the name and the data.
            return le(30 + name.length + data.length).putInt(0x04034b50).putShort((short) 20)
                    .putShort((short) 0x800).putShort((short) 0).putInt(0).putInt((int) crc(data))
                    .putInt(data.length).putInt(data.length).putShort((short) name.length)
                    .putShort((short) 0).put(name).put(data).array();
        }

        /** Local records, then the block (signing block or nothing), directory and end record. */
        byte[] bytes(byte[] block) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(local.toByteArray());
            out.writeBytes(block);
            // The block sits between the last local record and the directory, so the offset is
            // taken after it and the end record points past it.
            int directoryOffset = out.size();
            out.writeBytes(directory.toByteArray());
            // The 22-byte end record: signature, two zero disk numbers, the entry count twice,
            // directory size and offset, and an empty comment.
            out.writeBytes(le(22).putInt(0x06054b50).putInt(0).putShort((short) entries)
                    .putShort((short) entries).putInt(directory.size()).putInt(directoryOffset)
                    .putShort((short) 0).array());
            return out.toByteArray();
        }

        byte[] bytes() {
            return bytes(new byte[0]);
        }
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** A signing block of size + 8 bytes whose leading and footer size fields hold the given values. */
    private static byte[] signingBlock(long leadingSize, long footerSize, int size) {
        // Total size + 8 bytes: an 8-byte leading size, size - 24 zero bytes, an 8-byte footer
        // size and the 16-byte magic; size 64 gives 8 + 40 + 8 + 16 = 72 bytes, and size must be
        // at least 24.
        return le(size + 8).putLong(leadingSize).put(new byte[size - 24]).putLong(footerSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII)).array();
    }

    /**
     * Returns a copy with the low byte of each value written at offset and the bytes after it, so
     * one good archive can serve several patches.
     */
    private static byte[] patch(byte[] bytes, int offset, int... values) {
        byte[] copy = bytes.clone();
        for (int i = 0; i < values.length; i++) {
            copy[offset + i] = (byte) values[i];
        }
        return copy;
    }

    private File file(byte[] bytes) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Verifies the archive and returns the message it is rejected with. */
    private String rejection(byte[] bytes, Map<String, ArchiveVerifier.Member> map) throws Exception {
        try {
            RawZipVerifier.verify(file(bytes), map);
        } catch (SecurityException rejected) {
            return rejected.getMessage();
        }
        fail("accepted");
        return null;
    }

    private String rejection(byte[] bytes) throws Exception {
        return rejection(bytes, expected());
    }

    @Test
    public void acceptsTheArchiveItWasMadeFor() throws Exception {
        Map<String, ArchiveVerifier.Member> map = expected();
        long[] result = RawZipVerifier.verify(archive(), map);
        assertArrayEquals(new long[]{1, DEX.length}, result);
        assertTrue(map.isEmpty());

        // The same members by hand, with a directory entry and a signing block before the directory.
        byte[] signed = Zip.base().add("res/", new byte[0]).bytes(signingBlock(64, 64, 64));
        // The block's size fields exclude the leading 8-byte field, so 64 and 64 fit a 72-byte
        // block; the empty "res/" directory entry neither fails nor adds to the count.
        assertArrayEquals(new long[]{1, DEX.length}, RawZipVerifier.verify(file(signed), expected()));
    }

    @Test
    public void rejectsABadEndRecord() throws Exception {
        byte[] good = Zip.base().bytes();
        int end = good.length - 22;
        // One trailing zero byte means the last 22 bytes no longer form the end record.
        assertEquals("unsupported ZIP directory", rejection(Arrays.copyOf(good, good.length + 1)));
        // Offset 4 of the end record is the disk number, here set to 1.
        assertEquals("unsupported ZIP directory", rejection(patch(good, end + 4, 1)));
        // Offset 16 is the directory offset; one more than the real one no longer lands on a
        // central record.
        assertEquals("ZIP64 or invalid central directory",
                rejection(patch(good, end + 16, good[end + 16] + 1)));
        // Offset 8 holds both entry counts; 0xffff in each is the ZIP64 marker value.
        assertEquals("ZIP64 or invalid central directory", rejection(patch(good, end + 8, 0xff, 0xff, 0xff, 0xff)));
    }

    @Test
    public void rejectsAnUnsafeMemberName() throws Exception {
        for (String name : new String[]{"/etc/x", "a\\b"}) {
            assertEquals(name, "invalid ZIP member name", rejection(Zip.base().add(name, DEX).bytes()));
        }
        for (String name : new String[]{"../x", "./x", "res//x"}) {
            assertEquals(name, "unsafe ZIP member path", rejection(Zip.base().add(name, DEX).bytes()));
        }
        // An overlong form of '/' would dodge the name checks.
        byte[] overlong = {'a', (byte) 0xc0, (byte) 0xaf, 'b'};
        assertEquals("invalid ZIP member UTF-8", rejection(Zip.base().add(overlong, DEX).bytes()));
    }

    @Test
    public void rejectsMetadataOrDigestMismatch() throws Exception {
        byte[] good = Zip.base().bytes();
        // The expected CRC differs from the archive's in its lowest bit, so the central record no
        // longer matches the map.
        assertEquals("member metadata mismatch: classes.dex", rejection(good, expected(crc(DEX) ^ 1)));
        // The local header's CRC (offset 14) no longer repeats the central one.
        assertEquals("local header mismatch: classes.dex", rejection(patch(good, 14, good[14] ^ 1)));
        // The encryption flag in the central record.
        int directory = Zip.local("classes.dex".getBytes(StandardCharsets.UTF_8), DEX).length
                + Zip.local("META-INF/MANIFEST.MF".getBytes(StandardCharsets.UTF_8), MANIFEST).length;
        // The directory starts after both local records, 56 + 72 = 128 bytes in; offset 8 of the
        // first central record is its low flag byte, and 0x01 there turns 0x800 into 0x801,
        // setting the encryption bit.
        assertEquals("unsupported ZIP flags or method", rejection(patch(good, directory + 8, 0x01)));
        // Changed data under the same metadata.
        int data = 30 + "classes.dex".length();
        // classes.dex's local record starts at 0, so its data begins after the 30-byte header and
        // 11-byte name, at 41; flipping a bit there leaves every header intact.
        assertEquals("compressed member digest mismatch: classes.dex", rejection(patch(good, data, good[data] ^ 1)));
    }

    @Test
    public void rejectsOverlappingMembersOrSigningBlock() throws Exception {
        // META-INF/A holds the whole local record of classes.dex, which the directory also lists.
        byte[] dexName = "classes.dex".getBytes(StandardCharsets.UTF_8);
        // A's local record has 30 + 10 = 40 bytes before its data, so the extra central record at
        // offset 40 points at the classes.dex record nested in A's data.
        byte[] nested = new Zip().add("META-INF/A", Zip.local(dexName, DEX))
                .central(dexName, DEX, 30 + "META-INF/A".length()).bytes();
        assertEquals("overlapping ZIP local members", rejection(nested));

        // The footer claims 8 more bytes than the block has, so the block would start inside the
        // last member, whose data repeats that size.
        byte[] claim = le(8).putLong(72).array();
        // 72 + 8 = 80 bytes back from the directory lands 8 bytes before the real 72-byte block,
        // exactly on META-INF/B's 8 data bytes.
        byte[] overlapping = Zip.base().add("META-INF/B", claim).bytes(signingBlock(0, 72, 64));
        assertEquals("ZIP member overlaps APK signing block", rejection(overlapping));

        // The leading size 65 disagrees with the footer size 64 of the same block.
        assertEquals("APK signing block length mismatch", rejection(Zip.base().bytes(signingBlock(65, 64, 64))));
    }

    @Test
    public void rejectsAMissingOrRepeatedMember() throws Exception {
        byte[] good = Zip.base().bytes();
        Map<String, ArchiveVerifier.Member> more = expected();
        more.put("resources.arsc", more.get("classes.dex"));
        // The map also asks for resources.arsc, which the archive lacks.
        assertEquals("protected member set mismatch", rejection(good, more));
        // A repeated protected name finds its entry gone; a repeated unprotected one is caught by name.
        assertEquals("member metadata mismatch: classes.dex", rejection(Zip.base().add("classes.dex", DEX).bytes()));
        assertEquals("duplicate member name", rejection(Zip.base().add("META-INF/MANIFEST.MF", MANIFEST).bytes()));
    }
}
