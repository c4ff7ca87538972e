/*
 * Reads a shape name and its numbers from a tuple into Physical.parsing, and stores a collider
 * code: Plane 1, Sphere 2, Hoop 3, Net 4, AABB 5. The trigger value from the constructor is
 * written first, so an unknown shape name still sets trigger but leaves collider and the shape
 * fields as they were. The phrase is shelved afterwards.
 */
package uk.seltedor.baseball;

// Parses the collider shape of the physical object being built

class ColliderHelper extends BufferParsable{

	public final ColliderHelper initColliderHelper(int triggersolid){
		super.initBufferParsable();
		this.triggersolid=triggersolid;
		return this;
	}

	public final ColliderHelper initColliderHelper2(){
		super.initBufferParsable();
		return this;
	}

	/**
	 * Copied into Physical.parsing.trigger on every parse; initColliderHelper2 leaves it at 0.
	 */
	int triggersolid=0;
// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){
		Phrase lph=Phrase.parseFromBuffer(null).popTupleContents();

		EX_TempExp lp2=(bb_std_lang.as(EX_TempExp.class,lph.popTempParameter(null)));

		Physical.parsing.trigger=triggersolid;

		if(lp2.compareString("Plane")==0){
			// Missing numbers default to 0, so a bare Plane gives the all-zero case.
			float la=lph.popFloat(0.0F);
			float lb=lph.popFloat(0.0F);
			float lc=lph.popFloat(0.0F);
			// This divides by the length, so (0,0,2) becomes (0,0,1).
			// Only unit vectors come out unchanged, and all zeros divides by zero.
			float lmul=1.0F/(float)Math.sqrt(la*la+lb*lb+lc*lc);
			Physical.parsing.normal.set24(la*lmul,lb*lmul,lc*lmul);
			Physical.parsing.collider=1;
		}else if(lp2.compareString("Sphere")==0){
			Physical.parsing.radius=lph.popFloat(0.0F);
			Physical.parsing.collider=2;
		}else if(lp2.compareString("Net")==0){
			Physical.parsing.radius=lph.popFloat(0.0F);
			Physical.parsing.collider=4;
		}else if(lp2.compareString("Hoop")==0){
			Physical.parsing.radius=lph.popFloat(0.0F);
			// Hoop stores its second number in normal.x rather than a direction; it defaults to 5
			// when absent.
			Physical.parsing.normal.x=lph.popFloat(5.0F);
			Physical.parsing.collider=3;
		}else if(lp2.compareString("AABB")==0){
			float lx=lph.popFloat(0.0F);
			float ly=lph.popFloat(0.0F);
			float lz=lph.popFloat(0.0F);
			// AABB keeps its three values as given, with none of the scaling that Plane applies.
			Physical.parsing.normal.set24(lx,ly,lz);
			Physical.parsing.collider=5;
		}

		lph.shelve();
		return 0;
	}


}
