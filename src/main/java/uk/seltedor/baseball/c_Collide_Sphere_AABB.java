/*
 * Tests a sphere against a box and either sends trigger messages or applies a contact force. The
 * sphere's offset from the box centre is checked axis by axis against the box half-extents grown
 * by the radius. On a solid hit, the offset is clamped into the box to find the contact point.
 */
package uk.seltedor.baseball;

class c_Collide_Sphere_AABB extends c_CollisionHandler
{
	public final c_Collide_Sphere_AABB m_Collide_Sphere_AABB_new(boolean t_r)
	{
		super.m_CollisionHandler_new2();
		m_reverse=t_r;
		return (this);
	}
	public final c_Collide_Sphere_AABB m_Collide_Sphere_AABB_new2()
	{
		super.m_CollisionHandler_new2();
		return (this);
	}
	public final int p__Collide(c_PhysicsObject t_po1,c_PhysicsObject t_po2)
	{
		c_Vec3 t_p1=t_po1.m_gel.p_GetPos();
		c_Vec3 t_p2=t_po2.m_gel.p_GetPos();
		c_Vec3 t_delta=t_p1.p_Minus3(t_p2);
		// The box's m_normal vector serves as its half-extents on x, y and z.
		c_Vec3 t_e=t_po2.m_phys.m_normal;
		float t_db=t_po1.m_phys.m_radius;
		// For example, with half-extent 1 and radius 0.5, an x offset of 1.6 exceeds 1.5, so there
		// is no contact.
		if(bb_math2.g_Abs2(t_delta.m_x)>t_e.m_x+t_db){
			return 0;
		}
		if(bb_math2.g_Abs2(t_delta.m_y)>t_e.m_y+t_db){
			return 0;
		}
		if(bb_math2.g_Abs2(t_delta.m_z)>t_e.m_z+t_db){
			return 0;
		}
		int t_trigger=t_po1.m_phys.m_trigger&t_po2.m_phys.m_trigger;
		// Unless both objects have trigger bit 1 set, there is no force. Each object with bit 2
		// set sends a trigger message, so up to two identical messages can go out.
		if((t_trigger&1)==0){
			if((t_po2.m_phys.m_trigger&2)!=0){
				p_SendTriggerMessage(t_po1,t_po2,0.0f);
			}
			if((t_po1.m_phys.m_trigger&2)!=0){
				p_SendTriggerMessage(t_po1,t_po2,0.0f);
			}
			return 0;
		}
		// Clamping finds the nearest point of the box: offset (2, 0.3, 0) with extents (1, 1, 1)
		// becomes (1, 0.3, 0), measured from the box centre.
		t_delta.m_x=bb_math2.g_Clamp2(t_delta.m_x,-t_e.m_x,t_e.m_x);
		t_delta.m_y=bb_math2.g_Clamp2(t_delta.m_y,-t_e.m_y,t_e.m_y);
		t_delta.m_z=bb_math2.g_Clamp2(t_delta.m_z,-t_e.m_z,t_e.m_z);
		c_Vec3 t_hitPos=t_delta.p_Plus3(t_p2);
		// The force direction is the unit vector from the sphere centre toward that contact point.
		c_Vec3 t_force=t_hitPos.p_Minus3(t_p1);
		t_force.p_MakeNormal();
		p_ComputeAndApplyForces(t_po1,t_po2,t_hitPos,t_force);
		return 0;
	}
}
