/*
 * Scene factory that builds a locator from the parsed phrase and appends it to the screen.
 */
package uk.seltedor.baseball;

class c_Locator_Factory extends c_SceneFactory{
    public final c_Locator_Factory m_Locator_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_data){
        c_Phrase.m_ParseFromBuffer((c_Gel)null);
        c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
        c_GelLocator t_loc=c_GelLocator.m__Inst_Allocate();
        // The pop order is fixed as translation, rotation, scale, then link, with fallbacks of 0,
        // then 1 for scale and -1 for the link.
        float t_x=t_p.p_PopFloat(0.0f);
        float t_y=t_p.p_PopFloat(0.0f);
        float t_z=t_p.p_PopFloat(0.0f);
        float t_rx=t_p.p_PopFloat(0.0f);
        float t_ry=t_p.p_PopFloat(0.0f);
        float t_rz=t_p.p_PopFloat(0.0f);
        float t_sx=t_p.p_PopFloat(1.0f);
        float t_sy=t_p.p_PopFloat(1.0f);
        float t_sz=t_p.p_PopFloat(1.0f);
        t_loc.m_link=t_p.p_PopInt(-1);
        t_loc.p_InitTRS(t_x,t_y,t_z,t_rx,t_ry,t_rz,t_sx,t_sy,t_sz);
        m_AppendToScreen(t_loc);
        t_p.p_Shelve();
        return 0;
    }
}
