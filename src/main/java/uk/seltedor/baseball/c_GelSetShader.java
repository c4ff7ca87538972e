/*
 * Draws its children under a shader chosen by name: the shader is looked up and pushed on the
 * render state with this gel recorded as the reference gel, then the base draw runs and the shader
 * is popped.
 */
package uk.seltedor.baseball;

class c_GelSetShader extends c_Gel 
{
	static c_GelSetShader m__inst_pool;
	String m_shader;

	public c_GelSetShader()
	{
		super();
		m_shader = bb_empty.g_emptyString;
	}

	@Override
	public final int p_Draw()
	{
		c_Shader gshader;
		
		gshader = c_Shader.m_mapGet(m_shader);
		// An unknown shader name skips drawing entirely, children included.
		if(gshader != null)
		{
			c_RenderState.m_Push6(gshader);
	
			c_RenderState.m_refgel = this;
			super.p_Draw();
			c_RenderState.m_Pop_Shader();
		}
	
		return 0;
	}

	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(c_GelSetShader.class, m_instance).m_shader = m_shader;
		return 0;
	}

	public static c_GelSetShader m__Inst_Allocate()
	{
		c_GelSetShader n = m__inst_pool;
		c_Instantiatable inst;
		// Reuses a pooled object when one exists, otherwise creates one.
		if (n.p_Alone())
			inst = n.p__Inst_Fact();
		else {
			n.m_nxt.m__flags = 0;
			inst = n.m_nxt.p_Remove2();
		}
		return (c_GelSetShader)inst;
	}
	public static c_GelSetShader m__Inst_CreatePool()
	{ 
			return new c_GelSetShader().m_GelSetShader_new(); 
	}
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{ 
			return new c_GelSetShader().m_GelSetShader_new(); 
	}
	@Override
	public final c_Instantiatable p__Inst_Pool()
	{ 
			return m__inst_pool; 
	}
	
	public final c_GelSetShader m_GelSetShader_new(){super.m_Gel_new();return this;}
}
