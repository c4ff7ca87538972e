/*
 * Builds and reads a packed big-endian byte table of glyph metrics for every face and size index
 * of a FontNative, covering the characters of a given string. GenerateGlypsData fills data in two
 * passes: first a count and one header per face/size with its block bounds and average glyph size,
 * then one block per face/size of sorted 14-byte glyph entries, with text overrides applied.
 * PrepareLibrary decodes the headers back into a list, and GetFaceSizeHeader and GetGlyphMetrics
 * answer lookups from that list and a binary search of data. Every read and write goes through the
 * shared dataIndex cursor.
 */
package uk.seltedor.baseball;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GlyphMetricsLibrary {
    /**
     * Holds the whole table once generated; PrepareLibrary needs it to be non-null before any
     * lookup can succeed.
     */
    public byte[] data;

    /**
     * Shared read/write cursor; each Insert and Extract call uses it and then advances it by the
     * bytes it handled.
     */
    int dataIndex;
    final int glyphEntrySize = 14; //4 for code point, 5 * 2 byte shorts
    final int headerCountSize = 4; //1 4byte int for the number of face/size headers
    final int headerEntrySize = 24; // 6 x 4byte int for each header entry: face, size, blockStart, blockEnd, avgWidth, avgHeight

    /**
     * A parsed override field holding this value means keep the computed metric, so 32767 itself
     * cannot be set as an override.
     */
    final short NoOverride = 32767; //max 16 bit signed value

    /**
     * In-memory copy of one header entry; blockStart and blockEnd are byte offsets into data, with
     * blockEnd one block length past blockStart.
     */
    static class FaceSizeHeader {
        int face;
        int size;
        int blockStart;
        int blockEnd;
        int avgWidth;
        int avgHeight;
    }
    /**
     * Filled only by PrepareLibrary, in the order the headers were written.
     */
    List<FaceSizeHeader> headers;


    /**
     * One parsed override line; face and size are matched against the face and size list indices
     * used when generating, not against point sizes.
     */
    static class GlyphOverride {
        int face;
        int size;
        int glyph;

        short w;
        short h;
        short bearingX;
        short bearingY;
        short advance;
    }
    /**
     * Writes most significant byte first; for example 0x01020304 becomes 01 02 03 04 at dataIndex.
     */
    private void InsertInt(int i) {
        data[dataIndex + 0] = (byte) (i >> 24);
        data[dataIndex + 1] = (byte) (i >> 16);
        data[dataIndex + 2] = (byte) (i >> 8);
        data[dataIndex + 3] = (byte) (i >> 0);
        dataIndex += 4;
    }

    /**
     * Only the lower three bytes are masked, so the top byte's sign carries through and negative
     * ints round-trip.
     */
    private int ExtractInt() {
        int ret;
        ret = data[dataIndex + 0] << 24;
        ret |= (data[dataIndex + 1] & 0xFF) << 16;
        ret |= (data[dataIndex + 2] & 0xFF) << 8;
        ret |= (data[dataIndex + 3] & 0xFF);
        dataIndex += 4;
        return ret;
    }

    private void InsertShort(short val) {
        data[dataIndex + 0] = (byte) (val >> 8);
        data[dataIndex + 1] = (byte) val;
        dataIndex += 2;
    }
    /**
     * Masking both bytes before combining keeps the low byte from sign-extending over the high
     * one, so 0xFF 0x9C reads back as -100.
     */
    private short ExtractShort() {
        short ret;
        ret = (short)((data[dataIndex + 0] & 0xFF) << 8);
        ret |= (short)(data[dataIndex + 1] & 0xFF);
        dataIndex+= 2;
        return ret;
    }


    /**
     * Adds one GlyphOverride per valid line to overrides; a line without exactly 8 comma-separated
     * fields, or with a non-integer face, size or glyph, is logged and skipped.
     */
    private void SetupOverrides(List<GlyphOverride> overrides, String ovs) {
        //one override per line; empty lines and lines starting with // are ignored
        ovs = ovs.replace("\r","");
        String[] ovslines = ovs.split("\n");

        for (String ov : ovslines) {
            if (ov.startsWith("//"))
                continue;
            if (ov.length() == 0)
                continue;

            String[] parts = ov.split(",");
            if (parts.length != 8) {
                Log.d("SetupOverrides", "Error: Wrong format for line: "+ov+", should have 8 entries.");
            }
            else {
                GlyphOverride go;
                go = new GlyphOverride();
                try { go.face = Integer.parseInt(parts[0]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[0]+"] element 0 should be an int"); continue; }
                try { go.size = Integer.parseInt(parts[1]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[1]+"] element 1 should be an int"); continue; }
                try { go.glyph = Integer.parseInt(parts[2]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[2]+"] element 2 should be an int"); continue; }
                try { go.w = GetOverrideValue(parts[3]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[3]+"] element 3 should be an int"); continue; }
                try { go.h = GetOverrideValue(parts[4]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[4]+"] element 4 should be an int"); continue; }
                try { go.bearingX = GetOverrideValue(parts[5]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[5]+"] element 5 should be an int"); continue; }
                try { go.bearingY = GetOverrideValue(parts[6]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[6]+"] element 6 should be an int"); continue; }
                try { go.advance = GetOverrideValue(parts[7]); } catch (Exception e) { Log.d("SetupOverrides", "Error: Wrong format for entry: ["+parts[7]+"] element 7 should be an int"); continue; }
                overrides.add(go);
            }
        }
    }
    /**
     * Any text that does not parse, such as "-" or an empty field, becomes NoOverride; parsed
     * values are cast to short, keeping only the low 16 bits.
     */
    private short GetOverrideValue(String s) {
        try {
            return (short) Integer.parseInt(s);
        } catch (Exception e) {
            return NoOverride;
        }
    }
    /**
     * The first override in list order that matches face, size and glyph wins; with no match the
     * same gm object is returned, otherwise a new one that mixes overridden and computed fields.
     * For example, an override of bearingX 1 with every other field "-" changes only bearingX.
     */
    private FaceSizeData.GlyphMetrics ApplyGlyphOverride(FaceSizeData.GlyphMetrics gm, int face, int size, int glyph, List<GlyphOverride> overrides) {
        GlyphOverride go = null;
        for (int i = 0; i < overrides.size(); i++) {
            GlyphOverride check = overrides.get(i);
            if (check.face == face && check.size == size && check.glyph == glyph) {
                go = check;
                break;
            }
        }
        //override will be null if not found
        if (go == null) {
            return gm;
        }
        FaceSizeData.GlyphMetrics ogm = new FaceSizeData.GlyphMetrics();
        ogm.width = (go.w == NoOverride) ? gm.width : go.w;
        ogm.height = (go.h == NoOverride) ? gm.height : go.h;
        ogm.bearingX = (go.bearingX == NoOverride) ? gm.bearingX : go.bearingX;
        ogm.bearingY = (go.bearingY == NoOverride) ? gm.bearingY : go.bearingY;
        ogm.advance = (go.advance == NoOverride) ? gm.advance : go.advance;
        return ogm;
    }

    /**
     * Replaces data and leaves the cursor at the end of the buffer; PrepareLibrary has to run
     * afterwards before lookups.
     */
    public void GenerateGlypsData(String srcCode, FontNative fontNative, String GlyphOverridesTxt) {
        List<GlyphOverride> overrides = new ArrayList<GlyphOverride>();
        SetupOverrides(overrides, GlyphOverridesTxt);

        char[] sourceChars = srcCode.toCharArray();
        // Sorting by char value puts every block in ascending code order, which the binary search
        // in GetGlyphMetrics relies on; duplicate chars stay as repeated entries.
        Arrays.sort(sourceChars);

        final int GlyphCount = sourceChars.length;
        final int GlyphEntryBlockSize = GlyphCount * glyphEntrySize;

        final List<FaceData> faces = fontNative.faces;
        int faceSizeCount = 0;
        for (int i = 0; i < faces.size(); i++)
            faceSizeCount += faces.get(i).sizes.size();

        // For example, faces with 3 and 1 sizes and 10 chars give 4 sections: 4 + 4*24 = 100
        // header bytes, then 4 blocks of 140 bytes, for 660 in total.
        int size = headerCountSize + (faceSizeCount * headerEntrySize);
        final int firstDataBlockOffset = size;

        size += (GlyphEntryBlockSize * faceSizeCount);
        data = new byte[size];
        dataIndex = 0;

        //header has: number of header sections, then <number> sections, containing face, size, blockStart, blockEnd, avgWidth, avgHeight
        InsertInt(faceSizeCount);

        FaceData fd;
        FaceSizeData.GlyphMetrics gm;
        int sectCount = 0;
        int blockOffset;
        for (int f = 0; f < faces.size(); f++) {
            fd = faces.get(f);
            for (int s = 0; s < fd.sizes.size(); s++) {
                // Continuing that example, the blocks start at 100, 240, 380 and 520.
                blockOffset = firstDataBlockOffset + (sectCount++ * GlyphEntryBlockSize);
                int[] averages = CalculateAverageGlyphSize(fontNative, f, s, sourceChars);
                InsertInt(f);
                InsertInt(s);
                InsertInt(blockOffset);
                InsertInt(blockOffset + GlyphEntryBlockSize);
                InsertInt(averages[0]);
                InsertInt(averages[1]);
            }
        }


        // Must walk faces and sizes in the same order as the header loop above, so each block
        // lands at the offset its header recorded.
        for (int f = 0; f < faces.size(); f++) {
            fd = faces.get(f);
            for (int s = 0; s < fd.sizes.size(); s++) {
                for (int i = 0; i < GlyphCount; i++) {
                    char c = sourceChars[i];

                    gm = fontNative.CalculateGlyphMetricsInternal(f, s, c, false, true);
                    gm = ApplyGlyphOverride(gm, f, s, c, overrides);

                    short width = gm.width;
                    short height = gm.height;
                    short bearingX = gm.bearingX;
                    short bearingY = gm.bearingY;
                    short advance = gm.advance;

                    // Each entry is the 4-byte code followed by five 2-byte metrics, matching
                    // glyphEntrySize.
                    InsertInt((int) c);

                    InsertShort(width);
                    InsertShort(height);
                    InsertShort(bearingX);
                    InsertShort(bearingY);
                    InsertShort(advance);

                }

            }
        }
    }

    /**
     * Returns {average width, average height} using integer division, sampling evenly spaced chars
     * from the sorted array.
     */
    int[] CalculateAverageGlyphSize(FontNative fn, int face, int size, char[] chars) {
        //average over up to 50 glyphs, or 1 per char if there are fewer chars than 50
        final int glyphCount = chars.length;
        final int average = 50;
        int checks = (average > glyphCount) ? glyphCount : average;

        // With 120 chars, checks is 50 and every is 2, so indices 0, 2, ..., 98 are sampled; with
        // 30 chars every one is sampled.
        int every = (glyphCount / checks);

        Log.d("Monkey|FontRend", "CalculateAverageGlyphSize for: ("+face+","+size+") checking ["+checks+"/"+glyphCount+"]");

        int totalWidth = 0;
        int totalHeight = 0;
        int actual = 0;
        FaceSizeData.GlyphMetrics gm;
        for (int i = 0 ; i < checks; i++) {
            int charIndex = (i * every);
            if (charIndex >= glyphCount)
                charIndex = glyphCount - 1;
            gm = fn.CalculateGlyphMetricsInternal(face, size, chars[charIndex], false, true);
            // Glyphs with zero width or height are left out of both sums and of the divisor.
            if (gm.width == 0 || gm.height == 0) {
                Log.d("Monkey|FontRend", "> Skipped [" + charIndex + "] [" + gm.width + "," + gm.height + "]");
                continue;
            }
            totalWidth += gm.width;
            totalHeight += gm.height;
            actual++;
            Log.d("Monkey|FontRend", "> Added ["+charIndex+"] ["+gm.width+","+gm.height+"]");
        }
        totalWidth /= actual;
        totalHeight /= actual;


        int[] ret = {totalWidth, totalHeight};

        Log.d("Monkey|FontRend", "CalculateAverageGlyphSize averages ["+totalWidth+","+totalHeight+"]");

        return ret;
    }

    /**
     * Reads the count and header entries from the start of data and replaces headers; the glyph
     * blocks are left in place for GetGlyphMetrics to read.
     */
    void PrepareLibrary() {
        if (this.data == null)
            return;

        dataIndex = 0;

        int count = ExtractInt();

        headers = new ArrayList<FaceSizeHeader>();
        FaceSizeHeader head;
        for (int i = 0; i < count; i++) {
            head = new FaceSizeHeader();
            head.face = ExtractInt();
            head.size = ExtractInt();
            head.blockStart = ExtractInt();
            head.blockEnd = ExtractInt();
            head.avgWidth = ExtractInt();
            head.avgHeight = ExtractInt();

            headers.add(head);
        }

    }
    /**
     * Returns the first header with this face and size index, or null when none matches or
     * PrepareLibrary has not built the list.
     */
    FaceSizeHeader GetFaceSizeHeader(int face, int size) {
        if (this.headers == null)
            return null;

        FaceSizeHeader h = null;
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).face == face && headers.get(i).size == size) {
                h = headers.get(i);
                break;
            }
        }

        return h;
    }

    /**
     * Finds the block for face and size from headers, binary-searches it for glyphCode, and
     * decodes the matching entry into a new GlyphMetrics; returns null if the block or the code is
     * not found. Moves dataIndex as it reads.
     */
    FaceSizeData.GlyphMetrics GetGlyphMetrics(int face, int size, int glyphCode) {
        if (this.data == null)
            return null;

        int blockStart = -1;
        int blockEnd = -1;
        for (int i = 0; i < headers.size(); i++) {
            if (headers.get(i).face == face && headers.get(i).size == size) {
                blockStart = headers.get(i).blockStart;
                blockEnd = headers.get(i).blockEnd;
                break;
            }
        }
        if (blockStart == -1) {
            return null;
        }

        //binary search over the sorted glyph entries of this face/size block
        int dataIndexStart = -1;
        int code = -1;
        int start = blockStart;
        int end = blockEnd;
        while (start <= end) {
            // Takes the midpoint rounded down to a whole entry; for a block from 100 with end 156,
            // (56/14)/2*14 + 100 = 128, the third entry.
            int checkIndex = (end - start) / glyphEntrySize;
            checkIndex /= 2;
            checkIndex *= glyphEntrySize;
            checkIndex += start;
            dataIndexStart = checkIndex;

            dataIndex = checkIndex;
            code = ExtractInt();

            if (glyphCode < code) {
                end = checkIndex - glyphEntrySize;
            }
            else if (glyphCode > code) {
                start = checkIndex + glyphEntrySize;
            }
            else {
                break;
            }
            // Stops once the range has moved past either end of this block, so the search never
            // reads outside it.
            if (end < blockStart || start >= blockEnd)
                break;
        }
        if (code != glyphCode)
            return null; //glyphcode not found for this block

        FaceSizeData.GlyphMetrics gm = new FaceSizeData.GlyphMetrics();
        // Rewinds to the start of the matched entry, since dataIndex has already moved past its
        // code.
        dataIndex = dataIndexStart;

        ExtractInt(); //skip the glyph code
        gm.width =    ExtractShort();
        gm.height =   ExtractShort();
        gm.bearingX = ExtractShort();
        gm.bearingY = ExtractShort();
        gm.advance =  ExtractShort();

        return gm;
    }


}
