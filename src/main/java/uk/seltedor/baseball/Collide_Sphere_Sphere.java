/*
 * Tests two spheres for overlap and either sends trigger messages or applies forces at a contact
 * point on the line between their centres. It overrides p_Collide rather than p__Collide.
 */
package uk.seltedor.baseball;

class Collide_Sphere_Sphere extends CollisionHandler {
	public final Collide_Sphere_Sphere m_Collide_Sphere_Sphere_new() {
		super.m_CollisionHandler_new2();
		return this;
	}

	@Override
	public final int p_Collide(PhysicsObject o1, PhysicsObject o2) {
		Vec3 pos1 = o1.m_gel.p_GetPos();
		Vec3 pos2 = o2.m_gel.p_GetPos();
		Vec3 sep = pos2.p_Minus3(pos1);
		float w = o1.m_phys.m_radius + o2.m_phys.m_radius;
		float dsq = sep.p_LengthSqrd();
		if (dsq > w * w) {
			return 0;
		}
		int o1TO2 = o1.m_phys.m_trigger & o2.m_phys.m_trigger & 1;
		if (o1TO2 == 0) {
			if ((o2.m_phys.m_trigger & 2) != 0) {
				p_SendTriggerMessage(o1, o2, 0.0f);
			}
			if ((o1.m_phys.m_trigger & 2) != 0) {
				p_SendTriggerMessage(o1, o2, 0.0f);
			}
			return 0;
		}
		Vec3 contact = Vec3.m_Tmp3(pos1);
		// The contact splits the centre line by radius: radii 1 and 3 give alpha 0.25, a quarter
		// of the way from o1.
		float alpha = o1.m_phys.m_radius / w;
		contact.p_AddScaled(sep, alpha);
		Vec3 normal = contact.p_Minus3(pos1);
		normal.p_MakeNormal();
		p_ComputeAndApplyForces(o1, o2, contact, normal);
		return 0;
	}
}
