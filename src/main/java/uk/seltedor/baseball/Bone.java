package uk.seltedor.baseball;

class Bone extends Doodad
{

	// Global Fields
	static Bone instPool=null;
	
	// Fields
	Bone nextBone;
	Mat4 trans;
	
	public final Bone Bone_new()
	{
		super.init();
		
		nextBone = null;
		trans=null;
		return this;
	}
	
	public static Bone createPool()
	{
		return new Bone().Bone_new();
	}
	
	@Override
	public final Instantiatable instPool()
	{
		return Bone.instPool;
	}
	
	@Override
	public final Instantiatable instFact()
	{
		return new Bone().Bone_new();
	}
	
	/**
	 * Reuses a pooled bone when the pool list has a successor, otherwise builds a new one; flags
	 * are cleared before reuse.
	 */
	public static Bone allocate()
	{
		// Locals
		Bone inst=Bone.instPool;
		
		// Nothing pooled: make a fresh one
		if( inst.alone() ) {
			return (Bone)inst.instFact();
		}
		
		inst.nxt.flags=0;
		return (Bone)inst.nxt.remove2();
	}
	
	@Override
	public final int parse(String source)
	{
		// Locals
		Bone ApopalypseK=allocate();

		// Statements
		ApopalypseK.captureExps(0);
		return 0;
	}
	
	@Override
	public final int shelve()
	{
		// Drop chain and transform links before returning to the pool so a reused bone starts
		// empty.
		this.nextBone = null;
		this.trans=null;
		super.shelve();
		return 0;
	}
	
	@Override
	public final int update2(Gel gel)
	{
		// Locals
		Gel3D gel_ = bb_std_lang.as(Gel3D.class, gel);
		GelAnimationController bct = GelAnimationController.current;

		// Statements
		gel_.setPos3(bct.boneData, GelAnimationController.boneDataOffset);
		gel_.setQuat2(bct.boneData, GelAnimationController.boneDataOffset + 3);

		// Bump the bone data offset and bone index
		GelAnimationController.boneDataOffset += 7;
		GelAnimationController.boneIndex++;
		
		// Chain this into the linked list and remember the transform
		this.nextBone = GelAnimationController.boneChain;
		GelAnimationController.boneChain = this;
		this.trans = gel_.bakedTrans3D;
		return 0;
	}
}
