/*
 * Expression leaf that reads the jy float of the baked transform held by c_QGR_Current.m_ref and
 * names itself with the token "jy"; objects are set up through the chained m_..._new initialiser
 * rather than a constructor.
 */
package uk.seltedor.baseball;

class c_EX_BakedTrans_JY extends c_EX_BakedTrans_Float_Attr{
	public final c_EX_BakedTrans_JY m_EX_BakedTrans_JY_new(){
		super.m_EX_BakedTrans_Float_Attr_new();
		return this;
	}
	static c_EX_BakedTrans_JY m_inst;
	public static c_EX_BakedTrans_JY m__Inst_CreatePool(){
		return new c_EX_BakedTrans_JY().m_EX_BakedTrans_JY_new();
	}
	static c_EX_BakedTrans_JY m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return c_EX_BakedTrans_JY.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_BakedTrans_JY().m_EX_BakedTrans_JY_new();
	}
	/**
	 * Read on each call, so the value follows whatever c_QGR_Current.m_ref holds when the
	 * expression is evaluated.
	 */
	public final float p_AsFloat(){
		return c_QGR_Current.m_ref.m_bakedTrans.m_jy;
	}
	public final String p_token(){
		return "jy";
	}
}
