/*
 * Pushes the nodes of a net away from a ball and feeds their motion back into the ball's velocity.
 * A coarse distance check against the net's radius comes first. Every node with non-zero damping
 * within the ball radius plus 10 is moved onto that sphere and marked touched. The ball's
 * horizontal velocity and its spin are then damped by the number of nodes touched.
 */
package uk.seltedor.baseball;

class c_Collide_Sphere_Net extends c_CollisionHandler
{
	public final c_Collide_Sphere_Net m_Collide_Sphere_Net_new(boolean t_r)
	{
		super.m_CollisionHandler_new2();
		m_reverse=t_r;
		return (this);
	}
	public final c_Collide_Sphere_Net m_Collide_Sphere_Net_new2()
	{
		super.m_CollisionHandler_new2();
		return (this);
	}
	public final int p__Collide(c_PhysicsObject t_po1,c_PhysicsObject t_po2)
	{
		// A ball without trigger bit 1 passes through the net untouched.
		if((t_po1.m_phys.m_trigger&1)==0){
			return 0;
		}
		c_Vec3 t_p1=t_po1.m_gel.p_GetPos();
		c_Vec3 t_p2=t_po2.m_gel.p_GetPos();
		c_Vec3 t_delta=t_p1.p_Minus3(t_p2);
		// The reach around the ball is its radius plus 10.
		float t_ob=t_po1.m_phys.m_radius+10.0f;
		float t_db=t_po2.m_phys.m_radius;
		float t_offsetLenSq=t_delta.p_LengthSqrd();
		float t_outerRad=t_db+t_ob;
		if(t_offsetLenSq>t_outerRad*t_outerRad){
			return 0;
		}
		c_GelNetPhysics t_gel=bb_std_lang.as(c_GelNetPhysics.class,t_po2.m_gel);
		c_NetNode[] t_nodes=t_gel.m_nodes;
		int t_count=bb_std_lang.length(t_nodes);
		// The node positions are compared with the ball's offset from the net origin.
		c_Vec3 t_localHitPos=c_Vec3.m_Tmp3(t_delta);
		// The squared reach is truncated to an int, so a reach of 10.5 gives 110 rather than
		// 110.25.
		int t_outerNodeDistSq=(int)(t_ob*t_ob);
		c_Vec3 t_originalPos=c_Vec3.m_Tmp();
		float t_totalMass=t_po2.m_phys.m_mass;
		float t_keepEnergy=2000.0f;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			c_NetNode t_node=t_nodes[t_i];
			// Nodes with zero damping never move.
			if(t_node.m_damping==0.0f){
			}else{
				c_Vec3 t_offset=t_node.m_pos.p_Minus3(t_localHitPos);
				t_offsetLenSq=t_offset.p_LengthSqrd();
				// Nodes beyond the reach are skipped, and so are nodes almost exactly at the
				// ball's position, which avoids dividing by a near-zero distance.
				if(t_offsetLenSq>(float)t_outerNodeDistSq || t_offsetLenSq<0.0001f){
				}else{
					// Push the node out to the sphere's surface and transfer its motion to the ball
					float t_dist=(float)Math.sqrt((double)(t_offsetLenSq));
					t_originalPos.p_Set25(t_node.m_pos);
					t_node.m_pos.p_Set25(t_localHitPos);
					t_node.m_pos.p_AddScaled(t_offset,t_ob/t_dist);
					t_node.m_touch=true;
					t_offset.p_Set25(t_node.m_pos);
					t_offset.p_Subtract(t_originalPos);
					t_originalPos.p_Subtract(t_node.m_pos);
					// The result is the node's old velocity minus its push, with z cut to 35
					// percent, added to the ball velocity times the net's mass.
					t_originalPos.p_Add12(t_node.m_vel);
					t_originalPos.m_z=t_originalPos.m_z*0.35f;
					t_po1.m_phys.m_velocity.p_AddScaled(t_originalPos,t_totalMass);
					// The node's new velocity is the push it just received.
					t_node.m_vel.p_Set25(t_offset);
					t_keepEnergy=t_keepEnergy+1.0f;
				}
			}
		}
		// Each touched node adds 1 to the divisor, so 20 nodes give 2000/2020, about 0.99. x and y
		// velocity and all spin are scaled by that, and z velocity is left as it is.
		t_keepEnergy=2000.0f/t_keepEnergy;
		t_po1.m_phys.m_velocity.p_Scale3(t_keepEnergy,t_keepEnergy,1.0f);
		t_po1.m_phys.m_spin.p_Scale2(t_keepEnergy);
		return 0;
	}
}
