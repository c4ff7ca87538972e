/*
 * An attribute over the current animation controller. Reading returns its current facing. Writing
 * stores a target facing on layer 0 and sets that layer's turnToFace flag instead of changing the
 * facing directly.
 */
package uk.seltedor.baseball;

class c_EX_Face extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static c_EX_Face m_inst;
	public final c_EX_Face m_EX_Face_new(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Face m__Inst_CreatePool(){
		return new c_EX_Face().m_EX_Face_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Face().m_EX_Face_new();
	}
	static c_EX_Face m__inst_pool;
	public final float p_AsFloat(){
		return c_GelAnimationController.m_current.m_facing;
	}
	public final int p_Set9(c_Expression expression){
		 // Only the first layer receives the target; the expression is evaluated once, as a float.
		 c_AnimationLayer theanimlayer=c_GelAnimationController.m_current.m_layers[0];
	     theanimlayer.m_faceAtEnd=expression.p_AsFloat();
	     theanimlayer.m_turnToFace=true;
	     return 0;
	}
}
