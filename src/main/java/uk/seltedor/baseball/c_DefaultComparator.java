/*
 * Orders boxed values by value when both sides are of the same kind, checking int objects first,
 * then float objects, then string objects.
 */
package uk.seltedor.baseball;

class c_DefaultComparator extends c_IDepComparator {
    public final c_DefaultComparator m_DefaultComparator_new() {
        super.m_IDepComparator_new();
        return this;
    }

    /**
     * Strings compare with String.compareTo, so the order is by UTF-16 code unit and
     * case-sensitive. A pair of mixed or unsupported types, such as an int object against a float
     * object, falls through the typed checks: the result is 0 when both refer to the same object
     * or both are null, -1 when only the first is null, 1 when only the second is null, and 0 for
     * any two non-null unlike objects.
     */
    @Override
    public final int p_Compare10(Object t_a, Object t_b) {
        if (bb_std_lang.as(c_IntObject.class, t_a) != null && bb_std_lang.as(c_IntObject.class, t_b) != null) {
            // For example, int objects holding 3 and 5 give -1 here.
            if (bb_std_lang.as(c_IntObject.class, t_a).m_value < bb_std_lang.as(c_IntObject.class, t_b).m_value) {
                return -1;
            }
            if (bb_std_lang.as(c_IntObject.class, t_a).m_value > bb_std_lang.as(c_IntObject.class, t_b).m_value) {
                return 1;
            }
            return 0;
        }
        if (bb_std_lang.as(c_FloatObject.class, t_a) != null && bb_std_lang.as(c_FloatObject.class, t_b) != null) {
            if (bb_std_lang.as(c_FloatObject.class, t_a).m_value < bb_std_lang.as(c_FloatObject.class, t_b).m_value) {
                return -1;
            }
            if (bb_std_lang.as(c_FloatObject.class, t_a).m_value > bb_std_lang.as(c_FloatObject.class, t_b).m_value) {
                return 1;
            }
            return 0;
        }
        if (bb_std_lang.as(c_StringObject.class, t_a) != null && bb_std_lang.as(c_StringObject.class, t_b) != null) {
            if (bb_std_lang.as(c_StringObject.class, t_a).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_b).m_value) < 0) {
                return -1;
            }
            if (bb_std_lang.as(c_StringObject.class, t_a).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_b).m_value) > 0) {
                return 1;
            }
            return 0;
        }
        if (t_a == t_b) {
            return 0;
        }
        if (t_a == null) {
            return -1;
        }
        if (t_b == null) {
            return 1;
        }
        return 0;
    }
}
