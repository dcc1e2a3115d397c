/*
 * Builds a zip holding a parent-escaping entry, a __MACOSX entry, a folder and a file. It checks
 * that ZipArchive.list keeps only the folder and the file, that extract writes the file's bytes
 * under the app's cache directory, and that extracting the folder or listing an empty file throws
 * ZipArchiveException.
 */
package com.nordeza.preview.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The archive browser lists only safe entries and extracts one entry into the app's cache. */
@RunWith(RobolectricTestRunner.class)
public class ZipArchiveTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unsafeAndMacEntriesAreLeftOutAndAnEntryExtracts() throws Exception {
        File zip = tmp.newFile("a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[] {"../evil.txt", "__MACOSX/._a.txt", "docs/", "docs/a.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                // Folder entries get no data. The others hold the UTF-8 text that is compared
                // after extraction.
                if (!name.endsWith("/")) out.write("你好".getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        ZipListing listing = ZipArchive.INSTANCE.list(zip);
        List<String> names = new ArrayList<>();
        for (ZipEntryInfo e : listing.getEntries()) names.add(e.getName());
        // The folder's trailing slash is stripped from its name, and the __MACOSX entry is left
        // out.
        assertEquals(List.of("docs", "docs/a.txt"), names);
        // Only the ../ entry is counted by getSkippedUnsafe; the __MACOSX entry is dropped without
        // being counted.
        assertEquals(1, listing.getSkippedUnsafe());
        assertTrue(listing.getEntries().get(0).isDirectory());

        Context context = RuntimeEnvironment.getApplication();
        ZipEntryInfo a = listing.getEntries().get(1);
        File out = ZipArchive.INSTANCE.extract(context, zip, a, List.of());
        // Canonical paths resolve any ".." segments and links before the prefix check, so the
        // extracted file really lies under the cache directory.
        assertTrue(out.getCanonicalPath().startsWith(context.getCacheDir().getCanonicalPath()));
        assertEquals("你好", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        try {
            ZipArchive.INSTANCE.extract(context, zip, listing.getEntries().get(0), List.of());
            throw new AssertionError("a folder was extracted");
        } catch (Exception expected) {
            assertTrue(expected instanceof ZipArchiveException);
            assertEquals("这是文件夹，不能提取", expected.getMessage());
        }
    }

    @Test(expected = ZipArchiveException.class)
    public void anEmptyFileIsNoArchive() throws Exception {
        // A zero-byte file is not a readable zip, so list throws instead of returning an empty
        // listing.
        ZipArchive.INSTANCE.list(tmp.newFile("empty.zip"));
    }
}
