/*
 * Expands a macro invocation by binding its argument text to the named parameters and then parsing
 * the stored macro body. Parse expands the parameter line and splits the arguments in place. It
 * then pushes the body range from the source file together with the parameter map, runs the
 * parser, and pops and discards in reverse order, so the push and pop must stay paired.
 */
package uk.seltedor.baseball;

class c_BufferedMacro extends c_BufferParsable
{
	int m_loadIndex;
	static int m_masterLoadingIndex;
	static boolean m_manufacturing;
	String m_name;
	c_StringMap2 m_params;
	c_List15 m_paramOrder;
	c_SourceFile m_sourcefile;
	int m_start;
	int m_linestart;
	int m_stop;
	public final c_BufferedMacro m_BufferedMacro_new()
	{
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_SplitParameterValues()
	{
		int nestCount=0;
		c_Node26 tn=m_paramOrder.p_FirstNode();
		int xsi=c_ParseBuffer.m_paramBase;
		// Scans ASCII characters and stops at NUL, LF or CR. '(' raises the depth. A ',' at depth
		// 1 ends the current argument and starts the next. The ')' that returns the depth to 0
		// ends the list. Each end is overwritten with 0, so "(x,(y,z))" gives "x" and "(y,z)".
		for(int ci=c_ParseBuffer.m_paramBuff[xsi];tn!=null && ci!=0 && ci!=10 && ci!=13;ci=c_ParseBuffer.m_paramBuff[xsi]){
			if(ci==40){
				nestCount+=1;
				if(nestCount==1){
					tn.p_Value().p_SetValue2(xsi+1);
				}
			}else{
				if(ci==41){
					nestCount-=1;
					if(nestCount==0){
						c_ParseBuffer.m_paramBuff[xsi]=0;
						break;
					}
				}else{
					if(ci==44 && nestCount==1){
						c_ParseBuffer.m_paramBuff[xsi]=0;
						tn=tn.p_NextNode();
						if(tn==null){
							break;
						}
						tn.p_Value().p_SetValue2(xsi+1);
					}
				}
			}
			xsi+=1;
		}
		// Parameters after the current one received no text and are marked -2.
		if(tn!=null){
			tn=tn.p_NextNode();
			while(tn!=null){
				tn.p_Value().p_SetValue2(-2);
				tn=tn.p_NextNode();
			}
		}
		return 0;
	}
	@Override
	public final int p_Parse(String unused)
	{
		c_ParseBuffer.m_ExpandParameterLine(false);
		p_SplitParameterValues();
		c_ParseBuffer.m_NextLine();
		c_ParseBuffer.m_PushSourceFile(m_sourcefile,m_start,m_stop,m_params,m_linestart);
		c_ParseBuffer.m_Go();
		c_ParseBuffer.m_PopSourceFile();
		c_ParseBuffer.m_DiscardExpandedParameterLine();
		return 0;
	}
	public c_BufferedMacro()
	{
		m_loadIndex=0;
		m_name=bb_empty.g_emptyString;
		m_params=(new c_StringMap2()).m_StringMap_new();
		m_paramOrder=(new c_List15()).m_List_new();
		m_sourcefile=null;
		m_start=0;
		m_linestart=0;
		m_stop=0;
	}
}
