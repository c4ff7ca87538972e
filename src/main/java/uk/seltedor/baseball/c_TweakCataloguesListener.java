/*
 * Catalogue listener that records each catalogue's load state as a float tweak, keyed by catalogue
 * name, in the tweak category named by m_CataloguesStr. It also loads any delivered file whose
 * name starts with "TWEAK_" as extra tweaks. Status values are 1 for index ready, 2 for files
 * ready, -1 for index failure and -2 for files failure. A catalogue that is registered but not yet
 * reported holds 0.
 */
package uk.seltedor.baseball;

class c_TweakCataloguesListener implements c_CatalogueListener {
    static String m_CataloguesStr;
    static c_TweakCataloguesListener m_instance;

    public static c_TweakCataloguesListener m_Get() {
        if (m_instance == null) {
            m_instance = new c_TweakCataloguesListener().m_TweakCataloguesListener_new();
        }
        return m_instance;
    }

    public final c_TweakCataloguesListener m_TweakCataloguesListener_new() {
        return this;
    }

    public final int p_Setup2() {
        // Registers the shared instance from m_Get rather than this object.
        c_CatalogueManager.m_Get().p_AddListener(m_Get());
        return 0;
    }

    public final int p_RegisterTweakOnce(String t_catalogue) {
        // Adds a 0 placeholder only when the name is absent, so repeated calls keep a status that
        // was already reported.
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
        if (!t_cat.m_tweaks.p_Contains(t_catalogue)) {
            c_GameVariable t_val = new c_GameVariable().m_GameVariable_new2();
            t_val.m_value = 0.0f;
            t_cat.m_tweaks.p_Add2(t_catalogue, t_val);
        }
        return 0;
    }

    public final int p_SetTweakRequestAssets(String t_name) {
        return 0;
    }

    public final int p_SetTweakRequestCatalogue(String t_name) {
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
        // Same as p_RegisterTweakOnce but checked through p_Get, so an existing entry of any value
        // is left alone.
        if (t_cat.m_tweaks.p_Get(t_name) != null) {
            return 0;
        }
        c_GameVariable t_val = new c_GameVariable().m_GameVariable_new2();
        t_val.m_value = 0.0f;
        t_cat.m_tweaks.p_Add2(t_name, t_val);
        return 0;
    }

    public final int p_SetTweak(String t_catalogue, float t_value) {
        c_TweakCategory t_cat = c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
        // An existing entry is updated in place through c_TweakValueFloat.m_Set; a new name gets a
        // fresh c_GameVariable holding the value.
        if (t_cat.m_tweaks.p_Contains(t_catalogue)) {
            c_TweakValueFloat.m_Set(m_CataloguesStr, t_catalogue, t_value);
        } else {
            c_GameVariable t_val = new c_GameVariable().m_GameVariable_new2();
            t_val.m_value = t_value;
            t_cat.m_tweaks.p_Add2(t_catalogue, t_val);
        }
        return 0;
    }

    public final int p_CatalogueIndexReady(String t_name, String[] t_files) {
        bb_std_lang.print("TCL - CatalogueIndexReady: " + t_name);
        p_SetTweak(t_name, 1.0f);
        return 0;
    }

    public final int p_ProcessFiles(String[] t_files) {
        int t_i = 0;
        while (t_i < bb_std_lang.length(t_files)) {
            String t_file = t_files[t_i];
            t_i++;
            // Only files prefixed "TWEAK_" are loaded; other catalogue files are ignored here.
            if (t_file.startsWith("TWEAK_")) {
                c_Tweaks.m_LoadExtraTweaks(t_file, false, false);
            }
        }
        return 0;
    }

    public final int p_CatalogueFilesReady(String t_name, String[] t_files, boolean[] t_fileIsNew) {
        bb_std_lang.print("TCL - CatalogueFilesReady: " + t_name);
        // The status is set to 2 before the files are processed.
        p_SetTweak(t_name, 2.0f);
        p_ProcessFiles(t_files);
        return 0;
    }

    public final int p_CatalogueSafeModeFilesReady(String[] t_files) {
        // Safe-mode files are loaded the same way, but no catalogue status is recorded.
        p_ProcessFiles(t_files);
        return 0;
    }

    public final int p_CatalogueIndexFail(String t_name) {
        bb_std_lang.print("TCL - CatalogueIndexFail: " + t_name);
        p_SetTweak(t_name, -1.0f);
        return 0;
    }

    public final int p_CatalogueFilesFail(String t_name) {
        bb_std_lang.print("TCL - CatalogueFilesFail: " + t_name);
        p_SetTweak(t_name, -2.0f);
        return 0;
    }

    public final int p_Priority() {
        return 2;
    }
}
