/*
 * Serial container exposing Pre, Txt and Post as floats and Decoration as a string through getter
 * and setter pairs. Each accessor finds its entry by exact name through p_GetContent2 and casts it
 * to the float or string wrapper before reading or writing its value. Setters always return 0.
 * Instances are pooled through p__Inst_Pool and p__Inst_Fact, and the custom class name reported
 * is CommentDelay.
 */
package uk.seltedor.baseball;

class c_CommentDelay extends c_Serial_Container {
	static c_CommentDelay m__inst_pool;
	public final c_CommentDelay m_CommentDelay_new() {
		super.m_Serial_Container_new();
		return this;
	}
	public static c_CommentDelay m__Inst_CreatePool() {
		return (new c_CommentDelay().m_CommentDelay_new());
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_CommentDelay.m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact() {
		return (c_Instantiatable)(new c_CommentDelay().m_CommentDelay_new());
	}
	public final float p_Pre() {
		return bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Pre"))).m_value;
	}
	public final int p_Pre2(final float t_v) {
		bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Pre"))).m_value=t_v;
		return 0;
	}
	public final float p_Txt() {
		return bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Txt"))).m_value;
	}
	public final int p_Txt2(final float t_v) {
		bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Txt"))).m_value=t_v;
		return 0;
	}
	public final String p_Decoration() {
		return bb_std_lang.as(c_Serial_String.class,this.p_GetContent2(("Decoration"))).m_value;
	}
	public final int p_Decoration2(final String t_v) {
		bb_std_lang.as(c_Serial_String.class,this.p_GetContent2(("Decoration"))).m_value=t_v;
		return 0;
	}
	public final float p_Post() {
		return bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Post"))).m_value;
	}
	public final int p_Post2(final float t_v) {
		bb_std_lang.as(c_Serial_Float.class,this.p_GetContent2(("Post"))).m_value=t_v;
		return 0;
	}
	public final String p_CustomClassName() {
		return "CommentDelay";
	}
}
