/*
 * Writes small .docx zips around a hand-built word/document.xml and checks what DocxParser and
 * DocxPreviewDocument make of them. Covered are run and paragraph formatting with unit
 * conversions, a page break split out of a run, tracked deletions left out, table widths and
 * cells, refusal of a package without document.xml, and paging of one very long paragraph. docx()
 * always writes "doc.docx", and TemporaryFolder.newFile refuses an existing name, so each test
 * calls it once.
 */
package com.nordeza.preview.docx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Word preview's parser turns document.xml into paragraphs, page breaks and tables. */
@RunWith(RobolectricTestRunner.class)
public class DocxParserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments alternate entry path and XML text, which are written in order as UTF-8 entries.
     */
    private File docx(String... namesAndXml) throws Exception {
        File f = tmp.newFile("doc.docx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < namesAndXml.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndXml[i]));
                zip.write(namesAndXml[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return f;
    }

    @Test
    public void paragraphsBreaksAndTablesComeBackInDocumentOrder() throws Exception {
        DocxModel model = new DocxParser().parse(docx("word/document.xml",
                "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                + "<w:p><w:pPr><w:jc w:val=\"center\"/><w:spacing w:before=\"240\"/></w:pPr>"
                + "<w:r><w:rPr><w:b/><w:sz w:val=\"32\"/></w:rPr><w:t>期中复习</w:t></w:r></w:p>"
                + "<w:p><w:r><w:t xml:space=\"preserve\">第一题 </w:t><w:br w:type=\"page\"/><w:t>答案</w:t></w:r></w:p>"
                + "<w:p><w:del><w:r><w:t>删掉的字</w:t></w:r></w:del></w:p>"
                + "<w:tbl><w:tblGrid><w:gridCol w:w=\"2880\"/><w:gridCol w:w=\"1440\"/></w:tblGrid>"
                + "<w:tr><w:tc><w:p><w:r><w:t>姓名</w:t></w:r></w:p></w:tc><w:tc><w:p><w:r><w:t>分数</w:t></w:r></w:p></w:tc></w:tr>"
                + "</w:tbl></w:body></w:document>"));
        List<DocxBlock> blocks = model.getBlocks();
        // The four blocks are the title, the second paragraph, the page break and the table. The
        // paragraph holding only a w:del produces no block.
        assertEquals(4, blocks.size());

        // Worked units: sz 32 half points / 2 = 16 pt, and spacing before 240 twentieths / 20 = 12
        // pt. A jc of center comes back as alignment 1.
        DocxParagraph title = ((DocxBlock.Paragraph) blocks.get(0)).getParagraph();
        assertEquals("期中复习", title.getRuns().get(0).getText());
        assertTrue(title.getRuns().get(0).getBold());
        assertEquals(16f, title.getRuns().get(0).getSizePt(), 0f); // w:sz is in half points
        assertEquals(1, title.getAlignment());
        assertEquals(12f, title.getSpaceBeforePt(), 0f); // twentieths of a point

        DocxParagraph second = ((DocxBlock.Paragraph) blocks.get(1)).getParagraph();
        // xml:space="preserve" keeps the trailing space. The w:br inside the run splits its text
        // into two runs.
        assertEquals("第一题 ", second.getRuns().get(0).getText());
        assertEquals("答案", second.getRuns().get(1).getText());
        assertSame(DocxBlock.PageBreak.INSTANCE, blocks.get(2)); // the run's page break follows its paragraph

        DocxBlock.Table table = (DocxBlock.Table) blocks.get(3);
        // Grid widths are also twentieths of a point: 2880 / 20 = 144 and 1440 / 20 = 72.
        assertEquals(Arrays.asList(144f, 72f), table.getWidthsPt());
        List<List<DocxBlock>> row = table.getRows().get(0);
        // A row is a list of cells, and each cell is a list of blocks, so row.get(1).get(0) is the
        // second cell's first paragraph.
        assertEquals("分数", ((DocxBlock.Paragraph) row.get(1).get(0)).getParagraph().getRuns().get(0).getText());
        assertTrue(model.getImages().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aZipWithoutDocumentXmlIsRefused() throws Exception {
        // A package with other parts but no word/document.xml is rejected with
        // IllegalArgumentException.
        new DocxParser().parse(docx("word/styles.xml", "<w:styles/>"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // line heights need real font metrics
    public void aParagraphLongerThanTheCapStillShowsItsFirstPart() throws Exception {
        // Appends a 12-character line until the text passes 60,000 characters, all in one run of
        // one paragraph.
        StringBuilder text = new StringBuilder();
        while (text.length() <= 60_000) text.append("春眠不觉晓，处处闻啼鸟。");
        DocxPreviewDocument doc = new DocxPreviewDocument(docx("word/document.xml",
                "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                + "<w:p><w:r><w:t>" + text + "</w:t></w:r></w:p></w:body></w:document>"));
        // More than one page shows that the long paragraph was laid out and split across pages
        // rather than refused.
        assertTrue("pages: " + doc.getPageCount(), doc.getPageCount() > 1);
        doc.close();
    }
}
