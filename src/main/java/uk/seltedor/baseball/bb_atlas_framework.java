/*
 * Registers one parser object per text prefix, such as "Img:" or "Surf:", in the shared g_LangPair
 * table, each with a third string that is "//", "IMGC:" or the empty string. It then runs two
 * static setup calls and always returns 0. Several parser classes are registered more than once,
 * told apart only by a constructor flag.
 */
package uk.seltedor.baseball;

class bb_atlas_framework {
    public static int g_Init_Atlas_Framework(boolean t_contents_loaded,boolean t_persists) {
        // CAT:, PUSHCAT: and POPCAT: each get their own new c_ParseCategory instance rather than
        // sharing one.
        bb_parsable_framework.g_LangPair.p_Set8("CAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
        bb_parsable_framework.g_LangPair.p_Set8("PUSHCAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
        bb_parsable_framework.g_LangPair.p_Set8("POPCAT:",new c_ParseCategory().m_ParseCategory_new(),"//");
        bb_parsable_framework.g_LangPair.p_Set8("Texture:",new c_ParseTexture().m_ParseTexture_new(true),"//");
        // Frame: and Img: use the same parser class, built with false and true respectively.
        bb_parsable_framework.g_LangPair.p_Set8("Frame:",new c_ParseImage().m_ParseImage_new(false),"//");
        bb_parsable_framework.g_LangPair.p_Set8("Img:",new c_ParseImage().m_ParseImage_new(true),"//");
        // ImgClone: is the only entry whose third argument is "IMGC:".
        bb_parsable_framework.g_LangPair.p_Set8("ImgClone:",new c_CloneImage().m_CloneImage_new(),"IMGC:");
        bb_parsable_framework.g_LangPair.p_Set8("ImgSeq:",new c_ParseMultipleImages().m_ParseMultipleImages_new(),"//");
        bb_parsable_framework.g_LangPair.p_Set8("CelSeq:",new c_ParseCelSequence().m_ParseCelSequence_new(false),"//");
        bb_parsable_framework.g_LangPair.p_Set8("CelSeqOverlap:",new c_ParseCelSequence().m_ParseCelSequence_new(true),"//");
        // From here on, most entries pass bb_empty.g_emptyString as the third argument instead of
        // "//".
        bb_parsable_framework.g_LangPair.p_Set8("Surf:",new c_ParseSurface().m_ParseSurface_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SubSurfaceArray:",new c_ParseSubSurfaceArray().m_ParseSubSurfaceArray_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ExtendSSA:",new c_ParseExtendSSA().m_ParseExtendSSA_new(),bb_empty.g_emptyString);
        // FOREXPORT: and FOREXPORTEND: share c_ForExportOnly and differ only by the true or false
        // flag.
        bb_parsable_framework.g_LangPair.p_Set8("FOREXPORT:",new c_ForExportOnly().m_ForExportOnly_new(true),"//");
        bb_parsable_framework.g_LangPair.p_Set8("FOREXPORTEND:",new c_ForExportOnly().m_ForExportOnly_new(false),"//");
        bb_parsable_framework.g_LangPair.p_Set8("AnimModel:",new c_AnimModel_Factory().m_AnimModel_Factory_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("CurvePack:",new c_CurvePack_Factory().m_CurvePack_Factory_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("StaticModel:",new c_StaticModel_Factory().m_StaticModel_Factory_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("BoneAnimPack:",new c_BoneAnimPack_Factory().m_BoneAnimPack_Factory_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Pixellate:",new c_PixellateImage().m_PixellateImage_new(),bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("TextureGroup:",new c_ParseTextureGroup().m_ParseTextureGroup_new(),bb_empty.g_emptyString);
        // The listener and RLE setup run only after every prefix is in the table.
        c_AtlasListener.m_Setup();
        c_RLEData.m_Init();
        return 0;
    }
}
