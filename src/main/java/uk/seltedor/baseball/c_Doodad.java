/*
 * Base for script-built doodads: nodes linked through m_chain that each run p_Update2 against a
 * gel when their flags allow. Parsing pops arguments from the shared c_Phrase.m_parsed and appends
 * the doodad to the factory's current gel. Drawing calls m_PreDrawUpdate, which pumps the gel's
 * doodad and then its chain. Instancing copies links in p_ImprintInstance, and p_ResolveLinks
 * later swaps each link for its instance.
 */
package uk.seltedor.baseball;

abstract class c_Doodad extends c_Instantiatable{
	c_Doodad m_chain=null;
	public final c_Doodad m_Doodad_new(){
		super.m_Instantiatable_new();
		return this;
	}
	/**
	 * Shelving the head recursively shelves the whole chain before this node is flagged 32 and
	 * handed to the base shelve.
	 */
	public int p_Shelve(){
		if(m_chain!=null){
			m_chain.p_Shelve();
			m_chain=null;
		}
		p_SetFlags(32);
		super.p_Shelve();
		return 0;
	}
	public int p_ImprintInstance(){
		c_Doodad t_i=((c_Doodad)this.m_instance);
		if(m_chain!=null){
			m_chain.p_InstantiateOnce();
		}
		t_i.m_chain=m_chain;
		t_i.p_CloneUserFlags(this);
		return 0;
	}
	/**
	 * Maps a prototype to its instance copy when one exists and otherwise returns it unchanged;
	 * null stays null.
	 */
	public static c_Doodad m__Inst_Of(c_Doodad t_result){
		if(t_result==null){
			return null;
		}
		return (t_result.m_instance!=null ? ((c_Doodad)t_result.m_instance) : t_result);
	}
	public int p_ResolveLinks(){
		m_chain=m__Inst_Of(m_chain);
		return 0;
	}
	public int p_Parse(String t_str){
		bb_disclog.g_DiscLog("Error! Must Override Parse in Doodad!");
		bb_std_lang.error("Check log for details.");
		return 0;
	}
	public static c_Gel m_gelForDoodads(){
		return c_SceneFactory.m_gelForDoodads;
	}
	/**
	 * t_exp is read before any pop, so the angle-bracket test below sees the original parameter. A
	 * reference followed by a temp expression yields a c_Doodad_Ref named by its text, appended
	 * before the caller appends itself.
	 */
	public final int p_ParseCaveats(){
		c_Expression t_exp=c_Phrase.m_parsed.p_GetParameter();
		if(t_exp==c_EX_Ref.m_inst){
			c_Phrase.m_parsed.p_PopParameter(null);
			c_EX_TempExp t_tex=bb_std_lang.as(c_EX_TempExp.class,c_Phrase.m_parsed.p_PopTempParameter(null));
			if(t_tex!=null){
				c_Doodad_Ref t_dr=c_Doodad_Ref.m__Inst_Allocate();
				t_dr.m_ref=t_tex.p_AsString();
				c_Doodad.m_gelForDoodads().p_AppendDoodad(t_dr);
				t_tex.p_Shelve();
			}
		}
		if(t_exp!=null){
			if(t_exp==c_EX_LAngle.m_inst){
				c_ParseBuffer.m_linecount-=1;
				c_ParseBuffer.m_RewindTo("<");
			}
		}
		return 0;
	}
	public c_Doodad p_CaptureExps(int t_count){
		p_SetAllFlags(c_Language.m_Flags);
		c_Phrase.m_parsed.p_PopTupleContents();
		p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	public static c_GTransform m_workTrans(){
		return c_SceneFactory.m_workTrans;
	}
	public static c_GMatrix[] m_origin(){
		return c_SceneFactory.m_origin;
	}
	public static int m_originstack(){
		return c_SceneFactory.m_originstack;
	}
	public c_Doodad p_Find(String t_name){
		if(m_chain!=null){
			return m_chain.p_Find(t_name);
		}
		return null;
	}
	/**
	 * Runs p_Update2 while bit 1 is set; if bit 2 is also set, bit 1 is cleared, so the doodad
	 * runs once until p_Rearm sets it again.
	 */
	public int p_Pump2(c_Gel t_g){
		if((p_GetFlags()&1)!=0){
			p_Update2(t_g);
			if((p_GetFlags()&2)!=0){
				p_ClearFlags(1);
			}
		}
		if(m_chain!=null){
			m_chain.p_Pump2(t_g);
		}
		return 0;
	}
	/**
	 * c_QGR_Current.m_ref points at the gel only while its chain is being pumped.
	 */
	public static int m_PreDrawUpdate(c_Gel t_g){
		if(t_g.m_doodad!=null){
			c_QGR_Current.m_ref=t_g;
			t_g.m_doodad.p_Pump2(t_g);
			c_QGR_Current.m_ref=null;
		}
		return 0;
	}
	public int p_Rearm(c_Gel t_g){
		if((p_GetFlags()&4)!=0){
			p_SetFlags(1);
		}
		if(m_chain!=null){
			m_chain.p_Rearm(t_g);
		}
		return 0;
	}
	public abstract int p_Update2(c_Gel t_g);
	public c_Expression p_GetExp(int t_num){
		return null;
	}
	public int p_ReplaceExp(int t_r,c_Expression t_newExp){
		return 0;
	}
}
