/*
 * Raises an error by throwing a new c_AssertException built from the given message and null.
 */
package uk.seltedor.baseball;

class bb_assert {
    public static void g_AssertError(String str) {
        throw new c_AssertException().m_AssertException_new(str, null);
    }
}
