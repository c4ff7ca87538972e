/*
 * Parses a repeat command by reading one float from the tuple into the repeat count of the gel
 * that doodads are currently attached to. That gel must be a c_GelSequence, and any other gel
 * gives a parse error.
 */
package uk.seltedor.baseball;

class c_RepeatHelper extends c_SceneFactory {
    public final c_RepeatHelper m_RepeatHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_word) {
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        c_GelSequence t_t=bb_std_lang.as(c_GelSequence.class, c_SceneFactory.m_gelForDoodads);
        if(t_t!=null){
            // The sequence's existing repeat count is the default, so an empty tuple leaves it
            // unchanged.
            t_t.m_repeats=t_p.p_PopFloat(t_t.m_repeats);
        }else{
            c_Language.m_ParseError("Repeat command attached to non-sequence GEL",false);
        }
        t_p.p_Shelve();
        return 0;
    }
}
