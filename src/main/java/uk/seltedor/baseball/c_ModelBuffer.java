/*
 * Keeps one pair of animation configs per id in a static string map and creates the pair on first
 * request. m_SwapBuffers walks every stored pair and exchanges its two configs, so the object that
 * was m_cfgOut becomes m_cfgIn after the swap.
 */
package uk.seltedor.baseball;

/**
 * Holds two AnimModelConfig objects that swap roles, so one can be read while the other is
 * written.
 */
class c_ModelBuffer {
    c_AnimModelConfig m_cfgIn=new c_AnimModelConfig().m_AnimModelConfig_new();
    c_AnimModelConfig m_cfgOut=new c_AnimModelConfig().m_AnimModelConfig_new();
    /**
     * Must exist before m_Get or m_SwapBuffers runs, since both use it without a null check.
     */
    static c_StringMap3 m_map;
    /**
     * Creates and stores a buffer on the first lookup, so the result is never null.
     */
    public static c_ModelBuffer m_Get(String p_id){
        c_ModelBuffer t_mb=m_mapGet(p_id);
        if(t_mb==null){
            t_mb=new c_ModelBuffer().m_ModelBuffer_new();
            m_map.p_Set6(p_id,t_mb);
        }
        return t_mb;
    }
    /**
     * Walks the whole tree recursively and swaps the in and out configs of each stored buffer.
     */
    public static int m_Node_SwapBuffers(c_Node5 p_node){
        // Null marks an empty subtree and ends that branch of the walk.
        if(p_node==null){
            return 0;
        }
        if(p_node.m_value!=null){
            c_ModelBuffer t_mb=(c_ModelBuffer)p_node.m_value;
            c_AnimModelConfig t_t=t_mb.m_cfgIn;
            t_mb.m_cfgIn=t_mb.m_cfgOut;
            t_mb.m_cfgOut=t_t;
        }
        m_Node_SwapBuffers(p_node.m_left);
        m_Node_SwapBuffers(p_node.m_right);
        return 0;
    }
    public static int m_SwapBuffers(){
        // If the root is null, nothing is swapped.
        m_Node_SwapBuffers(m_map.m_root);
        return 0;
    }
    public static c_ModelBuffer m_mapGet(String p_id){
        // A null result is what m_Get turns into a new entry.
        return (c_ModelBuffer)m_map.p_Get(p_id);
    }
    public final c_ModelBuffer m_ModelBuffer_new(){
        return this;
    }
}
