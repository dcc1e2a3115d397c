/*
 * Lists the two cast lines and bundles, for each, the string, drawable and color resource ids the
 * UI uses for its segment button and badge, plus a text key that fromKey maps back to the
 * constant.
 */
package com.belvirio.gkwx.castui.backend;

import com.belvirio.gkwx.R;

/** 投送线路及其界面资源。 */
public enum CastLine {
    SELF("SELF", R.string.cast_line_self_segment, R.string.cast_line_self_badge,
            R.drawable.cast_ic_line_self, R.color.cast_line_self,
            R.drawable.cast_bg_line_segment_self, R.drawable.cast_bg_line_badge_self),
    LINE2("LINE2", R.string.cast_line_lebo_segment, R.string.cast_line_lebo_badge,
            R.drawable.cast_ic_line_lebo, R.color.cast_line_lebo,
            R.drawable.cast_bg_line_segment_lebo, R.drawable.cast_bg_line_badge_lebo);

    /**
     * The text matched by fromKey, equal to the constant's name.
     */
    public final String key;
    public final int segmentLabelRes;
    public final int badgeLabelRes;
    public final int iconRes;
    public final int accentColorRes;
    public final int selectedBackgroundRes;
    public final int badgeBackgroundRes;

    CastLine(String key, int segmentLabelRes, int badgeLabelRes, int iconRes,
             int accentColorRes, int selectedBackgroundRes, int badgeBackgroundRes) {
        this.key = key;
        this.segmentLabelRes = segmentLabelRes;
        this.badgeLabelRes = badgeLabelRes;
        this.iconRes = iconRes;
        this.accentColorRes = accentColorRes;
        this.selectedBackgroundRes = selectedBackgroundRes;
        this.badgeBackgroundRes = badgeBackgroundRes;
    }

    /**
     * Matches ignoring case, so "line2" resolves to LINE2. Null or any unknown key falls back to
     * SELF.
     */
    public static CastLine fromKey(String key) {
        for (CastLine line : values()) {
            if (line.key.equalsIgnoreCase(key)) return line;
        }
        return SELF;
    }
}
