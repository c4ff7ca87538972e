/*
 * Starts every GUI subsystem in a fixed order, and saves and restores two render-time globals on
 * stacks.
 */
package uk.seltedor.baseball;

class bb_gui_frameworks {
    /**
     * Both stacks start null and must be created elsewhere before the first push.
     */
    static c_Stack22 g_QGR_Current_ref = null;
    static c_Stack23 g_GelSpine_currentSpine = null;

    public static int g_Init_Gui_Frameworks(boolean z, boolean z2, String str) {
        // The identity matrix and catalogue are set up before the frameworks start. Both flags go
        // unchanged to each framework, and the UI definitions from str are applied last, after
        // renderer and audio setup.
        c_Gel.m_identityMatrix.p_SetIdentity();
        c_CatalogueManager.m_Get().p_Setup2();
        bb_parsable_framework.g_Init_Parsing_Framework(z, z2);
        bb_shader.g_Init_Shader_Framework(z, z2);
        bb_scene_framework.g_Init_Scene_Framework(z, z2);
        bb_atlas_framework.g_Init_Atlas_Framework(z, z2);
        bb_gel_framework.g_Init_Gel_Framework(z, z2);
        bb_tweak_framework.g_Init_Tweak_Framework(z, z2);
        bb_screen_framework.g_Init_Screen_Framework(z, z2);
        bb_doodad_framework.g_Init_Doodad_Framework(z, z2);
        bb_expression_framework.g_Init_Expression_Framework(z, z2);
        bb_instantiation_framework.g_Init_Instantiation_Framework(z, z2);
        bb_render_framework.g_Init_Render_Framework(z, z2);
        bb_strata_framework.g_Init_Strata_Framework(z, z2);
        bb_physics_framework.g_Init_Physics_Framework(z, z2);
        bb_skinanim_framework.g_Init_SkinAnim_Framework(z, z2);
        c_AudioListener.m_Setup();
        bb_ogles2rend.g_Rend_Init();
        bb_scene_framework.g_SetGlobalUISDefinitions(str);
        return 0;
    }

    public static int g_PopRenderTimeVolatiles() {
        // Must follow a matching push; both values are restored together from the tops of their
        // stacks.
        c_QGR_Current.m_ref = g_QGR_Current_ref.p_Pop();
        c_GelSpine.m_currentSpine = g_GelSpine_currentSpine.p_Pop();
        return 0;
    }

    public static int g_PushRenderTimeVolatiles() {
        g_QGR_Current_ref.p_Push66(c_QGR_Current.m_ref);
        g_GelSpine_currentSpine.p_Push69(c_GelSpine.m_currentSpine);
        return 0;
    }
}
