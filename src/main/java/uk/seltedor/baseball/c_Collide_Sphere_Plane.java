/*
 * Tests a sphere against an infinite plane whose normal is the plane object's m_normal transformed
 * by its local matrix. A sphere centre within one radius in front of the plane, or anywhere behind
 * it, counts as contact. It then either sends trigger messages or applies a force at the sphere's
 * lowest point along the normal.
 */
package uk.seltedor.baseball;

class c_Collide_Sphere_Plane extends c_CollisionHandler
{
	public final c_Collide_Sphere_Plane m_Collide_Sphere_Plane_new(boolean t_r)
	{
		super.m_CollisionHandler_new2();
		m_reverse=t_r;
		return (this);
	}
	public final c_Collide_Sphere_Plane m_Collide_Sphere_Plane_new2()
	{
		super.m_CollisionHandler_new2();
		return (this);
	}
	public final int p__Collide(c_PhysicsObject t_po1,c_PhysicsObject t_po2)
	{
		c_Vec3 t_p1=t_po1.m_gel.p_GetPos();
		c_Vec3 t_op1=t_p1.p_Minus3(t_po2.m_gel.p_GetPos());
		c_Vec3 t_pnrm=c_Vec3.m_AllocTmp();
		t_po2.m_gel.p_LocalMatrix().p_TimesNoTrans(t_po2.m_phys.m_normal,t_pnrm);
		// Signed distance of the sphere centre from the plane; negative values mean the centre is
		// behind it.
		float t_distToPlane=t_op1.p_Dot2(t_pnrm);
		float t_radius=t_po1.m_phys.m_radius;
		if(t_distToPlane<=t_radius){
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
			// The contact point is the centre minus radius times the normal, and the force points
			// against the normal. With normal (0,0,1), radius 0.5 and distance 0.3, the contact is
			// 0.5 below the centre.
			c_Vec3 t_p2=c_Vec3.m_Tmp3(t_pnrm);
			t_p2.p_Scale2(-t_po1.m_phys.m_radius);
			t_pnrm.p_Scale2(-1.0f);
			p_ComputeAndApplyForces(t_po1,t_po2,t_p2.p_Plus3(t_p1),t_pnrm);
		}
		return 0;
	}
}
