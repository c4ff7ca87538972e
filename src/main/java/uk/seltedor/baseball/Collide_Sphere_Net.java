/*
 * Pushes a ball (o1) through a deformable net (o2). Each active net node within reach is moved out
 * to the ball's surface, and its motion is fed back into the ball's velocity. The ball's
 * horizontal velocity and spin are then damped by how many nodes were hit. Only the ball's trigger
 * bit 1 is checked.
 */
package uk.seltedor.baseball;

class Collide_Sphere_Net extends CollisionHandler {
	public final Collide_Sphere_Net m_Collide_Sphere_Net_new(boolean rev) {
		super.m_CollisionHandler_new2();
		this.m_reverse = rev;
		return this;
	}

	public final Collide_Sphere_Net m_Collide_Sphere_Net_new2() {
		super.m_CollisionHandler_new2();
		return this;
	}

	@Override
	public final int p__Collide(PhysicsObject o1, PhysicsObject o2) {
		int o1TO2 = o1.m_phys.m_trigger & 1;
		if (o1TO2 == 0) {
			return 0;
		}
		Vec3 pos1 = o1.m_gel.p_GetPos();
		Vec3 pos2 = o2.m_gel.p_GetPos();
		Vec3 sep = pos1.p_Minus3(pos2);
		final float eHeight = 10.0f;
		float r1 = o1.m_phys.m_radius;
		float w = r1 + eHeight;
		float r2 = o2.m_phys.m_radius;
		float dsq = sep.p_LengthSqrd();
		float reach = r2 + w;
		if (dsq > reach * reach) {
			return 0;
		}
		final float damping = 35.0f;
		final float zdamping = damping / 100.0f;
		// Node positions are compared with the ball's offset from the net's position, not its
		// world position.
		pos1 = Vec3.m_Tmp3(sep);
		// Truncated to int, so a w of 12.5 gives 156.
		int radiusSq = (int) (w * w);
		Vec3 fd = Vec3.m_Tmp();
		GelNetPhysics net = bb_std_lang.as(GelNetPhysics.class, o2.m_gel);
		NetNode[] nodes = net.m_nodes;
		int hits = 2000;
		float mass = o2.m_phys.m_mass;
		int size = bb_std_lang.length(nodes);
		for (int i = 0; i < size; i++) {
			NetNode n = nodes[i];
			if (n.m_damping != 0.0f) {
				sep = n.m_pos.p_Minus3(pos1);
				dsq = sep.p_LengthSqrd();
				// Nodes with a squared distance under 1e-4 are skipped, which keeps sum above zero
				// for the division below.
				if (!(dsq > (float) radiusSq) && !(dsq < 1.0E-4f)) {
					// push the node out to the ball's surface and pass its movement back to the ball
					float sum = (float) Math.sqrt(dsq);
					fd.p_Set25(n.m_pos);
					n.m_pos.p_Set25(pos1);
					float ratio = w / sum;
					n.m_pos.p_AddScaled(sep, ratio);
					n.m_touch = true;
					sep.p_Set25(n.m_pos);
					sep.p_Subtract(fd);
					fd.p_Subtract(n.m_pos);
					fd.p_Add12(n.m_vel);
					fd.m_z *= zdamping;
					o1.m_phys.m_velocity.p_AddScaled(fd, mass);
					n.m_vel.p_Set25(sep);
					hits++;
				}
			}
		}
		// hits starts at 2000, so 40 touched nodes give 2000/2040, about 0.98; z velocity is left
		// unscaled.
		float rls = 2000.0f;
		rls /= (float) hits;
		o1.m_phys.m_velocity.p_Scale3(rls, rls, 1.0f);
		o1.m_phys.m_spin.p_Scale2(rls);
		return 0;
	}
}
