/*
 * Replaces each registered screen's atlas requirements with a fresh one-slot bitfield, and runs
 * the screen listener setup at init.
 */
package uk.seltedor.baseball;

class bb_screen_framework
{
    
    public static int g_DirtyAllScreenRequirements() {
        c_Enumerator2 t_it=c_GScreen.m_screenList.p_ObjectEnumerator();
        while(t_it.p_HasNext()){
            c_GScreen t_s=t_it.p_NextObject();
            t_s.m_atlasRequirements = new c_Bitfield().m_Bitfield_new(1);
        }
        return 0;
    }
    
    public static int g_Init_Screen_Framework(boolean t_forexport, boolean t_forpreload) {
        c_ScreenListener.m_Setup();
        return 0;
    }
    
}
