/*
 * Keeps the global render state: the current shader, uniform set, camera, model transform,
 * viewport and scissor, with a default for most of them. Two c_StateStack objects index parallel
 * snapshot arrays. m_shader_stack indexes shaders and uniform sets, and m_trans_stack indexes
 * scissors, cameras, model transforms and viewports. Each push sets some current values, advances
 * a stack and stores the full current group at that stack's m_last slot. Each pop moves the stack
 * back and reloads the group from its m_current slot. m_BeginFrame resets both stacks, and
 * m_BeginShell restores the defaults and records a first entry on each stack.
 */
package uk.seltedor.baseball;

class c_RenderState {
    static c_Shader m_current_shader;
    static c_Mat4 m_current_modelTrans;
    static c_Camera m_current_camera;
    static c_GelViewport m_current_viewport;
    static c_ScissorRect m_current_scissor;
    static c_UniformSet m_current_uniformset;
    static c_StateStack m_trans_stack;
    static c_StateStack m_shader_stack;
    static c_Gel m_refgel;
    static c_Shader m_default_shader;
    static c_Mat4 m_default_modelTrans;
    static c_Camera m_default_camera;
    static c_GelViewport m_default_viewport;
    static c_UniformSet m_default_uniformset;
    static c_Shader[] m_shaders;
    static c_Mat4[] m_modelTrans;
    static c_Camera[] m_cameras;
    static c_GelViewport[] m_viewports;
    static c_UniformSet[] m_uniformsets;
    static c_ScissorRect[] m_scissors;
    static public int m_BeginFrame() {
        // Both stacks' indices go back to -1 at frame start, so stack positions from the previous
        // frame are not reused for this one.
        m_trans_stack.m_top = -1;
        m_trans_stack.m_last = -1;
        m_shader_stack.m_top = -1;
        m_shader_stack.m_last = -1;
        //Invalidate the default camera's snapshot
        m_default_camera.m_snapshot = null;
        return 0;
    }
    /**
     * Advances the shader stack, then writes the current shader and uniform set at the same m_last
     * slot, which keeps the two arrays paired by index.
     */
    static public int m_Push_Shader() {
        c_StateStack t_stack=m_shader_stack;
        t_stack.p_Push44();
        c_StateStack t_stack2=m_shader_stack;
        m_shaders[t_stack2.m_last]=m_current_shader;
        m_uniformsets[m_shader_stack.m_last]=m_current_uniformset;
        return 0;
    }
    /**
     * Advances the transform stack and stores all four transform-side values at one slot, so a
     * later m_Pop_Trans restores them together.
     */
    static public int m_Push_Trans() {
        c_StateStack t_stack=m_trans_stack;
        t_stack.p_Push44();
        c_StateStack t_stack2=m_trans_stack;
        m_scissors[t_stack2.m_last]=m_current_scissor;
        c_StateStack t_stack3=m_trans_stack;
        m_cameras[t_stack3.m_last]=m_current_camera;
        c_StateStack t_stack4=m_trans_stack;
        m_modelTrans[t_stack4.m_last]=m_current_modelTrans;
        m_viewports[m_trans_stack.m_last]=m_current_viewport;
        return 0;
    }
    /**
     * The flag selects m_FullScreen or m_FullDisplay clipping. The camera is reset, defaults
     * replace the current values, the default uniforms are cleared and m_refgel is dropped. One
     * push on each stack then records this state as the base entry.
     */
    static public int m_BeginShell(boolean t_constrainDisplay) {
        if(t_constrainDisplay){
        c_GelClip.m_FullScreen();
        }else{
        c_GelClip.m_FullDisplay();
        }
        c_Camera t_camera=m_default_camera;
        m_current_camera=t_camera;
        t_camera.p_Reset();
        m_current_viewport=m_default_viewport;
        m_current_modelTrans=m_default_modelTrans;
        m_current_shader=m_default_shader;
        c_UniformSet t_uniforms=m_default_uniformset;
        m_current_uniformset=t_uniforms;
        t_uniforms.p_Clear();
        m_refgel=null;
        m_Push_Shader();
        m_Push_Trans();
        return 0;
    }
    /**
     * m_Push through m_Push5 each overwrite a subset of the transform-side values and push; the
     * fields they leave alone are copied into the new slot unchanged from the current state.
     */
    static public int m_Push(c_ScissorRect t_sr) {
        m_current_scissor=t_sr;
        m_Push_Trans();
        return 0;
    }
    static public int m_Push2(c_ScissorRect t_sr,c_GelViewport t_gv) {
        m_current_scissor=t_sr;
        m_current_viewport=t_gv;
        m_Push_Trans();
        return 0;
    }
    static public int m_Push3(c_Camera t_c,c_Mat4 t_mt) {
        m_current_camera=t_c;
        m_current_modelTrans=t_mt;
        m_Push_Trans();
        return 0;
    }
    static public int m_Push4(c_ScissorRect t_sr,c_GelViewport t_gv,c_Camera t_c,c_Mat4 t_mt) {
        m_current_scissor=t_sr;
        m_current_viewport=t_gv;
        m_current_camera=t_c;
        m_current_modelTrans=t_mt;
        m_Push_Trans();
        return 0;
    }
    static public int m_Push5(c_Mat4 t_mt) {
        m_current_modelTrans=t_mt;
        m_Push_Trans();
        return 0;
    }
    /**
     * A null shader hits debugStop. The new uniform set is a scratch-pool clone of the default
     * set, not of the current one, so uniforms set under the previous shader are not carried over.
     */
    static public int m_Push6(c_Shader t_s) {
        if(t_s==null){
        bb_std_lang.debugStop();
        }
        m_current_shader=t_s;
        c_UniformSet t_t=c_ScratchPool6.m_Allocate();
        t_t.p_Clone7(m_default_uniformset);
        m_current_uniformset=t_t;
        m_Push_Shader();
        return 0;
    }
    /**
     * Calls p_Modify2 instead of pushing, then rewrites the shader and uniform set at m_last, so
     * the state changes without adding a level.
     */
    static public int m_Modify_Shader() {
        c_StateStack t_stack=m_shader_stack;
        t_stack.p_Modify2();
        c_StateStack t_stack2=m_shader_stack;
        m_shaders[t_stack2.m_last]=m_current_shader;
        m_uniformsets[m_shader_stack.m_last]=m_current_uniformset;
        return 0;
    }
    /**
     * Unlike m_Push6, this clones the current uniform set, so existing uniforms are kept. It
     * records the gel and then modifies the top shader entry instead of pushing a new one.
     */
    static public int m_Push7(c_Gel t_ge) {
        c_UniformSet t_uniforms=c_ScratchPool6.m_Allocate();
        t_uniforms.p_Clone7(m_current_uniformset);
        m_current_uniformset=t_uniforms;
        m_refgel=t_ge;
        m_Modify_Shader();
        return 0;
    }
    /**
     * After p_Pop, all four transform-side values are reloaded from the slot at m_current, undoing
     * the changes made by the matching push.
     */
    static public int m_Pop_Trans() {
        m_trans_stack.p_Pop();
        m_current_scissor=m_scissors[m_trans_stack.m_current];
        m_current_camera=m_cameras[m_trans_stack.m_current];
        m_current_modelTrans=m_modelTrans[m_trans_stack.m_current];
        m_current_viewport=m_viewports[m_trans_stack.m_current];
        return 0;
    }
    /**
     * Restores both the shader and its uniform set from the slot at m_current, so a pop after
     * m_Push6 or m_Push7 also restores the earlier uniforms.
     */
    static public int m_Pop_Shader() {
        m_shader_stack.p_Pop();
        m_current_shader=m_shaders[m_shader_stack.m_current];
        m_current_uniformset=m_uniformsets[m_shader_stack.m_current];
        return 0;
    }
}
