/*
 * Maps the weight of the current animation interface onto a script expression. p_Make moves the
 * c_Phrase.m_toke cursor past the token and returns this same object. p_AsFloat and p_AsString
 * read the live weight, and p_Set9 writes the source's float value to it.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Animation_Weight extends c_EX_NonInstantiated{
	
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Gel_Animation_Weight m__inst_pool;
	static c_EX_Gel_Animation_Weight m_inst;
	public final c_EX_Gel_Animation_Weight m_EX_Gel_Animation_Weight_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final String p_token(){
		return c_EX_Gel_Animation_Weight.m_TOKEN;
	}
	
	public static c_EX_Gel_Animation_Weight m__Inst_CreatePool(){
		return new c_EX_Gel_Animation_Weight().m_EX_Gel_Animation_Weight_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_Gel_Animation_Weight.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Animation_Weight().m_EX_Gel_Animation_Weight_new();
	}
	
	@Override
	public final float p_AsFloat(){
		// Reads 0.0 when no animation interface is current, since the weight is not stored on this
		// object.
		if(bb_animinterface.g_currentAnimInterface != null){
			return bb_animinterface.g_currentAnimInterface.p_GetWeight();
		}
		return 0.0f;
	}

	@Override
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	
	@Override
	public final c_Expression p_Make(){
        c_Phrase.m_toke+=m_tokenLength;//skip the token
        return this;
    }

	@Override
    public final c_Expression p_Evaluate(){
            return new c_EX_Float().m_EX_Float_new2(0);
    }

	@Override
	public final int p_Set9(c_Expression source){
		// With no current interface the assignment is ignored and still reports 0.
		if(bb_animinterface.g_currentAnimInterface != null){
			bb_animinterface.g_currentAnimInterface.p_SetWeight(source.p_AsFloat());
		}
        return 0;
    }

	@Override
	public final boolean p_Complete(){
             return true;
    }
    
}
