/*
 * A pooled doodad that names a catalogue. Parsing registers the name once with the tweak-catalogue
 * listener and attaches the doodad to the current gel. Each update then marks the catalogue as the
 * tweak request and asks the catalogue manager to load it.
 */
package uk.seltedor.baseball;

class c_RequestCatalogue extends c_Doodad {
    String m_catName = bb_empty.g_emptyString;
    static c_RequestCatalogue m__inst_pool;
    public final c_RequestCatalogue m_RequestCatalogue_new() {
        super.m_Doodad_new();
        return this;
    }
    static public c_RequestCatalogue m__Inst_CreatePool() {
        return new c_RequestCatalogue().m_RequestCatalogue_new();
    }
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_RequestCatalogue().m_RequestCatalogue_new();
    }
    @Override
    public final int p_ImprintInstance() {
        // Copies the catalogue name onto the instance so the imprinted copy requests the same
        // catalogue.
        super.p_ImprintInstance();
        bb_std_lang.as(c_RequestCatalogue.class, this.m_instance).m_catName = this.m_catName;
        return 0;
    }
    static public c_RequestCatalogue m__Inst_Allocate() {
        c_RequestCatalogue t_cx=m__inst_pool;
        if(t_cx.p_Alone()){
            return (c_RequestCatalogue)t_cx.p__Inst_Fact();
        }else{
            t_cx.m_nxt.m__flags=0;
            return (c_RequestCatalogue)t_cx.m_nxt.p_Remove2();
        }
    }
    @Override
    public final int p_Parse(String t_word) {
        c_RequestCatalogue t_i=m__Inst_Allocate();
        // Adds bit 2 to the language's current flags for this instance.
        t_i.p_SetAllFlags(c_Language.m_Flags|2);
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        // A tuple without a string gives the shared empty string as the name.
        t_i.m_catName = t_p.p_PopString(bb_empty.g_emptyString);
        c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(t_i.m_catName);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_i);
        t_p.p_Shelve();
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_ge) {
        bb_std_lang.print("Update for RequestCatalogue: "+this.m_catName);
        c_TweakCataloguesListener.m_Get().p_SetTweakRequestCatalogue(this.m_catName);
        c_CatalogueManager.m_Get().p_RequestCatalogue(this.m_catName);
        return 0;
    }
}
