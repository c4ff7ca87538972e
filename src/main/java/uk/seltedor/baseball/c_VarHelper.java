/*
 * Parses one tuple while c_EX_VarDecl.m_typeParsing holds this helper's type, then sets it back to
 * 0 so later parsing does not inherit it.
 */
package uk.seltedor.baseball;

class c_VarHelper extends c_SceneFactory {
    int m_type=0;
    public  final c_VarHelper m_VarHelper_new(int type){
        super.m_SceneFactory_new();
        this.m_type=type;
        return this;
    }
    /**
     * Leaves m_type at 0, so parsing through this instance sets the shared type to 0.
     */
    public  final c_VarHelper m_VarHelper_new2(){
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final  int p_Parse(String pppv){
        c_EX_VarDecl.m_typeParsing=m_type;
        c_Phrase op=c_Phrase.m_ParseFromBuffer(null);
        op=op.p_PopTupleContents();
        op.p_Shelve();
        c_EX_VarDecl.m_typeParsing=0;
        return 0;
    }
}
