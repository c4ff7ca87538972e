package uk.seltedor.baseball;

class c_NetworkState {
	static c_NetworkState m_instance;
	public static c_NetworkState m_Get(){
		if(m_instance==null){
			m_instance=new c_NetworkState().m_NetworkState_new();
		}
		return m_instance;
	}
	
	public final c_NetworkState m_NetworkState_new(){
		return this;
	}
	
	/**
	 * Every check overwrites the shared status value, -2 when offline and 1 when online.
	 */
	public final boolean p_Check(){
		if(!(Skn3CheckOnline.IsOnline())){
			p_SetState(-2);
			return false;
		}
		p_SetState(1);
		return true;
	}
	
	public final int p_GetState(){
		return (int)bb_networkstate.g_tInt_Network_Status.m_value;
	}
	
	public final int p_SetState(int state){
		bb_networkstate.g_tInt_Network_Status.m_value=state;
		return 0;
	}
}
