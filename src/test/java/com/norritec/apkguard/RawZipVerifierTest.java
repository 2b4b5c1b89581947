package com.norritec.apkguard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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

    private static final byte[] DEX = "dex\n035 classes".getBytes(StandardCharsets.UTF_8);

    /** A stored archive with one protected member and one META-INF member. */
    private File archive() throws Exception {
        File file = folder.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(stored("classes.dex", DEX));
            zip.write(DEX);
            byte[] manifest = "Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8);
            zip.putNextEntry(stored("META-INF/MANIFEST.MF", manifest));
            zip.write(manifest);
        }
        return file;
    }

    private static ZipEntry stored(String name, byte[] data) {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCompressedSize(data.length);
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setCrc(crc.getValue());
        return entry;
    }

    private static Map<String, ArchiveVerifier.Member> expected(byte[] hash) {
        CRC32 crc = new CRC32();
        crc.update(DEX);
        Map<String, ArchiveVerifier.Member> map = new HashMap<>();
        map.put("classes.dex", new ArchiveVerifier.Member(DEX.length, DEX.length, 0, crc.getValue(), 0x800, hash));
        return map;
    }

    @Test
    public void acceptsTheArchiveItWasMadeFor() throws Exception {
        Map<String, ArchiveVerifier.Member> map = expected(MessageDigest.getInstance("SHA-256").digest(DEX));
        long[] result = RawZipVerifier.verify(archive(), map);
        assertArrayEquals(new long[]{1, DEX.length}, result);
        assertTrue(map.isEmpty());
    }

    @Test
    public void rejectsAMemberWhoseDigestDiffers() throws Exception {
        try {
            RawZipVerifier.verify(archive(), expected(new byte[32]));
            fail();
        } catch (SecurityException expected) {
            assertEquals("compressed member digest mismatch: classes.dex", expected.getMessage());
        }
    }
}
