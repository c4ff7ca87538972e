/*
 * Draws single characters from typefaces loaded from assets, measures their glyph metrics, and
 * uploads glyph pixels into a region of a surface's GL texture. LoadFace registers a face and
 * reads its little-endian .metrics file of size factors and kerning ratios, and AddSizeToFace then
 * appends point sizes that later calls address by index. Glyph metrics are looked up in a per-size
 * cache, then in the glyph library, then by rasterising the character into a shared 512x512
 * scratch bitmap, or, as a last resort, taken from the library's average size header.
 * CalculateFontMaxSize and CalculateGlyphMetrics leave their results in fields that the getters
 * read back, so each getter must follow its calculating call. Setup must run first, since it
 * allocates the face list and every shared buffer.
 */
package uk.seltedor.baseball;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.os.Environment;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

class FontNative {
    /**
     * Faces indexed by the id LoadFace returns, which is the position at which the face was
     * appended.
     */
    public List<FaceData> faces;

    // Just use one generic buffer for this for now, since not running in multiple threads...
    Bitmap auxBitmap;
    /**
     * Draws into auxBitmap; used only to measure and compare characters, never to produce output.
     */
    Canvas auxCanvas;
    /**
     * Holds 512*512 ints and is shared by GetCharBearing, GetPixels and DrawCharToBitmap, so a
     * glyph cell of drawW*drawH pixels must not exceed 262144.
     */
    private int[] pixelBuffer;
    /**
     * Receives the whole gradient bitmap in DrawCharToBitmap, so the gradient's width times height
     * must fit in 512*512.
     */
    private int[] gradientBuffer;

    int auxBitmapSize;

    /**
     * All zeros; used as the source of setPixels calls that blank rectangles of a surface bitmap.
     */
    private int[]  clearBuffer;

    /**
     * Four-byte scratch reused by each ReadLittleInt call.
     */
    private byte [] byteBuffer;

    private IntBuffer intCopyBuffer;
    /**
     * ByteBuffer.allocate is big-endian by default, so an int 0xRRGGBBAA put through the int view
     * lands as bytes R, G, B, A, the order GL_RGBA expects.
     */
    private ByteBuffer byteCopyBuffer;

    /**
     * Precomputed glyph metrics; filled by ReadGlyphsDataFromFile or WriteGlyphsDataToFile and
     * consulted before any rasterising.
     */
    GlyphMetricsLibrary glyphLib;

    /**
     * The fontMax/fontMin fields and fontCharCount are written only by CalculateFontMaxSize.
     */
    int fontMaxW;
    int fontMaxH;
    int fontMinW;
    int fontMinH;
    int fontCharCount;

    /**
     * The glyph fields are written only by CalculateGlyphMetrics, and only when it returns 0 or 1.
     */
    int glyphW;
    int glyphH;
    int glyphBearingX;
    int glyphBearingY;
    int glyphAdvance;

    void Print(String s) {
        Log.i("[Monkey]", s);
    }

    // For overrides
    int CheckPendingGlyphMetrics (int fontFaceId, int fontFaceSize, int index) {
        return 0;
    }
    int CheckPendingDrawCharToBitmap (int fontFaceId, int fontFaceSize, int charIn, gxtkSurface surface, int x, int y) {
        return 0;
    }

    boolean IsDummy() { return false; }
    boolean IsSwitchDevice() { return false; }

    /**
     * Must run before any other method; every buffer is sized from auxBitmapSize.
     */
    void Setup() {
        Print("Native setup called");

        faces = new ArrayList<FaceData>();

        byteBuffer = new byte[4];

        auxBitmapSize = 512;
        // ARGB_4444 is enough here because the scratch pixels are only tested for zero or compared
        // with each other.
        auxBitmap = Bitmap.createBitmap(auxBitmapSize, auxBitmapSize, Bitmap.Config.ARGB_4444);
        auxCanvas = new Canvas(auxBitmap);
        pixelBuffer = new int[auxBitmapSize * auxBitmapSize];
        gradientBuffer = new int[auxBitmapSize * auxBitmapSize];

        // Byte buffer holding the texture data to upload, written to through an int view.
        byteCopyBuffer = ByteBuffer.allocate(auxBitmapSize * auxBitmapSize * 4);
        intCopyBuffer = byteCopyBuffer.asIntBuffer();


        glyphLib = new GlyphMetricsLibrary();

        clearBuffer = new int [auxBitmapSize * auxBitmapSize];
        for (int i = 0; i < auxBitmapSize * auxBitmapSize; i++) {
            clearBuffer[i] = 0;
        }
    }

    void Shutdown() {
    }

    /**
     * Packs the char code into the top 16 bits and the size into the bottom 16, e.g. char 0x41 and
     * size 24 give 0x00410018; a size above 0xFFFF would spill into the char bits.
     */
    int MakeKey(int charCode, int size) {
        return ((charCode << 16) | size);
    }

    /**
     * Same packing as MakeKey, e.g. 'A' (0x41) then 'V' (0x56) give 0x00410056; the order of the
     * two chars matters.
     */
    int MakeKerningKey(int charOne, int charTwo) {
        return (charOne << 16) | charTwo;
    }

    /**
     * The typeface is opened from the mapped asset path, while the metrics file name is built from
     * the unmapped path; pathOrig must contain a '.', otherwise lastIndexOf gives -1 and substring
     * throws.
     */
    int LoadFace(String pathOrig) {

        String path = BBAndroidGame.AndroidGame().PathToAssetPath(pathOrig);

        // Load file in as ttf
        Print("LoadFace TTF: " + path);
        Context context = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();

        // Taken before the add so it equals the index of the new face.
        int faceId = faces.size();

        Typeface typeFont = Typeface.createFromAsset(context.getAssets(), path);

        FaceData newFace = new FaceData();
        newFace.Setup(typeFont);
        faces.add(newFace);

        // Load file in as metric
        String metricsName = pathOrig.substring(0, pathOrig.lastIndexOf('.')) + ".metrics";
        Print("LoadFace Metrics: " + metricsName);
        // A missing or unreadable metrics file is only logged; the face then keeps the factor and
        // kerning values FaceData starts with.
        ReadMetricsFile(metricsName, faceId);

        return faceId;
    }

    void WriteMetricsFile(String path, int fontMaxW, int fontMaxH, boolean keepState) {
    }

    void PrintFontInfo(int fontMaxW, int fontMaxH) {

    }

    String ResolveLigatures(String index) {
        return ArabicConverter.ConvertArabic(index);
    }

    /**
     * The returned index is what every other method takes as fontFaceSize, so those parameters are
     * size indices, not point sizes.
     */
    int AddSizeToFace (int fontFaceId, float fontFaceSize, float fallbackScaleFactor, float glyphOffset, gxtkSurface gradient, int gradientOffY) {
        FaceData face = faces.get(fontFaceId);
        FaceSizeData faceSize = new FaceSizeData();

        int index = face.sizes.size();

        faceSize.pointSize = fontFaceSize;
        faceSize.fallbackScale = fallbackScaleFactor;
        faceSize.fallbackOffset = glyphOffset;

        faceSize.gradient = gradient;
        faceSize.gradientOffY = gradientOffY;

        face.sizes.add(faceSize);

        return index;
    }

    /**
     * Bounds are relative to the baseline origin; the code later uses only their width and height.
     */
    Rect GetCharBounds(char index, Paint paint) {
        Rect result = new Rect();
        paint.getTextBounds(Character.toString(index), 0, 1, result);
        return result;
    }

    /**
     * Draws the character with its box height as the baseline, reads a tightly packed
     * width-by-height block from the top-left, and scans for the first inked column and the first
     * inked row. For example, a 10x14 box whose first inked column is 1 and first inked row is 2
     * returns {1, 12}. If nothing is inked the result is {width, 0}.
     */
    int [] GetCharBearing(int fontFaceId, int fontFaceSize, char index, Paint paint) {
        FaceData face = faces.get(fontFaceId);
        FaceSizeData faceSize = face.sizes.get(fontFaceSize);
        float pointSize = faceSize.pointSize;
        float fallbackScale = faceSize.fallbackScale;

        Paint fontPaint = GetTextPaint(face.face, index, pointSize, fallbackScale);

        Rect bounds = GetCharBounds(index, fontPaint);

        String text = Character.toString(index);

        auxBitmap.eraseColor(0);
        auxCanvas.drawText(text, 0, bounds.height(), fontPaint);

        // A stride of bounds.width() packs rows with no gaps, so pixel (i, j) sits at j*width + i,
        // which is why the column scan steps countTemp by the width.
        auxBitmap.getPixels(pixelBuffer, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        int xMin = bounds.width();
        int count = 0;
        int countTemp = 0;
        boolean reset = false;
        for (int i = 0; i < bounds.width(); i++) {
            countTemp = i;
            for (int j = 0; j < bounds.height(); j++) {
                if (pixelBuffer[countTemp] != 0) {
                    xMin = i;
                    reset = true;
                    break;
                }
                countTemp += bounds.width();
            }
            if (reset) {
                break;
            }
            count += 1;
        }

        int yMin = bounds.height();
        count = 0;
        countTemp = 0;
        reset = false;
        for (int i = 0; i < bounds.height(); i++) {
            // countTemp starts at the first pixel of row i, since count advances by one full row
            // per empty row.
            countTemp = count;
            reset = false;
            for (int j = 0; j < bounds.width(); j++) {
                if (pixelBuffer[countTemp] !=0 ) {
                    yMin = i;
                    reset = true;
                    break;
                }
                countTemp += 1;
            }
            if (reset) {
                break;
            }
            count += bounds.width();
        }

        // Turns the first inked row from the top into a distance measured from the bottom of the
        // box.
        yMin = bounds.height() - yMin;
        return new int []{xMin, yMin};
    }

    /**
     * Renders the character the same way as GetCharBearing and copies out the width*height packed
     * pixels, so the next draw into pixelBuffer cannot change the result.
     */
    int [] GetPixels(char index, Paint paint) {
        Rect bounds = GetCharBounds(index, paint);

        int width = bounds.width();
        int height = bounds.height();

        String text = Character.toString(index);

        auxBitmap.eraseColor(0);
        auxCanvas.drawText(text, 0, height, paint);

        auxBitmap.getPixels(pixelBuffer, 0, width, 0, 0, width, height);
        return Arrays.copyOf(pixelBuffer, width * height);
    }

    /**
     * Uses a render of U+2936 as a reference: a character whose bounds and pixels both equal the
     * reference is reported unavailable. The bounds test runs first because it needs no drawing,
     * and only equal bounds lead to the two pixel renders. Passing U+2936 itself always returns
     * false.
     */
    boolean IsCharAvailable(char index, Paint paint) {
        Rect bizarreGlyphBounds = GetCharBounds('\u2936', paint);
        Rect bounds = GetCharBounds(index, paint);

        if (!bounds.equals(bizarreGlyphBounds)) {
            return true;
        }

        int [] bizarrePixels = GetPixels('\u2936', paint);
        int [] pixels = GetPixels(index, paint);

        if (!Arrays.equals(bizarrePixels, pixels)) {
            return true;
        }

        return false;
    }

    /**
     * Draws one glyph so that its box's top-left lands at (x, y) on the surface bitmap, turns the
     * cell into coverage-based pixels, optionally tints them with the size's gradient, and writes
     * the cell into the bound texture at the same place. Metrics come with the expensive path
     * allowed, so the best-guess branch of CalculateGlyphMetricsInternal, the only one that
     * returns null, is never taken.
     */
    int DrawCharToBitmap(int fontFaceId, int fontFaceSize, int charCode, gxtkSurface surface, int x, int y, float glyphYActualSize, float glyphYCentre) {

        char index = (char)charCode;

        // Create a canvas linked to the bitmap
        FaceData face = faces.get(fontFaceId);
        FaceSizeData faceSize = face.sizes.get(fontFaceSize);
        float pointSize = faceSize.pointSize;
        float fallbackScale = faceSize.fallbackScale;

        Canvas canvas = new Canvas(surface.bitmap);

        Paint paint = GetTextPaint(face.face, index, pointSize, fallbackScale);

        // Set position and draw
        String text = Character.toString(index);

        FaceSizeData.GlyphMetrics metrics = CalculateGlyphMetricsInternal(fontFaceId, fontFaceSize, charCode, true, true);

        // Moves the pen left by the left bearing and puts the baseline bearingY below y, e.g.
        // x=100, y=50, bearingX=2, bearingY=12 draws at (98, 62).
        int offsetX = x-metrics.bearingX;
        int offsetY = y+metrics.bearingY;

        int drawW = metrics.width+1;
        int drawH = metrics.height+1;

        int maxBitmapW = surface.bitmap.getWidth();
        int maxBitmapH = surface.bitmap.getHeight();

        // The cell is one pixel larger than the glyph each way; near the right or bottom edge the
        // cleared size shrinks to bitmap size minus x (or y) minus one.
        int maxClearW = x + drawW < maxBitmapW ? drawW : maxBitmapW - x - 1;
        int maxClearH = y + drawH < maxBitmapH ? drawH : maxBitmapH - y - 1;

        if (maxClearW >= 0 && maxClearH >= 0) {
            surface.bitmap.setPixels(clearBuffer, 0, maxClearW, x, y, maxClearW, maxClearH);
        }

        canvas.drawText(text, offsetX, offsetY, paint);

        // Zeroes a one-pixel column just right of the cell and a row just below it, so the pixels
        // next to this cell on the surface bitmap are blank.
        if (x + drawW < surface.bitmap.getWidth()) {
            surface.bitmap.setPixels(clearBuffer, 0, 1, x + drawW, y, 1, drawH);

            if (y + drawH < surface.bitmap.getHeight()) {
                surface.bitmap.setPixels(clearBuffer, 0, drawW + 1, x, y + drawH, drawW+1, 1);
            }
        }
        else {
            if (y + drawH < surface.bitmap.getHeight()) {
                surface.bitmap.setPixels(clearBuffer, 0, drawW, x, y + drawH, drawW, 1);
            }
        }

        int totalPixels = drawW * drawH;

        // Get the pixels we just generated
        surface.bitmap.getPixels(pixelBuffer, 0, drawW, x, y, drawW, drawH );

        for (int i = 0; i < totalPixels; i++) {

            int blendValue = pixelBuffer[i];

            // Set RGB from the alpha
            int result = blendValue & 0xFF000000;
            // Spreads the alpha byte into the lower bytes, e.g. alpha 0x40 gives 0x40404040;
            // without a gradient every channel carries the coverage, and with one the low byte is
            // read back as coverage.
            result = result + (result >> 8);
            result = result + (result >> 16);

            pixelBuffer[i] = result;
        }

        if (faceSize.gradient != null) {

            int gradientW = faceSize.gradient.bitmap.getWidth();
            int gradientH = faceSize.gradient.bitmap.getHeight();

            // Aligns the gradient's middle row with the glyph's vertical centre, e.g. gradientH
            // 64, glyphYCentre 10 and gradientOffY 0 give start row 22; rows are clamped to the
            // gradient and columns past its width reuse the last column.
            int startGradYIdx = (gradientH / 2) - (int)glyphYCentre + faceSize.gradientOffY;

            faceSize.gradient.bitmap.getPixels(gradientBuffer, 0, gradientW, 0, 0, gradientW, gradientH);

            int i = 0;
            int y2 = 0;
            for (int y1 = 0; y1<drawH; y1++) {
                for (int idxX = 0; idxX<drawW; idxX++) {
                    y2 = y1 + startGradYIdx;

                    if (y2 < 0) {
                        y2 = 0;
                    }
                    if (y2 >= gradientH) {
                        y2 = gradientH-1;
                    }

                    int idxY = y2 * gradientW;
                    int idx = idxY + (idxX>=gradientW ? gradientW-1 : idxX);

                    int gradColor = gradientBuffer[idx];

                    int newEnd = pixelBuffer[i] & 0xFF;
                    float newEndFactor = (float)newEnd / 255.f;

                    // Scales the gradient's RGB by coverage and packs R, G, B, coverage from the
                    // top byte down, e.g. coverage 128 (factor about 0.502) turns red 200 into
                    // 100.
                    pixelBuffer[i] = ((int)(((gradColor >> 16) & 0xFF) * newEndFactor) << 24) + ((int)(((gradColor >> 8) & 0xFF) * newEndFactor) << 16)
                            + ((int)((gradColor & 0xFF) * newEndFactor) << 8) + newEnd;
                    i++;
                }
            }
        }

        // Both positions go back to zero because put advances the int view and glTexSubImage2D
        // reads the byte buffer from its current position.
        intCopyBuffer.position(0);
        intCopyBuffer.put(pixelBuffer, 0, totalPixels);
        byteCopyBuffer.position(0);

        // Now write the pixel data we have to the correct place in the gl texture
        surface.Bind();
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, x, y, drawW, drawH, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteCopyBuffer);

        return 0;
    }

    /**
     * Copies every byte of the source bitmap, assuming four bytes per pixel, and reorders each
     * group so that in-memory bytes r, g, b, a become the int 0xAARRGGBB. The ints are handed on
     * from the start of the array with a row pitch of w.
     */
    void DrawBitmapToBitmap(gxtkSurface surface, int x, int y, int w, int h, gxtkSurface out) {

        int byteSize = surface.bitmap.getByteCount();
        ByteBuffer buffer = ByteBuffer.allocate(byteSize);

        surface.bitmap.copyPixelsToBuffer(buffer);
        // flip sets the limit to the bytes written and the position back to zero, so get reads
        // exactly the copied pixels.
        buffer.flip();
        byte[] vals = new byte[byteSize];
        buffer.get(vals);

        int newSize = (byteSize / 4);
        int[] intVals = new int[newSize];

        for (int i = 0; i < newSize; i++) {
            // Each mask removes sign extension, e.g. byte 0xC0 is -64, so shifting it left by 16
            // gives 0xFFC00000 and the mask keeps 0x00C00000.
            intVals[i] = (((int)vals[i*4+3] << 24) & 0xFF000000) | ((((int)vals[i*4+0] << 16)  & 0x00FF0000)) | ((((int)vals[i*4+1] << 8) & 0x0000FF00)) | (((int)vals[i*4+2]<<0) & 0x000000FF);
        }
        bb_graphics.g_device.WritePixels3(out, intVals,x,y,w,h,0,w);
    }

    /**
     * Opaque white with antialiasing, so a rendered pixel's alpha carries the coverage; the size
     * is the point size truncated to an int.
     */
    Paint GetFontPaint(Typeface fontFace, int fontSize) {

        Paint paint = new Paint();
        paint.setTypeface(fontFace);
        paint.setTextSize(fontSize);
        paint.setAntiAlias(true);
        paint.setARGB(255, 255, 255, 255);

        return paint;
    }

    /**
     * When the face lacks the character, switches to the default typeface at
     * pointSize*fallBackScale, e.g. 24*1.25 gives size 30.
     */
    Paint GetTextPaint(Typeface fontFace, char index, float pointSize, float fallBackScale) {
        Paint paint = GetFontPaint(fontFace, (int)pointSize);

        if (!IsCharAvailable(index, paint)) {
            Print("Warning: Using fallback font, char [" + index + "] unavailable in normal font.");

            paint.setTextSize((int)(pointSize*fallBackScale));
            paint.setTypeface(Typeface.DEFAULT);
        }

        return paint;
    }

    /**
     * The full line height is -top + bottom, since top is negative above the baseline; with top
     * -22.5, bottom 6.1 and maxWidthFactor 1.2, maxH is 28.6, fontMaxH 28 and fontMaxW 34.
     */
    void CalculateFontMaxSize(int fontFaceId, int fontFaceSize) {
        FaceData face = faces.get(fontFaceId);
        FaceSizeData faceSize = face.sizes.get(fontFaceSize);
        int fontPaintSize = (int)faceSize.pointSize;

        Paint paint = GetFontPaint(face.face, fontPaintSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();

        float maxH = -metrics.top + metrics.bottom;
        int maxW = (int)(maxH * face.maxWidthFactor);

        int minW = (int)(maxH * face.minWidthFactor);
        int minH = (int)(maxH * face.minHeightFactor);

        fontMaxW = maxW;
        fontMaxH = (int)maxH;
        fontMinW = minW;
        fontMinH = minH;
        fontCharCount = face.charCount;
    }

    int GetFontMaxW() {
        return fontMaxW;
    }

    int GetFontMaxH() {
        return fontMaxH;
    }

    int GetFontMinW() {
        return fontMinW;
    }

    int GetFontMinH() {
        return fontMinH;
    }

    int GetFontCharCount() {
        return fontCharCount;
    }

    /**
     * Tries the size's cache, then the library when useHC is set, then rasterising when
     * allowExpensiveCalc is set, and otherwise builds an estimate from the library's average size.
     * Results from the library and from rasterising are cached, but an estimate is not, so a later
     * call allowing the expensive path can still compute real metrics. Returns null only when an
     * estimate is needed and the library has no header for this face and size.
     */
    FaceSizeData.GlyphMetrics CalculateGlyphMetricsInternal(int fontFaceId, int fontFaceSize, int index, boolean useHC, boolean allowExpensiveCalc) {

        FaceData face = faces.get(fontFaceId);
        FaceSizeData faceSize = face.sizes.get(fontFaceSize);

        FaceSizeData.GlyphMetrics metrics = null;

        if (faceSize.glyphs.containsKey(index)) {
            metrics = faceSize.glyphs.get(index);
        }
        else {
            if (useHC) {
                metrics = glyphLib.GetGlyphMetrics(fontFaceId, fontFaceSize, index);

                if (metrics != null) {
                    faceSize.glyphs.put(index, metrics);
                }
            }

            if (metrics == null) {

                if (allowExpensiveCalc) {
                    Print("CalculateGlyphMetricsInternal expensive generate: At font [" + fontFaceId + "|" + fontFaceSize + "] [" + index + "]");

                    metrics = new FaceSizeData.GlyphMetrics();

                    float pointSize = faceSize.pointSize;
                    float fallbackScale = faceSize.fallbackScale;

                    char myChar = (char) index;

                    Typeface fontFace = face.face;

                    Paint paint = GetTextPaint(fontFace, myChar, pointSize, fallbackScale);
                    Rect bounds = GetCharBounds(myChar, paint);
                    int[] bearings = GetCharBearing(fontFaceId, fontFaceSize, myChar, paint);
                    float[] widths = new float[1];
                    paint.getTextWidths(Character.toString(myChar), widths);

                    metrics.width = (short) bounds.width();
                    metrics.height = (short) bounds.height();
                    metrics.bearingX = (short) bearings[0];
                    metrics.bearingY = (short) bearings[1];
                    // The float advance is truncated toward zero before the narrowing to short.
                    metrics.advance = (short) widths[0];
                    metrics.isBestGuess = (char) 0;

                    faceSize.glyphs.put(index, metrics);
                }
                else {
                    Print("CalculateGlyphMetricsInternal best guess estimate: At font [" + fontFaceId + "|" + fontFaceSize + "] [" + index + "]");

                    GlyphMetricsLibrary.FaceSizeHeader faceSizeHeader = glyphLib.GetFaceSizeHeader(fontFaceId, fontFaceSize);

                    if (faceSizeHeader == null) {
                        // Definitely screwed now...
                        return null;
                    }

                    metrics = new FaceSizeData.GlyphMetrics();
                    metrics.width = (short) faceSizeHeader.avgWidth;
                    metrics.height = (short) faceSizeHeader.avgHeight;
                    metrics.bearingX = 0;
                    // With bearingY equal to the height and bearingX zero, the estimated box sits
                    // on the baseline at the pen position.
                    metrics.bearingY = metrics.height;
                    metrics.advance = metrics.width;
                    metrics.isBestGuess = (char) 1;
                }
            }
        }

        return metrics;
    }

    /**
     * Returns 0 for real metrics, 1 for a best-guess estimate and 2 when none exist; on 2 the
     * glyph fields keep their previous values.
     */
    int CalculateGlyphMetrics(int fontFaceId, int fontFaceSize, int index, boolean allowExpensiveCalc) {

        FaceSizeData.GlyphMetrics metrics = CalculateGlyphMetricsInternal(fontFaceId, fontFaceSize, index, true, allowExpensiveCalc);

        if (metrics == null) {
            // Definitely screwed now.
            return 2;
        }

        glyphW = (int) metrics.width;
        glyphH = (int) metrics.height;
        glyphBearingX = (int) metrics.bearingX;
        glyphBearingY = (int) metrics.bearingY;
        glyphAdvance = (int) metrics.advance;

        if (metrics.isBestGuess == 1) { // true
            return 1;
        }
        return 0;
    }

    int GetGlyphW() {
        return glyphW;
    }

    int GetGlyphH() {
        return glyphH;
    }

    int GetGlyphBearingX() {
        return glyphBearingX;
    }

    int GetGlyphBearingY() {
        return glyphBearingY;
    }

    int GetGlyphAdvance() {
        return glyphAdvance;
    }

    /**
     * Multiplies the pair's ratio from the metrics file by charOne's width, fetched without
     * rasterising, and truncates toward zero, e.g. width 18 and ratio -0.1 give -1. Pairs absent
     * from the file give 0.
     */
    int GetKerning(int fontFaceId, int fontFaceSize, int charOne, int charTwo) {
        // Just get the ratio of charOne's width 
        FaceData face = faces.get(fontFaceId);

        int key = MakeKerningKey(charOne, charTwo);

        if (face.kerningFactors.containsKey(key)) {
            float ratio = face.kerningFactors.get(key);

            FaceSizeData.GlyphMetrics metrics = CalculateGlyphMetricsInternal(fontFaceId, fontFaceSize, charOne, true, false);

            if (metrics == null) {
                // Definitely screwed. Just return 0 I guess.
                return 0;
            }

            int width = (int)metrics.width;

            return (int)((float)width * ratio);
        }

        return 0;
    }

    /**
     * Same as CalculateFontMaxSize; the last argument is a size index from AddSizeToFace.
     */
    void CalculateFontAdjustedSize(float baseRatio, int fontFaceId, int fontMonkeySize) {
        CalculateFontMaxSize(fontFaceId, fontMonkeySize);
    }

    /**
     * Reads the little-endian layout: an int char count (kept as a short), then the max-width,
     * min-width and min-height factors as floats, then 12-byte kerning records of two ints and a
     * float until the stream reports nothing available. A truncated last record throws
     * EOFException, which the IOException catch absorbs, and the pairs read before it stay in the
     * map.
     */
    void ReadMetricsFile(String path, int fontFaceId) {
        Print("ReadMetricsFile [" + path + "]...");

        FaceData face = faces.get(fontFaceId);

        InputStream stream;

        try {
            stream = BBAndroidGame.AndroidGame().OpenInputStream(path);

            if (stream != null) {
                DataInputStream mainStream = new DataInputStream(stream);

                face.charCount = (short) ReadLittleInt(mainStream);

                face.maxWidthFactor = ReadLittleFloat(mainStream);
                face.minWidthFactor = ReadLittleFloat(mainStream);
                face.minHeightFactor = ReadLittleFloat(mainStream);

                Print(".. FONT: Min [" + face.minWidthFactor + "," + face.minHeightFactor + "] Max [" + face.maxWidthFactor + ", 1.0] Chars: " + (int) face.charCount);

                while (mainStream.available() > 0) {

                    short charOne = (short)ReadLittleInt(mainStream);
                    short charTwo = (short)ReadLittleInt(mainStream);

                    float factor = ReadLittleFloat(mainStream);

                    int key = MakeKerningKey(charOne, charTwo);
                    face.kerningFactors.put(key, factor);
                }
            }
            else {
                Print("Error: ReadMetricsFile failed to open: " + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assembles the bytes least significant first, e.g. 0x10 0x00 0x00 0x00 gives 16; the top byte
     * needs no mask because shifting by 24 pushes out any sign-extension bits.
     */
    int ReadLittleInt(DataInputStream sourceStream) throws IOException
	{
        sourceStream.readFully(byteBuffer, 0, 4);
		return ((int)byteBuffer[3] << 24) | (((int)byteBuffer[2] & 0xFF) << 16) | ((((int)byteBuffer[1]) & 0xFF) << 8) | ((int)byteBuffer[0] & 0xFF);
    }

    /**
     * Reinterprets the bits as an IEEE 754 float, e.g. bytes 00 00 80 3F give 0x3F800000, which is
     * 1.0f.
     */
    float ReadLittleFloat(DataInputStream sourceStream) throws IOException {
        return Float.intBitsToFloat(ReadLittleInt(sourceStream));
    }

    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    void WriteFileGlypsDataToFile(String outfilename, String filename, String ligaturesFilename, boolean keepInMemory) {
        Print("WriteFileGlypsDataToFile start from " + filename + " to " + outfilename);

        String origGlyphs = BBAndroidGame.AndroidGame().LoadString(filename);
        String ligaturesGlyphs = BBAndroidGame.AndroidGame().LoadString(ligaturesFilename);

        WriteFileGlypsDataToFileFromString(outfilename, origGlyphs, ligaturesGlyphs, keepInMemory);
    }

    void WriteFileGlypsDataToFileOverrideString (String outfilename, String filename, String origGlyphsOverride, boolean keepInMemory) {
        Print("WriteFileGlypsDataToFile start from " + filename + " to " + outfilename);

        String origGlyphs = BBAndroidGame.AndroidGame().LoadString(filename);
        WriteFileGlypsDataToFileFromString(outfilename, origGlyphs, origGlyphsOverride, keepInMemory);
    }

    /**
     * Builds the glyph set from the input plus its ResolveLigatures output, sorted ascending with
     * duplicates dropped, e.g. "bab" gives "ab". The override string is passed on unchanged.
     */
    void WriteFileGlypsDataToFileFromString (String outfilename, String origGlyphsOrig, String origGlyphsOverride, boolean keepInMemory) {
        String overrideGlyphs = ResolveLigatures(origGlyphsOrig);

        char[] chars = (origGlyphsOrig + overrideGlyphs).toCharArray();

        if (chars.length == 0) {
            Print("WriteFileGlypsDataToFile failed. No data.");
            return;
        }

        Arrays.sort(chars);

        char lastChar = 0xFFFF;
        String sorted = "";

        for(int i = 0; i < chars.length; i++) {
            if (chars[i] == lastChar) {
                continue;
            }
            sorted = sorted + chars[i];
            lastChar = chars[i];
        }

        Print("WriteFileGlypsDataToFile clean string: ");
        Print(sorted);

        WriteGlyphsDataToFile(outfilename, sorted, origGlyphsOverride, keepInMemory);

        Print("WriteFileGlypsDataToFile done");
    }

    /**
     * The library generates its data from this object's faces; the file goes into the app's
     * external files directory only when storage is mounted. With keepInMemory the library is
     * prepared and every size's cache is replaced, so no metrics cached before the rebuild are
     * used afterwards.
     */
    void WriteGlyphsDataToFile(String outfilename, String origGlyphs, String origGlyphsOverride, boolean keepInMemory) {
        Print("WriteGlyphsDataToFile GenerateGlypsData");
        glyphLib.GenerateGlypsData(origGlyphs, this, origGlyphsOverride);

        Print("WriteGlyphsDataToFile Write file " + outfilename);

        if (isExternalStorageWritable()) {

            Context context = BBAndroidGame.AndroidGame().GetActivity().getApplicationContext();

            File file = new File(context.getExternalFilesDir(null), outfilename);

            try {
                FileOutputStream stream = new FileOutputStream(file);
                stream.write (glyphLib.data);
                stream.close();
                Print("WriteGlyphsDataToFile OK");
            }
            catch (Exception e) {
                e.printStackTrace();
                Print("WriteGlyphsDataToFile Fail");
            }
        }

        if (!keepInMemory) {
            glyphLib.data = null;
        }
        else {
            glyphLib.PrepareLibrary();

            for (int i = 0; i < faces.size(); i++) {
                for (int j = 0; j < faces.get(i).sizes.size(); j++) {
                    // Drop cached metrics so they are looked up again in the rebuilt library
                    faces.get(i).sizes.get(j).glyphs = new HashMap<Integer, FaceSizeData.GlyphMetrics>();
                }
            }
        }
    }

    /**
     * An empty array (not null) from LoadData causes a second attempt that reads the file from the
     * external storage root; the library is prepared only when some data was obtained.
     */
    void ReadGlyphsDataFromFile(String fileName) {
        Print("ReadGlyphsDataFromFile: " + fileName);

        glyphLib.data = BBAndroidGame.AndroidGame().LoadData(fileName);

        if (glyphLib.data != null && glyphLib.data.length == 0) {
            File glyphFile = new File(Environment.getExternalStorageDirectory(), fileName);

            try {
                // The long length goes through a string to an int, so a length beyond int range
                // throws NumberFormatException, which the catch handles with the other read
                // failures.
                int len = Integer.parseInt(String.valueOf(glyphFile.length()));

                FileInputStream stream = new FileInputStream(glyphFile);
                glyphLib.data = new byte[len];
                stream.read (glyphLib.data, 0, len);
                stream.close();
            }
            catch (Exception e) {
                e.printStackTrace();
                Print("read glyphs Fail");
            }
        }

        if (glyphLib.data != null) {
            Print("ReadGlyphsDataFromFile OK");
            glyphLib.PrepareLibrary();
        }
        else {
            Print("ReadGlyphsDataFromFile FAIL");
        }
    }

}
