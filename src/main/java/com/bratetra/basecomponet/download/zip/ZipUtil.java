/*
 * Extracts zip archives with zip4j into a target directory and returns the regular files it wrote.
 * The password-aware path runs from the String unzip, which serialises calls per archive path,
 * through unzipLocked, which records the job in MMKV under ZIP_NAME, to the File unzip, which
 * validates the archive, extracts it entry by entry, posts UnzipBean progress over EventBus and
 * clears the record after a failure or the final entry. unzipAll extracts a whole archive at once
 * after checking every entry path. The static unzipEvent is shared with isZipFileValid: each
 * locked unzip resets it, and isZipFileValid can post it as a finished event when a secret.zip is
 * missing.
 */
package com.bratetra.basecomponet.download.zip;

import android.util.Log;

import com.bratetra.basecomponet.common.bean.ZipCacheBean;
import com.bratetra.basecomponet.download.bean.UnzipBean;
import com.bratetra.basecomponet.mmkv.MainMMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.greenrobot.eventbus.EventBus;

public class ZipUtil {
    /**
     * Key of the pending-unzip record in MainMMKV. It holds a ZipCacheBean while a job runs and is
     * set to null when the job fails or reports its last entry.
     */
    public static final String ZIP_NAME = "zip_data";

    /**
     * Shared progress object, distinct from the per-call bean that unzip posts. A current of 0
     * means a locked unzip has reset it and isZipFileValid has not yet posted it as complete.
     */
    static UnzipBean unzipEvent = new UnzipBean();

    // Guards every read and write of unzipEvent across threads
    private static final Object UNZIP_EVENT_LOCK = new Object();

    // One lock per absolute zip path, so the same archive is never unzipped concurrently
    private static final ConcurrentHashMap<String, Object> UNZIP_LOCKS = new ConcurrentHashMap<>();

    /**
     * Different archives can unzip in parallel, but calls for the same absolute path run one at a
     * time. Returns null when the archive is missing or unusable, otherwise the extracted files.
     */
    public static File[] unzip(String zipName, String targetPath, String password, int scenicId) throws ZipException {
        String key = new File(zipName).getAbsolutePath();
        Object lock = new Object();
        // putIfAbsent returns the lock another thread registered first, so every caller for this
        // path synchronises on that one object and the fresh lock is discarded.
        Object prev = UNZIP_LOCKS.putIfAbsent(key, lock);
        if (prev != null) {
            lock = prev;
        }

        synchronized (lock) {
            return unzipLocked(zipName, targetPath, password, scenicId);
        }
    }

    /**
     * Runs under the per-archive lock. It resets the shared unzipEvent, then stores the job before
     * anything can fail, so a job cut off mid-extraction leaves its zip, destination, password and
     * scenic id in MMKV.
     */
    private static File[] unzipLocked(String zipName, String targetPath, String password, int scenicId) throws ZipException {
        synchronized (UNZIP_EVENT_LOCK) {
            unzipEvent.setCurrent(0);
            unzipEvent.setScenicId(scenicId);
        }
        ZipCacheBean cacheBean = new ZipCacheBean();
        cacheBean.setZip(zipName);
        cacheBean.setDest(targetPath);
        cacheBean.setPasswd(password);
        cacheBean.setScenicId(scenicId);
        MainMMKV.get().saveObject(ZIP_NAME, cacheBean);

        File zipFile = new File(zipName);
        Log.i("ZipUtil", "Checking zip file existence: " + zipFile.getAbsolutePath());
        if (zipFile.exists()) {
            Log.i("ZipUtil", "Zip file exists, proceeding with unzip");
            return unzip(zipFile, targetPath, password, scenicId);
        } else {
            Log.e("ZipUtil", "Zip file does not exist777: " + zipFile.getAbsolutePath());
            // A missing archive clears the stored job and returns null instead of throwing.
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }
    }

    /**
     * No password, progress events or MMKV record; delegates straight to unzipAll.
     */
    public static File[] unzip(String zipName, String targetPath) throws ZipException {
        return unzipAll(new File(zipName), targetPath);
    }

    /**
     * Every check before extraction clears the ZIP_NAME record and returns null on failure. During
     * extraction, only a ZipException without "invalid CRC" in its message propagates, and it
     * leaves the record in place. The result lists only regular files that extracted without
     * error; directories and skipped entries are left out.
     */
    public static File[] unzip(File zipFile, String targetPath, String password, int scenicId) throws ZipException {
        if (!zipFile.exists()) {
            Log.e("ZipUtil", "Zip file does not exist000: " + zipFile.getAbsolutePath());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        if (!zipFile.canRead()) {
            Log.e("ZipUtil", "Zip file cannot be read: " + zipFile.getAbsolutePath());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        if (zipFile.length() == 0) {
            Log.e("ZipUtil", "Zip file is empty: " + zipFile.getAbsolutePath());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        ZipFile zFile = null;
        try {
            zFile = new ZipFile(zipFile);
        } catch (ZipException e) {
            Log.e("ZipUtil", "Failed to create ZipFile object: " + e.getMessage());
            Log.e("ZipUtil", "File path: " + zipFile.getAbsolutePath());
            Log.e("ZipUtil", "File size: " + zipFile.length());
            Log.e("ZipUtil", "File last modified: " + new java.util.Date(zipFile.lastModified()));
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        } catch (Exception e) {
            Log.e("ZipUtil", "Unexpected error creating ZipFile: " + e.getMessage());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        // Set before getFileHeaders reads the entries, so entry names are decoded as GBK.
        zFile.setFileNameCharset("GBK");

        Log.i("ZipUtil", "Attempting to unzip: " + zipFile.getAbsolutePath());
        Log.i("ZipUtil", "File size: " + zipFile.length() + " bytes");
        Log.i("ZipUtil", "Destination: " + targetPath);
        Log.i("ZipUtil", "Scenic ID: " + scenicId);

        try {
            if (!zFile.isValidZipFile()) {
                MainMMKV.get().saveObject(ZIP_NAME, null);
                Log.e("ZipUtil", "Invalid ZIP file: " + zipFile.getAbsolutePath());
                return null;
            }
        } catch (Exception e) {
            Log.e("ZipUtil", "Error checking ZIP validity: " + e.getMessage());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        File file = new File(targetPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            if (zFile.isEncrypted()) {
                Log.i("ZipUtil", "ZIP file is encrypted, setting password");
                // The password is applied only to encrypted archives and ignored otherwise.
                zFile.setPassword(password.toCharArray());
            } else {
                Log.i("ZipUtil", "ZIP file is not encrypted");
            }
        } catch (Exception e) {
            Log.e("ZipUtil", "Error setting password: " + e.getMessage());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        List<FileHeader> headerList = null;
        try {
            headerList = zFile.getFileHeaders();
        } catch (Exception e) {
            Log.e("ZipUtil", "Error getting file headers: " + e.getMessage());
            MainMMKV.get().saveObject(ZIP_NAME, null);
            return null;
        }

        List<File> extractedFileList = new ArrayList<>();

        int count = headerList.size();
        // current is 1-based and is incremented only after an entry extracts, because every skip
        // uses continue. Example: with three entries where the second fails its CRC, progress is
        // posted as 1 and then 2, current never equals 3, and the completion branch is not
        // reached.
        int current = 1;

        UnzipBean bean = new UnzipBean();
        bean.setScenicId(scenicId);
        bean.setTotal(count);

        Log.i("ZipUtil", "Total files to extract: " + count);

        for (FileHeader fileHeader : headerList) {
            // An entry that would resolve outside the destination is logged and skipped rather
            // than aborting the archive.
            if (!isInsideTarget(file, fileHeader.getFileName())) {
                Log.e("ZipUtil", "Skipping entry outside destination: " + fileHeader.getFileName());
                continue;
            }
            try {
                Log.i("ZipUtil", "Extracting file: " + fileHeader.getFileName() + " (size: " + fileHeader.getUncompressedSize() + ")");
                zFile.extractFile(fileHeader, targetPath);
                if (!fileHeader.isDirectory()) {
                    extractedFileList.add(new File(file, fileHeader.getFileName()));
                }
                Log.i("ZipUtil", "Successfully extracted: " + fileHeader.getFileName());
            } catch (ZipException e) {
                Log.e("ZipUtil", "Failed to extract file: " + fileHeader.getFileName());
                Log.e("ZipUtil", "Error message: " + e.getMessage());

                // A CRC mismatch skips just this entry. Any other ZipException ends the whole
                // unzip and reaches the caller.
                if (e.getMessage() != null && e.getMessage().contains("invalid CRC")) {
                    Log.e("ZipUtil", "CRC error detected. Possible causes:");
                    Log.e("ZipUtil", "1. File corruption in ZIP archive");
                    Log.e("ZipUtil", "2. Wrong password");
                    Log.e("ZipUtil", "3. Incomplete download");
                    Log.e("ZipUtil", "4. ZIP file format incompatibility");

                    Log.i("ZipUtil", "Skipping corrupted file and continuing with others...");
                    continue;
                } else {
                    throw e;
                }
            } catch (Exception e) {
                // Errors other than ZipException also skip only this entry.
                Log.e("ZipUtil", "Unexpected error extracting file: " + fileHeader.getFileName() + " - " + e.getMessage());
                continue;
            }

            // Progress is posted only for a positive scenic id. The same bean instance is changed
            // and posted on each step, so subscribers receive one object whose current keeps
            // advancing.
            if (scenicId > 0) {
                bean.setCurrent(current);
                bean.setPath(zipFile.getAbsolutePath());
                Log.i("ZipUtil", "解压缩" + zipFile.getAbsolutePath() + " 当前=" + current + "---总大小=" + count);
                EventBus.getDefault().post(bean);
                // On the last entry the stored job is cleared, and an archive whose path ends in
                // secret.zip is deleted after extraction.
                if (current == count) {
                    MainMMKV.get().saveObject(ZIP_NAME, null);
                    if (zipFile.getAbsolutePath().endsWith("secret.zip")) {
                        File archive = new File(zipFile.getAbsolutePath());
                        if (archive.exists()) {
                            archive.delete();
                        }
                    }
                }
            }
            current++;
        }

        // Copies into an array sized exactly to the list, so the result has no trailing nulls.
        File[] files = new File[extractedFileList.size()];
        extractedFileList.toArray(files);

        Log.i("ZipUtil", "Successfully extracted " + files.length + " files out of " + count + " total files");
        return files;
    }


    /**
     * All-or-nothing variant with no password, MMKV record or events. A missing archive or a
     * failure to open it returns null. An invalid archive, or any entry path outside the target,
     * throws a ZipException before anything is written.
     */
    public static File[] unzipAll(File zipFile, String targetPath) throws ZipException {
        if (!zipFile.exists()) {
            Log.e("ZipUtil", "Zip file does not exist222: " + zipFile.getAbsolutePath());
            return null;
        }

        ZipFile zFile = null;
        try {
            zFile = new ZipFile(zipFile);
        } catch (ZipException e) {
            Log.e("ZipUtil", "Failed to create ZipFile object: " + e.getMessage());
            return null;
        }

        Log.i("ycc", "scenic==pppid==888");

        zFile.setFileNameCharset("GBK");

        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }

        File file = new File(targetPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        Log.i("ycc", "scenic==pppid==999");

        List<FileHeader> headerList = zFile.getFileHeaders();
        for (FileHeader fileHeader : headerList) {
            // Every entry is checked before extractAll runs, so one bad path prevents all
            // extraction.
            if (!isInsideTarget(file, fileHeader.getFileName())) {
                throw new ZipException("压缩文件条目路径不合法: " + fileHeader.getFileName());
            }
        }

        zFile.extractAll(targetPath);

        List<File> extractedFileList = new ArrayList<>();
        // The result is built from the headers and not from the disk, so it lists each
        // non-directory entry's expected path under the target.
        for (FileHeader fileHeader : headerList) {
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(file, fileHeader.getFileName()));
            }
        }

        File[] files = new File[extractedFileList.size()];
        extractedFileList.toArray(files);

        return files;
    }

    /**
     * Resolves the entry against the target and compares canonical paths, so ".." segments and
     * symlinks are followed. Example: target /data/x with entry ../y resolves to /data/y, which is
     * outside; entry a/b.txt resolves to /data/x/a/b.txt, which is inside. A null entry name is
     * rejected.
     */
    private static boolean isInsideTarget(File targetDir, String entryName) {
        if (entryName == null) {
            return false;
        }
        try {
            String base = targetDir.getCanonicalPath();
            // new File(new File(""), name) resolves against the filesystem root, so an empty
            // target path uses the bare entry name instead. That matches base, which is then the
            // working directory.
            File dest = targetDir.getPath().isEmpty() ? new File(entryName) : new File(targetDir, entryName);
            String destPath = dest.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/x2 from matching the prefix
            // /data/x.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return destPath.equals(base) || destPath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be canonicalised is treated as outside the target.
            return false;
        }
    }

    /**
     * True only when the path is non-blank and names an existing, readable, non-empty file that
     * zip4j accepts as a zip.
     */
    public static boolean isZipFileValid(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) {
            Log.e("ZipUtil", "Zip file path is null or empty");
            return false;
        }

        File zipFile = new File(filePath);
        if (!zipFile.exists()) {
            Log.e("ZipUtil", "isZipFileValid Zip file does not exist333: " + filePath);
            try {
                if (zipFile.getAbsolutePath().endsWith("secret.zip")) {
                    synchronized (UNZIP_EVENT_LOCK) {
                        // Posts the shared event as a 100-of-100 completion at most once per
                        // locked unzip. Setting current to 100 blocks further posts until
                        // unzipLocked resets it to 0.
                        if (unzipEvent.getCurrent() == 0) {
                            unzipEvent.setTotal(100);
                            unzipEvent.setCurrent(100);
                            unzipEvent.setPath(zipFile.getAbsolutePath());
                            EventBus.getDefault().post(unzipEvent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        if (!zipFile.canRead()) {
            Log.e("ZipUtil", "Zip file cannot be read: " + filePath);
            return false;
        }

        if (zipFile.length() == 0) {
            Log.e("ZipUtil", "Zip file is empty: " + filePath);
            return false;
        }

        try {
            ZipFile zFile = new ZipFile(zipFile);
            if (!zFile.isValidZipFile()) {
                Log.e("ZipUtil", "Invalid ZIP file format: " + filePath);
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e("ZipUtil", "Error validating ZIP file: " + filePath + ", Error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds a text report and catches exceptions, so it returns a string instead of throwing. The
     * password test only records whether setPassword threw; no entry is decrypted here.
     */
    public static String diagnoseZipFile(String filePath, String password) {
        StringBuilder diagnosis = new StringBuilder();
        File zipFile = new File(filePath);

        diagnosis.append("=== ZIP File Diagnosis ===\n");
        diagnosis.append("File path: ").append(filePath).append("\n");
        diagnosis.append("File exists: ").append(zipFile.exists()).append("\n");

        if (!zipFile.exists()) {
            diagnosis.append("ERROR: File does not exist!\n");
            return diagnosis.toString();
        }

        diagnosis.append("File size: ").append(zipFile.length()).append(" bytes\n");
        diagnosis.append("File readable: ").append(zipFile.canRead()).append("\n");
        diagnosis.append("Last modified: ").append(new java.util.Date(zipFile.lastModified())).append("\n");

        try {
            ZipFile zFile = new ZipFile(zipFile);
            zFile.setFileNameCharset("GBK");

            diagnosis.append("Valid ZIP file: ").append(zFile.isValidZipFile()).append("\n");

            if (zFile.isValidZipFile()) {
                diagnosis.append("Encrypted: ").append(zFile.isEncrypted()).append("\n");

                if (zFile.isEncrypted() && password != null) {
                    try {
                        zFile.setPassword(password.toCharArray());
                        diagnosis.append("Password test: SUCCESS\n");
                    } catch (Exception e) {
                        diagnosis.append("Password test: FAILED - ").append(e.getMessage()).append("\n");
                    }
                }

                List<FileHeader> headers = zFile.getFileHeaders();
                diagnosis.append("Total files: ").append(headers.size()).append("\n");

                // Counts entries whose name or size lookup threw while the listing was built.
                int corruptedFiles = 0;
                for (FileHeader header : headers) {
                    try {
                        String fileName = header.getFileName();
                        long size = header.getUncompressedSize();
                        diagnosis.append("  - ").append(fileName).append(" (").append(size).append(" bytes)\n");
                    } catch (Exception e) {
                        corruptedFiles++;
                        diagnosis.append("  - CORRUPTED: ").append(header.getFileName()).append(" - ").append(e.getMessage()).append("\n");
                    }
                }

                if (corruptedFiles > 0) {
                    diagnosis.append("\nWARNING: ").append(corruptedFiles).append(" corrupted files detected!\n");
                }
            }

        } catch (Exception e) {
            // Any failure after the existence check is appended to the report with its stack
            // trace, and the report built so far is kept.
            diagnosis.append("ERROR analyzing ZIP file: ").append(e.getMessage()).append("\n");
            diagnosis.append("Stack trace: ").append(android.util.Log.getStackTraceString(e)).append("\n");
        }

        return diagnosis.toString();
    }
}
