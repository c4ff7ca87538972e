/*
 * Reads a buffered phrase that names a label and a file, loads the matching .SAP bone animation
 * file through a PeePok reader, and registers the resulting pack in BoneAnimPack's static map
 * under that label. Parsing uses the phrase already in the parse buffer, so the text argument is
 * not read. A label already in the map is skipped without opening the file. The static tag fields
 * select which tagged values are read for the bone count, the clip count and the masks.
 */
package uk.seltedor.baseball;

class c_BoneAnimPack_Factory extends c_BufferParsable
{

	// Global Fields
	static int m_tagBcnt;
	static int m_tagCcnt;
	static int m_tagMask;
	
	public final c_BoneAnimPack_Factory m_BoneAnimPack_Factory_new()
	{
		super.m_BufferParsable_new();
		return this;
	}
	
	@Override
	public final int p_Parse(String source)
	{
		// Locals
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		String label=p.p_PopString(bb_empty.g_emptyString);

		// Check if entry already exists.
		if (c_BoneAnimPack.m_map.p_Get(label)!=null)
			{
			p.p_Shelve();
			return 0;
			}
		String fileName=p.p_PopString(bb_empty.g_emptyString);
		bb_std_lang.print("Loading bone anim pack: "+label+" from "+fileName+".SAP");
		c_PeePok pok=new c_PeePok().m_PeePok_new(c_ModelBase.m_modelPath.p_FindFile(fileName+".SAP"));
		c_BoneAnimPack animpack=new c_BoneAnimPack().m_BoneAnimPack_new();
		// Reads values in file order: bone count, clip count, then per clip its name, frame count,
		// optional mask and frame data.
		pok.p_PeekInt2(c_BoneAnimPack_Factory.m_tagBcnt);
		int boneCount=pok.p_PeekInt();
		bb_std_lang.print(String.valueOf(boneCount)+" bones.");
		pok.p_PeekInt2(c_BoneAnimPack_Factory.m_tagCcnt);
		int clipCount=pok.p_PeekInt();
		bb_std_lang.print(String.valueOf(clipCount)+" clips.");
		float[] defaultMask = bb_empty.g_emptyFloatArray;
		for(int i = 0; i < clipCount; i = i + 1)
		{
			c_BoneAnim bone=new c_BoneAnim().m_BoneAnim_new();
			bone.m_boneCount=boneCount;
			bone.m_bonePositions=animpack.m_bonePositions;
			String clipName=pok.p_PeekString3();
			// Each clip is stored in the pack's map before its fields are read, so the later reads
			// fill the same object the map holds.
			animpack.m_clips.p_Set6(clipName,bone);
			bone.m_frameCount=pok.p_PeekInt();
			if (pok.p_PeekOptInt(c_BoneAnimPack_Factory.m_tagMask))
			{
				bone.m_boneMask=pok.p_PeekFloatArray(boneCount);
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
				// Clips without a mask share one all-ones array of boneCount floats, created by
				// the first such clip.
				bone.m_boneMask=defaultMask;
			}
			bb_std_lang.print("Clip: "+clipName+" ("+String.valueOf(bone.m_frameCount)+" frames)");
			bone.m_name=clipName;
			// Example: 10 frames with 20 bones reads 10*(3+140)+3 = 1433 floats.
			bone.m_frameData=pok.p_PeekFloatArray((bone.m_frameCount*(3+boneCount*7))+3);
		}
		pok.p_Discard2();
		// The pack is registered only after every clip has been read.
		c_BoneAnimPack.m_map.p_Set6(label,animpack);
		p.p_Shelve();
		return 0;
	}
}
