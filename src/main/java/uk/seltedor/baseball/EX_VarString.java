package uk.seltedor.baseball;

/**
 * String-valued expression whose value can be reassigned; instances are recycled through a static
 * pool, so init methods must reset every field.
 */
class EX_VarString extends Expression {
    static EX_VarString instPool;
    String value = Empty.emptyString;
    static GColour tmpCol;

    public static EX_VarString instAllocate() {
        // An empty pool list means nothing is free, so a fresh instance is built instead of
        // reused.
        if (EX_VarString.instPool.alone()) {
            return (EX_VarString)EX_VarString.instPool.instFact();
        }
        // Flags are cleared because the recycled node still carries whatever flags it had when
        // returned.
        EX_VarString.instPool.next.flags = 0;
        return (EX_VarString)EX_VarString.instPool.next.remove();
    }

    public final EX_VarString initEXVarString() {
        super.initExpression();
        this.value = "0";
        return this;
    }

    public final EX_VarString initEXVarString2(String s) {
        super.initExpression();
        this.value = s;
        return this;
    }

    public static EX_VarString instCreatePool() {
        return new EX_VarString().initEXVarString();
    }

    @Override public final Instantiatable instFact() {
        return new EX_VarString().initEXVarString();
    }

    @Override public final boolean asBool() {
        if (this.value.length() == 0) {
            return false;
        }
        // Only the first character counts: any value starting with T or t is true, so "true" and
        // "Tiger" both give true, and "1" gives false.
        if (this.value.charAt(0) == 84 || this.value.charAt(0) == 116) {
            return true;
        }
        return false;
    }

    /**
     * Returns one shared static colour, so a second call overwrites the result of the first;
     * callers must copy it before calling again.
     */
    @Override public final GColour asColour() {
        EX_VarString.tmpCol.setFromString(this.value, 0, -1);
        return EX_VarString.tmpCol;
    }

    @Override public final float asFloat() {
        // Surrounding whitespace is trimmed; any other non-numeric text makes parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(this.value.trim());
    }

    @Override public final String asString() {
        return this.value;
    }

    /**
     * Lexicographic string comparison even against numeric expressions, so "10" sorts before "9".
     */
    @Override public final float compare(Expression exp) {
        return this.value.compareTo(exp.asString());
    }

    @Override public final boolean complete() {
        return true;
    }

    /**
     * Copies the value into the instance after the base class has set it up.
     */
    @Override public final int imprintInstance() {
        super.imprintInstance();
        StdLang.as(EX_VarString.class, this.instance).value = this.value;
        return 0;
    }

    @Override public final boolean isConst() {
        return false;
    }
  
    @Override public final int set(String s) {
        this.value = s;
        return 0;
    }

    @Override public final int set(Expression exp) {
        this.value = exp.asString();
        return 0;
    }

    @Override public final Instantiatable instPool() {
        return EX_VarString.instPool;
    }
}
