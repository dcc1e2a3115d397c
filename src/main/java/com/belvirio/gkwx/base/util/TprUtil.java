/*
 * Helpers for offline web page packages. md5 hashes text, and getDir_html passes a path through to
 * DeviceUtils. upZipFile extracts a zip archive into a folder, creating folders as needed and
 * refusing any entry that would land outside it.
 */
package com.belvirio.gkwx.base.util;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Small helpers of the web pages' offline packages: MD5 of text, the package folder and unzipping.
 */
public class TprUtil {
    private TprUtil() {
    }

    /** Lower-case hex MD5 of the UTF-8 text, 32 characters. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros,
            // so a digest that starts with a zero byte still gives 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    /** Makes the folder if missing and returns its path. */
    public static String getDir_html(String path) {
        return DeviceUtils.getDir_html(path);
    }

    /** Unpacks the zip into folderPath, keeping its folders. */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File target = new File(folderPath);
        // try-with-resources closes the archive even when an entry fails. Files already written
        // stay on disk.
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                // Canonical paths resolve ".." and links. Appending the separator to both sides
                // stops a sibling such as /data/html2 from passing as inside /data/html. An entry
                // named ../x throws before anything is written for it.
                String base = target.getCanonicalPath() + File.separator;
                if (!(out.getCanonicalPath() + File.separator).startsWith(base)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created for file entries too, since an archive may list a file
                // without its directory entry.
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
                }
            }
        }
    }
}
