/*
 * Tests a sphere (o1) against an axis-aligned box (o2) and, on overlap, either sends trigger
 * messages or applies contact forces through the CollisionHandler base.
 */
package uk.seltedor.baseball;

class Collide_Sphere_AABB extends CollisionHandler {
	public final Collide_Sphere_AABB m_Collide_Sphere_AABB_new(boolean rev) {
		super.m_CollisionHandler_new2();
		this.m_reverse = rev;
		return this;
	}

	public final Collide_Sphere_AABB m_Collide_Sphere_AABB_new2() {
		super.m_CollisionHandler_new2();
		return this;
	}

	@Override
	public final int p__Collide(PhysicsObject o1, PhysicsObject o2) {
		Vec3 pos1 = o1.m_gel.p_GetPos();
		Vec3 pos2 = o2.m_gel.p_GetPos();
		Vec3 sep = pos1.p_Minus3(pos2);
		// the box's half extents are stored in its normal
		Vec3 omin = o2.m_phys.m_normal;
		float radius1 = o1.m_phys.m_radius;
		// Each axis rejects when the centre gap exceeds half extent plus radius: with half extent
		// 2, radius 1 and gap 3.5, 3.5 > 3 gives no contact.
		if (bb_math2.g_Abs2(sep.m_x) > omin.m_x + radius1) {
			return 0;
		}
		if (bb_math2.g_Abs2(sep.m_y) > omin.m_y + radius1) {
			return 0;
		}
		if (bb_math2.g_Abs2(sep.m_z) > omin.m_z + radius1) {
			return 0;
		}
		// A physical response needs bit 1 on both objects; otherwise bit 2 on either one sends a
		// trigger message.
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
		// Clamping gives the box point nearest the sphere centre, relative to the box centre; a
		// centre inside the box leaves sep unchanged.
		sep.m_x = bb_math2.g_Clamp2(sep.m_x, -omin.m_x, omin.m_x);
		sep.m_y = bb_math2.g_Clamp2(sep.m_y, -omin.m_y, omin.m_y);
		sep.m_z = bb_math2.g_Clamp2(sep.m_z, -omin.m_z, omin.m_z);
		Vec3 contact = sep.p_Plus3(pos2);
		Vec3 normal = contact.p_Minus3(pos1);
		normal.p_MakeNormal();
		p_ComputeAndApplyForces(o1, o2, contact, normal);
		return 0;
	}
}
