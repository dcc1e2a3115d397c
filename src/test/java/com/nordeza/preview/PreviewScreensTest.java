/*
 * Exercises the preview module under Robolectric with native graphics on a 360x640dp xhdpi screen.
 * Files of each kind are written to a temporary folder and opened through
 * PreviewEngine.openPrepared, and their first page is rendered and checked for drawn pixels. Other
 * tests build the ArchiveActivity intent by hand, follow a tap into a nested archive, and read the
 * error panel that PreviewActivity shows for a missing or empty file. Screens fill in
 * asynchronously, so waitFor advances the main looper until the expected state appears. save()
 * writes each bitmap under target/screens for viewing.
 */
package com.nordeza.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordeza.preview.docx.DocxBlock;
import com.nordeza.preview.docx.DocxRun;
import com.nordeza.preview.text.HtmlConverter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.jsoup.Jsoup;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The preview screens, opened from the intents GkPreview builds, and the documents they page through. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PreviewScreensTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FormatDetector routes no file (README, "Document preview"), so these kinds are opened the
     * way PreviewEngine opens a detected file, and their first page is rendered.
     */
    @Test
    public void textDocumentsOpenAndRenderBehindTheDetector() throws Exception {
        // Each row holds a file name, its content and the kind passed to openPrepared. Content is
        // either a String written as UTF-8 or raw bytes; the zip rows carry a few minimal parts,
        // such as workbook, rels and one sheet for XLSX.
        Object[][] files = {
            {"notes.txt", "第一行\r\n第二行：同步学习", PreviewKind.TXT},
            {"scores.csv", "姓名,分数\n小明,98\n\"王, 小红\",87", PreviewKind.CSV},
            {"data.json", "{\"name\": \"小明\", \"score\": 98, \"pass\": true}", PreviewKind.JSON},
            {"lesson.md", "# 第一课\n\n- 生字\n- **词语**\n", PreviewKind.MARKDOWN},
            {"page.html", "<html><body><h1>课文</h1><ul><li>春晓</li></ul><table><tr><td>字</td></tr></table></body></html>", PreviewKind.HTML},
            {"data.xml", "<?xml version=\"1.0\"?>\n<book id=\"1\"><!-- 注释 --><title>语文</title></book>", PreviewKind.XML},
            {"photo.png", png(), PreviewKind.IMAGE},
            {"notes.docx", zip("word/document.xml", "<w:document xmlns:w=\"w\"><w:body><w:p><w:r><w:t>笔记</w:t></w:r></w:p></w:body></w:document>"), PreviewKind.DOCX},
            {"book.xlsx", zip("xl/workbook.xml", "<workbook><sheets><sheet name=\"成绩\" r:id=\"rId1\"/></sheets></workbook>",
                    "xl/_rels/workbook.xml.rels", "<Relationships><Relationship Id=\"rId1\" Target=\"worksheets/sheet1.xml\"/></Relationships>",
                    "xl/worksheets/sheet1.xml", "<worksheet><sheetData><row r=\"1\"><c r=\"A1\" t=\"inlineStr\"><is><t>姓名</t></is></c></row></sheetData></worksheet>"), PreviewKind.XLSX},
        };
        for (Object[] f : files) {
            String name = (String) f[0];
            // The kind is given directly rather than detected, so the name only labels the file
            // and the assertion messages.
            PreviewSession session = PreviewEngine.INSTANCE.openPrepared(app,
                    new PreviewEngine.PreparedPreview(write(name, f[1]), name, (PreviewKind) f[2]));
            // Every sample is small enough to fit on one page. The file name serves as the
            // assertion message.
            assertEquals(name, 1, session.getDocument().getPageCount());
            // Rendered 720 pixels wide. More than 100 non-white pixels shows that something was
            // drawn.
            Bitmap page = session.getDocument().renderPage(0, 720);
            save(page, "page-" + name.replace('.', '-'));
            assertTrue(name + " " + inkPixels(page), inkPixels(page) > 100);
            // Closed inside the loop, so each session is released before the next file opens.
            session.close();
        }
    }

    /** An HTML page's space between two formatted words stays, as a browser shows it. */
    @Test
    public void anHtmlSpaceBetweenTwoFormattedWordsIsKept() {
        List<DocxBlock> blocks = new ArrayList<>();
        // walk appends blocks for the body's children to the given list. The lone space text node
        // between the b and i elements has to land in some run.
        new HtmlConverter(new File(tmp.getRoot(), "page.html"), new ArrayList<>(), new ImageBudget())
                .walk(Jsoup.parse("<html><body><p><b>Good</b> <i>morning</i></p></body></html>").body(), blocks);
        StringBuilder text = new StringBuilder();
        // Joins every run of the first paragraph, so the check holds whichever run carries the
        // space.
        for (DocxRun run : ((DocxBlock.Paragraph) blocks.get(0)).getParagraph().getRuns()) {
            text.append(run.getText());
        }
        assertEquals("Good morning", text.toString());
    }

    @Test
    public void aZipOpensInTheArchiveBrowserAndItsNestedZipToo() throws Exception {
        // The inner archive is stored as an entry of the outer one, so that a tap on it can open a
        // nested browser.
        byte[] inner = zip("b.csv", "a,b\n1,2");
        File outer = tmp.newFile("课件.zip");
        try (OutputStream out = new FileOutputStream(outer)) {
            out.write(zip("docs/a.txt", "hello", "readme.md", "# hi", "inner.zip", inner));
        }
        // Depth 1 marks the top archive. The tap below is expected to start a nested
        // ArchiveActivity at depth 2.
        Intent open = new Intent(app, ArchiveActivity.class) // as GkPreview.archiveIntent builds it
                .putExtra("com.nordeza.preview.extra.FILE", outer.getAbsolutePath())
                .putExtra("com.nordeza.preview.extra.TITLE", outer.getName())
                .putExtra("com.nordeza.preview.extra.ARCHIVE_DEPTH", 1)
                .putStringArrayListExtra("com.nordeza.preview.extra.ARCHIVE_PROTECTED", new ArrayList<>())
                .putExtra("com.nordeza.preview.extra.ALLOW_EXTERNAL_LINKS", true);
        Activity a = Robolectric.buildActivity(ArchiveActivity.class, open).setup().get();
        RecyclerView list = a.findViewById(R.id.gk_archive_list);
        // The listing fills in asynchronously. Three rows are expected at the root: a docs folder
        // derived from docs/a.txt, inner.zip and readme.md.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 3);
        assertEquals("课件.zip", text(a, R.id.gk_archive_title));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.gk_archive_item_name)).getText().toString());
        }
        assertEquals(List.of("docs", "inner.zip", "readme.md"), names); // folders first, then by name
        save(render(a), "archive");

        // After the sort, index 1 is inner.zip. Tapping it should start another ArchiveActivity
        // rather than a file preview.
        com.belvirio.gkwx.start.StartApp.tap(list.getChildAt(1));
        // peek leaves the intent queued; the next line then takes it off the queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent nested = shadowOf(a).getNextStartedActivity();
        assertEquals(ArchiveActivity.class.getName(), nested.getComponent().getClassName());
        assertEquals(2, nested.getIntExtra("com.nordeza.preview.extra.ARCHIVE_DEPTH", 0));
        // Building the captured intent runs the nested browser, whose single row is the inner
        // zip's only entry.
        Activity b = Robolectric.buildActivity(ArchiveActivity.class, nested).setup().get();
        RecyclerView innerList = b.findViewById(R.id.gk_archive_list);
        waitFor(() -> innerList.getChildCount() == 1);
        assertEquals("b.csv", ((TextView) innerList.getChildAt(0).findViewById(R.id.gk_archive_item_name)).getText().toString());
    }

    @Test
    public void aMissingAndAnEmptyFileGetTheModulesOwnMessages() throws Exception {
        // openFile only starts PreviewActivity. start() pulls that intent from the application
        // shadow and builds the activity, whose error panel then shows the message for a file that
        // does not exist.
        GkPreview.openFile(app, new File(tmp.getRoot(), "gone.pdf"), null, true);
        Activity missing = start(PreviewActivity.class);
        assertEquals("文件不存在或已被删除", errorOf(missing));
        save(render(missing), "preview-missing");
        // A file that exists but has zero bytes gets a different message from a missing one.
        GkPreview.openFile(app, tmp.newFile("empty.txt"), null, true);
        assertEquals("文件内容为空，无法预览", errorOf(start(PreviewActivity.class)));
    }

    /**
     * Waits until the error panel is visible, then returns the text of its message view.
     */
    private String errorOf(Activity a) throws Exception {
        View error = a.findViewById(R.id.gk_error_panel);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        return text(a, R.id.gk_error_text);
    }

    /**
     * Takes the next started intent off the application shadow, checks that it targets the given
     * class, and runs the activity through setup so its views exist.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Byte arrays are written unchanged. Any other content must be a String and is written as
     * UTF-8.
     */
    private File write(String name, Object content) throws Exception {
        File f = tmp.newFile(name);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(content instanceof byte[] ? (byte[]) content : ((String) content).getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /**
     * A solid blue 300x200 image. Blue's channel sum is 255, well under the 600 threshold in
     * inkPixels, so its pixels count as ink.
     */
    private static byte[] png() {
        Bitmap bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Arguments alternate entry name and content, in order. Content may be bytes, as for a nested
     * zip, or a String written as UTF-8.
     */
    private static byte[] zip(Object... namesAndContent) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndContent.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) namesAndContent[i]));
                Object c = namesAndContent[i + 1];
                zip.write(c instanceof byte[] ? (byte[]) c : ((String) c).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Up to 400 tries. Each try advances the main looper by 20 ms and sleeps 10 ms of real time
     * for background work, which is about 8 simulated and 4 real seconds in all. The final assert
     * fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The decor view drawn into a bitmap. */
    private static Bitmap render(Activity a) {
        // The decor view must already be laid out, because its width and height size the bitmap; a
        // zero size would make createBitmap throw.
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        return bmp;
    }

    private static void save(Bitmap bmp, String name) throws Exception {
        // The path is relative to the working directory. The mkdirs result is ignored because the
        // folder may already exist.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    /** Pixels that are not (near) white: text drawn on the page. */
    private static int inkPixels(Bitmap bmp) {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int ink = 0;
        // A pixel counts when R+G+B is under 600 out of a possible 765. White sums to 765 and is
        // skipped; a grey of 128 per channel sums to 384 and counts.
        for (int c : px) if (Color.red(c) + Color.green(c) + Color.blue(c) < 600) ink++;
        return ink;
    }
}
