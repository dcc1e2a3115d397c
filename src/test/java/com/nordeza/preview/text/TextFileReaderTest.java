/*
 * Checks what TextFileReader.INSTANCE.read returns for GB18030 text with no BOM, for BOM-marked
 * UTF-16LE text and for bytes that are not text, each written to its own temporary file.
 */
package com.nordeza.preview.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Text files are decoded by their content: BOMs, UTF-8, then legacy Chinese charsets; binaries are refused. */
public class TextFileReaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call makes a new, uniquely named file, so one test can write several inputs.
     */
    private File file(byte[] bytes) throws Exception {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    @Test
    public void encodingsAreRecognisedAndBinariesRefused() throws Exception {
        String text = "春眠不觉晓，处处闻啼鸟。";
        // Besides decoding GB18030, read must turn the CRLF into a bare \n, as the expected string
        // shows.
        assertEquals(text + "\n第二行", TextFileReader.INSTANCE.read(file((text + "\r\n第二行").getBytes(Charset.forName("GB18030")))));
        // U+FEFF encodes as the bytes FF FE in UTF-16LE; the expected result has that mark
        // dropped.
        byte[] utf16 = ("\uFEFF" + text).getBytes(StandardCharsets.UTF_16LE);
        assertEquals(text, TextFileReader.INSTANCE.read(file(utf16)));
        assertTrue(TextFileReader.INSTANCE.read(file(new byte[] {1, 2, 3, 0, 5, 6, 7, 8, 'a'})).contains("二进制"));
    }
}
