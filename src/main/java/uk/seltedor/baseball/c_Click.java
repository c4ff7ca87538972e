/*
 * A pooled branch doodad that handles clicks on its gel, and does nothing while the gel's flag bit
 * 1 is set. A touch held or hit within the clip queues a touch packet for the gel. Once the touch
 * ends, if the gel is the button-down holder for the captured index, the true chain runs and the
 * first two expressions are sent as a message.
 */
package uk.seltedor.baseball;

class c_Click extends c_Branch_X{
	public final c_Click m_Click_new(){
		super.m_Branch_X_new();
		return this;
	}
	static c_Click m__inst_pool;
	public static c_Click m__Inst_CreatePool(){
		return (new c_Click().m_Click_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_Click().m_Click_new());
	}
	// Takes a pooled instance, or creates a new one when the pool is empty
	public static c_Click m__Inst_Allocate(){
		c_Click t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_Click)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_Click)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase.m_ParseFromBuffer(null);
		c_Click t_d=m__Inst_Allocate();
		// Three expressions are captured: the first two form the message and the third is the
		// button index. The branch is left pending for the parser.
		c_Branch t_pb=bb_std_lang.as(c_Branch.class, t_d.p_CaptureExps(3));
		c_ParseBranch.m_PendingBranch=t_pb;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ignoreParam){
		int t_raised=t_ignoreParam.p_GetFlags()&1;
		if(t_raised==0){
			if(bb_touch.g_GTouchDown2(0) || bb_touch.g_GTouchHit2(0)){
				if(bb_touch.g_GTouchWithinClip()){
					c_TouchPacket t_t=c_RenderPool18.m_AllocateAndQueueTouch();
					t_t.m_gel=t_ignoreParam;
					t_t.m_tx=c_GelSheet.m_touch[0];
					t_t.m_ty=c_GelSheet.m_touch[1];
					t_t.m_tsx=c_GelSheet.m_touchStart[0];
					t_t.m_tsy=c_GelSheet.m_touchStart[1];
					t_t.m_type=1;
					// The index expression is truncated to an int, e.g. 1.7 selects slot 1.
					t_t.m_index=(int)(m_exps[2].p_AsFloat());
					t_ignoreParam.p_MouseOver3(t_t);
				}
			}else{
				if(c_Gel.m_buttonDown[(int)(m_exps[2].p_AsFloat())]==t_ignoreParam){
					if(m_trueChain!=null){
						m_trueChain.p_Pump2(t_ignoreParam);
						// The chain is pumped and then rearmed on the same gel, and both happen
						// before the message is sent.
						m_trueChain.p_Rearm(t_ignoreParam);
					}
					// SendMessage runs between a push and a pop of the render-time volatiles.
					bb_gui_frameworks.g_PushRenderTimeVolatiles();
					c_GUIInterface.m_Get().p_SendMessage(m_exps[0].p_AsString(),m_exps[1].p_AsString());
					bb_gui_frameworks.g_PopRenderTimeVolatiles();
				}
			}
		}
		return 0;
	}
}
