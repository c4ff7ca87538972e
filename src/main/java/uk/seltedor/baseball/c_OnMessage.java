/*
 * Branch that takes its true chain in a frame where it was triggered and its false chain
 * otherwise. p_Update2 compares m_triggered with the static m_triggerFrame, uses flag 16 to
 * remember the last outcome, and links itself into the static m_listeners list with its owner gel.
 * p_Pump2 resets m_triggered after the base pump. Parsing hands the branch to
 * c_ParseBranch.m_PendingBranch so the blocks that follow fill its chains.
 */
package uk.seltedor.baseball;

class c_OnMessage extends c_Branch_X{
	static c_OnMessage m__inst_pool;
	static c_Instantiatable m_listeners;
	static int m_triggerFrame;
	int m_triggered=0;
	c_Gel m_owner=null;
	public final c_OnMessage m_OnMessage_new(){
		super.m_Branch_X_new();
		return this;
	}
	public static c_OnMessage m__Inst_CreatePool(){return (new c_OnMessage().m_OnMessage_new());}
	public c_Instantiatable p__Inst_Pool(){return m__inst_pool;}
	public c_Instantiatable p__Inst_Fact(){
		return new c_OnMessage().m_OnMessage_new();
	}
	public static c_OnMessage m__Inst_Allocate(){
		// Reuse a pooled instance when one is available, otherwise make a new one
		if(c_OnMessage.m__inst_pool.p_Alone()){
			return (c_OnMessage)c_OnMessage.m__inst_pool.p__Inst_Fact();
		}
		c_OnMessage.m__inst_pool.m_nxt.m__flags=0;
		return (c_OnMessage)c_OnMessage.m__inst_pool.m_nxt.p_Remove2();
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_OnMessage t_on=c_OnMessage.m__Inst_Allocate();
		c_OnMessage t_prev=bb_std_lang.as(c_OnMessage.class,t_on.p_CaptureExps(-1));
		t_prev.m_triggered=0;
		int t_l=bb_std_lang.length(t_prev.m_exps);
		// Pad the expression list to an even count
		if(t_l%2==1){
			t_prev.m_exps=(c_Expression[])bb_std_lang.resize(t_prev.m_exps,t_l+1,c_Expression.class);
			t_prev.m_exps[t_l]=c_EX_Null.m_inst;
		}
		c_ParseBranch.m_PendingBranch=t_prev;
		return 0;
	}
	public int p_Pump2(c_Gel t_ge){
		super.p_Pump2(t_ge);
		// Once reset to 0, the branch is treated as triggered only when m_triggered equals
		// m_triggerFrame.
		m_triggered=0;
		return 0;
	}
	public int p_Update2(c_Gel t_ge){
		if(m_triggered==c_OnMessage.m_triggerFrame){
			// Flag 16 clear means the last update took the false path, so the false chain is
			// rearmed only when the outcome switches.
			if(m_falseChain!=null && (p_GetFlags() & 16)==0){
				m_falseChain.p_Rearm(t_ge);
			}
			if(m_trueChain!=null){
				m_trueChain.p_Pump2(t_ge);
			}
			p_SetFlags(16);
		}else{
			// This mirrors the triggered path: the true chain is rearmed only if the previous
			// update took it.
			if(m_trueChain!=null && (p_GetFlags() & 16)!=0){
				m_trueChain.p_Rearm(t_ge);
			}
			if(m_falseChain!=null){
				m_falseChain.p_Pump2(t_ge);
			}
			if((p_GetFlags() & 8)!=0){
				p_ClearFlags(1);
			}
			p_ClearFlags(16);
		}
		// The gel is recorded and this branch is linked after the head of the listener list on
		// each update.
		m_owner=t_ge;
		c_OnMessage.m_listeners.p_InsertAfter(this);
		return 0;
	}
}
