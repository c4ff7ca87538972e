/*
 * Loads and saves the serialised career, globals and tweak data through the one serialise root,
 * each kind with its own file server. Each load and save call first installs the matching data
 * policy and points the serial language at a server, because both are shared static state set by
 * whichever call ran last. Career files are named prefix plus career id plus .ser, globals are
 * named prefix plus .ser, and tweak names are used as given.
 */
package uk.seltedor.baseball;

class bb_serialhelper
{
    
    static c_FileServer g_career_FileServer;
    static c_FileServer g_globals_FileServer;
    static c_FileServer g_tweaks_FileServer;
    
    public static int g_Serial_DeleteCareer(String t_career_id, String t_filename) {
        // Deletion writes an empty string over the career file instead of removing it.
        g_career_FileServer.p_SaveString("", t_filename + t_career_id + ".ser");
        return 0;
    }
    
    public static boolean g_Serial_LoadCareer(String t_career_id, String t_filename) {
        c_Serialisable.m_datapolicy = new c_SerialPolicy_Career().m_SerialPolicy_Career_new();
        g_career_FileServer.p_Dirty(bb_empty.g_emptyString);
        bb_serial_lang.g_serlang.m_server = g_career_FileServer;
        return bb_serialise.g_serial_root.p_Load3(t_filename + t_career_id + ".ser");
    }
    
    public static boolean g_Serial_LoadGlobals(String t_filename) {
        c_Serialisable.m_datapolicy = new c_SerialPolicy_Globals().m_SerialPolicy_Globals_new();
        g_globals_FileServer.p_Dirty(bb_empty.g_emptyString);
        bb_serial_lang.g_serlang.m_server = g_globals_FileServer;
        return bb_serialise.g_serial_root.p_Load3(t_filename + ".ser");
    }
    
    public static boolean g_Serial_LoadTweaks(String t_filename) {
        c_Serialisable.m_datapolicy = new c_SerialPolicy_LoadDefaults().m_SerialPolicy_LoadDefaults_new();
        // Tweak loads turn the language cache off; ResetCareer does too, and no method here turns
        // it back on.
        bb_serial_lang.g_serlang.m_useCache = false;
        g_tweaks_FileServer.p_Dirty(bb_empty.g_emptyString);
        bb_serial_lang.g_serlang.m_server = g_tweaks_FileServer;
        return bb_serialise.g_serial_root.p_Load3(t_filename);
    }
    
    public static int g_Serial_ResetCareer(String t_filename) {
        // Uses the career policy but reads from the tweaks server without dirtying it first, and
        // drops the load result.
        c_Serialisable.m_datapolicy = new c_SerialPolicy_Career().m_SerialPolicy_Career_new();
        bb_serial_lang.g_serlang.m_useCache = false;
        bb_serial_lang.g_serlang.m_server = g_tweaks_FileServer;
        bb_serialise.g_serial_root.p_Load3(t_filename);
        return 0;
    }
    
    public static int g_Serial_SaveCareer(String t_career_id, String t_filename) {
        c_Serialisable.m_datapolicy = new c_SerialPolicy_Career().m_SerialPolicy_Career_new();
        c_StringBuilder t_sb = bb_stringbuilder.g_GlobalStringBuilder();
        bb_serial_lang.g_serlang.m_server = g_career_FileServer;
        // The whole root is serialised into the shared global builder and then written out in one
        // save.
        bb_serialise.g_serial_root.p_Serialise(t_sb);
        g_career_FileServer.p_SaveString(t_sb.p_ToString2(), t_filename + t_career_id + ".ser");
        return 0;
    }
    
    public static int g_Serial_SaveGlobals(String t_filename) {
        c_Serialisable.m_datapolicy = new c_SerialPolicy_Globals().m_SerialPolicy_Globals_new();
        c_StringBuilder t_sb = bb_stringbuilder.g_GlobalStringBuilder();
        bb_serial_lang.g_serlang.m_server = g_globals_FileServer;
        bb_serialise.g_serial_root.p_Serialise(t_sb);
        g_globals_FileServer.p_SaveString(t_sb.p_ToString2(), t_filename + ".ser");
        return 0;
    }
    
}
