/*
 * Keeps the saved game as one string of slots joined by ';' and held in m_loadstring. Loading
 * splits the stored text back into slots and restores global data from slot 0. When nothing is
 * stored, it sizes the array to one slot, writes the default global data and marks a first
 * session. Saving joins every slot and hands the result back to the app's state store.
 */
package uk.seltedor.baseball;

class c_GameSave {
    static String[] m_loadstring;
    static int m_saveslot;

    public static int m_SaveGameString() {
        c_StringStack stack = new c_StringStack().m_StringStack_new2();
        int i = 0;
        String[] strings = m_loadstring;
        // Pushes slots in index order so each keeps its position on the next split; a slot holding
        // ';' would come back as extra slots.
        while (i < bb_std_lang.length(strings)) {
            int next = i + 1;
            stack.p_Push25(strings[i]);
            i = next;
        }
        bb_app.g_SaveState(stack.p_Join(";"));
        return 0;
    }

    public static int m_LoadOrCreateGameString() {
        String state = bb_app.g_LoadState();
        if (state.compareTo("") != 0) {
            m_loadstring = bb_std_lang.split(state, ";");
            c_TPlayer.m_LoadGlobalData(m_loadstring[0]);
            bb_serialhelper.g_Serial_LoadGlobals("Globals");
            bb_std_lang.print("Loaded globals - AdsRemoved: " + String.valueOf(bb_generated.g_tGlobals_AdsRemoved.m_value));
        } else {
            // The fresh slot 0 is presumably where m_SaveGlobalData records the defaults, so a
            // later save has something to write.
            m_loadstring = bb_std_lang.resize(m_loadstring, 1);
            c_TPlayer.m_SaveGlobalData();
            bb_globalvalues.g_firstSession = true;
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Install", "IAP_Made", 0);
        }
        return 0;
    }

    public static int m_DisableSaving() {
        bb_generated.g_tMenu_CanSavePlayer.m_value = 0;
        return 0;
    }
}
