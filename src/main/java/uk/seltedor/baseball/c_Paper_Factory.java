/*
 * Builds a paper gel from the parsed tuple. The values are read in this order: image, x, y, width,
 * height, angle, colour, and u0, v0, u1, v1, uvangle. The position and angle go through the shared
 * work transform against the current origin. A zero size is filled in from the image. m_fmt, set
 * at construction, chooses whether the third and fourth numbers are a size or a far corner.
 */
package uk.seltedor.baseball;

class c_Paper_Factory extends c_SceneFactory{
	int m_fmt=0;
	public final c_Paper_Factory m_Paper_Factory_new(int t_f){
		super.m_SceneFactory_new();
		this.m_fmt=t_f;
		return this;
	}
	public final c_Paper_Factory m_Paper_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Configure2(c_GelPaper t_inst){
		c_Phrase t_sc=c_Phrase.m_parsed.p_PopTupleContents();
		c_GImage t_im=t_sc.p_PopImage(null);
		// With no image, the tuple is shelved and nothing is appended; strict parsing also reports
		// an error.
		if(t_im==null){
			if(c_Language.m_strictparsing){
				c_Language.m_ParseError(("Cannot find image"),false);
			}
			t_sc.p_Shelve();
			return 0;
		}
		// Reset so that state left by earlier parses does not leak into this placement.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_sc.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y=t_sc.p_PopFloat(0.0f);
		float t_w=t_sc.p_PopFloat(0.0f);
		float t_h=t_sc.p_PopFloat(0.0f);
		float t_ta=t_sc.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_ta);
		// Format 1 gives the far corner instead of the size
		if(m_fmt==1){
			t_w-=c_SceneFactory.m_workTrans.m_x;
			t_h-=c_SceneFactory.m_workTrans.m_y;
		}
		// Combines with the origin at the top of the origin stack, then x, y and angle are read
		// back from the work transform.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Zero means derive from the image: both zero use the default size, and one zero keeps the
		// aspect ratio. For example, a 100x50 image with height 20 gets width 100*20/50 = 40.
		if(t_w==0.0f && t_h==0.0f){
			t_w=t_im.p_DefaultWidth();
			t_h=t_im.p_DefaultHeight();
		}else{
			if(t_w==0.0f){
				t_w=t_im.p_DefaultWidth()*t_h/t_im.p_DefaultHeight();
			}else{
				if(t_h==0.0f){
					t_h=t_im.p_DefaultHeight()*t_w/t_im.p_DefaultWidth();
				}
			}
		}
		t_inst.m_source=t_im;
		t_inst.m_trans.m_x=c_SceneFactory.m_workTrans.m_x;
		t_inst.m_trans.m_y=c_SceneFactory.m_workTrans.m_y;
		t_inst.m_w=t_w;
		t_inst.m_h=t_h;
		c_Gel t_gel=null;
		t_inst.m_parent=t_gel;
		t_inst.m_colour=t_sc.p_PopColour(null);
		t_inst.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		// Defaults of 0, 0, 1, 1 cover the whole image.
		t_inst.m_u0=t_sc.p_PopFloat(0.0f);
		t_inst.m_v0=t_sc.p_PopFloat(0.0f);
		t_inst.m_u1=t_sc.p_PopFloat(1.0f);
		t_inst.m_v1=t_sc.p_PopFloat(1.0f);
		t_inst.m_uvangle=t_sc.p_PopFloat(0.0f);
		c_SceneFactory.m_AppendToScreen(t_inst);
		t_sc.p_Shelve();
		return 0;
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure2(c_GelPaper.m__Inst_Allocate());
		return 0;
	}
}
