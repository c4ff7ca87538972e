/*
 * Serialisation policy whose default priority is that of c_Serialisable.m_parseparent and which
 * never marks an object as needed. Its SetContent2, unlike the career and globals policies, stores
 * an absent child in t_parent and links its parent.
 */
package uk.seltedor.baseball;

class c_SerialPolicy_LoadDefaults extends c_SerialPolicy{
	public final c_SerialPolicy_LoadDefaults m_SerialPolicy_LoadDefaults_new(){
		super.m_SerialPolicy_new();
		return this;
	}
	public final int p_DefaultPriority(){//overrides
		return c_Serialisable.m_parseparent.p_Priority();
	}
	public final c_Serialisable p_SetContent2(c_Serialisable t_parent,c_Serialisable t_objNew){//overrides
		this.m_lastAction=0;
		c_Serialisable t_objOld=t_parent.p_contentsGet(t_objNew.m_ref);
		if(t_objOld==null){
			t_parent.p_contentsSet(t_objNew.m_ref,t_objNew);
			t_objNew.m_parent=t_parent;
			return t_objNew;
		}
		// Priority 1 is never replaced. Priority 2 gives way to any incoming object not of
		// priority 1. Any other priority is replaced, taking the new flags, only when the incoming
		// priority differs. Each refusal sets m_lastAction to 1.
		int t_priority=t_objOld.p_Priority();
		if(t_priority==0){
			t_objOld.p_Overwrite(t_objNew);
			t_objOld.p_SetPriority(t_objNew.p_GetFlags());
		}else if(t_priority==1){
			this.m_lastAction=1;
		}else if(t_priority==2){
			if(t_objNew.p_Priority()!=1){
				t_objOld.p_Overwrite(t_objNew);
			}else{
				this.m_lastAction=1;
			}
		}else if(t_objNew.p_Priority()!=t_objOld.p_Priority()){
			t_objOld.p_Overwrite(t_objNew);
			t_objOld.p_SetPriority(t_objNew.p_GetFlags());
		}else{
			this.m_lastAction=1;
		}
		return t_objOld;
	}
	public final boolean p_Needed(c_Serialisable t_obj){//overrides
		return false;
	}
}
