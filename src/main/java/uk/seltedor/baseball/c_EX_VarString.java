/*
 * Mutable string expression: p_Set12 and p_Set9 replace m_value, and every reader converts that
 * value on demand. A float is parsed from it, a boolean comes from its first character, and a
 * colour is filled into a shared temporary object. Comparison uses String.compareTo. Instances
 * come from a static pool through m__Inst_Allocate, and p_ImprintInstance copies m_value into the
 * instance the base class prepares. p_IsConst reports the expression as non-constant.
 */
package uk.seltedor.baseball;

/**
 * String-valued expression whose value can be reassigned; instances are recycled through a static
 * pool, so init methods must reset every field.
 */
class c_EX_VarString extends c_Expression {
    static c_EX_VarString m__inst_pool;
    /**
     * The field starts empty, but both init methods overwrite it.
     */
    String m_value = bb_empty.g_emptyString;
    static c_GColour m_tmpCol;

    public static c_EX_VarString m__Inst_Allocate() {
        // An empty pool list means nothing is free, so a fresh instance is built instead of
        // reused.
        if (c_EX_VarString.m__inst_pool.p_Alone()) {
            return (c_EX_VarString)c_EX_VarString.m__inst_pool.p__Inst_Fact();
        }
        // Flags are cleared because the recycled node still carries whatever flags it had when
        // returned.
        c_EX_VarString.m__inst_pool.m_nxt.m__flags = 0;
        return (c_EX_VarString)c_EX_VarString.m__inst_pool.m_nxt.p_Remove2();
    }

    public final c_EX_VarString m_EX_VarString_new() {
        super.m_Expression_new();
        // A node from the no-argument init reads as 0.0 for a float and false for a boolean.
        this.m_value = "0";
        return this;
    }

    public final c_EX_VarString m_EX_VarString_new2(String s) {
        super.m_Expression_new();
        // s is stored as given; a null s would make p_AsBool and p_AsFloat throw on the first
        // read.
        this.m_value = s;
        return this;
    }

    public static c_EX_VarString m__Inst_CreatePool() {
        // The pool head is built with the value "0".
        return new c_EX_VarString().m_EX_VarString_new();
    }

    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_EX_VarString().m_EX_VarString_new();
    }

    @Override public final boolean p_AsBool() {
        // An empty value is false and never reaches charAt(0), which would throw on an empty
        // string.
        if (this.m_value.length() == 0) {
            return false;
        }
        // Only the first character counts: any value starting with T or t is true, so "true" and
        // "Tiger" both give true, and "1" gives false.
        if (this.m_value.charAt(0) == 84 || this.m_value.charAt(0) == 116) {
            return true;
        }
        return false;
    }

    /**
     * Returns one shared static colour, so a second call overwrites the result of the first;
     * callers must copy it before calling again.
     */
    @Override public final c_GColour p_AsColour() {
        // Reads the whole string; the 0 and -1 arguments are passed through to p_SetFromString as
        // they are.
        c_EX_VarString.m_tmpCol.p_SetFromString(this.m_value, 0, -1);
        return c_EX_VarString.m_tmpCol;
    }

    @Override public final float p_AsFloat() {
        // Surrounding whitespace is trimmed; any other non-numeric text makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(this.m_value.trim());
    }

    @Override public final String p_AsString() {
        return this.m_value;
    }

    /**
     * Lexicographic string comparison even against numeric expressions, so "10" sorts before "9".
     */
    @Override public final float p_Compare7(c_Expression exp) {
        // Gives the int compareTo result as a float: for example, "apple" against "b" is negative,
        // and equal strings give 0.
        return this.m_value.compareTo(exp.p_AsString());
    }

    @Override public final boolean p_Complete() {
        return true;
    }

    /**
     * Copies the value into the instance after the base class has set it up.
     */
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // bb_std_lang.as casts m_instance to this class. Only the string reference is shared, and
        // Java strings are immutable, so a later set on either side leaves the other unchanged.
        bb_std_lang.as(c_EX_VarString.class, this.m_instance).m_value = this.m_value;
        return 0;
    }

    @Override public final boolean p_IsConst() {
        return false;
    }
  
    @Override public final int p_Set12(String s) {
        // No conversion happens here; each later read converts the new text again.
        this.m_value = s;
        return 0;
    }

    @Override public final int p_Set9(c_Expression exp) {
        this.m_value = exp.p_AsString();
        return 0;
    }

    @Override public final c_Instantiatable p__Inst_Pool() {
        return c_EX_VarString.m__inst_pool;
    }
}
