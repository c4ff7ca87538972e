/*
 * Moves a gel's position from where it sits at parse time to a point given in the script line.
 * Parse takes the gel's local x and y as the start. It passes the given point through the current
 * origin and the parent's baked transform to get the end, then attaches the pooled tween to the
 * gel. Update2 sets the local position from the lerp fraction and rebuilds the baked transform.
 */
package uk.seltedor.baseball;

class c_TweenPosition extends c_Tweener{
	float m_fx=0.0f;
	float m_fy=0.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	static c_TweenPosition m__inst_pool;
	public final c_TweenPosition m_TweenPosition_new(){
		super.m_Tweener_new();
		return this;
	}
	static public c_TweenPosition m__Inst_CreatePool(){
		return new c_TweenPosition().m_TweenPosition_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_TweenPosition.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TweenPosition().m_TweenPosition_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenPosition t_instance=bb_std_lang.as(c_TweenPosition.class,m_instance);
		t_instance.m_fx=m_fx;
		t_instance.m_fy=m_fy;
		t_instance.m_tx=m_tx;
		t_instance.m_ty=m_ty;
		return 0;
	}
	static public c_TweenPosition m__Inst_Allocate(){
		c_TweenPosition t_inst=c_TweenPosition.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_TweenPosition)t_inst.p__Inst_Fact();
		}
		t_inst.m_nxt.m__flags=0;
		return (c_TweenPosition)t_inst.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_buffer){
		c_Phrase t_phrase0=c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_phrase=t_phrase0.p_PopTupleContents();
		c_TweenPosition t_tween=c_TweenPosition.m__Inst_Allocate();
		t_tween.p_SetAllFlags(c_Language.m_Flags);
		// The shared work transform is reset to identity so no earlier use carries over. Missing
		// coordinates default to 0, and the point is then inverse-concatenated with the top entry
		// of the origin stack.
		c_GTransform t_params=c_Doodad.m_workTrans();
		t_params.p_SetIdentity();
		t_params.m_x=t_phrase.p_PopFloat(0.0f);
		t_params.m_y=t_phrase.p_PopFloat(0.0f);
		t_params.p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		t_tween.m_fx=c_Doodad.m_gelForDoodads().m_trans.m_x;
		t_tween.m_fy=c_Doodad.m_gelForDoodads().m_trans.m_y;
		// The gel is baked before its parent's bakedTrans is read; GetLocal then writes the end
		// point back into t_params.
		c_Doodad.m_gelForDoodads().p_Bake();
		c_Gel t_p=bb_std_lang.as(c_Gel.class,c_Doodad.m_gelForDoodads().m_parent);
		t_params.p_GetLocal(t_p.m_bakedTrans,t_params);
		t_tween.m_tx=t_params.m_x;
		t_tween.m_ty=t_params.m_y;
		t_tween.p_ParsePowers2(t_phrase);
		t_tween.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tween);
		t_phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		float t_lerp=p_GetLerp();
		t_gel.m_trans.m_x=bb_functions.g_Lerp(m_fx,m_tx,t_lerp);
		t_gel.m_trans.m_y=bb_functions.g_Lerp(m_fy,m_ty,t_lerp);
		// bakedTrans is rebuilt from c_Gel.m_transtack and the new local transform straight after
		// the move, so it matches m_trans.
		t_gel.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_gel.m_trans);
		return 0;
	}
}
