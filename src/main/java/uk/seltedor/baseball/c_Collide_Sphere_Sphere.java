/*
 * Tests two spheres for overlap by comparing their squared centre distance with the squared sum of
 * their radii. It either sends trigger messages or applies a force at a point on the line between
 * the centres.
 */
package uk.seltedor.baseball;

class c_Collide_Sphere_Sphere extends c_CollisionHandler
{
	public final c_Collide_Sphere_Sphere m_Collide_Sphere_Sphere_new()
	{
		super.m_CollisionHandler_new2();
		return (this);
	}
	public final int p_Collide(c_PhysicsObject t_po1,c_PhysicsObject t_po2)
	{
		c_Vec3 t_p1=t_po1.m_gel.p_GetPos();
		c_Vec3 t_op2=t_po2.m_gel.p_GetPos().p_Minus3(t_p1);
		float t_r1=t_po1.m_phys.m_radius;
		float t_outerRad=t_r1+t_po2.m_phys.m_radius;
		if(t_op2.p_LengthSqrd()>t_outerRad*t_outerRad){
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
		c_Vec3 t_hitPos=c_Vec3.m_Tmp3(t_p1);
		// The contact splits the centre line in the ratio of the radii. For radii 1 and 3 with
		// centres 4 apart, it sits 1 unit from the first centre, on its surface.
		t_hitPos.p_AddScaled(t_op2,t_r1 / t_outerRad);
		c_Vec3 t_force=t_hitPos.p_Minus3(t_p1);
		// The unit force direction points from the first sphere toward the second.
		t_force.p_MakeNormal();
		p_ComputeAndApplyForces(t_po1,t_po2,t_hitPos,t_force);
		return 0;
	}
}
