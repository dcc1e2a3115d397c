/*
 * Builds small .xlsx packages as zip files of hand-written XML parts and checks what
 * XlsxParser.parse makes of them. The parsed model must keep the sheets in workbook order with
 * their names, place cell text by column letter, leave out rows with no text and report no
 * truncation. A zip that lacks xl/workbook.xml must be refused with IllegalArgumentException.
 */
package com.nordeza.preview.xlsx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The spreadsheet preview's parser turns a workbook into sheets of cell text. */
@RunWith(RobolectricTestRunner.class)
public class XlsxParserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Arguments alternate entry name and XML text, so their count must be even, or namesAndXml[i +
     * 1] runs past the end. Each part is stored as UTF-8. The file name is fixed, so a test can
     * call this only once, since TemporaryFolder.newFile fails on a name that already exists.
     */
    private File xlsx(String... namesAndXml) throws Exception {
        File f = tmp.newFile("book.xlsx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < namesAndXml.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndXml[i]));
                zip.write(namesAndXml[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return f;
    }

    /**
     * The default SpreadsheetML namespace, plus the r prefix that the sheet elements use for r:id.
     */
    private static final String NS = " xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

    @Test
    public void sheetsComeBackInWorkbookOrderWithTheirCells() throws Exception {
        // The two targets take different forms, worksheets/sheet1.xml relative to xl/ and
        // /xl/worksheets/sheet2.xml from the package root, and both must resolve. Sheet 1 mixes
        // shared strings (t="s" with an index in v), an inline string, a plain number and a
        // boolean.
        File f = xlsx(
                "xl/workbook.xml", "<workbook" + NS + "><sheets><sheet name=\"成绩\" r:id=\"rId1\"/>"
                        + "<sheet name=\"Empty\" r:id=\"rId2\"/></sheets></workbook>",
                "xl/_rels/workbook.xml.rels", "<Relationships><Relationship Id=\"rId1\" Target=\"worksheets/sheet1.xml\"/>"
                        + "<Relationship Id=\"rId2\" Target=\"/xl/worksheets/sheet2.xml\"/></Relationships>",
                "xl/sharedStrings.xml", "<sst" + NS + "><si><t>姓名</t></si><si><t>分数</t></si></sst>",
                "xl/worksheets/sheet1.xml", "<worksheet" + NS + "><sheetData>"
                        + "<row r=\"1\"><c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"C1\" t=\"s\"><v>1</v></c></row>"
                        + "<row r=\"2\"><c r=\"A2\"/></row>"
                        + "<row r=\"3\"><c r=\"A3\" t=\"inlineStr\"><is><t>小明</t></is></c><c r=\"C3\"><v>98</v></c>"
                        + "<c r=\"D3\" t=\"b\"><v>1</v></c></row>"
                        + "</sheetData></worksheet>",
                "xl/worksheets/sheet2.xml", "<worksheet" + NS + "><sheetData/></worksheet>");
        SpreadsheetModel model = new XlsxParser().parse(f);
        assertEquals(2, model.getSheets().size());
        SpreadsheetSheet first = model.getSheets().get(0);
        assertEquals("成绩", first.getName());
        List<List<String>> rows = first.getRows();
        assertEquals(2, rows.size()); // the all-empty row 2 is left out
        // A1 and C1 leave a gap at column B, which comes back as an empty string.
        assertEquals(Arrays.asList("姓名", "", "分数"), rows.get(0));
        // The number 98 is kept as written, and D3's boolean 1 comes back as TRUE.
        assertEquals(Arrays.asList("小明", "", "98", "TRUE"), rows.get(1));
        assertFalse(first.getTruncated());
        // An empty sheetData still yields a sheet, only with no rows.
        assertTrue(model.getSheets().get(1).getRows().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aZipWithoutWorkbookIsRefused() throws Exception {
        new XlsxParser().parse(xlsx("docProps/app.xml", "<Properties/>"));
    }
}
