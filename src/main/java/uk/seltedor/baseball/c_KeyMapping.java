/*
 * Pairs a lower-case string with an upper-case one; both start as the shared empty string until
 * the two-argument constructor sets them.
 */
package uk.seltedor.baseball;

class c_KeyMapping {

        // Fields:
        String m_lowerCase = bb_empty.g_emptyString;
        String m_upperCase = bb_empty.g_emptyString;

        public final c_KeyMapping m_KeyMapping_new(String t_lower, String t_upper) {
                this.m_lowerCase = t_lower;
                this.m_upperCase = t_upper;
                return this;
        }

        public final c_KeyMapping m_KeyMapping_new2() {
                return this;
        }
}
