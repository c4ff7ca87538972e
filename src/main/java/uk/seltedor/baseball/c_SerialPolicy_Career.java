/*
 * Serialisation policy that marks priority-8 objects as needed and gives new objects priority 8.
 * SetContent2 merges an incoming object into the existing child with the same ref.
 */
package uk.seltedor.baseball;

class c_SerialPolicy_Career extends c_SerialPolicy{
	public final c_SerialPolicy_Career m_SerialPolicy_Career_new(){
		super.m_SerialPolicy_new();
		return this;
	}
	public final boolean p_Needed(c_Serialisable t_s){//overrides
		return t_s.p_Priority()==8;
	}
	public final c_Serialisable p_SetContent2(c_Serialisable t_parent,c_Serialisable t_obj){//overrides
		this.m_lastAction=0;
		c_Serialisable t_existing=t_parent.p_contentsGet(t_obj.m_ref);
		// An absent child returns t_obj without adding it to t_parent.
		if(t_existing==null){
			return t_obj;
		}
		int t_priority=t_existing.p_Priority();
		if(t_priority==0){
			t_existing.p_Overwrite(t_obj);
			t_existing.p_SetPriority(t_obj.p_GetFlags());
		}else if(t_priority==2 || t_priority==1 || t_priority==4){
			this.m_lastAction=1;
		}else{
			t_existing.p_Overwrite(t_obj);
		}
		return t_existing;
	}
	public final int p_DefaultPriority(){//overrides
		return 8;
	}
}
