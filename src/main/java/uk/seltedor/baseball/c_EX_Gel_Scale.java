/*
 * Exposes a gel's uniform scale as a float attribute and routes tokens with an axis suffix to
 * separate single-axis attributes. Reads return the transform's m_si. A write passes one value to
 * both axes of SetScale. During parsing, p_Make decides between delegating, the current instance,
 * and the parent instance.
 */
package uk.seltedor.baseball;

// EX_Gel_Scale
class c_EX_Gel_Scale extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static int m_tokenLength;
	static c_EX_Gel_Scale m__inst_pool;
	public final c_EX_Gel_Scale m_EX_Gel_Scale_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Scale m_EX_Gel_Scale_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Scale m__Inst_CreatePool(){
		return new c_EX_Gel_Scale().m_EX_Gel_Scale_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Scale().m_EX_Gel_Scale_new2();
	}
	static c_EX_Gel_Scale m_inst;
	static c_EX_Gel_Scale m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	public final c_Expression p_Make(){
		// t_len is the index just past the token. m_toke is committed only when no axis suffix
		// follows, so the delegated p_Make still sees the cursor at the token's start. Example:
		// m_toke 10 and token length 5 give t_len 15. If line[15] is 'x', parsing goes to XScale;
		// otherwise m_toke becomes 15.
		int t_len=c_Phrase.m_toke + m_tokenLength;
		// a trailing 'x' or 'y' selects the single-axis scale
		if(t_len<c_Phrase.m_length){
			if(c_Phrase.m_line[t_len]==120){
				return c_EX_Gel_XScale.m_inst.p_Make();
			}else{
				if(c_Phrase.m_line[t_len]==121){
					return c_EX_Gel_YScale.m_inst.p_Make();
				}
			}
		}
		c_Phrase.m_toke = t_len;
		// Returns this when the pending reference is the current one; otherwise returns the parent
		// instance.
		if(c_QuickGelRef.m_pending==c_QGR_Current.m_inst){
			return this;
		}
		return p_GetParInst();
	}
	public final float p_AsFloat(){
		return m_qgr.p_subject().m_trans.m_si;
	}
	public final int p_Set9(c_Expression t_other){
		float t_value=t_other.p_AsFloat();
		// A value of 2 sets both axes to 2.
		m_qgr.p_subject().m_trans.p_SetScale(t_value,t_value);
		return 0;
	}
	public final boolean p_Complete(){
		return true;
	}
}
