/*
 * Part of the API stand-in (see ApiServer): the question bank's own pages, which its photo search and arithmetic
 * check recognise in a photo by their pixels (there is no OCR here). Each seed question has a page showing its text,
 * each seed sum sheet (seed "sumSheets") a page with its sums as a pupil wrote them. A photo is taken as the page
 * whose small grey thumbnail, over the part of the page the photo shows (turned by quarter turns, cropped, scaled),
 * correlates best with the photo's own; when no page comes close, or another page comes about as close (every page
 * has the same ruling, so a photo of the ruling alone fits them all), the photo shows nothing the bank knows.
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

final class Pages {
    private static final int W = 600, H = 800, MARGIN = 90, LINE = 64;
    /** The least correlation of the photo's thumbnail with a page's at which the photo shows that page. */
    private static final double SAME = 0.94;
    /** How much better the photo's page correlates than every other page: else the photo does not show what sets it apart. */
    private static final double APART = 0.05;
    private static final Map<String, Page> PAGES = new ConcurrentHashMap<>();

    private Pages() {
    }

    /** A bank page: the seed item it shows, its picture, its grey levels summed (an integral image), where each sum is. */
    static final class Page {
        final JsonObject item;
        final boolean sheet;
        final BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        final List<Rectangle> sums = new ArrayList<>();
        int[] sum;

        Page(JsonObject item, boolean sheet) {
            this.item = item;
            this.sheet = sheet;
        }
    }

    /** Where a photo shows a page: the page's area (x, y, width, height) seen, turned by quarter turns clockwise. */
    static final class Seen {
        final Page page;
        final int turns, w, h;
        final double x, y, rw, rh;

        Seen(Page page, int turns, int w, int h, double[] area) {
            this.page = page;
            this.turns = turns;
            this.w = w;
            this.h = h;
            x = area[0];
            y = area[1];
            rw = area[2];
            rh = area[3];
        }

        /** A rectangle of the page in the photo's pixels, or null when the photo does not show all of it. */
        Rectangle inPhoto(Rectangle r) {
            int uw = turns % 2 == 0 ? w : h, uh = turns % 2 == 0 ? h : w; // the photo turned upright
            double x0 = (r.x - x) * uw / rw, y0 = (r.y - y) * uh / rh, x1 = (r.getMaxX() - x) * uw / rw, y1 = (r.getMaxY() - y) * uh / rh;
            if (x0 < 0 || y0 < 0 || x1 > uw || y1 > uh) return null;
            double[] p = {x0, y0, x1, y1};
            for (int t = 0; t < turns; t++) p = new double[]{uhOf(t, uw, uh) - p[3], p[0], uhOf(t, uw, uh) - p[1], p[2]};
            return new Rectangle((int) Math.round(p[0]), (int) Math.round(p[1]), (int) Math.round(p[2] - p[0]), (int) Math.round(p[3] - p[1]));
        }

        /** The height of the picture after t quarter turns of an upright uw x uh one. */
        private static double uhOf(int t, int uw, int uh) {
            return t % 2 == 0 ? uh : uw;
        }
    }

    /** A page of the seed list ("questions" or "sumSheets") by id, as a PNG: what is printed on paper. */
    static byte[] png(String list, String id) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(page(list, store.byId(list, id)).image, "png", out);
        return out.toByteArray();
    }

    /** The page a photo shows, or null when it shows none of the bank's, or no more of one than of another (or is no picture). */
    static Seen recognise(byte[] photo) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(photo));
        if (img == null) return null;
        int[] t = grey(img);
        int w = img.getWidth(), h = img.getHeight();
        Seen best = null;
        double bestScore = -1, other = -1; // the best page's correlation, and the best of every other page's
        for (int turns = 0; turns < 4; turns++) {
            // t: the photo turned `turns` quarters clockwise; where it shows a page upright, the photo shows that page
            // turned the other (4 - turns) quarters
            int[] sum = integral(t, w, h);
            for (String list : new String[]{"questions", "sumSheets"})
                for (JsonElement e : store.seedArr(list)) {
                    Page p = page(list, e.getAsJsonObject());
                    double[] area = new double[4];
                    double score = locate(p.sum, sum, w, h, area);
                    if (score > bestScore) {
                        if (best != null && p != best.page) other = bestScore;
                        bestScore = score;
                        best = new Seen(p, (4 - turns) % 4, img.getWidth(), img.getHeight(), area);
                    } else if (best != null && p != best.page) other = Math.max(other, score);
                }
            t = turn(t, w, h);
            int s = w;
            w = h;
            h = s;
        }
        if (bestScore < SAME || bestScore - other < APART) best = null;
        ApiServer.LOG.info("photo " + img.getWidth() + "x" + img.getHeight() + ": " + (best == null ? "no bank page"
                : str(best.page.item, "id") + " (" + String.format("%.2f", bestScore) + ")"));
        return best;
    }

    private static Page page(String list, JsonObject item) {
        return PAGES.computeIfAbsent(list + ":" + item, k -> draw(item, list.equals("sumSheets")));
    }

    /** The page printed: a question's text wrapped on ruled lines, or a sheet's sums one a line. */
    private static Page draw(JsonObject item, boolean sheet) {
        Page p = new Page(item, sheet);
        Graphics2D g = p.image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, W, H);
        g.setColor(new Color(0xC8D8E8));
        for (int y = MARGIN + LINE; y < H - MARGIN; y += LINE) g.drawLine(MARGIN - 20, y + 12, W - MARGIN + 20, y + 12);
        g.setColor(new Color(0x202020));
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 34));
        FontMetrics fm = g.getFontMetrics();
        if (sheet) {
            int y = MARGIN;
            for (JsonElement s : item.getAsJsonArray("sums")) {
                String text = s.getAsString().replaceAll("([-+×÷=])", " $1 ");
                g.drawString(text, MARGIN, y += LINE);
                p.sums.add(new Rectangle(MARGIN - 8, y - fm.getAscent() - 4, fm.stringWidth(text) + 16, fm.getAscent() + fm.getDescent() + 8));
            }
        } else {
            StringBuilder line = new StringBuilder();
            int y = MARGIN + LINE;
            for (char c : str(item, "content").toCharArray()) {
                if (fm.stringWidth(line.toString() + c) > W - 2 * MARGIN) {
                    g.drawString(line.toString(), MARGIN, y);
                    line.setLength(0);
                    y += LINE;
                }
                line.append(c);
            }
            g.drawString(line.toString(), MARGIN, y);
        }
        g.dispose();
        p.sum = integral(grey(p.image), W, H);
        return p;
    }

    // ---- matching by thumbnails ----------------------------------------------------------------------------

    /**
     * The part of the page (sum: its integral image) a w x h photo (ps) shows best: a coarse search over sizes and
     * places, the best place of each size refined on the next thumbnails, then the three best of those on the finer
     * ones; returns the correlation on the finest and fills area with x, y, width, height.
     */
    private static double locate(int[] sum, int[] ps, int w, int h, double[] area) {
        double aspect = (double) h / w;
        int[] widths = {16, 32, 64, 96};
        double[][] photo = new double[widths.length][];
        for (int i = 0; i < widths.length; i++) photo[i] = thumb(ps, w + 1, 0, 0, w, h, widths[i], rows(widths[i], aspect));
        List<double[]> places = new ArrayList<>(); // per size: x, y, width, correlation
        for (double s = 1; s > 0.45; s -= 0.05) {
            double rw = W * s, rh = rw * aspect, step = rw / 32;
            double[] best = {0, 0, rw, -1};
            for (double y = 0; y <= H - rh + 1e-6; y += step)
                for (double x = 0; x <= W - rw + 1e-6; x += step) {
                    double c = ncc(thumb(sum, W + 1, x, y, rw, rh, widths[0], photo[0].length / widths[0]), photo[0]);
                    if (c > best[3]) best = new double[]{x, y, rw, c};
                }
            if (best[3] > SAME - 0.3) places.add(best);
        }
        for (double[] place : places) place[3] = refine(sum, place, aspect, widths[1], photo[1], place[2] / 32);
        places.sort((a, b) -> Double.compare(b[3], a[3]));
        double best = -1;
        for (double[] place : places.subList(0, Math.min(3, places.size()))) {
            double c = 0;
            for (int i = 2; i < widths.length; i++) c = refine(sum, place, aspect, widths[i], photo[i], place[2] / widths[i]);
            if (c > best) {
                best = c;
                area[0] = place[0];
                area[1] = place[1];
                area[2] = place[2];
                area[3] = place[2] * aspect;
            }
        }
        return best;
    }

    private static int rows(int cols, double aspect) {
        return Math.max(2, (int) Math.round(cols * aspect));
    }

    /** Moves the place (x, y, width) in steps from d down to a quarter pixel while the correlation on tw-wide thumbnails grows. */
    private static double refine(int[] sum, double[] place, double aspect, int tw, double[] photo, double d) {
        int th = photo.length / tw;
        double best = ncc(thumb(sum, W + 1, place[0], place[1], place[2], place[2] * aspect, tw, th), photo);
        while (d >= 0.25) {
            boolean moved = false;
            for (int k = 0; k < 6; k++) {
                double[] a = place.clone();
                a[k / 2] += k % 2 == 0 ? d : -d;
                if (a[0] < 0 || a[1] < 0 || a[2] < 8 || a[0] + a[2] > W || a[1] + a[2] * aspect > H) continue;
                double c = ncc(thumb(sum, W + 1, a[0], a[1], a[2], a[2] * aspect, tw, th), photo);
                if (c > best) {
                    best = c;
                    System.arraycopy(a, 0, place, 0, 3);
                    moved = true;
                }
            }
            if (!moved) d /= 2;
        }
        return best;
    }

    /** Grey levels (0-255) of an image, row by row. */
    private static int[] grey(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] rgb = img.getRGB(0, 0, w, h, null, 0, w), g = new int[w * h];
        for (int i = 0; i < g.length; i++) g[i] = ((rgb[i] >> 16 & 255) * 30 + (rgb[i] >> 8 & 255) * 59 + (rgb[i] & 255) * 11) / 100;
        return g;
    }

    /** The w x h levels turned a quarter clockwise (h x w). */
    private static int[] turn(int[] g, int w, int h) {
        int[] t = new int[g.length];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) t[x * h + (h - 1 - y)] = g[y * w + x];
        return t;
    }

    /** Sums of the levels above and left of each point: (w + 1) x (h + 1). */
    private static int[] integral(int[] g, int w, int h) {
        int[] s = new int[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++)
            for (int x = 0, row = 0; x < w; x++) {
                row += g[y * w + x];
                s[(y + 1) * (w + 1) + x + 1] = s[y * (w + 1) + x + 1] + row;
            }
        return s;
    }

    /**
     * The mean level around each of the tw x th cells of the area (x, y, rw, rh) of an integral image of stride sw,
     * over twice the cell's width and height (within the area), so that a shift of a pixel changes it little.
     */
    private static double[] thumb(int[] s, int sw, double x, double y, double rw, double rh, int tw, int th) {
        double[] t = new double[tw * th];
        for (int j = 0; j < th; j++) {
            int y0 = (int) (y + rh * Math.max(0, j - 0.5) / th), y1 = Math.max(y0 + 1, (int) (y + rh * Math.min(th, j + 1.5) / th));
            for (int i = 0; i < tw; i++) {
                int x0 = (int) (x + rw * Math.max(0, i - 0.5) / tw), x1 = Math.max(x0 + 1, (int) (x + rw * Math.min(tw, i + 1.5) / tw));
                long total = (long) s[y1 * sw + x1] - s[y0 * sw + x1] - s[y1 * sw + x0] + s[y0 * sw + x0];
                t[j * tw + i] = (double) total / ((x1 - x0) * (y1 - y0));
            }
        }
        return t;
    }

    /** Normalised cross-correlation of two thumbnails (0 when either is flat). */
    private static double ncc(double[] a, double[] b) {
        double ma = 0, mb = 0;
        for (int i = 0; i < a.length; i++) {
            ma += a[i];
            mb += b[i];
        }
        ma /= a.length;
        mb /= b.length;
        double ab = 0, aa = 0, bb = 0;
        for (int i = 0; i < a.length; i++) {
            ab += (a[i] - ma) * (b[i] - mb);
            aa += (a[i] - ma) * (a[i] - ma);
            bb += (b[i] - mb) * (b[i] - mb);
        }
        return aa < 1e-6 || bb < 1e-6 ? 0 : ab / Math.sqrt(aa * bb);
    }
}
