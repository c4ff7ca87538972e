/*
 * Base for script elements that move a gel toward a target point over time. p_Configure5 reads x
 * and y and lets the subclass adjust them relative to the current gel. It then sets the rate
 * values and attaches the element to the gel being built. Subclasses supply the two configure
 * steps and the per-update motion.
 */
package uk.seltedor.baseball;

abstract class c_Converge2D extends c_Doodad{
	int m_direction;
	float m_x;
	float m_y;
	float m_startRate;
	float m_rate;
	float m_maxRate;
	float m_accel;
	public c_Converge2D(){
		m_direction=0;
		m_x=.0f;
		m_y=.0f;
		m_startRate=.0f;
		m_rate=.0f;
		m_maxRate=.0f;
		m_accel=.0f;
	}
	public final c_Converge2D m_Converge2D_new(int t_dir){
		super.m_Doodad_new();
		m_direction=t_dir;
		return this;
	}
	public final c_Converge2D m_Converge2D_new2(){
		super.m_Doodad_new();
		return this;
	}
	public abstract int p_Configure_From();
	public abstract int p_Configure_To();
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Converge2D t_o=bb_std_lang.as(c_Converge2D.class,m_instance);
		t_o.m_x=m_x;
		t_o.m_y=m_y;
		t_o.m_startRate=m_startRate;
		t_o.m_rate=m_rate;
		t_o.m_maxRate=m_maxRate;
		t_o.m_accel=m_accel;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		return 0;
	}
	public final int p_Configure5(c_Converge2D t_c){
		t_c.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_q=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_c.m_x=t_q.p_PopFloat(.0f);
		t_c.m_y=t_q.p_PopFloat(.0f);
		// The direction comes from the instance doing the parsing, not from the newly allocated
		// one: 0 picks Configure_To and any other value picks Configure_From.
		if(m_direction==0){
			t_c.p_Configure_To();
		}else{
			t_c.p_Configure_From();
		}
		t_c.m_maxRate=.2f;
		t_c.m_startRate=.2f;
		t_c.m_accel=.0f;
		c_EX_TempExp t_tex=bb_std_lang.as(c_EX_TempExp.class,t_q.p_GetParameter());
		// A word parameter picks a preset. "Soft" gives start rate 0 with acceleration 0.05 toward
		// the maximum of 0.2, and "Instant" gives start rate 1. Any other word keeps start 0.2 and
		// acceleration 0. Without a word, numbers are read as start, maximum and acceleration,
		// each defaulting to the values set above.
		if(t_tex!=null && !t_tex.m_likelyFloat){
			if(t_tex.p_CompareString("Soft")==0){
				t_c.m_startRate=.0f;
				t_c.m_accel=.05f;
			}else{
				if(t_tex.p_CompareString("Instant")==0){
					t_c.m_startRate=1.0f;
					t_c.m_accel=.0f;
				}
			}
		}else{
			t_c.m_startRate=t_q.p_PopFloat(t_c.m_maxRate);
			t_c.m_maxRate=t_q.p_PopFloat(.2f);
			t_c.m_accel=t_q.p_PopFloat(.0f);
		}
		// The rate is reset to the start rate every time an element is configured.
		t_c.m_rate=t_c.m_startRate;
		t_c.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		t_q.p_Shelve();
		return 0;
	}
}
