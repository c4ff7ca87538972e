/*
 * Adds search hooks to a serialised node; each plain search here returns -1 until a subclass
 * overrides it.
 */
package uk.seltedor.baseball;

class c_SerialisableWithSearch extends c_Serialisable{
    public final c_SerialisableWithSearch m_SerialisableWithSearch_new(){
        super.m_Serialisable_new();
        return this;
    }
    public int p_Find(String t_id){
        return -1;
    }
    public int p_Find2(c_Expression t_from){
        return -1;
    }
    public int p_Find3(int t_id){
        return -1;
    }
    public int p_Find4(float t_id){
        return -1;
    }
    /**
     * Each sorted lookup falls back to the matching plain search, so a subclass that overrides
     * only the plain Find methods gets sorted lookups as well.
     */
    public int p_FindSorted(c_Expression t_from){
        return this.p_Find2(t_from);
    }
    public int p_FindSorted2(int t_id){
        return this.p_Find3(t_id);
    }
    public int p_FindSorted3(float t_id){
        return this.p_Find4(t_id);
    }
    public int p_FindSorted4(String t_id){
        return this.p_Find(t_id);
    }
    public static c_SerialisableWithSearch m__Inst_CreatePool(){
        return new c_SerialisableWithSearch().m_SerialisableWithSearch_new();
    }
    static c_SerialisableWithSearch m__inst_pool;
    public c_Instantiatable p__Inst_Pool(){
        return c_SerialisableWithSearch.m__inst_pool;
    }
    public c_Instantiatable p__Inst_Fact(){
        return new c_SerialisableWithSearch().m_SerialisableWithSearch_new();
    }
}
