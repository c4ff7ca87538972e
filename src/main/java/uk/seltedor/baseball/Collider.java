/*
 * Pools Collider doodads and, on each update, walks the active probes and tags every probe whose
 * x,y lies over the node with a hash of the first expression's string. allocate reuses the pool's
 * next entry if there is one, and otherwise builds a new collider. shelve zeroes counter before
 * the parent shelves the rest.
 */
package uk.seltedor.baseball;

// Adds colliders to doodads

class Collider extends Doodad1{

	public final Collider initCollider(){
		super.initDoodad1();
		return this;
	}

	/**
	 * Head of the shared free list. allocate reads it, so createPool's result must be stored here
	 * before any allocate call.
	 */
	static Collider pool;

	public static Collider createPool(){
		return new Collider().initCollider();
	}

	@Override
	public final Instantiatable instPool(){
		return pool;
	}

	@Override
	public final Instantiatable instFact(){
		return new Collider().initCollider();
	}

	@Override
	public final int imprintInstance(){
		super.imprintInstance();
		// After the parent imprints, counter is copied onto instance, cast to Collider, so the
		// copy keeps its count.
		bb_std_lang.as(Collider.class,instance).counter=counter;
		return 0;
	}

	@Override
	public final int shelve(){
		counter=0;
		super.shelve();
		return 0;
	}

// Expose constructors-------------------------------------------------------- function

	public static Collider allocate(){
		Collider pool=Collider.pool;
		if(pool.alone()){
			return (Collider)(Collider)pool.instFact();
		}else{
			// Flags on the reused entry are cleared before it is unlinked, so state from its last
			// use doesn't carry over.
			pool.nxt.flags=0;
			return (Collider)(Collider)pool.nxt.remove2();
		}
	}

// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){
		Phrase.parseFromBuffer(null);
		Collider lnewCat=Collider.allocate();
		lnewCat.captureExps(1);
		return 0;
	}

	@Override
	public final int update2(Gel lcurrentNode){
		// Combines the stack transform with the node's own transform into bakedTrans before
		// pointOver runs for each probe.
		lcurrentNode.bakedTrans.concat(Gel.transtack,lcurrentNode.trans);
		Probe lp=Probe.active.nxt;
		// Probe.active is the sentinel of a circular list, so the walk ends when it gets back to
		// it.
		while(lp!=Probe.active){
			if(lcurrentNode.pointOver(lp.x,lp.y,0.0F)!=0){
				lp.contact=GelUtil.hashRef(exps0.asString());
			}
			lp=lp.nxt;
		}
		return 0;
	}

	int counter=0;

	@Override
	public final int rearm(Gel lcurrentNode){
		int lF=getFlags();
		// Example: with exps0 at 2.5 the limit is 2500. With flags 4 and 8 set, a counter of 1200
		// resets and 3000 does not. With flag 4 alone it always resets.
		if ((lF & 4)!=0 && ((lF & 8)==0 || counter<exps0.asFloat()*1000.0F)){
			counter=0;
		}
		super.rearm(lcurrentNode);
		return 0;
	}

}
