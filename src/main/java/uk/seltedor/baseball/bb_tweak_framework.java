/*
 * Registers an expose-tweaks helper with the language-pair parser, applying ignore only during
 * that registration, then sets up the tweak catalogues listener.
 */
package uk.seltedor.baseball;

class bb_tweak_framework {
    public static int g_Init_Tweak_Framework(boolean ignore, boolean unused) {
        bb_parsable_framework.g_LangPair.m_ignore = ignore;
        bb_parsable_framework.g_LangPair.p_Set8("Expose:", new c_ExposeTweaksHelper().m_ExposeTweaksHelper_new(), "EXPS:");
        bb_parsable_framework.g_LangPair.m_ignore = false;
        c_TweakCataloguesListener.m_Get().p_Setup2();
        return 0;
    }
}
