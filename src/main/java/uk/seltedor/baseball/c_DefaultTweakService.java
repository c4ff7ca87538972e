/*
 * Tweak service that ignores both the name and the given definition and returns
 * bb_empty.g_emptyString every time.
 */
package uk.seltedor.baseball;

class c_DefaultTweakService implements c_ITweakService {
    public final c_DefaultTweakService m_DefaultTweakService_new() {
        return this;
    }

    @Override
    public final String p_GetTweakDefinition(String t_name, String t_definition) {
        return bb_empty.g_emptyString;
    }
}
