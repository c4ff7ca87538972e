/*
 * Parser callbacks in which only ParsePrefix acts. It clears m_parseOnce, then sets it and steps
 * past a '.' found at t_index, returning the index where parsing continues.
 */
package uk.seltedor.baseball;

class c_SerialCallbacks implements c_IPrefixParser,c_IParseExceptionHandler,c_INextLine{
	static c_SerialCallbacks m_instance;
	public final c_SerialCallbacks m_SerialCallbacks_new(){
		return this;
	}
	static boolean m_parseOnce;
	public final int p_ParsePrefix(String t_str,int t_index){
		c_SerialCallbacks.m_parseOnce=false;
		if(t_str.charAt(t_index)=='.'){
			c_SerialCallbacks.m_parseOnce=true;
			t_index+=1;
		}
		return t_index;
	}
	public final int p_Handle(ThrowableObject t_e,String t_file,int t_lines){
		return 0;
	}
	public final int p_NextLine(){
		return 0;
	}
}
