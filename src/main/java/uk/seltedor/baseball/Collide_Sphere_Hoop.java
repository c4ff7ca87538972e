/*
 * Tests a sphere (o1) against a ring (o2) lying in the xy plane, with ring radius m_radius and
 * tube radius m_normal.m_x, then triggers or applies forces at the nearest ring point.
 */
package uk.seltedor.baseball;

class Collide_Sphere_Hoop extends CollisionHandler {
	public final Collide_Sphere_Hoop m_Collide_Sphere_Hoop_new(boolean rev) {
		super.m_CollisionHandler_new2();
		this.m_reverse = rev;
		return this;
	}

	public final Collide_Sphere_Hoop m_Collide_Sphere_Hoop_new2() {
		super.m_CollisionHandler_new2();
		return this;
	}

	@Override
	public final int p__Collide(PhysicsObject o1, PhysicsObject o2) {
		Vec3 pos1 = o1.m_gel.p_GetPos();
		Vec3 pos2 = o2.m_gel.p_GetPos();
		Vec3 sep = pos1.p_Minus3(pos2);
		// w is the widest gap from the ring's core circle that still touches: ball radius plus
		// tube radius.
		float w = o1.m_phys.m_radius + o2.m_phys.m_normal.m_x;
		if (bb_math2.g_Abs2(sep.m_z) > w) {
			return 0;
		}
		Vec3 perp = Vec3.m_Tmp3(sep);
		perp.m_z = 0.0f;
		float dsq = perp.p_LengthSqrd();
		// Horizontal distance must lie between ring radius minus w and plus w; ring 10, tube 1 and
		// ball 2 give w 3, so distances 7 to 13 pass.
		float rBigSq = w + o2.m_phys.m_radius;
		rBigSq *= rBigSq;
		if (dsq > rBigSq) {
			return 0;
		}
		float rSmallSq = o2.m_phys.m_radius - w;
		rSmallSq *= rSmallSq;
		if (dsq < rSmallSq) {
			return 0;
		}
		// Scaling perp to the ring radius finds the nearest core point; a ball at (12,0,1) leaves
		// sep (2,0,1), length squared 5 under 9, a hit.
		float coreDist = o2.m_phys.m_radius / (float) Math.sqrt(dsq);
		perp.p_Scale2(coreDist);
		sep.p_Subtract(perp);
		if (sep.p_LengthSqrd() > w * w) {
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
		Vec3 normal = sep.p_Normalize();
		// The normal points from the ball towards the ring, and the contact sits one ball radius
		// along it.
		normal.p_Scale2(-1.0f);
		pos1.p_AddScaled(normal, o1.m_phys.m_radius);
		p_ComputeAndApplyForces(o1, o2, pos1, normal);
		return 0;
	}
}
