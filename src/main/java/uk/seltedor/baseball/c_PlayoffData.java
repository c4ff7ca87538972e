/*
 * Wraps a serialisable container whose named children hold one playoff series: two team ids as
 * integers, and the series status and two scores as strings. Each getter and its setter (the same
 * name with a trailing 2) look the child up by key on every call, so the values live only in the
 * container's contents. Instances come from the shared pool or the factory method, and both build
 * through m_PlayoffData_new.
 */
package uk.seltedor.baseball;

class c_PlayoffData extends c_Serial_Container {
    public final c_PlayoffData m_PlayoffData_new() {
        super.m_Serial_Container_new();
        return this;
    }

    public static c_PlayoffData m__Inst_CreatePool() {
        return new c_PlayoffData().m_PlayoffData_new();
    }

    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    public final c_Instantiatable p__Inst_Fact() {
        return new c_PlayoffData().m_PlayoffData_new();
    }

    public final int p_Team1() {
        // The child under each key must have the type cast to here: c_Serial_Int for the teams and
        // c_Serial_String for the rest.
        return bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Team1")).m_value;
    }

    public final int p_Team12(int t_i) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Team1")).m_value = t_i;
        return 0;
    }

    public final int p_Team2() {
        return bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Team2")).m_value;
    }

    public final int p_Team22(int t_i) {
        bb_std_lang.as(c_Serial_Int.class, p_GetContent2("Team2")).m_value = t_i;
        return 0;
    }

    public final String p_SeriesStatus() {
        return bb_std_lang.as(c_Serial_String.class, p_GetContent2("SeriesStatus")).m_value;
    }

    public final int p_SeriesStatus2(String t_s) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("SeriesStatus")).m_value = t_s;
        return 0;
    }

    public final String p_Score1() {
        return bb_std_lang.as(c_Serial_String.class, p_GetContent2("Score1")).m_value;
    }

    public final int p_Score12(String t_s) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Score1")).m_value = t_s;
        return 0;
    }

    public final String p_Score2() {
        return bb_std_lang.as(c_Serial_String.class, p_GetContent2("Score2")).m_value;
    }

    public final int p_Score22(String t_s) {
        bb_std_lang.as(c_Serial_String.class, p_GetContent2("Score2")).m_value = t_s;
        return 0;
    }

    @Override public final String p_CustomClassName() {
        return "PlayoffData";
    }

    static c_PlayoffData m__inst_pool;
}
