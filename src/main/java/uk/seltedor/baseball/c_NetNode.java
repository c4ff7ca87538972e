package uk.seltedor.baseball;

class c_NetNode {
	c_Vec3 m_pos=new c_Vec3().m_Vec3_new();
	float m_damping=0.0f;
	float m_invMass=0.0f;
	c_Vec3 m_vel=new c_Vec3().m_Vec3_new();
	boolean m_touch=false;
	public final c_NetNode m_NetNode_new(float p1,float p2,float p3,float damp,float mass){
		m_pos.p_Set24(p1,p2,p3);
		m_damping=damp;
		// Mass must be nonzero; 0.1 gives an inverse mass of 10.
		m_invMass=1.0f/mass;
		return this;
	}
	
	public final c_NetNode m_NetNode_new2(){
		return this;
	}
	
	public final c_NetNode p_Clone4(){
		c_NetNode netnode=new c_NetNode().m_NetNode_new2();
		// Vectors are copied into the clone's own objects rather than shared.
		netnode.m_pos.p_Set25(this.m_pos);
		netnode.m_vel.p_Set25(this.m_vel);
		netnode.m_damping=m_damping;
		netnode.m_invMass=m_invMass;
		return netnode;
	}
}
