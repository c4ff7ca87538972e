package uk.seltedor.baseball;

/**
 * Temporary expression covering the tokens up to a closing ?, never treated as constant.
 */
class EX_VolatileTempExp extends EX_TempExp {
    static EX_VolatileTempExp inst;
    static EX_VolatileTempExp instPool;
    
    public final EX_VolatileTempExp initEXVolatileTempExp() {
        super.initEXTempExp();
        return this;
    }

    public static EX_VolatileTempExp instCreatePool() {
        return new EX_VolatileTempExp().initEXVolatileTempExp();
    }

    @Override public final Instantiatable instPool() {
        return (Instantiatable)EX_VolatileTempExp.instPool;
    }

    @Override public final Instantiatable instFact() {
        return new EX_VolatileTempExp().initEXVolatileTempExp();
    }

    public static EX_VolatileTempExp instAllocate() {
        if (EX_VolatileTempExp.instPool.alone()) {
            return (EX_VolatileTempExp)EX_VolatileTempExp.instPool.instFact();
        }
        EX_VolatileTempExp.instPool.next.flags = 0;
        return (EX_VolatileTempExp)EX_VolatileTempExp.instPool.next.remove();
    }

    /**
     * Scans forward from the token after the current one for the next ? token; leaves Phrase.toke
     * just past it.
     */
    @Override public final Expression make() {
        Expression result = null;
        
        int startToke = Phrase.toke;
        int count = Phrase.length;
        int[] toks = Phrase.line;
        int rp = -1;
        for (int i = Phrase.toke + 1; i < count; ++i) {
            if (toks[i] == 63/* ? */) {
                rp = i;
                Phrase.toke = i + 1;
                break;
            }
        }
        // Without a closing ? a parse error is reported and null is returned, so callers must
        // handle null.
        if (rp < 0) {
            Language.parseError("Missing end ?", false);
        } else {
            EX_VolatileTempExp temp = EX_VolatileTempExp.instAllocate();
            // The span runs from the starting token to one past the ?, for example start 4 with ?
            // at 7 gives s=4, e=8.
            temp.s = startToke;
            temp.e = Phrase.toke;
            // Cached float is invalidated because a recycled instance may hold a stale one.
            temp.fvalValid = false;
            temp.likelyFloat = false;
            result = temp;
        }
        
        return result;
    }

    @Override public final boolean isConst() {
        return false;
    }
}
