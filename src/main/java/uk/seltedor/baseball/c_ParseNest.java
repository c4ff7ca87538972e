/*
 * Handles brace lines that nest scene elements, clearing any pending branch first. An opening
 * brace pushes the current gel, optionally chosen by a digit tag, as parent. A doubled opening
 * brace also pushes an origin built from that gel's baked transform. A closing brace pops the
 * parent, and the origin too when doubled, and may store the current gel under a digit tag.
 */
package uk.seltedor.baseball;

class c_ParseNest extends c_SceneFactory{
	static String m_s_Template;
	public final c_ParseNest m_ParseNest_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String sourceLine){
		c_ParseBranch.m_PendingBranch=null;
		int trial0=sourceLine.charAt(0); 
		int tag=-1;
		boolean pushOrigin=false;
		if (trial0==123) {//{ - push parent
			trial0=c_ParseBuffer.m_NextCharOnSourceLine();
			if (trial0==123) {//double { on orignal line means origin too
				pushOrigin=true;
				trial0=c_ParseBuffer.m_NextCharOnSourceLine();
			}
			// The character after the braces is taken as a tag, e.g. '{3' gives 51-48=3 and
			// selects m_taggedGels[3].
			tag=trial0-48;
			if (tag>=0 && tag <bb_std_lang.length(m_taggedGels)) {
				m_gelForDoodads=m_taggedGels[tag];
			}
			m_PushParent(m_gelForDoodads);
			if (pushOrigin) {
				c_GMatrix g0=m_gelForDoodads.p_Bake();
				m_workTrans.p_GetLocal(m_origin[m_originstack],g0);
				float extenxt=-m_gelForDoodads.m_hx*m_workTrans.m_si,extenyt=-m_gelForDoodads.m_hy*m_workTrans.m_sj,extenxb=(m_gelForDoodads.p_Width()-m_gelForDoodads.m_hx)*m_workTrans.m_si,extenyb=(m_gelForDoodads.p_Height()-m_gelForDoodads.m_hy)*m_workTrans.m_sj;
				m_PushOrigin(m_workTrans.m_x,m_workTrans.m_y,extenxt,extenyt,extenxb,extenyb,m_workTrans.m_angle);
			}
		} else if (trial0==125) {//} - pop parent, double } also pops origin
			trial0=c_ParseBuffer.m_NextCharOnSourceLine();			
			if (trial0==125) { 
				m_PopOrigin();
				trial0=c_ParseBuffer.m_NextCharOnSourceLine();
			}
			c_ParseBuffer.m_Trim();
			// A Template keyword after the closing brace detaches the current root from its parent
			// before the pop.
			if (c_ParseBuffer.m_CompareAt(c_ParseNest.m_s_Template)==0) {
				m_rootStack[m_rootStackTop].p_SetParent(null);
			}
			m_PopParent();
			tag=trial0-48;
			if (tag>=0 && tag <bb_std_lang.length(m_taggedGels)) {
				m_taggedGels[tag]=m_gelForDoodads;
			}
		}
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
