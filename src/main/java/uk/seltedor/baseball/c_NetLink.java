package uk.seltedor.baseball;

class c_NetLink {
	int m_e1=0;
	int m_e2=0;
	float m_naturalLengthSquared=0.0f;
	float m_stretchResistStrong=0.0f;
	float m_stretchResistWeak=0.0f;
	float m_shrinkResistStrong=0.0f;
	float m_shrinkResistWeak=0.0f;
	public final c_NetLink m_NetLink_new(int e1,int e2,float naturalLength){
		m_e1=e1;
		m_e2=e2;
		// The squared length is kept so comparisons can skip a square root.
		m_naturalLengthSquared=naturalLength*naturalLength;
		// Resistances are divided by the rest length, so longer links respond more weakly per
		// unit.
		m_stretchResistStrong=bb_netphysics.g_tInt_NetPhysics_StretchStrong.p_Output()/naturalLength;
		m_stretchResistWeak=bb_netphysics.g_tInt_NetPhysics_StretchWeak.p_Output()/naturalLength;
		m_shrinkResistStrong=bb_netphysics.g_tInt_NetPhysics_ShrinkStrong.p_Output()/naturalLength;
		m_shrinkResistWeak=bb_netphysics.g_tInt_NetPhysics_ShrinkWeak.p_Output()/naturalLength;
		return this;
	}
	
	public final c_NetLink m_NetLink_new2(){
		return this;
	}
	
	public final c_NetLink p_Clone4(){
		c_NetLink netlink=new c_NetLink().m_NetLink_new2();
		netlink.m_e1=m_e1;
		netlink.m_e2=m_e2;
		netlink.m_naturalLengthSquared=m_naturalLengthSquared;
		netlink.m_stretchResistStrong=m_stretchResistStrong;
		netlink.m_stretchResistWeak=m_stretchResistWeak;
		netlink.m_shrinkResistStrong=m_shrinkResistStrong;
		netlink.m_shrinkResistWeak=m_shrinkResistWeak;
		return netlink;
	}
}
