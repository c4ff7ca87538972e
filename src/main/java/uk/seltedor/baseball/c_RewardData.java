/*
 * A serializable container of reward settings. Each accessor pair reads or writes one named
 * content entry. The ints are Available, Matches and Time, the string is MinOrMax, and the floats
 * are the delay, boot-delay and reward values. Getters return the entry's value. The setters,
 * which end in 2, write into the same entry and return 0. None of them create an entry, so each
 * must already exist under its exact name with the matching serial type before it is accessed.
 */
package uk.seltedor.baseball;

class c_RewardData extends c_Serial_Container {
    static c_RewardData m__inst_pool;
    public final c_RewardData m_RewardData_new() {
        super.m_Serial_Container_new();
        return this;
    }
    static public c_RewardData m__Inst_CreatePool() {
        return new c_RewardData().m_RewardData_new();
    }
    @Override
    public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override
    public final c_Instantiatable p__Inst_Fact() {
        return new c_RewardData().m_RewardData_new();
    }
    /**
     * Reports "RewardData" as its custom class name.
     */
    @Override
    public final String p_CustomClassName() {
        return "RewardData";
    }
    /**
     * Reads the int stored under "Available"; the getter and p_Available2 must use the same key to
     * stay paired.
     */
    public final int p_Available() {
        c_Serial_Int t_aval= bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Available"));
        return t_aval.m_value;
    }
    public final int p_Available2(int t_i) {
        bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Available")).m_value=t_i;
        return 0;
    }
    /**
     * MinOrMax is the only string-typed entry, so it is read through c_Serial_String rather than
     * c_Serial_Int.
     */
    public final String p_MinOrMax() {
        c_Serial_String t_mom= bb_std_lang.as(c_Serial_String.class,this.p_GetContent2("MinOrMax"));
        return t_mom.m_value;
    }
    public final int p_MinOrMax2(String t_s) {
        bb_std_lang.as(c_Serial_String.class,this.p_GetContent2("MinOrMax")).m_value=t_s;
        return 0;
    }
    public final int p_Matches() {
        c_Serial_Int t_matches= bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Matches"));
        return t_matches.m_value;
    }
    public final int p_Matches2(int t_i) {
        bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Matches")).m_value=t_i;
        return 0;
    }
    public final int p_Time() {
        c_Serial_Int t_time= bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Time"));
        return t_time.m_value;
    }
    public final int p_Time2(int t_i) {
        bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("Time")).m_value=t_i;
        return 0;
    }
    /**
     * The four delay values are floats, so they are read through c_Serial_Float even though
     * Matches and Time are ints.
     */
    public final float p_DelayTime() {
        c_Serial_Float t_aval= bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("DelayTime"));
        return t_aval.m_value;
    }
    public final int p_DelayTime2(float t_f) {
        bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("DelayTime")).m_value=t_f;
        return 0;
    }
    public final float p_DelayMatches() {
        c_Serial_Float t_aval= bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("DelayMatches"));
        return t_aval.m_value;
    }
    public final int p_DelayMatches2(float t_f) {
        bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("DelayMatches")).m_value=t_f;
        return 0;
    }
    public final float p_BootDelayTime() {
        c_Serial_Float t_aval= bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("BootDelayTime"));
        return t_aval.m_value;
    }
    public final int p_BootDelayTime2(float t_f) {
        bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("BootDelayTime")).m_value=t_f;
        return 0;
    }
    public final float p_BootDelayMatches() {
        c_Serial_Float t_aval= bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("BootDelayMatches"));
        return t_aval.m_value;
    }
    public final int p_BootDelayMatches2(float t_f) {
        bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("BootDelayMatches")).m_value=t_f;
        return 0;
    }
    /**
     * Reward is read as a float from the "Reward" entry.
     */
    public final float p_Reward() {
        c_Serial_Float t_aval= bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("Reward"));
        return t_aval.m_value;
    }
    public final int p_Reward2(float t_f) {
        bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2("Reward")).m_value=t_f;
        return 0;
    }
}
