/*
 * Fills a text element from the tuple that c_Phrase parsed: text, position, size, alignment
 * letters, colour and mode words. It then adds a two-pixel drop shadow, places the element
 * relative to the current origin and appends it to the screen. m_fmt 1 reads the size values as
 * right and bottom edges, and m_type 1 replaces the raw text with the result of a c_GUIInterface
 * lookup.
 */
package uk.seltedor.baseball;

class c_TextFR_Factory extends c_SceneFactory{
	int m_type;
	int m_fmt;
	c_TextFR_Factory(){
		m_type=0;
		m_fmt=0;
	}
	static String m_sDefault;
	static String m_sColourise;
	static String m_sBlack;
	static String m_sScale;
	public final c_TextFR_Factory m_TextFR_Factory_new(int p_t,int p_fm){
		super.m_SceneFactory_new();
		m_type=p_t;
		m_fmt=p_fm;
		return this;
	}
	public final c_TextFR_Factory m_TextFR_Factory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Configure3(c_GelText p_tfrav){
		c_Phrase t_wd=c_Phrase.m_parsed.p_PopTupleContents();
		p_tfrav.m_rawtext=t_wd.p_PopString(bb_empty.g_emptyString);
		p_tfrav.m_trans.m_x=t_wd.p_PopFloat(.0f);
		p_tfrav.m_trans.m_y=t_wd.p_PopFloat(.0f);
		p_tfrav.m_w=t_wd.p_PopFloat(.0f);
		p_tfrav.m_h=t_wd.p_PopFloat(.0f);
		p_tfrav.m_trans.p_SetAngle(.0f);
		String t_hck=t_wd.p_PopString("C");
		char t_hc=t_hck.charAt(0);
		// Horizontal L, C or R gives 1, 2 or 4, A gives the auto constant, and any other letter
		// leaves 2; vertically T, C or M, and B give 8, 16 and 32, so "C","M" sums to 18 and
		// "R","B" to 36.
		int t_h=2;
		if(t_hc==76){
			t_h=1;
		}else{
			if(t_hc==67){
				t_h=2;
			}else{
				if(t_hc==82){
					t_h=4;
				}else{
					if(t_hc==65){
						t_h=bb_gui_consts.g_VALIGN_AUTO;
					}
				}
			}
		}
		String t_vck=t_wd.p_PopString("M");
		char t_vc=t_vck.charAt(0);
		int t_v=16;
		if(t_vc==84){
			t_v=8;
		}else{
			if(t_vc==67 || t_vc==77){
				t_v=16;
			}else{
				if(t_vc==66){
					t_v=32;
				}
			}
		}
		p_tfrav.m_align=t_h+t_v;
		p_tfrav.m_dirty=true;
		p_tfrav.m_colour=t_wd.p_PopColour(null);
		c_StyleElement t_txts=(new c_StyleElement()).m_StyleElement_new();
		t_txts.m_col=(new c_GColour()).m_GColour_new6(c_GelText.m_defaultShadowCol);
		t_txts.m_offX=2.0f;
		t_txts.m_offY=2.0f;
		p_tfrav.m_style=t_txts;
		p_tfrav.m_style.m_nxt=(new c_StyleElement()).m_StyleElement_new();
		p_tfrav.m_modeFlag=0;
		// Mode words are ORed into m_modeFlag, and the loop repeats until the flag is nonzero and
		// the tuple is empty; the m_sDefault word adds 3.
		do{
			String t_s=t_wd.p_PopString(m_sDefault);
			if(t_s.compareTo(m_sDefault)==0){
				p_tfrav.m_modeFlag|=3;
			}else{
				if(t_s.compareTo(m_sColourise)==0){
					p_tfrav.m_modeFlag|=2;
				}else{
					if(t_s.compareTo(m_sBlack)==0){
						p_tfrav.m_modeFlag|=7;
					}else{
						if(t_s.compareTo(m_sScale)==0){
							p_tfrav.m_modeFlag|=c_GelText.SCALE_TEXT_BY_MAX;
						}
					}
				}
			}
		}while(!(p_tfrav.m_modeFlag!=0 && t_wd.p_IsEmpty()));
		// Edge form: x=10 and w=110 give a width of 100.
		if(m_fmt==1){
			p_tfrav.m_w-=p_tfrav.m_trans.m_x;
			p_tfrav.m_h-=p_tfrav.m_trans.m_y;
		}
		p_tfrav.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		m_AppendToScreen(p_tfrav);
		t_wd.p_Shelve();
		if(m_type!=0){
			if(m_type==1){
				p_tfrav.p_SetText(c_GUIInterface.m_Get().p_GetText(p_tfrav.m_rawtext));
			}
		}
		return 0;
	}
	@Override
	public int p_Parse(String p_buf){
		c_GelText t_tfrav=c_GelText.m__Inst_Allocate();
		// Parsing has to come first, because p_Configure3 pops its values from c_Phrase.m_parsed.
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure3(t_tfrav);
		return 0;
	}
}
