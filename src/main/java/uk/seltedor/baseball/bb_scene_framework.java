/*
 * Registers the scene-language keywords for the origin and parent stacks and for nesting braces,
 * then seeds the scene factory's root origin slot with a new transform. A separate setter points
 * the shared global UI definition file at new source text, parsed with the language registered for
 * the .uis extension.
 */
package uk.seltedor.baseball;

class bb_scene_framework
{
    
    static c_SourceFile g_globalUISDefinitionFile;
    
    public static int g_Init_Scene_Framework(boolean t_forexport, boolean t_forpreload) {
        // The ignore flag is raised for these registrations only during export and is always
        // lowered again afterwards, so later registrations are not affected.
        bb_parsable_framework.g_LangPair.m_ignore = t_forexport;
        
        // The two push-origin entries share one parser class and differ only by its mode argument:
        // 0 for the plain form, 1 for the LTRB form.
        bb_parsable_framework.g_LangPair.p_Set8("PushOrigin:", new c_ParsePushOrigin().m_ParsePushOrigin_new(0), "PUO:");
        bb_parsable_framework.g_LangPair.p_Set8("PushOriginLTRB:", new c_ParsePushOrigin().m_ParsePushOrigin_new(1), "PUOL:");
        bb_parsable_framework.g_LangPair.p_Set8("PopOrigin", new c_ParsePopOrigin().m_ParsePopOrigin_new(), "PO:");
        // The opening and closing braces both map to the nest parser and get no short form.
        bb_parsable_framework.g_LangPair.p_Set8("{", new c_ParseNest().m_ParseNest_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("}", new c_ParseNest().m_ParseNest_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("PushParent", new c_PushParentHelper().m_PushParentHelper_new(), "PUP:");
        bb_parsable_framework.g_LangPair.p_Set8("PopParent", new c_PopParentHelper().m_PopParentHelper_new(), "POP:");
        
        bb_parsable_framework.g_LangPair.m_ignore = false;
        
        // Slot 0 of the origin array starts as a fresh transform.
        c_SceneFactory.m_origin[0] = new c_GTransform().m_GTransform_new();
        return 0;
    }
    
    public static int g_SetGlobalUISDefinitions(String t_s) {
        // The file object must already exist, because it is not created here.
        g_globalUISDefinitionFile.m_source = t_s;
        g_globalUISDefinitionFile.m_lang = c_Language.m_extensionsGet(".uis");
        return 0;
    }
    
}
