package uk.seltedor.baseball;

class BoneAnimPack_Factory extends BufferParsable
{

	// Global Fields
	static int tagBcnt;
	static int tagCcnt;
	static int tagMask;
	
	public final BoneAnimPack_Factory BoneAnimPack_Factory_new()
	{
		super.init();
		return this;
	}
	
	@Override
	public final int parse(String source)
	{
		// Locals
		Phrase p=Phrase.parseFromBuffer(null).popTupleContents();
		String label=p.popString(bb_empty.emptyString);

		// Check if entry already exists.
		if (BoneAnimPack.map.get(label)!=null)
			{
			p.shelve();
			return 0;
			}
		String fileName=p.popString(bb_empty.emptyString);
		bb_std_lang.print("Loading bone anim pack: "+label+" from "+fileName+".SAP");
		PeePok pok=new PeePok().init(ModelBase.modelPath.findFile(fileName+".SAP"));
		BoneAnimPack animpack=new BoneAnimPack().init();
		// Reads values in file order: bone count, clip count, then per clip its name, frame count,
		// optional mask and frame data.
		pok.peekInt2(BoneAnimPack_Factory.tagBcnt);
		int boneCount=pok.peekInt();
		bb_std_lang.print(String.valueOf(boneCount)+" bones.");
		pok.peekInt2(BoneAnimPack_Factory.tagCcnt);
		int clipCount=pok.peekInt();
		bb_std_lang.print(String.valueOf(clipCount)+" clips.");
		float[] defaultMask = bb_empty.emptyFloatArray;
		for(int i = 0; i < clipCount; i = i + 1)
		{
			BoneAnim bone=new BoneAnim().init();
			bone.boneCount=boneCount;
			bone.bonePositions=animpack.bonePositions;
			String clipName=pok.peekString3();
			animpack.clips.set6(clipName,bone);
			bone.frameCount=pok.peekInt();
			if (pok.peekOptInt(BoneAnimPack_Factory.tagMask))
			{
				bone.boneMask=pok.peekFloatArray(boneCount);
			}
			else
			{
				// in case we need to create one
				if (bb_std_lang.length(defaultMask)==0)
					{
					defaultMask=new float[boneCount];
					for(int j=0;j<boneCount;j=j+1)
						{
						defaultMask[j]=1.0F;
						}
					}
				bone.boneMask=defaultMask;
			}
			bb_std_lang.print("Clip: "+clipName+" ("+String.valueOf(bone.frameCount)+" frames)");
			bone.name=clipName;
			// Example: 10 frames with 20 bones reads 10*(3+140)+3 = 1433 floats.
			bone.frameData=pok.peekFloatArray((bone.frameCount*(3+boneCount*7))+3);
		}
		pok.discard2();
		// The pack is registered only after every clip has been read.
		BoneAnimPack.map.set6(label,animpack);
		p.shelve();
		return 0;
	}
}
