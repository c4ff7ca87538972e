/*
 * Base collision handler whose p_Collide forwards a pair of physics objects to p__Collide,
 * swapping them when built as reversed, so one subclass can serve both orders of a pair; the base
 * p__Collide does nothing. p_ComputeAndApplyForces resolves one contact by impulse. It finds the
 * closing speed along the normal and broadcasts a trigger packet through shared static fields for
 * objects with trigger bit 2. It then applies a restitution-scaled normal impulse plus a
 * friction-capped tangential one to the two bodies in opposite directions.
 */
package uk.seltedor.baseball;

class c_CollisionHandler {
	static c_CollisionHandler[] m_matrix;
	boolean m_reverse = false;
	public final c_CollisionHandler m_CollisionHandler_new(final boolean t_r) {
		this.m_reverse=t_r;
		return this;
	}
	public int p_Collide(final c_PhysicsObject t_po1,final c_PhysicsObject t_po2) {
		if(this.m_reverse){
			this.p__Collide(t_po2,t_po1);
		}else{
			this.p__Collide(t_po1,t_po2);
		}
		return 0;
	}
	public final int p_SendTriggerMessage(final c_PhysicsObject t_po1,final c_PhysicsObject t_po2,final float t_impact) {
		c_Physics_Packet.m_po1=t_po1;
		c_Physics_Packet.m_po2=t_po2;
		c_Physics_Packet.m_impactSpeed=t_impact;
		c_PumpStation.m_main.p_Broadcast(c_Physics_Packet.m_trigger);
		return 0;
	}
	public final int p_ComputeAndApplyForces(final c_PhysicsObject t_po1,final c_PhysicsObject t_po2,final c_Vec3 t_contactPoint,final c_Vec3 t_norm) {
		final c_Vec3 t_px=t_po1.m_gel.p_GetPos();
		final c_Vec3 t_py=t_po2.m_gel.p_GetPos();
		final c_Vec3 t_r1=t_contactPoint.p_Minus3(t_px);
		final c_Vec3 t_r2=t_contactPoint.p_Minus3(t_py);
		final c_Vec3 t_v1=t_po1.m_phys.m_velocity.p_Plus3(t_po1.m_phys.m_spin.p_Cross2(t_r1));
		final c_Vec3 t_v2=t_po2.m_phys.m_velocity.p_Plus3(t_po2.m_phys.m_spin.p_Cross2(t_r2));
		final c_Vec3 t_relVel=t_v1.p_Minus3(t_v2);
		// Contact-point velocities include spin; the normal is taken as pointing from po1 toward
		// po2, so zero or negative speed means the bodies are not closing and nothing is sent or
		// applied.
		final float t_impactSpeed=t_relVel.p_Dot2(t_norm);
		if(t_impactSpeed<=0.0f){
			return 0;
		}
		// If both objects carry bit 2 the same pair is broadcast twice.
		if((t_po2.m_phys.m_trigger&2)!=0){
			this.p_SendTriggerMessage(t_po1,t_po2,t_impactSpeed);
		}
		if((t_po1.m_phys.m_trigger&2)!=0){
			this.p_SendTriggerMessage(t_po1,t_po2,t_impactSpeed);
		}
		final c_Vec3 t_tang=c_Vec3.m_Tmp3(t_relVel);
		t_tang.p_AddScaled(t_norm,-t_impactSpeed);
		// For example, restitutions 0.5 and 0.8, speed 10 and inverse masses 1 and 1 give
		// (0.4+1)*10/2 = 7.
		final float t_normImp=(t_po1.m_phys.m_restitution*t_po2.m_phys.m_restitution+1.0f)*t_impactSpeed/(t_po1.m_phys.m_invmass+t_po2.m_phys.m_invmass);
		final c_Vec3 t_impulse=c_Vec3.m_Tmp3(t_norm);
		t_impulse.p_Scale2(t_normImp);
		final float t_angImp=t_normImp*t_po1.m_phys.m_friction*t_po2.m_phys.m_friction;
		final c_Vec3 t_impulse2=c_Vec3.m_Tmp3(t_tang);
		// The sliding velocity is used as the tangential impulse, but clamped to length
		// normImp*f1*f2 when longer.
		if(t_impulse2.p_LengthSqrd()>t_angImp*t_angImp){
			t_impulse2.p_MakeNormal();
			t_impulse2.p_Scale2(t_angImp);
		}
		c_Vec3 t_res=t_impulse2.p_Plus3(t_impulse);
		// po1 takes the combined impulse negatively and po2 positively, each scaled by its own
		// inverse mass and inverse angular term.
		t_po1.m_phys.m_velocity.p_AddScaled(t_res,-t_po1.m_phys.m_invmass);
		t_po1.m_phys.m_spin.p_AddScaled(t_r1.p_Cross2(t_res),-t_po1.m_phys.m_invangmom);
		t_po2.m_phys.m_velocity.p_AddScaled(t_res,t_po2.m_phys.m_invmass);
		t_po2.m_phys.m_spin.p_AddScaled(t_r2.p_Cross2(t_res),t_po2.m_phys.m_invangmom);
		return 0;
	}
	public final c_CollisionHandler m_CollisionHandler_new2() {
		return this;
	}
	public int p__Collide(final c_PhysicsObject t_a,final c_PhysicsObject t_b) {
		return 0;
	}
}
