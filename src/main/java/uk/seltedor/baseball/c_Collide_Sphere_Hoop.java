/*
 * Tests a sphere against a ring that lies in the plane of the hoop's local z. The ring's radius is
 * the hoop's radius, and its tube size is the hoop's m_normal.m_x. The test rejects on z distance
 * first, then on an annulus in xy, then on the exact distance to the nearest ring point. After
 * that it either sends trigger messages or applies a force.
 */
package uk.seltedor.baseball;

class c_Collide_Sphere_Hoop extends c_CollisionHandler
{
	public final c_Collide_Sphere_Hoop m_Collide_Sphere_Hoop_new(boolean t_r)
	{
		super.m_CollisionHandler_new2();
		m_reverse=t_r;
		return (this);
	}
	public final c_Collide_Sphere_Hoop m_Collide_Sphere_Hoop_new2()
	{
		super.m_CollisionHandler_new2();
		return (this);
	}
	public final int p__Collide(c_PhysicsObject t_po1,c_PhysicsObject t_po2)
	{
		c_Vec3 t_p1=t_po1.m_gel.p_GetPos();
		c_Vec3 t_p2=t_po2.m_gel.p_GetPos();
		c_Vec3 t_delta=t_p1.p_Minus3(t_p2);
		// Depth is the largest distance between the sphere centre and the ring for contact: the
		// ball radius plus the hoop's m_normal.m_x.
		float t_depth=t_po1.m_phys.m_radius+t_po2.m_phys.m_normal.m_x;
		if(bb_math2.g_Abs2(t_delta.m_z)>t_depth){
			return 0;
		}
		c_Vec3 t_deltaXY=c_Vec3.m_Tmp3(t_delta);
		t_deltaXY.m_z=0.0f;
		float t_xyMagSq=t_deltaXY.p_LengthSqrd();
		// With ring radius 10 and depth 2, the xy distance must lie between 8 and 12 to go on.
		float t_outerR=t_depth+t_po2.m_phys.m_radius;
		if(t_xyMagSq>t_outerR*t_outerR){
			return 0;
		}
		float t_innerR=t_po2.m_phys.m_radius-t_depth;
		if(t_xyMagSq<t_innerR*t_innerR){
			return 0;
		}
		// Scaling the xy offset to the ring radius gives the nearest ring point. With an xy
		// distance of 11 and z of 1, the remaining offset is (1 in xy, 1 in z), length squared 2,
		// which is within depth squared 4.
		float t_scalerXY=t_po2.m_phys.m_radius/(float)Math.sqrt((double)(t_xyMagSq));
		t_deltaXY.p_Scale2(t_scalerXY);
		t_delta.p_Subtract(t_deltaXY);
		float t_deltaMagSq=t_delta.p_LengthSqrd();
		if(t_deltaMagSq>t_depth*t_depth){
			return 0;
		}
		int t_trigger=t_po1.m_phys.m_trigger&t_po2.m_phys.m_trigger;
		if((t_trigger&1)==0){
			if((t_po2.m_phys.m_trigger&2)!=0){
				p_SendTriggerMessage(t_po1,t_po2,0.0f);
			}
			if((t_po1.m_phys.m_trigger&2)!=0){
				p_SendTriggerMessage(t_po1,t_po2,0.0f);
			}
			return 0;
		}
		// Force points back toward the ring, and the contact point is moved one ball radius along
		// it.
		c_Vec3 t_force=t_delta.p_Normalize();
		t_force.p_Scale2(-1.0f);
		t_p1.p_AddScaled(t_force,t_po1.m_phys.m_radius);
		p_ComputeAndApplyForces(t_po1,t_po2,t_p1,t_force);
		return 0;
	}
}
