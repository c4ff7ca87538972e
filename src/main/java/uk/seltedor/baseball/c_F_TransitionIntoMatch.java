/*
 * A star transition that, at p_Load2, hands over to a pre-match commentary flow built with the
 * commentary object stored at construction.
 */
package uk.seltedor.baseball;

class c_F_TransitionIntoMatch extends c_F_StarTransition{
	c_CommentaryCommon m_com=null;
	public final c_F_TransitionIntoMatch m_F_TransitionIntoMatch_new(c_CommentaryCommon t_com){
		super.m_F_StarTransition_new();
		m_com=t_com;
		return this;
	}
	public final c_F_TransitionIntoMatch m_F_TransitionIntoMatch_new2(){
		super.m_F_StarTransition_new();
		return this;
	}
	public final c_Flow p_Load2(){
		return new c_F_PreMatchCommentary().m_F_PreMatchCommentary_new(m_com);
	}
	public final String p___GetClassName(){
		return "F_TransitionIntoMatch";
	}
}
