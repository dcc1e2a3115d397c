/*
 * Writes small .pptx packages from XML strings and checks both PptxParser's model and
 * PptxPreviewDocument's paging, transitions, links and rendering. The shared presentation lists
 * two slides by rId2 and rId3, which RELS maps to slide1.xml and slide2.xml. Its size is 9144000
 * by 6858000 EMU, that is 10 by 7.5 inches, a 4:3 ratio. The other tests check that a deck whose
 * listed slide parts are all absent is refused, and that nested groups whose child frame equals
 * their own frame leave a shape in place.
 */
package com.nordeza.preview.pptx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.nordeza.preview.DocumentLink;
import com.nordeza.preview.SlideTransition;
import com.nordeza.preview.SlideTransitionType;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The slide preview: slides with shapes, text, tables, links and transitions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PptxParserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Namespace declarations shared by every part, so the p:, a: and r: prefixes resolve.
     */
    private static final String NS = " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
            + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";
    private static final String PRESENTATION = "<p:presentation" + NS + "><p:sldIdLst><p:sldId id=\"256\" r:id=\"rId2\"/>"
            + "<p:sldId id=\"257\" r:id=\"rId3\"/></p:sldIdLst><p:sldSz cx=\"9144000\" cy=\"6858000\"/></p:presentation>";
    /**
     * Targets are relative to the ppt folder, matching the ppt/slides/ entries the tests write.
     */
    private static final String RELS = "<Relationships><Relationship Id=\"rId2\" Target=\"slides/slide1.xml\"/>"
            + "<Relationship Id=\"rId3\" Target=\"slides/slide2.xml\"/></Relationships>";

    /**
     * Same alternating path and XML helper as the other parsers' tests. It always writes
     * "deck.pptx", so it is called once per test.
     */
    private File pptx(String... namesAndXml) throws Exception {
        File f = tmp.newFile("deck.pptx");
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
    public void slidesBecomeShapesTablesLinksAndTransitions() throws Exception {
        File f = pptx("ppt/presentation.xml", PRESENTATION, "ppt/_rels/presentation.xml.rels", RELS,
                "ppt/slides/slide1.xml", "<p:sld" + NS + "><p:cSld><p:spTree><p:sp>"
                        + "<p:nvSpPr><p:cNvPr id=\"2\" name=\"标题\"><a:hlinkClick r:id=\"rId5\"/></p:cNvPr></p:nvSpPr>"
                        + "<p:spPr><a:xfrm><a:off x=\"914400\" y=\"914400\"/><a:ext cx=\"3657600\" cy=\"914400\"/></a:xfrm>"
                        + "<a:prstGeom prst=\"rect\"/><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill></p:spPr>"
                        + "<p:txBody><a:bodyPr anchor=\"ctr\"/><a:p><a:pPr algn=\"ctr\"/><a:r><a:rPr b=\"1\" sz=\"2400\"/>"
                        + "<a:t>第一课</a:t></a:r></a:p></p:txBody></p:sp></p:spTree></p:cSld>"
                        + "<p:transition spd=\"slow\" advTm=\"3000\"><p:fade/></p:transition></p:sld>",
                "ppt/slides/_rels/slide1.xml.rels", "<Relationships><Relationship Id=\"rId5\" Target=\"slide2.xml\"/></Relationships>",
                "ppt/slides/slide2.xml", "<p:sld" + NS + "><p:cSld><p:spTree><p:graphicFrame>"
                        + "<p:xfrm><a:off x=\"0\" y=\"0\"/><a:ext cx=\"9144000\" cy=\"1000000\"/></p:xfrm>"
                        + "<a:graphic><a:graphicData><a:tbl><a:tblGrid><a:gridCol w=\"100\"/><a:gridCol w=\"300\"/></a:tblGrid>"
                        + "<a:tr h=\"500\"><a:tc><a:txBody><a:p><a:r><a:t>词语</a:t></a:r></a:p></a:txBody></a:tc>"
                        + "<a:tc><a:txBody><a:p><a:r><a:t>拼音</a:t></a:r></a:p></a:txBody></a:tc></a:tr>"
                        + "</a:tbl></a:graphicData></a:graphic></p:graphicFrame></p:spTree></p:cSld></p:sld>");

        PptxModel model = new PptxParser().parse(f);
        assertEquals(2, model.getSlides().size());
        PptxElement.Shape shape = (PptxElement.Shape) model.getSlides().get(0).getElements().get(0);
        // srgbClr FF0000 is pure red, equal to Color.RED.
        assertEquals(Color.RED, (int) shape.getFill());
        PptxRun run = shape.getText().getParagraphs().get(0).getRuns().get(0);
        assertEquals("第一课", run.getText());
        // Here 2400 / 100 = 24 pt. An anchor of ctr comes back as 1 on the next line.
        assertEquals(24f, run.getSizePt(), 0f); // sz is in hundredths of a point
        assertEquals(1, shape.getText().getAnchor());
        PptxElement.Table table = (PptxElement.Table) model.getSlides().get(1).getElements().get(0);
        // Table rows come back as the plain text of their cells: one row of two cells.
        assertEquals(Collections.singletonList(Arrays.asList("词语", "拼音")), table.getRows());

        PptxPreviewDocument doc = new PptxPreviewDocument(f);
        assertEquals(2, doc.getPageCount());
        // A fade with spd="slow" comes back as a 1000 ms transition, and advTm 3000 becomes a 3000
        // ms auto-advance.
        assertEquals(new SlideTransition(SlideTransitionType.FADE, 1000L, 0), doc.transition(0));
        assertEquals(Long.valueOf(3000L), doc.autoAdvanceMillis(0));
        // The shape spans 0.1..0.5 of the width and 1/7.5..2/7.5 of the height; it links to slide 2.
        assertEquals(new DocumentLink(1, null), doc.findLink(0, 0.2f, 0.2f));
        assertNull(doc.findLink(0, 0.8f, 0.8f));
        Bitmap slide = doc.renderPage(0, 720);
        // At 720 pixels wide, 720 × 6858000 / 9144000 = 540.
        assertEquals(540, slide.getHeight()); // 4:3 deck
        // At 720 / 9144000 pixels per EMU, the shape covers x 72..360 and y 72..144, so (80, 100)
        // is inside, near its left edge.
        assertEquals(Color.RED, slide.getPixel(80, 100)); // inside the shape, left of its centred text
        doc.close();
    }

    @Test(expected = IllegalArgumentException.class)
    public void aDeckWhoseSlidesAllFailIsRefused() throws Exception {
        // Both slides are listed, but neither slide part exists, so none parses and the deck is
        // refused.
        new PptxParser().parse(pptx("ppt/presentation.xml", PRESENTATION, "ppt/_rels/presentation.xml.rels", RELS));
    }

    @Test
    public void aNestedGroupKeepsItsShapesInPlace() throws Exception {
        // chOff and chExt equal off and ext, so the child coordinate space maps onto itself with
        // no shift or scale.
        String group = "<p:grpSpPr><a:xfrm><a:off x=\"914400\" y=\"914400\"/><a:ext cx=\"1828800\" cy=\"1828800\"/>"
                + "<a:chOff x=\"914400\" y=\"914400\"/><a:chExt cx=\"1828800\" cy=\"1828800\"/></a:xfrm></p:grpSpPr>";
        // Removes the second slide id, so the deck lists only slide 1.
        File f = pptx("ppt/presentation.xml", PRESENTATION.replace("<p:sldId id=\"257\" r:id=\"rId3\"/>", ""),
                "ppt/_rels/presentation.xml.rels", RELS,
                "ppt/slides/slide1.xml", "<p:sld" + NS + "><p:cSld><p:spTree><p:grpSp>" + group + "<p:grpSp>" + group
                        + "<p:sp><p:spPr><a:xfrm><a:off x=\"914400\" y=\"914400\"/><a:ext cx=\"914400\" cy=\"914400\"/></a:xfrm></p:spPr>"
                        + "<p:txBody><a:p><a:r><a:t>第一行</a:t></a:r><a:br/><a:r><a:t>第二行</a:t></a:r></a:p></p:txBody></p:sp>"
                        + "</p:grpSp></p:grpSp></p:spTree></p:cSld></p:sld>");
        PptxElement.Shape shape = (PptxElement.Shape) new PptxParser().parse(f).getSlides().get(0).getElements().get(0);
        // The rect is in EMU. After two such groups, its left edge stays at the shape's own off x.
        assertEquals(914400f, shape.getRect().left, 1f); // chOff equal to off: the group moves nothing
        StringBuilder text = new StringBuilder();
        for (PptxRun run : shape.getText().getParagraphs().get(0).getRuns()) text.append(run.getText());
        // An a:br between two runs becomes a newline in the joined text.
        assertEquals("第一行\n第二行", text.toString());
    }
}
