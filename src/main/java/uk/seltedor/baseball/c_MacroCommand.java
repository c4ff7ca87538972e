/*
 * Expands the current line into the shared m_dereferenced buffer and looks for a registered word
 * that matches it. If one matches, it hands parsing to that word's own handler.
 */
package uk.seltedor.baseball;

class c_MacroCommand extends c_BufferParsable{
	public final c_MacroCommand m_MacroCommand_new(){
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String t_key){
		// m_dereferenced must be allocated elsewhere, with room for the expanded phrase plus one
		// terminator slot.
		int t_phraseLength=c_ParseBuffer.m_ExpandLine(m_dereferenced,0,false,40);
		// Writes character code 40, '(', after the phrase, and the match below includes that slot.
		m_dereferenced[t_phraseLength]=40;
		c_Node5 t_node=c_ParseBuffer.m_words.p_GetNodeMatchingAt2(m_dereferenced,0,t_phraseLength+1);
		if(t_node!=null){
			try{
				((c_BufferParsable)(t_node.p_Value())).p_Parse(t_node.p_Key());
			}catch(ThrowableObject t_exc){
				// Errors from the nested parse are reported with the current source file and line
				// count instead of being thrown on.
				c_ParseBuffer.m_exceptionHandler.p_Handle(t_exc,c_ParseBuffer.m_sourcefile.m_file,c_ParseBuffer.m_linecount);
			}
		}
		return 0;
	}
	static int[] m_dereferenced;
}
