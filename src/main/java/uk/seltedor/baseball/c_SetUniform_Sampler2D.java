/*
 * Parsing fills a pooled instance with the uniform name and with either a constant image or an
 * image expression, then appends it to the doodad gel. Update looks the name up in the current
 * shader, builds a scratch sampler value and writes it into the current uniform set. Shelving
 * clears both fields before handing on to the superclass. Imprinting copies both fields to the
 * instance.
 */
package uk.seltedor.baseball;

/** Sets a sampler2D uniform of the current shader to an image,
 * either a constant one or one given by an expression. */
class c_SetUniform_Sampler2D extends c_Doodad_1
{
    public static c_SetUniform_Sampler2D m__Inst_CreatePool()
    {
        var ins = new c_SetUniform_Sampler2D();
        ins.m_SetUniform_Sampler2D_new();
        return ins;
    }
    public final c_SetUniform_Sampler2D m_SetUniform_Sampler2D_new()
    {
        super.m_Doodad_1_new();
        return this;
    }
    static c_SetUniform_Sampler2D m__inst_pool;
    @Override
    public final c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
    @Override
    public final c_Instantiatable p__Inst_Fact() { return (new c_SetUniform_Sampler2D().m_SetUniform_Sampler2D_new()); }

    public static c_SetUniform_Sampler2D m__Inst_Allocate()
    {
        // The pool head's next node is reused with its flags cleared; the factory runs only when
        // the pool is empty.
        if (!m__inst_pool.p_Alone())
        {
            m__inst_pool.m_nxt.m__flags = 0;
            return (c_SetUniform_Sampler2D) m__inst_pool.m_nxt.p_Remove2();
        }
        return (c_SetUniform_Sampler2D) m__inst_pool.p__Inst_Fact();
    }
    /**
     * Both fields stay at these defaults until parsing fills them, and shelving restores them.
     */
    String m_uniform_name  = bb_empty.g_emptyString;
    c_GImage m_img          = null;


    @Override
    public final int p_Parse(String s) {
        c_Phrase parsed = null;

        c_Phrase.m_ParseFromBuffer(null);

        final var doodad = m__Inst_Allocate();  doodad.p_SetAllFlags(c_Language.m_Flags);

        // The first tuple element is the uniform name, which defaults to the empty string.
        parsed = c_Phrase.m_parsed.p_PopTupleContents();
        doodad.m_uniform_name  = parsed.p_PopString(bb_empty.g_emptyString);

        // A constant image is stored directly and the expression slot gets the shared null
        // expression. Otherwise the image stays null and the expression is kept for evaluation at
        // update time.
        if (parsed.p_GetParameter().p_IsConst())
        {
            doodad.m_img  = parsed.p_PopImage(null);
            doodad.m_exps0 = c_EX_Null.m_inst;
        }
        else
        {
            doodad.m_img  = null;
            doodad.m_exps0 = parsed.p_PopParameter(null);
        }

        doodad.p_ParseCaveats();

        c_Doodad.m_gelForDoodads().p_AppendDoodad(doodad);
        // The parsed phrase is shelved only after all of its contents have been popped into the
        // doodad.
        parsed   .p_Shelve();
        return 0;
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();

        var cast = (   bb_std_lang.as(c_SetUniform_Sampler2D.class, m_instance));

        cast.m_uniform_name	= m_uniform_name;
        cast.m_img			= m_img;		//imprint byReference

        return 0;
    }

    @Override
    public final int p_Shelve()
    {
        // Both fields are cleared before the superclass shelve, so a pooled instance keeps no
        // image reference.
        m_img            = null;
        m_uniform_name    = bb_empty.g_emptyString;

        super.p_Shelve();
        return 0;
    }

    // ----- ----- Update ----- -----

    @Override
    public final int p_Update2(c_Gel gel) {

        var uniformId           = c_RenderState   .m_current_shader.m_uniforms.p_Get3(m_uniform_name, -1);
        var uniform            	= c_ScratchPool21 .m_Allocate();
        //the texture channel is the last digit of the uniform's name
        uniform.m_channel			= m_uniform_name.charAt(m_uniform_name.length()-1) - '0';
        // A constant image takes precedence, and the expression is evaluated only when no constant
        // was parsed.
        if(m_img != null)		uniform.m_img			= m_img;
        else if(m_exps0 != null)   uniform.m_img	= m_exps0.p_AsImage();

        c_AtlasManager            	.m_EnsureLoaded(uniform.m_img); //ensure the image is loaded before it is bound
        // As in the colour setter, the gel is pushed only if it is not already the reference gel.
        if(c_RenderState.m_refgel != gel) c_RenderState.m_Push7(gel);
        c_RenderState.m_current_uniformset.p_Modify3(uniformId, uniform);
        return 0;
     }
}
