/*
 * Three-argument colour blend: it mixes the colours of the first two children by the float of the
 * third through p_LerpColMix. The result is written into one shared static colour, so each call
 * overwrites what the previous call returned and a caller must copy it to keep it. Parsing
 * advances the token cursor and takes pooled nodes, and p_Bake2 does nothing and returns 0.
 */
package uk.seltedor.baseball;

class c_EX_ColLerp extends c_Expression_3{
	public final c_EX_ColLerp m_EX_ColLerp_new(){
		super.m_Expression_3_new();
		return this;
	}
	public final String p_token(){
		return c_EX_ColLerp.m_TOKEN;
	}
	public final c_GColour p_AsColour(){
		c_EX_ColLerp.m_workCol.p_LerpColMix(m_children0.p_AsColour(),m_children1.p_AsColour(),m_children2.p_AsFloat());
		return c_EX_ColLerp.m_workCol;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=c_EX_ColLerp.m_tokenLength;
		c_EX_ColLerp tb=c_EX_ColLerp.m__Inst_Allocate();
		return (c_Expression)(tb);
	}
	static c_EX_ColLerp m_inst;
	public static c_EX_ColLerp m__Inst_CreatePool(){
		return new c_EX_ColLerp().m_EX_ColLerp_new();
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_ColLerp().m_EX_ColLerp_new();
	}
	public static c_EX_ColLerp m__Inst_Allocate(){
		c_EX_ColLerp _t_new=null;
		if(c_EX_ColLerp.m__inst_pool.p_Alone()){
			_t_new=(c_EX_ColLerp)c_EX_ColLerp.m__inst_pool.p__Inst_Fact();
		}else{
			c_EX_ColLerp.m__inst_pool.m_nxt.m__flags=0;
			_t_new=(c_EX_ColLerp)c_EX_ColLerp.m__inst_pool.m_nxt.p_Remove2();
		}
		return _t_new;
	}
	static c_EX_ColLerp m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_ColLerp.m__inst_pool;
	}
	public final int p_Bake2(c_PooledNode2 thisNode){
		return 0;
	}
	public final int p_ParamsAfter(){
		return 3;
	}
	static String m_TOKEN;
	static int m_tokenLength;
	static c_GColour m_workCol;
}
