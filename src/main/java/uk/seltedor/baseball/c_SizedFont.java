/*
 * Holds metrics and kerning settings for one face and size pair. p_Setup stores the ids, zeroes
 * the size limits, character count and kerning adjustment, and clears right-to-left, but leaves
 * m_kerningX and m_kerningY unchanged.
 */
package uk.seltedor.baseball;

class c_SizedFont {
    int m_faceId = 0;
    int m_sizeId = 0;
    int m_fontMaxWidth = 0;
    int m_fontMaxHeight = 0;
    int m_fontMinWidth = 0;
    int m_fontMinHeight = 0;
    int m_fontTotalChar = 0;
    float m_kerningAdjustment = 0.0f;
    boolean m_rightToLeft = false;
    float m_kerningX = 0.0f;
    float m_kerningY = 0.0f;

    public final void p_Setup(int faceId, int sizeId) {
        this.m_faceId = faceId;
        this.m_sizeId = sizeId;
        this.m_fontMaxWidth = 0;
        this.m_fontMaxHeight = 0;
        this.m_fontMinWidth = 0;
        this.m_fontMinHeight = 0;
        this.m_fontTotalChar = 0;
        this.m_kerningAdjustment = 0.0f;
        this.m_rightToLeft = false;
    }

    public final c_SizedFont m_SizedFont_new() {
        return this;
    }
}
