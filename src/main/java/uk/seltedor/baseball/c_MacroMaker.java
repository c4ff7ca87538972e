/*
 * Reads a macro definition from the parse buffer. It registers the macro under its name followed
 * by ':' and records its parameter names in declaration order. It stores the body as a source
 * span, from the line after the header up to the end marker, and leaves the buffer on the line
 * after that marker.
 */
package uk.seltedor.baseball;

class c_MacroMaker extends c_BufferParsable{
	public final c_MacroMaker m_MacroMaker_new(){
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String t_key){
		c_ParseBuffer.m_SkipPast(40);
		int t_paramStart=c_ParseBuffer.m_at;
		String t_source=c_ParseBuffer.m_source;
		int t_e=t_source.charAt(t_paramStart);
		c_BufferedMacro t_bufferMacro=new c_BufferedMacro().m_BufferedMacro_new();
		t_bufferMacro.m_loadIndex=c_BufferedMacro.m_masterLoadingIndex;
		int t_i=t_paramStart;
		// The name runs from just after '(' to the first comma, ')' or line break, so "(Foo,a,b)"
		// gives "Foo".
		while(t_e!=',' && t_e!=')' && t_e!='\r' && t_e!='\n'){
			t_i+=1;
			t_e=t_source.charAt(t_i);
		}
		t_bufferMacro.m_name=bb_std_lang.slice(t_source,t_paramStart,t_i);
		c_ParseBuffer.m_words.p_Set6(t_bufferMacro.m_name+":",t_bufferMacro);
		t_i+=1;
		t_e=t_source.charAt(t_i);
		// Each parameter is read up to a comma or ')'. For "a,b)", "a" is stored, then "b", and
		// the ')' ends the loop with t_i left on it.
		while(t_e!=0 && t_e!=')' && t_e!='\r' && t_e!='\n'){
			int t_sl=t_i;
			while(t_e!=',' && t_e!=')' && t_e!='\r' && t_e!='\n'){
				t_sl+=1;
				t_e=t_source.charAt(t_sl);
			}
			String t_param=bb_std_lang.slice(t_source,t_i,t_sl);
			c_Node6 t_node=t_bufferMacro.m_params.p_SetGetNode(t_param,0);
			// The name map holds each parameter with a value of 0, while paramOrder keeps the
			// order they were declared in.
			t_bufferMacro.m_paramOrder.p_AddLast19(t_node);
			if(t_e==')'){
				t_i=t_sl;
				break;
			}
			t_i=t_sl+1;
			t_e=t_source.charAt(t_i);
		}
		c_ParseBuffer.m_at=t_i;
		c_ParseBuffer.m_NextLine();
		c_ParseBuffer.m_Trim();
		t_bufferMacro.m_sourcefile=c_ParseBuffer.m_sourcefile;
		t_bufferMacro.m_start=c_ParseBuffer.m_at;
		t_bufferMacro.m_linestart=c_ParseBuffer.m_linecount;
		// Trims line by line until the end marker is at the current position, so m_stop marks
		// where the marker starts and the body leaves it out.
		while(c_ParseBuffer.m_CompareAt(m_s_EndM)!=0){
			c_ParseBuffer.m_NextLine();
			c_ParseBuffer.m_Trim();
		}
		t_bufferMacro.m_stop=c_ParseBuffer.m_at;
		// Steps 4 characters past the marker's start before moving to the next line.
		c_ParseBuffer.m_at+=4;
		c_ParseBuffer.m_NextLine();
		return 0;
	}
	static String m_s_EndM;
}
