/*
 * Turns one parsed line such as img#.png,(1,2) into a list of atlased images, here img1.png and
 * img2.png. It then builds a sequence gel whose single draw child starts on the first image. The
 * text before the first comma is a name template. Each entry separated by a comma or ')' takes the
 * place of its '#'. Images gather in the shared m_sources stack, which is copied into the sequence
 * and then cleared, so it is empty between calls.
 */
package uk.seltedor.baseball;

class c_Sequence_Factory extends c_SceneFactory{
	static int[] m_imgname;
	static c_Stack21 m_sources;
	public final c_Sequence_Factory m_Sequence_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_word){//overrides
		c_ParseBuffer.m_ExpandLine2(false);
		int[] t_buff=c_ParseBuffer.m_activeBuff;
		int t_pos=1;
		// Buffer index 0 is skipped, so m_imgname[k] holds t_buff[k+1].
		int t_char=t_buff[1];
		int t_hash=-1;
		// copy the image name up to the first comma, remembering where the '#' is
		while(t_char!=44){
			if(t_char==35){
				t_hash=t_pos-1;
			}
			c_Sequence_Factory.m_imgname[t_pos-1]=t_char;
			t_pos+=1;
			t_char=t_buff[t_pos];
		}
		// One character after the comma, such as the '(', is skipped before entries are read.
		int t_at=t_pos+1;
		int t_len=t_hash;
		int t_frames=0;
		int t_next=-1;
		// each listed entry takes the place of the '#' to form one frame's image name
		while(t_next!=41){
			t_next=t_buff[t_at];
			if(t_next==44 || t_next==41){
				// t_buff[t_hash+1] is the '#' itself, so copying from t_hash+2 up to the comma
				// appends the template's suffix after the entry.
				for(int i=t_hash+2;i<t_pos;i=i+1){
					c_Sequence_Factory.m_imgname[t_len]=t_buff[i];
					t_len+=1;
				}
				c_GImage t_image=c_AtlasManager.m_GetAtlasedImage2(c_Sequence_Factory.m_imgname,0,t_len);
				c_Sequence_Factory.m_sources.p_Push63(t_image);
				t_frames+=1;
				t_len=t_hash;
			}else{
				c_Sequence_Factory.m_imgname[t_len]=t_next;
				t_len+=1;
			}
			t_at+=1;
		}
		c_GelSequence t_sequence=c_GelSequence.m__Inst_Allocate();
		if(c_SceneFactory.m_rootStackTop>=0){
			t_sequence.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		c_GScreen.m_loading.m_content.p_AddLast9(t_sequence);
		c_SceneFactory.m_SetGelForDoodads(t_sequence);
		t_sequence.m_sources=c_Sequence_Factory.m_sources.p_ToArray();
		c_Sequence_Factory.m_sources.p_Clear();
		c_GelDraw t_draw=c_GelDraw.m_Create(t_sequence.m_sources[0],0.0f,0.0f,0.0f,0.0f,bb_empty.g_emptyString);
		t_sequence.p_AddChild(t_draw);
		c_GScreen.m_loading.m_content.p_AddLast9(t_draw);
		t_sequence.m_frameCount=t_frames;
		t_sequence.m_first=0.0f;
		// An animation length of 10 gives the frame range 0 to 9.
		t_sequence.m_last=c_Animation_Factory.m_currentAnimLength-1.0f;
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
