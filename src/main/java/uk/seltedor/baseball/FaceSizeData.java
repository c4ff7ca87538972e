/*
 * Metrics for one typeface at one point size. It holds per-glyph metrics keyed by an Integer, a
 * fallback offset and scale, and an optional gradient surface with a vertical offset.
 */
package uk.seltedor.baseball;

import java.util.HashMap;

class FaceSizeData {
    float fallbackOffset, fallbackScale;
    float pointSize;
    HashMap<Integer, GlyphMetrics> glyphs;
    static class GlyphMetrics {
        short height, width;
        short bearingX, bearingY, advance;
        /**
         * Stored as a short rather than a boolean.
         */
        short isBestGuess;
    };
    gxtkSurface gradient;
    int gradientOffY;

    /**
     * Starts with an empty glyph map and no gradient, so a null gradient means none has been
     * assigned.
     */
    public FaceSizeData() {
        glyphs = new HashMap<Integer, GlyphMetrics>();
        gradient = null;
        gradientOffY = 0;
    }
};
