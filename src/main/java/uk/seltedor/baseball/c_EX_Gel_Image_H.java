/*
 * Reads the original height stored on a c_GelDraw subject's source image and exposes it as a float
 * expression attribute. Subjects that are not c_GelDraw yield 0.
 */
package uk.seltedor.baseball;

// EX_Gel_Image_H
class c_EX_Gel_Image_H extends c_EX_Gel_Float_Attr{
	static String m_TOKEN;
	static c_EX_Gel_Image_H m__inst_pool;
	public final c_EX_Gel_Image_H m_EX_Gel_Image_H_new(c_QuickGelRef t_qgr){
		super.m_EX_Gel_Float_Attr_new();
		this.m_qgr=t_qgr;
		return this;
	}
	public final c_EX_Gel_Image_H m_EX_Gel_Image_H_new2(){
		super.m_EX_Gel_Float_Attr_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Gel_Image_H m__Inst_CreatePool(){
		return new c_EX_Gel_Image_H().m_EX_Gel_Image_H_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Image_H().m_EX_Gel_Image_H_new2();
	}
	static c_EX_Gel_Image_H m_inst;
	static c_EX_Gel_Image_H m_parinst;
	public final c_EX_Gel_Attr p_GetParInst(){
		return m_parinst;
	}
	/**
	 * A non-draw subject gives 0.0, which looks the same as a zero-height image. m_source is
	 * dereferenced without a check, so a draw gel needs a source before this is read.
	 */
	public final float p_AsFloat(){
		c_GelDraw t_gf=bb_std_lang.as(c_GelDraw.class, m_qgr.p_subject());
		if((t_gf)!=null){
			return t_gf.m_source.m_originalImageHeight;
		}
		return 0.0f;
	}
}
