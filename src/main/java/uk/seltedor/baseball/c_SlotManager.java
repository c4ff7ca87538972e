/*
 * Divides a font texture into horizontal rows of equal-width slots and hands those slots out with
 * least-recently-used replacement. p_Prepare runs first: it loads row layouts from a cache file
 * next to the given path, or builds them with p_GenerateSlots2 and prints the cache text, then
 * sizes the per-slot age and key arrays. Callers then use p_FindSlot to pick a slot, p_Reserve or
 * p_Freshen to stamp it with the current tick, and p_Update to start a new round. Slots are
 * numbered row by row. p_Setup2 must run before p_FindSlot or p_GetSlotDimensions, because it
 * creates the shared objects those return.
 */
package uk.seltedor.baseball;

class c_SlotManager {
    /**
     * Tick at the last p_Update; slots whose age is below it have not been reserved or freshened
     * since then and may be recycled.
     */
    int m_tickBase;
    /**
     * Bumped by every p_Reserve; its value is the age stamped on slots.
     */
    int m_tickCurrent;
    int m_totalSlotCount;
    /**
     * One result object reused by every p_FindSlot call, so callers must read it before the next
     * call.
     */
    c_SlotInfo m_info;
    c_SlotDimensions m_slotDim;
    c_SlotRow[] m_rows;
    /**
     * Last-use tick per slot, indexed by global slot number: -1 means unused, -2 means permanently
     * reserved.
     */
    int[] m_age;
    /**
     * Key given to p_Reserve for each slot, -1 until the slot is reserved.
     */
    int[] m_keys;

    c_SlotManager() {
        m_tickBase = 0;
        m_tickCurrent = 0;
        m_totalSlotCount = 0;
        m_info = null;
        m_slotDim = null;
        m_rows = new c_SlotRow[0];
        m_age = bb_std_lang.emptyIntArray;
        m_keys = bb_std_lang.emptyIntArray;
    }

    /**
     * Resets the tick counters and slot total and creates the shared result objects; rows and
     * per-slot arrays are left as they are.
     */
    public final void p_Setup2() {
        this.m_tickBase = 0;
        this.m_tickCurrent = 0;
        this.m_totalSlotCount = 0;
        this.m_info = new c_SlotInfo().m_SlotInfo_new();
        this.m_slotDim = new c_SlotDimensions().m_SlotDimensions_new();
    }

    // Returns 0 on success, 1 if the metadata check fails, 2 if the file is empty or missing.
    public final int p_LoadSlots(String path, c_FontsMetadata metadata) {
        String text = bb_app.g_LoadString(path);
        if (text.compareTo("") == 0) {
            return 2;
        }
        // Each line has its carriage returns removed and is trimmed, so files with CRLF line
        // endings parse the same way.
        String[] lines = bb_std_lang.split(text, "\n");
        for (int i = 0; i < bb_std_lang.length(lines); i++) {
            lines[i] = bb_std_lang.replace(lines[i], "\r", "");
            lines[i] = lines[i].trim();
        }
        metadata.p_CheckClear();
        int metaCount = 0;
        // Only the unbroken run of leading lines that start with "#Meta " goes to the metadata
        // check, together with each line's position; every later line is parsed as a row.
        while (metaCount < bb_std_lang.length(lines) && lines[metaCount].startsWith("#Meta ")) {
            metadata.p_CheckLine(lines[metaCount], metaCount);
            metaCount++;
        }
        if (!metadata.p_ChecksOK()) {
            return 1;
        }
        // One row per remaining line; the total slot count is the sum of the rows' slot counts.
        this.m_rows = new c_SlotRow[bb_std_lang.length(lines) - metaCount];
        for (int r = 0; r < bb_std_lang.length(this.m_rows); r++) {
            this.m_rows[r] = new c_SlotRow().m_SlotRow_new();
        }
        this.m_totalSlotCount = 0;
        for (int line = metaCount; line < bb_std_lang.length(lines); line++) {
            this.m_rows[line - metaCount].p_SetFromString2(lines[line]);
            this.m_totalSlotCount += this.m_rows[line - metaCount].m_slotsCount;
        }
        return 0;
    }

    /**
     * Builds row layouts from one helper per font size range, plus one for the dummy size when
     * both dummy dimensions are nonzero, splits the texture height between them, and fills m_rows
     * and m_totalSlotCount. If any helper ends up with no row, it prints an error and returns,
     * leaving the previous rows unchanged.
     */
    public final void p_GenerateSlots2(c_SizedFont[] fonts, int fontCount, FontNative fontNative, int texWidth, int texHeight, int dummyWidth, int dummyHeight) {
        bb_fontrenderer.g_FRPrint("Slots generation started");
        boolean hasDummy = dummyWidth != 0 && dummyHeight != 0;
        int helperCount = hasDummy ? fontCount + 1 : fontCount;
        c_SlotGenHelper[] helpers = new c_SlotGenHelper[helperCount];
        int[] fontOfHelper = new int[helperCount];
        for (int h = 0; h < helperCount; h++) {
            helpers[h] = new c_SlotGenHelper().m_SlotGenHelper_new();
            fontOfHelper[h] = h;
        }
        for (int f = 0; f < fontCount; f++) {
            c_SizedFont font = fonts[f];
            // A font helper gets the font's minimum size and its maximum size plus one; the dummy
            // helper gets a one-pixel range that ends at the dummy size.
            helpers[f].p_Setup3(font.m_fontMinWidth, font.m_fontMinHeight, font.m_fontMaxWidth + 1, font.m_fontMaxHeight + 1);
        }
        if (hasDummy) {
            helpers[helperCount - 1].p_Setup3(dummyWidth - 1, dummyHeight - 1, dummyWidth, dummyHeight);
        }
        // Sort the helpers by max height, smallest first
        if (helperCount > 1) {
            // Bubble sort on m_maxH; fontOfHelper is swapped alongside so each helper keeps its
            // font index.
            for (int pass = 0; pass < helperCount - 1; pass++) {
                for (int j = 0; j < (helperCount - pass) - 1; j++) {
                    if (helpers[j].m_maxH > helpers[j + 1].m_maxH) {
                        c_SlotGenHelper swap = helpers[j];
                        helpers[j] = helpers[j + 1];
                        helpers[j + 1] = swap;
                        int swapFont = fontOfHelper[j];
                        fontOfHelper[j] = fontOfHelper[j + 1];
                        fontOfHelper[j + 1] = swapFont;
                    }
                }
            }
        }
        // When the next size range covers this one, shrink this one to the adjusted font size
        for (int h = 0; h < helperCount - 1; h++) {
            // Helpers whose font index is past the last font are the dummy and are skipped; the
            // largest helper is never adjusted, because the loop stops one short.
            if (fontOfHelper[h] < fontCount && helpers[h + 1].p_CanContain(helpers[h])) {
                // Adjusts the size of the font this helper was built from.
                fontNative.CalculateFontAdjustedSize(0.9f, fonts[fontOfHelper[h]].m_faceId, fonts[fontOfHelper[h]].m_sizeId);
                helpers[h].m_maxWAdjusted = fontNative.GetFontMaxW();
                helpers[h].m_maxHAdjusted = fontNative.GetFontMaxH();
            }
        }
        bb_fontrenderer.g_FRPrint("");
        bb_fontrenderer.g_FRPrint("Slot Gen Font Sizes:");
        for (int h = 0; h < helperCount; h++) {
            c_SlotGenHelper helper = helpers[h];
            bb_fontrenderer.g_FRPrint("- Min [" + String.valueOf(helper.m_minW) + ", " + String.valueOf(helper.m_minH) + "] MaxAdj [" + String.valueOf(helper.m_maxWAdjusted) + ", " + String.valueOf(helper.m_maxHAdjusted) + "] Max [" + String.valueOf(helper.m_maxW) + ", " + String.valueOf(helper.m_maxH) + "]");
        }
        // Hand out rows to each size in turn until none fits into the texture height
        boolean done = false;
        // Rows start at y=2, and each takes the helper's adjusted height plus 2 and must end
        // strictly below texHeight. Each pass offers every helper one more row in sorted order,
        // and the loop stops only when a whole pass places none. Example with texHeight 64 and
        // heights 10 and 20: pass one places rows ending at 14 and 36, pass two places one ending
        // at 48 and rejects 70, pass three places one ending at 60, and pass four rejects both,
        // giving 3 rows and 1 row.
        int nextY = 2;
        while (!done) {
            int fullCount = 0;
            for (int h = 0; h < helperCount; h++) {
                int rowStart = nextY;
                c_SlotGenHelper helper = helpers[h];
                int rowEnd = rowStart + helper.m_maxHAdjusted + 2;
                if (rowEnd < texHeight) {
                    helper.m_rows++;
                    nextY = rowEnd;
                } else {
                    fullCount++;
                }
            }
            if (fullCount == helperCount) {
                done = true;
            }
        }
        // Every helper, the dummy included, needs at least one row, otherwise no row would cover
        // that size range.
        boolean allHaveRows = true;
        int check = 0;
        while (true) {
            if (check >= helperCount) {
                break;
            }
            if (helpers[check].m_rows <= 0) {
                allHaveRows = false;
                break;
            }
            check++;
        }
        if (!allHaveRows) {
            bb_std_lang.print("ERROR: Not enough space in FontRend texture for fonts. Please increase imgH for larger texture.");
            return;
        }
        int rowCount = 0;
        for (int h = 0; h < helperCount; h++) {
            rowCount += helpers[h].m_rows;
        }
        this.m_rows = new c_SlotRow[rowCount];
        for (int r = 0; r < rowCount; r++) {
            this.m_rows[r] = new c_SlotRow().m_SlotRow_new();
        }
        this.m_totalSlotCount = 0;
        bb_fontrenderer.g_FRPrint("");
        bb_fontrenderer.g_FRPrint("Slot Rows:");
        // Layout restarts at y=2 and groups each helper's rows together in sorted order; the same
        // row heights are summed as in the allocation pass, so the total height matches.
        int y = 2;
        int rowIndex = 0;
        for (int h = 0; h < helperCount; h++) {
            c_SlotGenHelper helper = helpers[h];
            if (helper.m_rows != 0) {
                // Widths grow in steps of twice the width range divided by the row count, starting
                // three steps above the minimum and capped at the adjusted maximum. Example: min
                // 4, adjusted max 20 and 8 rows give a step of 4, so the first row is 16 wide and
                // the rest are 20. If the rows outnumber the width range, integer division makes
                // the step 0 and every row is min width.
                int widthStep = ((helper.m_maxWAdjusted - helper.m_minW) / helper.m_rows) * 2;
                int rowHeight = helper.m_maxHAdjusted + 2;
                for (int r = 0; r < helper.m_rows; r++) {
                    int slotWidth = helper.m_minW + ((r + 3) * widthStep);
                    if (slotWidth > helper.m_maxWAdjusted) {
                        slotWidth = helper.m_maxWAdjusted;
                    }
                    int paddedWidth = slotWidth + 2;
                    if (paddedWidth != 0) {
                        int nextRowY = y + rowHeight;
                        // Each slot takes its width plus 2 of padding, packed from x=2, so a
                        // 256-wide texture with padded width 18 holds (256-2)/18 = 14 slots.
                        int slots = (texWidth - 2) / paddedWidth;
                        this.m_totalSlotCount += slots;
                        bb_fontrenderer.g_FRPrint("R: [" + String.valueOf(y) + " - " + String.valueOf(nextRowY) + "] " + String.valueOf(slots) + " slots at [" + String.valueOf(paddedWidth) + " x " + String.valueOf(rowHeight - 2) + "]");
                        // The row stores the padded width but the unpadded height, which is the
                        // form p_CanFit and the u offset in p_FindSlot rely on.
                        this.m_rows[rowIndex].p_Setup3(paddedWidth, helper.m_maxHAdjusted, y, slots);
                        rowIndex++;
                        y = nextRowY;
                    }
                }
            }
        }
        bb_fontrenderer.g_FRPrint("Total Slots: " + String.valueOf(this.m_totalSlotCount));
    }

    /**
     * Builds the cache text with the metadata lines first, then one "#SROW" line per row, with no
     * newline after the last row. The text is only printed to the console along with the target
     * path; nothing is written to disk, and the method always returns 0.
     */
    public final int p_PrintSlotsFile(String path, c_FontsMetadata metadata) {
        String versionPart = metadata.p_GetVersionStr() + "\n";
        String texturePart = versionPart + metadata.p_GetTextureStr() + "\n";
        String metaPart = texturePart + metadata.p_GetDummyFontStr() + "\n";
        for (int i = 0; i < metadata.p_Count(); i++) {
            metaPart = metaPart + metadata.p_GetSaveStr(i) + "\n";
        }
        String data = metaPart;
        for (int r = 0; r < bb_std_lang.length(this.m_rows); r++) {
            data = data + this.m_rows[r].p_GetSaveStr2();
            if (r < bb_std_lang.length(this.m_rows) - 1) {
                data = data + "\n";
            }
        }
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("WARNING! SAVE SLOTS OUT OF DATE!");
        bb_std_lang.print("Please create or update the slots cache file with the data below");
        bb_std_lang.print("otherwise slots will be regenerated every time the game is loaded.");
        bb_std_lang.print("==== FILE:");
        bb_std_lang.print(path);
        bb_std_lang.print("=============");
        bb_std_lang.print("==== DATA:");
        bb_std_lang.print(data);
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        bb_std_lang.print("=============");
        return 0;
    }

    /**
     * The cache path puts "_android" before the last dot, so "fonts/slots.txt" becomes
     * "fonts/slots_android.txt". Slots are regenerated and printed when the load returns 1
     * (metadata mismatch) or 2 (empty or missing file).
     */
    public final void p_Prepare(c_SizedFont[] fonts, int fontCount, FontNative fontNative, int texWidth, int texHeight, c_FontsMetadata metadata, String path, int dummyWidth, int dummyHeight) {
        metadata.p_SetDummyFont(dummyWidth, dummyHeight);
        int dot = path.lastIndexOf(".");
        String base = bb_std_lang.slice(path, 0, dot);
        String extension = bb_std_lang.slice(path, dot);
        String cachePath = base + "_android" + extension;
        int result = p_LoadSlots(cachePath, metadata);
        boolean regenerate = true;
        if (result == 0) {
            bb_std_lang.print("FontRenderer: Cache Slot Load OK");
            regenerate = false;
        } else if (result == 1) {
            bb_std_lang.print("FontRenderer: Slot Load out of date!");
        } else if (result == 2) {
            bb_std_lang.print("FontRenderer: Slot Load failed!");
        } else {
            regenerate = false;
        }
        if (regenerate) {
            p_GenerateSlots2(fonts, fontCount, fontNative, texWidth, texHeight, dummyWidth, dummyHeight);
            p_PrintSlotsFile(cachePath, metadata);
        }
        // Both arrays get one entry per slot, set to -1, so every slot starts unused and without a
        // key, and any earlier reservations are dropped.
        this.m_age = new int[this.m_totalSlotCount];
        for (int i = 0; i < this.m_totalSlotCount; i++) {
            this.m_age[i] = -1;
        }
        this.m_keys = new int[this.m_totalSlotCount];
        for (int i = 0; i < this.m_totalSlotCount; i++) {
            this.m_keys[i] = -1;
        }
    }

    // An age of -1 marks an unused slot, -2 a permanently reserved one.
    public final int p_FindUnusedSlotIndex(int start, int end) {
        for (int index = start; index < end; index++) {
            if (this.m_age[index] != -2 && this.m_age[index] == -1) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Only slots aged below m_tickBase qualify, which includes never-used slots at -1 but not
     * permanent slots at -2. Returns the one with the smallest age, the first one on ties, or -1
     * if none qualifies.
     */
    public final int p_FindOldestValidSlotIndex(int start, int end) {
        int oldest = this.m_tickBase;
        int found = -1;
        for (int index = start; index < end; index++) {
            if (this.m_age[index] != -2 && this.m_age[index] < oldest) {
                oldest = this.m_age[index];
                found = index;
            }
        }
        return found;
    }

    /**
     * Returns the shared m_info, whose row, slot and index are -1 and whose u and v are 65535 when
     * nothing fits.
     */
    public final c_SlotInfo p_FindSlot(int width, int height) {
        this.m_info.m_u = 65535;
        this.m_info.m_v = 65535;
        this.m_info.m_row = -1;
        this.m_info.m_slot = -1;
        this.m_info.m_index = -1;
        // Fails at once when the reservations since the last p_Update have reached the slot count.
        if (this.m_tickCurrent >= this.m_tickBase + this.m_totalSlotCount) {
            return this.m_info;
        }
        // First look for an unused slot in any row that fits
        int firstIndex = 0;
        for (int r = 0; r < bb_std_lang.length(this.m_rows); r++) {
            c_SlotRow row = this.m_rows[r];
            if (!row.p_CanFit(width, height)) {
                firstIndex += row.m_slotsCount;
            } else {
                int index = p_FindUnusedSlotIndex(firstIndex, row.m_slotsCount + firstIndex);
                if (index != -1) {
                    this.m_info.m_row = r;
                    this.m_info.m_slot = index - firstIndex;
                    this.m_info.m_index = index;
                    c_SlotInfo info = this.m_info;
                    // Slots are maxW apart (maxW already includes the padding) after a 2-pixel
                    // margin; for example, slot 3 of an 18-wide row gives u = 56.
                    info.m_u = (this.m_info.m_slot * row.m_maxW) + 2;
                    this.m_info.m_v = row.m_startY;
                    return this.m_info;
                }
                firstIndex += row.m_slotsCount;
            }
        }
        // Otherwise take the oldest slot across all rows that fit
        int rowFirstIndex = 0;
        for (int r = 0; r < bb_std_lang.length(this.m_rows); r++) {
            c_SlotRow row = this.m_rows[r];
            if (!row.p_CanFit(width, height)) {
                rowFirstIndex += row.m_slotsCount;
            } else {
                int index = p_FindOldestValidSlotIndex(rowFirstIndex, row.m_slotsCount + rowFirstIndex);
                // This pass runs only if pass one found nothing, so m_index starts at -1 and the
                // first candidate is taken; a later row replaces it only with a strictly older
                // age.
                if (index != -1 && (this.m_info.m_index == -1 || this.m_age[index] < this.m_age[this.m_info.m_index])) {
                    this.m_info.m_row = r;
                    this.m_info.m_slot = index - rowFirstIndex;
                    this.m_info.m_index = index;
                    c_SlotInfo info = this.m_info;
                    info.m_u = (this.m_info.m_slot * row.m_maxW) + 2;
                    this.m_info.m_v = row.m_startY;
                }
                rowFirstIndex += row.m_slotsCount;
            }
        }
        if (this.m_info.m_index == -1) {
            bb_std_lang.print("FindSlot Fail: we found no holes");
        }
        return this.m_info;
    }

    /**
     * Stamps the slot with the current tick, or with -2 to keep it out of recycling for good, then
     * advances the tick so later reservations count as newer. The index must lie in [0,
     * m_totalSlotCount).
     */
    public final void p_Reserve(int index, int key, boolean permanent) {
        if (permanent) {
            this.m_age[index] = -2;
        } else {
            this.m_age[index] = this.m_tickCurrent;
        }
        this.m_tickCurrent++;
        this.m_keys[index] = key;
    }

    /**
     * Walks the rows, summing slot counts, to find the row that holds the global index. Returns
     * the shared m_slotDim with that row's padded width and height, or 0 by 0 when no row contains
     * the index.
     */
    public final c_SlotDimensions p_GetSlotDimensions(int index) {
        int first = 0;
        for (int r = 0; r < bb_std_lang.length(this.m_rows); r++) {
            c_SlotRow row = this.m_rows[r];
            int end = first + row.m_slotsCount;
            if (first <= index && index < end) {
                this.m_slotDim.m_width = row.m_maxW;
                this.m_slotDim.m_height = row.m_maxH;
                return this.m_slotDim;
            }
            first = end;
        }
        this.m_slotDim.m_width = 0;
        this.m_slotDim.m_height = 0;
        return this.m_slotDim;
    }

    /**
     * Marks the slot as used this round, so p_FindOldestValidSlotIndex skips it until the next
     * p_Update; it neither advances the tick nor changes permanent slots.
     */
    public final void p_Freshen(int index) {
        if (this.m_age[index] != -2) {
            this.m_age[index] = this.m_tickCurrent;
        }
    }

    /**
     * Starts a new round: every slot stamped before now becomes eligible for recycling, and the
     * reservation limit in p_FindSlot starts counting again.
     */
    public final void p_Update() {
        this.m_tickBase = this.m_tickCurrent;
    }

    public final c_SlotManager m_SlotManager_new() {
        return this;
    }
}
