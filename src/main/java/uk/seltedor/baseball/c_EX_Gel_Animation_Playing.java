/*
 * Exposes whether the current animation interface is running an animation as a read-only script
 * expression. The parser calls p_Make, which only moves the shared c_Phrase.m_toke cursor past the
 * token and hands back this same object, so one instance serves every use. All reads go through
 * p_AsBool, and p_AsFloat and p_AsString build on it.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Animation_Playing extends c_EX_NonInstantiated{
	
	static String m_TOKEN;
	/**
	 * Number of characters p_Make skips. It has to equal the length of m_TOKEN, or the parser
	 * cursor lands inside or past the next token.
	 */
	static int m_tokenLength;
	static c_EX_Gel_Animation_Playing m__inst_pool;
	static c_EX_Gel_Animation_Playing m_inst;
	public final c_EX_Gel_Animation_Playing m_EX_Gel_Animation_Playing_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	
	@Override
	public final String p_token(){
		return c_EX_Gel_Animation_Playing.m_TOKEN;
	}
	
	public static c_EX_Gel_Animation_Playing  m__Inst_CreatePool(){
		return new c_EX_Gel_Animation_Playing().m_EX_Gel_Animation_Playing_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Gel_Animation_Playing.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Animation_Playing().m_EX_Gel_Animation_Playing_new();
	}
	
	@Override
	public final boolean p_AsBool(){
		// With no current animation interface, reads yield false, 0.0 and "false".
		if(bb_animinterface.g_currentAnimInterface != null){
			return bb_animinterface.g_currentAnimInterface.p_IsAnimationRunning();
		}
		return false;
	}

	@Override
	public final float p_AsFloat(){
		if(p_AsBool()){
			return 1.0f;
		}
		return 0.0f;
	}

	@Override
	public final String p_AsString(){
		if(p_AsBool()){
			return "true";
		}
		return "false";
	}
	@Override
	public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;//skip the token
        return this;
    }

	@Override
    public final c_Expression p_Evaluate(){
            return c_EX_False.m_inst;
    }

	@Override
	public final boolean p_Complete(){
             return true;
    }
    
}
