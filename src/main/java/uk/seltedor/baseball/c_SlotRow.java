/*
 * Describes one row of texture slots, filled either by parsing a cache line or directly, and
 * written back in the same comma-separated form.
 */
package uk.seltedor.baseball;

class c_SlotRow {
    int m_maxW;
    int m_maxH;
    int m_startY;
    int m_slotsCount;

    c_SlotRow() {
        this.m_maxW = 0;
        this.m_maxH = 0;
        this.m_startY = 0;
        this.m_slotsCount = 0;
    }

    /**
     * Field 0 is the "#SROW" tag and is skipped; fields 1 to 4 are the width, height, start y and
     * slot count.
     */
    public final void p_SetFromString2(String line) {
        String[] parts = bb_std_lang.split(line, ",");
        this.m_maxW = Integer.parseInt(parts[1].trim());
        this.m_maxH = Integer.parseInt(parts[2].trim());
        this.m_startY = Integer.parseInt(parts[3].trim());
        this.m_slotsCount = Integer.parseInt(parts[4].trim());
    }

    public final void p_Setup3(int maxW, int maxH, int startY, int slotsCount) {
        this.m_maxW = maxW;
        this.m_maxH = maxH;
        this.m_startY = startY;
        this.m_slotsCount = slotsCount;
    }

    public final String p_GetSaveStr2() {
        return "#SROW ," + String.valueOf(this.m_maxW) + "," + String.valueOf(this.m_maxH) + "," + String.valueOf(this.m_startY) + "," + String.valueOf(this.m_slotsCount);
    }

    /**
     * maxW includes 2 pixels of padding, so a 16-wide request needs a maxW of at least 18.
     */
    public final boolean p_CanFit(int width, int height) {
        return width <= this.m_maxW + (-2) && height <= this.m_maxH;
    }

    public final c_SlotRow m_SlotRow_new() {
        return this;
    }
}
