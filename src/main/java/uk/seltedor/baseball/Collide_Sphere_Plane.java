/*
 * Tests a sphere (o1) against a plane (o2) whose normal is stored locally and transformed by o2's
 * local matrix. A centre within one radius along that normal, or behind the plane, counts as
 * contact and leads to trigger messages or contact forces.
 */
package uk.seltedor.baseball;

class Collide_Sphere_Plane extends CollisionHandler{
	public final Collide_Sphere_Plane m_Collide_Sphere_Plane_new(boolean rev) {
		super.m_CollisionHandler_new2();
		this.m_reverse = rev;
		return this;
	}
	public final Collide_Sphere_Plane m_Collide_Sphere_Plane_new2() {
		super.m_CollisionHandler_new2();
		return this;
	}
	@Override
	public final int p__Collide(PhysicsObject o1,PhysicsObject o2) {
		Vec3 pos1 = o1.m_gel.p_GetPos();
		Vec3 pos2 = o2.m_gel.p_GetPos();
		Vec3 sep = pos1.p_Minus3(pos2);
		Vec3 normal = Vec3.m_AllocTmp();
		o2.m_gel.p_LocalMatrix().p_TimesNoTrans(o2.m_phys.m_normal, normal);
		float dist = sep.p_Dot2(normal);
		if (dist <= o1.m_phys.m_radius) {
			int o1TO2 = o1.m_phys.m_trigger & o2.m_phys.m_trigger & 1;
			if (o1TO2 == 0) {
				if ((o2.m_phys.m_trigger & 2) != 0) {
					p_SendTriggerMessage(o1, o2, 0.0f);
				}
				if ((o1.m_phys.m_trigger & 2) != 0) {
					p_SendTriggerMessage(o1, o2, 0.0f);
				}
			} else {
				// The contact lies one radius from the centre against the normal, and the normal
				// is flipped to point from the ball into the plane.
				Vec3 npr = Vec3.m_Tmp3(normal);
				npr.p_Scale2(-o1.m_phys.m_radius);
				normal.p_Scale2(-1.0f);
				p_ComputeAndApplyForces(o1, o2, npr.p_Plus3(pos1), normal);
			}
		}
		return 0;
	}
}
