/*
 * A doodad that shows its owner gel for one update each time the shared m_masterKey changes, and
 * hides the owner otherwise. Instances come from a free-list pool and are appended to the current
 * doodad gel when parsed.
 */
package uk.seltedor.baseball;

class c_RTTOnce extends c_Doodad{
    static int m_masterKey;
    int m_key=0;
    public final c_RTTOnce m_RTTOnce_new(){
        super.m_Doodad_new();
        return this;
    }
    static c_RTTOnce m__inst_pool;
    public static c_RTTOnce m__Inst_CreatePool(){
        return (new c_RTTOnce()).m_RTTOnce_new();
    }
    public static c_RTTOnce m__Inst_Allocate(){
        c_RTTOnce cursor=c_RTTOnce.m__inst_pool;
        // With no spare node in the pool a fresh instance is made; otherwise the next node's flags
        // are reset and the node is detached for reuse.
        if(cursor.p_Alone()){
            return (c_RTTOnce)cursor.p__Inst_Fact();
        }
        cursor.m_nxt.m__flags=0;
        return (c_RTTOnce)cursor.m_nxt.p_Remove2();
    }
    public final c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact(){
        return (new c_RTTOnce()).m_RTTOnce_new();
    }
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        // A key of -1 makes the first update differ from m_masterKey unless that key is also -1,
        // so the owner is shown.
        bb_std_lang.as(c_RTTOnce.class,m_instance).m_key=-1;
        return 0;
    }
    public final int p_Parse(String word){
        c_Phrase.m_ParseFromBuffer(null);
        c_RTTOnce t_that=m__Inst_Allocate();
        t_that.p_SetAllFlags(c_Language.m_Flags);
        t_that.p_ParseCaveats();
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_that);
        return 0;
    }
    public final int p_Update2(c_Gel owner){
        // If m_masterKey changes from 2 to 3, the owner is shown and 3 is stored; on the next
        // update the keys match, so the owner is hidden.
        if(m_key!=m_masterKey){
            owner.p_Show();
            m_key=m_masterKey;
        }else{
            if(owner.p_IsHidden()==0){
                owner.p_Hide();
            }
        }
        return 0;
    }
}
