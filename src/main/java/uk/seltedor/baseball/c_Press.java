/*
 * Implements a branch node that checks whether a gel is pressed on a chosen touch index and then
 * runs one of two chains. p_Parse allocates a pooled copy and captures one expression as the touch
 * index. It then leaves that copy in c_ParseBranch.m_PendingBranch. Each p_Update2 may queue a
 * touch packet, compares c_Gel.m_pressed with the gel, pumps the chain chosen by m_onpress and
 * rearms the other; flag 16 records that the true chain has fired.
 */
package uk.seltedor.baseball;

class c_Press extends c_Branch_1{
	static c_Press m__inst_pool;
	/**
	 * When nonzero, the true chain fires while the gel is pressed; when zero, it fires while the
	 * gel is not pressed.
	 */
	int m_onpress=0;
	
	public final c_Press m_Press_new(int t_onPress){
		super.m_Branch_1_new();
		m_onpress=t_onPress;
		return this;
	}
	public final c_Press m_Press_new2(){
		super.m_Branch_1_new();
		return this;
	}
	public static c_Press m__Inst_CreatePool(){
		return new c_Press().m_Press_new2();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_Press().m_Press_new2();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_Press.class,m_instance).m_onpress=m_onpress;
		return 0;
	}
	public static c_Press m__Inst_Allocate(){
		c_Press t_newinst;
		// An alone pool ring holds no spare nodes, so a fresh instance is built; otherwise the
		// first pooled node has its flags reset and is unlinked.
		if(m__inst_pool.p_Alone()){
			return (c_Press)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_newinst=(c_Press)m__inst_pool.m_nxt.p_Remove2();
			return t_newinst;
		}
	}
	@Override public int p_Parse(String t_text){
		c_Press t_temp=null;
		c_Phrase.m_ParseFromBuffer(null);
		t_temp=m__Inst_Allocate();
		t_temp=bb_std_lang.as(c_Press.class,t_temp.p_CaptureExps(1));
		c_ParseBranch.m_PendingBranch=t_temp;
		t_temp.m_onpress=this.m_onpress;
		return 0;
	}
	@Override public int p_Update2(c_Gel t_gel){
		int t_touchResult=0;
		// The touch index comes from the first captured expression, truncated to int; for example,
		// 1.7 gives index 1.
		int t_touchIndex=(int)m_exps0.p_AsFloat();
		if((t_gel.p_GetFlags() & 1)==0){
			if(bb_touch.g_GTouchDown2(0) && bb_touch.g_GTouchWithinClip()){
				c_TouchPacket t_tpc=c_RenderPool18.m_AllocateAndQueueTouch();
				t_tpc.m_gel=t_gel;
				t_tpc.m_tx=c_GelSheet.m_touch[0];
				t_tpc.m_ty=c_GelSheet.m_touch[1];
				t_tpc.m_tsx=c_GelSheet.m_touchStart[0];
				t_tpc.m_tsy=c_GelSheet.m_touchStart[1];
				t_tpc.m_type=0;
				t_tpc.m_index=t_touchIndex;
				t_gel.p_MouseOver3(t_tpc);
			}
		}
		if(c_Gel.m_pressed[t_touchIndex]==t_gel){
			t_touchResult=1;
		}else{
			t_touchResult=0;
		}
		if(m_onpress!=0){
			if(t_touchResult!=0){
				p_SetFlags(16);
				if(m_trueChain!=null){
					m_trueChain.p_Pump2(t_gel);
				}
				if(m_falseChain!=null){
					m_falseChain.p_Rearm(t_gel);
				}
				return 0;
			}else{
				if(m_falseChain!=null){
					m_falseChain.p_Pump2(t_gel);
				}
			}
		}else{
			if(t_touchResult==0){
				p_SetFlags(16);
				if(m_trueChain!=null){
					m_trueChain.p_Pump2(t_gel);
				}
				if(m_falseChain!=null){
					m_falseChain.p_Rearm(t_gel);
				}
				return 0;
			}else{
				if(m_falseChain!=null){
					m_falseChain.p_Pump2(t_gel);
				}
			}
		}
		if((p_GetFlags() & 16)!=0){
			if(m_trueChain!=null){
				m_trueChain.p_Rearm(t_gel);
			}
			if((p_GetFlags() & 8)!=0){
				p_ClearFlags(1);
			}
		}
		return 0;
	}
}
