/*
 * Parses a tuple of model name, clip name and frames into a pooled frame-unpacking gel and appends
 * it to the screen; the gel loops only if the factory was built with loop true.
 */
package uk.seltedor.baseball;

class c_UnpackAnimFrame_Factory extends c_SceneFactory{
	boolean m_loop=false;
	public final c_UnpackAnimFrame_Factory m_UnpackAnimFrame_Factory_new(boolean t_loop){
		super.m_SceneFactory_new();
		this.m_loop=t_loop;
		return this;
	}
	public final c_UnpackAnimFrame_Factory m_UnpackAnimFrame_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_tail){
		c_Phrase t_tuple=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelUnpackAnimFrame t_gel=c_GelUnpackAnimFrame.m__Inst_Allocate();
		t_gel.m_repeats=1.0f;
		t_gel.m_model=c_AnimModel.m_mapGet(t_tuple.p_PopString(bb_empty.g_emptyString));
		t_gel.m_clipName=t_tuple.p_PopString(bb_empty.g_emptyString);
		// A missing clip is only logged; the gel is still built with that clip name.
		if(t_gel.m_model.p_clipsGet(t_gel.m_clipName)==null){
			bb_disclog.g_DiscLog("UNABLE TO FIND CLIP: "+t_gel.m_clipName);
		}
		t_gel.m_first=0.0f;
		t_gel.m_last=c_Animation_Factory.m_currentAnimLength-1.0f;
		t_gel.m_trans.p_SetIdentity();
		int t_l=t_tuple.p_Count();
		// Exactly two remaining values form an inclusive range, e.g. 3 and 6 give frames 3, 4, 5,
		// 6 and a count of 4; any other count is read as an explicit frame list.
		if(t_l==2){
			int t_min=t_tuple.p_PopInt(0);
			int t_max=t_tuple.p_PopInt(0);
			t_gel.m_frames=new int[t_max+1-t_min];
			t_gel.m_frameCount=t_max+1-t_min;
			for(int t_j=t_min;t_j<=t_max;t_j=t_j+1){
				t_gel.m_frames[t_j-t_min]=t_j;
			}
		}else{
			t_gel.m_frames=new int[t_l];
			t_gel.m_frameCount=t_l;
			for(int t_j2=0;t_j2<t_l;t_j2=t_j2+1){
				t_gel.m_frames[t_j2]=t_tuple.p_PopInt(0);
			}
		}
		t_gel.m_loop=this.m_loop;
		c_SceneFactory.m_AppendToScreen(t_gel);
		t_tuple.p_Shelve();
		return 0;
	}
}
