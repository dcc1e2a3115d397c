/*
 * Feeds MarkdownParser a list of lines and checks the blocks it builds, which are the same
 * paragraph and table types the Word preview uses. Covered are a level-two heading's size, bullet
 * and numbered markers, a table whose dashed line adds no row, a fenced code block, and bold and
 * link runs. Blocks are read by index, so an extra or missing block before a checked one shifts
 * every later index.
 */
package com.nordeza.preview.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordeza.preview.docx.DocxBlock;
import com.nordeza.preview.docx.DocxParagraph;
import com.nordeza.preview.docx.DocxRun;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Markdown preview's parser: headings, lists, tables, code fences and inline styles. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownParserTest {

    /**
     * Casts the block at an index to a paragraph; any other block type fails with
     * ClassCastException.
     */
    private static DocxParagraph paragraph(DocxBlock block) {
        return ((DocxBlock.Paragraph) block).getParagraph();
    }

    @Test
    public void blocksAndInlineStylesAreRecognised() {
        List<DocxBlock> blocks = new MarkdownParser(new File("lesson.md"), new ArrayList<>()).parse(Arrays.asList(
                "## 第一课",
                "- 生字",
                "3) 词语",
                "| 字 | 音 |",
                "|----|----|",
                "| 山 | shān |",
                "```",
                "  x = 1",
                "```",
                "读 **两遍** 再看 [课文](http://example.com)"));

        DocxRun heading = paragraph(blocks.get(0)).getRuns().get(0);
        assertEquals("第一课", heading.getText());
        // A "##" heading comes back at 20 pt.
        assertEquals(20f, heading.getSizePt(), 0f);
        assertEquals("•", paragraph(blocks.get(1)).getMarker());
        assertEquals("3. ", paragraph(blocks.get(2)).getMarker()); // "N)" is written as "N. "

        DocxBlock.Table table = (DocxBlock.Table) blocks.get(3);
        // Two rows, the header and one data row; the dashed separator line adds none.
        assertEquals(2, table.getRows().size());
        assertTrue(paragraph(table.getRows().get(0).get(0).get(0)).getRuns().get(0).getBold()); // header row
        assertEquals("shān", paragraph(table.getRows().get(1).get(1).get(0)).getRuns().get(0).getText());

        // Block 4 is the fenced code. The fence lines themselves make no block of their own.
        DocxRun code = paragraph(blocks.get(4)).getRuns().get(0);
        assertEquals("  x = 1", code.getText()); // indentation kept
        assertTrue(code.getMonospace());

        List<DocxRun> runs = paragraph(blocks.get(6)).getRuns(); // blocks.get(5) is the gap after the fence
        // The "**" markers are removed and 两遍 becomes a bold run. The link keeps only its text 课文,
        // as an underlined run.
        assertEquals(Arrays.asList("读 ", "两遍", " 再看 ", "课文"), Arrays.asList(
                runs.get(0).getText(), runs.get(1).getText(), runs.get(2).getText(), runs.get(3).getText()));
        assertTrue(runs.get(1).getBold());
        assertFalse(runs.get(2).getBold());
        assertTrue(runs.get(3).getUnderline());
    }
}
