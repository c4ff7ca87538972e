/*
 * Resolves contact between two physics objects with a normal impulse and capped friction, and
 * broadcasts trigger packets. collide swaps the pair when reverse is set and then calls collide2,
 * which does nothing here. computeAndApplyForces uses the relative velocity at the contact point,
 * including spin, to find the impulse and apply it to both bodies.
 */
package uk.seltedor.baseball;

class CollisionHandler{

	public final CollisionHandler initCollisionHandler(boolean reverse){
		this.reverse=reverse;
		return this;
	}

	public final CollisionHandler initCollisionHandler2(){
		return this;
	}

	static CollisionHandler[] matrix;

	boolean reverse=false;

	public int collide(PhysicsObject one,PhysicsObject two){
		if(reverse){
			collide2(two,one);
		}else{
			collide2(one,two);
		}
		return 0;
	}

	public int collide2(PhysicsObject one,PhysicsObject two){
		return 0;
	}

	public final int sendTriggerMessage(PhysicsObject one,PhysicsObject two,float colspeed){
		PhysicsPacket.po1=one;
		PhysicsPacket.po2=two;
		PhysicsPacket.impactSpeed=colspeed;
		PumpStation.main.broadcast(PhysicsPacket.trigger);
		return 0;
	}

	public final int computeAndApplyForces(PhysicsObject one,PhysicsObject two,Vec3 contact,Vec3 normal){
		Vec3 onePos=one.gel.getPos(),twoPos=two.gel.getPos();

		Vec3 rOne=contact.minus3(onePos);
		Vec3 rTwo=contact.minus3(twoPos);

		Vec3 tV=(one.phys.velocity.plus3(one.phys.spin.cross2(rOne))).minus3(two.phys.velocity.plus3(two.phys.spin.cross2(rTwo)));

		// Closing speed along the normal. Zero or below means the bodies are separating or
		// resting, so no impulse or message follows.
		float impact=tV.dot2(normal);

		if(impact<=0.0F){
			return 0;
		}

		// Trigger bit 2 on either object sends a message, always with one then two. If both have
		// the bit, two messages go out.
		if((two.phys.trigger & 2)!=0){
			sendTriggerMessage(one,two,impact);
		}
		if((one.phys.trigger & 2)!=0){
			sendTriggerMessage(one,two,impact);
		}

		// Tangential part of the relative velocity
		Vec3 fJ=Vec3.tmp3(tV);

		fJ.addScaled(normal,-impact);

		// Example: restitutions 0.5 and 0.4 give fr 1.2, so an impact of 10 becomes 12 before it
		// is divided by the summed inverse masses.
		float fr=one.phys.restitution*two.phys.restitution+1.0F;
		impact*=fr;

		impact/=one.phys.invmass+two.phys.invmass;

		Vec3 jd=Vec3.tmp3(normal);
		jd.scale2(impact);

		float max=impact*one.phys.friction*two.phys.friction;

		Vec3 jds=Vec3.tmp3(fJ);

		// The tangential part is capped at length max, which is the normal impulse times both
		// friction values.
		if(jds.lengthSqrd()>max*max){
			jds.makeNormal();
			jds.scale2(max);

		}

		Vec3 jr=jds.plus3(jd);

		// Equal and opposite: jr is subtracted from one and added to two, each scaled by that
		// body's inverse mass and inverse angular term.
		one.phys.velocity.addScaled(jr,-one.phys.invmass);
		one.phys.spin.addScaled(rOne.cross2(jr),-one.phys.invangmom);

		two.phys.velocity.addScaled(jr,two.phys.invmass);
		two.phys.spin.addScaled(rTwo.cross2(jr),two.phys.invangmom);

		return 0;
	}


}
