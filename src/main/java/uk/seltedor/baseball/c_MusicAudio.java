/*
 * Declares a single static string field, m_BACKGROUND, and no methods.
 */
package uk.seltedor.baseball;

class c_MusicAudio {
    static String m_BACKGROUND;
}
