/*
 * Font data for one typeface: its metrics for each size, kerning factors, and aggregate size
 * factors. The collections are created only in Setup, so it must run before sizes or
 * kerningFactors are used.
 */
package uk.seltedor.baseball;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

class FaceData {
    Typeface face;
    List<FaceSizeData>  sizes;
    IntFloatMapFast kerningFactors;
    float minHeightFactor, minWidthFactor, maxWidthFactor;
    /**
     * A short, so the count cannot go above 32767.
     */
    short charCount;

    void Setup(Typeface face) {
        this.face = face;
        sizes = new ArrayList<FaceSizeData>();
        kerningFactors = new IntFloatMapFast(1024,0.8f);
    };
}
