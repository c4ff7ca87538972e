/*
 * A branch node that turns touch drags and mouse-wheel movement into changes of float tweak
 * expressions looked up by folder and name. p_Parse fills m_exps with two or four of them: [0] and
 * [2] take a position on the Y and X axes, and [1] and [3] take the matching release velocity.
 * Each frame p_Update2 converts the touch into the gel's local space and records the origin on a
 * swipe hit. It then follows the drag while the touch is held and writes the last per-frame delta
 * to the velocity expression on release. Pooled instances come from m__Inst_Allocate, and p_Shelve
 * returns them.
 */
package uk.seltedor.baseball;

class c_SwipePanel extends c_Branch_X{
	c_SwipePanel() {
	}

	boolean m_enabled=true;
	/**
	 * Its float value, truncated to int, picks the touch slot used to index c_Gel.m_swipeHit and
	 * m_swipeDown.
	 */
	c_Expression m_index=null;
	float m_scrollWheelXMod=.0f;
	float m_scrollWheelYMod=.0f;
	boolean m_swiping=false;
	/**
	 * 0 means no axis chosen yet, 1 vertical, 2 horizontal; it is reset on every new swipe hit.
	 */
	int m_swipedir=0;
	float m_lastY=.0f;
	float m_originalY=.0f;
	/**
	 * Value of m_exps[0] when the swipe began; the drag offset is added to this, not to the
	 * current value.
	 */
	float m_originalTweak=.0f;
	/**
	 * Movement between the last two frames, handed to the velocity expression when the touch ends.
	 */
	float m_velocity=.0f;
	float m_originalX=.0f;
	float m_lastX=.0f;
	float m_originalTweak_x=.0f;
	public final c_SwipePanel m_SwipePanel_new() {
		super.m_Branch_X_new();
		return this;
	}
	static c_SwipePanel m__inst_pool;
	public static c_SwipePanel m__Inst_CreatePool(){
		return new c_SwipePanel().m_SwipePanel_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SwipePanel().m_SwipePanel_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SwipePanel t_i=bb_std_lang.as(c_SwipePanel.class,m_instance);
		t_i.m_enabled=m_enabled;
		if(m_index!=null){
			m_index.p_InstantiateOnce();
		}
		t_i.m_index=m_index;
		t_i.m_scrollWheelXMod=m_scrollWheelXMod;
		t_i.m_scrollWheelYMod=m_scrollWheelYMod;
		return 0;
	}
	@Override
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		m_index=c_Expression.m__Inst_Of(m_index);
		return 0;
	}
	@Override
	public final int p_Shelve(){
		m_swiping=false;
		if(m_index!=null){
			m_index.p_Shelve();
		}
		m_index=null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * An alone pool means there is nothing to reuse, so a fresh node is built; otherwise the next
	 * pooled node has its flags cleared and is unlinked.
	 */
	public static c_SwipePanel m__Inst_Allocate(){
		c_SwipePanel t_inst=c_SwipePanel.m__inst_pool;
		if(t_inst.p_Alone()){
			return (c_SwipePanel)t_inst.p__Inst_Fact();
		}else{
			t_inst.m_nxt.m__flags=0;
			return (c_SwipePanel)t_inst.m_nxt.p_Remove2();
		}
	}
	public final c_Expression p_GetFloatTweakExpression(String t_tweakFolder,String t_tweak){
		return bb_serialise.g_serial_root.p_GetContent2(t_tweakFolder).p_GetContent2(t_tweak);
	}
	@Override
	public final int p_Parse(String t_args){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SwipePanel t_self=c_SwipePanel.m__Inst_Allocate();
		c_ParseBranch.m_PendingBranch=t_self;
		t_self.p_SetAllFlags(c_Language.m_Flags);
		String t_tweakFolder=t_p.p_PopString(bb_empty.g_emptyString);
		String t_tweak=t_p.p_PopString(bb_empty.g_emptyString);
		t_self.m_exps=new c_Expression[2];
		t_self.m_exps[0]=p_GetFloatTweakExpression(t_tweakFolder,t_tweak);
		t_tweakFolder=t_p.p_PopString(bb_empty.g_emptyString);
		t_tweak=t_p.p_PopString(bb_empty.g_emptyString);
		t_self.m_exps[1]=p_GetFloatTweakExpression(t_tweakFolder,t_tweak);
		t_tweakFolder=t_p.p_PopString(bb_empty.g_emptyString);
		if(t_tweakFolder.length()>0){
			t_self.m_exps=(c_Expression[])bb_std_lang.resize(t_self.m_exps,4,c_Expression.class);
			t_tweak=t_p.p_PopString(bb_empty.g_emptyString);
			t_self.m_exps[2]=p_GetFloatTweakExpression(t_tweakFolder,t_tweak);
			t_tweakFolder=t_p.p_PopString(bb_empty.g_emptyString);
			t_tweak=t_p.p_PopString(bb_empty.g_emptyString);
			t_self.m_exps[3]=p_GetFloatTweakExpression(t_tweakFolder,t_tweak);
		}else{
			t_p.p_PopString(bb_empty.g_emptyString);
			t_p.p_PopString(bb_empty.g_emptyString);
			t_p.p_PopString(bb_empty.g_emptyString);
		}
		t_self.m_scrollWheelYMod=t_p.p_PopFloat(50.0f);
		t_self.m_scrollWheelXMod=t_p.p_PopFloat(0.0f);
		t_self.m_enabled=true;
		t_self.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_self);
		t_p.p_Shelve();
		return 0;
	}
	public static c_SwipePanel m__Inst_Of(c_SwipePanel t_i){
		if(t_i==null){
			return null;
		}
		if(t_i.m_instance!=null){
			return (c_SwipePanel)t_i.m_instance;
		}
		return t_i;
	}
	/**
	 * X scrolling wins whenever its factor is non-zero, which needs four expressions. For example,
	 * a scroll of 1 with a Y factor of 50 adds 50 to m_originalTweak.
	 */
	public final void p_ApplyMouseScroll(){
		if(m_scrollWheelXMod!=0.0f){
			m_originalTweak_x+=c_TouchPacket.m_mouseScroll*m_scrollWheelXMod;
			m_exps[2].p_Set10(m_originalTweak_x);
			m_exps[3].p_Set18(0);
		}else if(m_scrollWheelYMod!=0.0f){
			m_originalTweak+=c_TouchPacket.m_mouseScroll*m_scrollWheelYMod;
			m_exps[0].p_Set10(m_originalTweak);
			m_exps[1].p_Set18(0);
		}
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		if((t_gel.p_GetFlags()&1)==0 && m_enabled){
			int t_statei=0;
			if(m_index!=null){
				t_statei=(int)(m_index.p_AsFloat());
			}
			boolean t_ignore=false;
			// Touch packets are skipped only when there is no usable wheel input and touch slot 0
			// is neither hit nor held.
			if((c_GUIInterface.m_Get().p_GetMouseScrollWheel()==0.0f || ((m_scrollWheelXMod)==0.0f && (m_scrollWheelYMod)==0.0f)) && !bb_touch.g_GTouchHit2(0) && !bb_touch.g_GTouchDown2(0)){
				t_ignore=true;
			}
			if(!t_ignore){
				c_TouchPacket t_p=c_RenderPool18.m_AllocateAndQueueTouch();
				t_p.m_gel=t_gel;
				t_p.m_tx=c_GelSheet.m_touch[0];
				t_p.m_ty=c_GelSheet.m_touch[1];
				t_p.m_tsx=c_GelSheet.m_touchStart[0];
				t_p.m_tsy=c_GelSheet.m_touchStart[1];
				t_p.m_type=2;
				t_p.m_index=t_statei;
				t_gel.p_MouseOver3(t_p);
			}
			// Bakes the gel transform so the global touch point can be mapped into the gel's own
			// coordinates.
			t_gel.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_gel.m_trans);
			c_GelRect.m_globalTrans.m_x=c_TouchPacket.m_touchx;
			c_GelRect.m_globalTrans.m_y=c_TouchPacket.m_touchy;
			c_GelRect.m_localTrans.p_GetLocal(t_gel.m_bakedTrans,c_GelRect.m_globalTrans);
			float t_x=c_GelRect.m_localTrans.m_x;
			float t_y=c_GelRect.m_localTrans.m_y;
			boolean t_didsomething=false;
			// First frame of a touch: store the origins and base values so later frames measure
			// from here.
			if(c_Gel.m_swipeHit[t_statei]==t_gel){
				m_swipedir=0;
				m_lastY=t_y;
				m_originalY=t_y;
				m_originalTweak=m_exps[0].p_AsFloat();
				m_velocity=0.0f;
				if(bb_std_lang.length(m_exps)>2){
					m_originalX=t_x;
					m_lastX=t_x;
					m_originalTweak_x=m_exps[2].p_AsFloat();
				}
				if(c_TouchPacket.m_mouseScroll!=0.0f){
					p_ApplyMouseScroll();
				}
				t_didsomething=true;
			}else if(c_Gel.m_swipeDown[t_statei]==t_gel || bb_touch.g_gtouchdown && m_swiping){
				m_swiping=true;
				if(c_TouchPacket.m_mouseScroll!=0.0f){
					p_ApplyMouseScroll();
				}else{
					if(m_swipedir==0){
						if(bb_std_lang.length(m_exps)>2){
							float t_Adiff=bb_math2.g_Abs2(t_x-m_originalX);
							float t_Bdiff=bb_math2.g_Abs2(t_y-m_originalY);
							// Axis lock needs more than 10 units of travel. For example, dx 12 and
							// dy 5 gives 12 > 5, so the axis is horizontal; with only two
							// expressions it is always vertical.
							if(t_Adiff>10.0f || t_Bdiff>10.0f){
								if(t_Adiff>t_Bdiff){
									m_swipedir=2;
								}else{
									m_swipedir=1;
								}
							}
						}else{
							m_swipedir=1;
						}
					}
					int t_2=m_swipedir;
					if(t_2==1){
						m_velocity=t_y-m_lastY;
						m_lastY=t_y;
						// Setting origin plus the total offset, rather than adding deltas, keeps
						// the value tied to the finger.
						m_exps[0].p_Set10(m_originalTweak+(t_y-m_originalY));
						// Once the drag passes 10 units, button presses are cleared so the swipe
						// does not also fire a button.
						if(bb_math2.g_Abs2(m_originalY-m_lastY)>10.0f){
							c_Gel.m_ClearAllButtonDownHit();
						}
					}else if(t_2==2){
						m_velocity=t_x-m_lastX;
						m_lastX=t_x;
						m_exps[2].p_Set10(m_originalTweak_x+(t_x-m_originalX));
						if(bb_math2.g_Abs2(m_originalX-m_lastX)>10.0f){
							c_Gel.m_ClearAllButtonDownHit();
						}
					}
				}
				t_didsomething=true;
			}else{
				m_swiping=false;
				// On release, swipedir 0 or 1 sends the velocity to m_exps[1]; only a horizontal
				// swipe uses m_exps[3].
				if(m_velocity!=0.0f){
					if(m_swipedir==2){
						m_exps[3].p_Set10(m_velocity);
					}else{
						m_exps[1].p_Set10(m_velocity);
					}
					m_velocity=0.0f;
				}
			}
			if(t_didsomething){
				// Flag 16 records that the last frame was active, so the opposite chain is rearmed
				// only on a change of state.
				if(m_falseChain!=null && (p_GetFlags()&16)==0){
					m_falseChain.p_Rearm(t_gel);
				}
				if(m_trueChain!=null){
					m_trueChain.p_Pump2(t_gel);
				}
				p_SetFlags(16);
			}else{
				if(m_trueChain!=null && (p_GetFlags()&16)!=0){
					m_trueChain.p_Rearm(t_gel);
				}
				if(m_falseChain!=null){
					m_falseChain.p_Pump2(t_gel);
				}
				// With flag 8 set, flag 1 is cleared whenever the node is idle.
				if((p_GetFlags()&8)!=0){
					p_ClearFlags(1);
				}
				p_ClearFlags(16);
			}
		}
		return 0;
	}
}
