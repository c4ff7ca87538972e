/*
 * Turns physics collision packets into sound effects. Hits above speed 1 on "Hoop", "Floor" or
 * "BBoard" play a bounce at volume min(0.5, speed/40), unless the first object is kinematic. A TOP
 * contact followed by a BOT contact plays "Basket". m_inTop tracks that sequence: 0 means none, 1
 * means TOP seen, 2 means scored. Any of those bounces resets it to 0.
 */
package uk.seltedor.baseball;

class c_F_PhysicsSounds extends c_Flow{
	public final c_F_PhysicsSounds m_F_PhysicsSounds_new(){
		super.m_Flow_new();
		return this;
	}
	int m_inTop=0;
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
		if (bb_std_lang.as(c_Physics_Packet.class, m)!=null){
			// Impacts from a kinematic first object make no bounce sound, but can still move
			// m_inTop through TOP and BOT below.
			boolean ignore=c_Physics_Packet.m_po1!=null && c_Physics_Packet.m_po1.m_phys.m_kinematic;
					
			if ((ignore)==false && c_Physics_Packet.m_impactSpeed>1.0f){
				
				if (c_Physics_Packet.m_po2.m_phys.m_id.compareTo("Hoop")==0){
				m_inTop=0;
				// Volume example: speed 10 gives 10/40 = 0.25, and any speed of 20 or more caps at
				// 0.5.
				c_AudioManager.m_Get().p_Play("HoopBounce",bb_math2.g_Min2(0.5f,c_Physics_Packet.m_impactSpeed/40.0f),0.0f,-1,true,1.0f);
				
				}
				
				if (c_Physics_Packet.m_po2.m_phys.m_id.compareTo("Floor")==0){
				m_inTop=0;
				c_AudioManager.m_Get().p_Play("BBallBounce",bb_math2.g_Min2(0.5f,c_Physics_Packet.m_impactSpeed/40.0f),0.0f,10,true,1.0f);
				
				}
				
				if (c_Physics_Packet.m_po2.m_phys.m_id.compareTo("BBoard")==0){
				m_inTop=0;
				c_AudioManager.m_Get().p_Play("Backboard",bb_math2.g_Min2(0.5f,c_Physics_Packet.m_impactSpeed/40.0f),0.0f,-1,true,1.0f);
				}
				
			}
			// TOP and BOT are checked regardless of impact speed or kinematic state.
			if (c_Physics_Packet.m_po2.m_phys.m_id.compareTo("TOP")==0 && m_inTop==0){
				m_inTop=1;
			}
			
			if (c_Physics_Packet.m_po2.m_phys.m_id.compareTo("BOT")==0 && m_inTop==1 ){
				m_inTop=2;
				// Volume comes from squared velocity. A squared length of 200 gives 0.25, and 400
				// or more caps at 0.5.
				c_AudioManager.m_Get().p_Play("Basket",bb_math2.g_Min2(0.5f,c_Physics_Packet.m_po1.m_phys.m_velocity.p_LengthSqrd()/800.0f),0.0f,-1,true,1.0f);
			}	
			
		}
		
		return this;
	}
	@Override
	public final String p___GetClassName(){
		return "F_PhysicsSounds";
	}
}
