/*
 * Pairs a shell with an array of strings that starts out empty.
 */
package uk.seltedor.baseball;

class c_ShellBlocker {
    c_Shell m_shell = null;
    String[] m_screens = bb_empty.g_emptyStringArray;
}
