/*
 * Turns a tween line into an assignment doodad. The first parameter is the target, and its value
 * is a lerp between the next two parameters, eased either by a custom in/out expression pair or by
 * the shared default tween.
 */
package uk.seltedor.baseball;

class c_TweenFactory extends c_SceneFactory{
	public final c_TweenFactory m_TweenFactory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_params){
		c_Phrase.m_ParseFromBuffer(null);
		c_Assign t_assign=c_Assign.m__Inst_Allocate();
		t_assign.p_SetAllFlags(c_Language.m_Flags);
		// This reads the phrase that the preceding ParseFromBuffer call left in m_parsed, so that
		// call must come first.
		c_Phrase t_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		t_assign.m_exps0=t_phrase.p_PopParameter(null);
		c_Expression t_from=t_phrase.p_PopParameter(null);
		c_Expression t_to=t_phrase.p_PopParameter(null);
		c_Expression t_easein=t_phrase.p_PopParameter(null);
		c_Expression t_easeout=t_phrase.p_PopParameter(null);
		c_EX_Lerp t_tween=c_EX_Lerp.m__Inst_Allocate();
		t_assign.m_exps1=t_tween;
		t_tween.m_children0=t_from;
		t_tween.m_children1=t_to;
		// The custom curve needs both ease values; if either is missing, both are ignored and the
		// shared default is used.
		if((t_easein)!=null && (t_easeout)!=null){
			c_EX_NLTween t_nlt=c_EX_NLTween.m__Inst_Allocate();
			t_nlt.m_children=new c_Expression[2];
			t_nlt.m_children[0]=t_easein;
			t_nlt.m_children[1]=t_easeout;
			t_tween.m_children2=t_nlt;
		}else{
			t_tween.m_children2=c_EX_Tween.m_inst;
		}
		t_phrase.p_Shelve();
		t_assign.p_ParseCaveats();
		c_SceneFactory.m_gelForDoodads.p_AppendDoodad(t_assign);
		return 0;
	}
}
