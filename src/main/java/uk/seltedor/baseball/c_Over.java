/*
 * Branch that tests whether the touch point lies over the gel. Parsing captures no expressions and
 * hands the branch to c_ParseBranch. On a hit, p_Update2 sets flag 16, pumps the true chain and
 * rearms the false chain. On a miss it pumps the false chain, and if flag 16 is set it rearms the
 * true chain.
 */
package uk.seltedor.baseball;

class c_Over extends c_Branch{
	static c_Over m__inst_pool;
	public final c_Over m_Over_new(){
		super.m_Branch_new();
		return this;
	}
	public static c_Over m__Inst_CreatePool(){return (new c_Over().m_Over_new());}
	public c_Instantiatable p__Inst_Pool(){return m__inst_pool;}
	public c_Instantiatable p__Inst_Fact(){
		return new c_Over().m_Over_new();
	}
	public static c_Over m__Inst_Allocate(){
		// Reuse a pooled instance when one is available, otherwise make a new one
		if(c_Over.m__inst_pool.p_Alone()){
			return (c_Over)c_Over.m__inst_pool.p__Inst_Fact();
		}
		c_Over.m__inst_pool.m_nxt.m__flags=0;
		return (c_Over)c_Over.m__inst_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_Over t_of=c_Over.m__Inst_Allocate();
		c_ParseBranch.m_PendingBranch=bb_std_lang.as(c_Over.class,t_of.p_CaptureExps(0));
		return 0;
	}
	public int p_Update2(c_Gel t_ge){
		// The touch position is passed as both corners, so the test is for a single point.
		if(t_ge.p_MouseOver2(c_GelSheet.m_touch[0],c_GelSheet.m_touch[1],c_GelSheet.m_touch[0],c_GelSheet.m_touch[1])!=0){
			p_SetFlags(16);
			if(m_trueChain!=null){
				m_trueChain.p_Pump2(t_ge);
			}
			if(m_falseChain!=null){
				m_falseChain.p_Rearm(t_ge);
			}
			// An early return keeps a hit from also running the miss path below.
			return 0;
		}
		if(m_falseChain!=null){
			m_falseChain.p_Pump2(t_ge);
		}
		if((p_GetFlags() & 16)!=0){
			if(m_trueChain!=null){
				m_trueChain.p_Rearm(t_ge);
			}
			// When flag 8 is set, a miss after a hit also clears flag 1.
			if((p_GetFlags() & 8)!=0){
				p_ClearFlags(1);
			}
		}
		return 0;
	}
}
