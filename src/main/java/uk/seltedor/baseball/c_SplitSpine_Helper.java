/*
 * Accepts a parsed command, does nothing with it and returns 0.
 */
package uk.seltedor.baseball;

class c_SplitSpine_Helper extends c_BufferParsable{
	public final c_SplitSpine_Helper m_SplitSpine_Helper_new(){
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String t_s){
		return 0;
	}
}
