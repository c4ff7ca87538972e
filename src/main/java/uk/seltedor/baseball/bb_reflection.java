/*
 * Holds the reflection tables built by g___init and looks up class info by name or by object. The
 * init step must run before any lookup, because both lookups read the arrays and the class
 * resolver it creates. Name lookup builds its map lazily the first time it is called. That map
 * holds full names plus short names, and short names shared by more than one class map to null.
 */
package uk.seltedor.baseball;

class bb_reflection {
    static int g__init = 0;
    static c_ClassInfo[] g__classes;
    static c_StringMap g__classesMap;
    static c_ClassInfo g__unknownClass;
    static c_ClassInfo g__intClass;
    static c_ClassInfo g__floatClass;
    static c_ClassInfo g__stringClass;
    static c_ClassInfo g__boolClass;
    static c_FunctionInfo[] g__functions;
    static c__GetClass g__getClass;

    /**
     * The map is built once and later calls reuse it. Calling it before g___init would fail,
     * because the class array would still be empty.
     */
    public static c_ClassInfo g_GetClass(String t_name) {
        if (g__classesMap == null) {
            g__classesMap = new c_StringMap().m_StringMap_new();
            c_ClassInfo[] t_classes = g__classes;
            int t_index = 0;
            while (t_index < bb_std_lang.length(t_classes)) {
                c_ClassInfo t_cls = t_classes[t_index];
                t_index = t_index + 1;
                String t_fqn = t_cls.p_Name();
                g__classesMap.p_Set(t_fqn, t_cls);
                int t_i = t_fqn.lastIndexOf(".");
                // Names without a dot are stored only under their full name.
                if (t_i == -1) {
                    continue;
                }
                // Short names shared by several classes map to null.
                String t_sname = bb_std_lang.slice(t_fqn, t_i + 1);
                // If a second class has the same short name, the entry is set to null. A third
                // class finds the key present and leaves it null, so ambiguous short names never
                // resolve.
                if (g__classesMap.p_Contains(t_sname)) {
                    g__classesMap.p_Set(t_sname, null);
                } else {
                    g__classesMap.p_Set(t_sname, t_cls);
                }
            }
        }
        // Unknown names and ambiguous short names both return null.
        return g__classesMap.p_Get(t_name);
    }

    public static c_ClassInfo g_GetClass2(Object t_obj) {
        // This delegates to the resolver created at the end of g___init, so it needs init to have
        // run first.
        return g__getClass.p_GetClass(t_obj);
    }

    public static int g___init() {
        // All 14 class infos are constructed before any of them runs p_Init. An Init step
        // therefore sees the whole array already filled in.
        g__classes = new c_ClassInfo[14];
        g__classes[0] = new c_R18().m_R18_new();
        g__classes[1] = new c_R19().m_R19_new();
        g__classes[2] = new c_R20().m_R20_new();
        g__classes[3] = new c_R33().m_R33_new();
        g__classes[4] = new c_R35().m_R35_new();
        g__classes[5] = new c_R37().m_R37_new();
        g__classes[6] = new c_R39().m_R39_new();
        g__classes[7] = new c_R41().m_R41_new();
        g__classes[8] = new c_R43().m_R43_new();
        g__classes[9] = new c_R45().m_R45_new();
        g__classes[10] = new c_R47().m_R47_new();
        g__classes[11] = new c_R53().m_R53_new();
        g__classes[12] = new c_R63().m_R63_new();
        g__classes[13] = new c_R73().m_R73_new();
        g__classes[0].p_Init();
        g__classes[1].p_Init();
        g__classes[2].p_Init();
        g__classes[3].p_Init();
        g__classes[4].p_Init();
        g__classes[5].p_Init();
        g__classes[6].p_Init();
        g__classes[7].p_Init();
        g__classes[8].p_Init();
        g__classes[9].p_Init();
        g__classes[10].p_Init();
        g__classes[11].p_Init();
        g__classes[12].p_Init();
        g__classes[13].p_Init();
        g__functions = new c_FunctionInfo[14];
        g__functions[0] = new c_R4().m_R4_new();
        g__functions[1] = new c_R5().m_R5_new();
        g__functions[2] = new c_R6().m_R6_new();
        g__functions[3] = new c_R7().m_R7_new();
        g__functions[4] = new c_R8().m_R8_new();
        g__functions[5] = new c_R9().m_R9_new();
        g__functions[6] = new c_R10().m_R10_new();
        g__functions[7] = new c_R11().m_R11_new();
        g__functions[8] = new c_R12().m_R12_new();
        g__functions[9] = new c_R13().m_R13_new();
        g__functions[10] = new c_R14().m_R14_new();
        g__functions[11] = new c_R15().m_R15_new();
        g__functions[12] = new c_R16().m_R16_new();
        g__functions[13] = new c_R17().m_R17_new();
        g__getClass = new c___GetClass().m___GetClass_new();
        return 0;
    }
}
