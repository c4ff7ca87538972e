/*
 * Strips command strings enclosed between pairs of ¬ characters out of a text and records one
 * c_TextAttributes entry for each command, keyed by its offset in the stripped text. m_Calculate
 * builds the entry list and ends it with the shared terminator, and the constructor-style method
 * stores the stripped text and the list.
 */
package uk.seltedor.baseball;

class c_TextAttributesWrapper {
	String m_commandlessText;
	c_Stack24 m_attributes;
	c_TextAttributesWrapper(){
		m_commandlessText = bb_empty.g_emptyString;
		m_attributes = null;
	}
	static c_TextAttributes m_terminator;
	public static c_TextAttributesWrapper m_Calculate(String p_s){
		c_Stack24 t_attrs = new c_Stack24().m_Stack_new();
		int t_cmd1 = p_s.indexOf("\u00ac",0);
		// Text before the first command still needs attributes, so a default "s" entry at offset 0
		// goes first; for example, "ab¬x¬cd" gives s@0, x@2, terminator and the text "abcd".
		if(t_cmd1>0){
			t_attrs.p_Push72(new c_TextAttributes().m_TextAttributes_new2("s",0));
		}
		int t_cmd2=-1;
		if(t_cmd1>=0){
			c_TextAttributes t_attribs;
			do{
				int t_cmdEnd=p_s.indexOf("\u00ac",t_cmd1+1);
				// An opening ¬ without a closing one ends the scan and stays in the text.
				if(t_cmdEnd<0){
					break;
				}
				// consecutive commands at the same position share one attributes entry
				if(t_cmd1==t_cmd2){
					t_attribs=t_attrs.p_Get4(t_attrs.p_Length2()-1);
				}else{
					t_attribs=new c_TextAttributes().m_TextAttributes_new();
					t_attrs.p_Push72(t_attribs);
				}
				String t_cmdStr=bb_std_lang.slice(p_s,t_cmd1+1,t_cmdEnd);
				p_s=bb_std_lang.slice(p_s,0,t_cmd1)+bb_std_lang.slice(p_s,t_cmdEnd+1);
				t_attribs.p_Init12(t_cmdStr,t_cmd1);
				t_cmd2=t_cmd1;
				// The command was cut out, so the next one may begin at this same offset in the
				// shortened string.
				t_cmd1=p_s.indexOf("\u00ac",t_cmd1);
			}while(!(t_cmd1<0));
		}
		if(t_attrs.p_Length2()==0){
			t_attrs.p_Push72(new c_TextAttributes().m_TextAttributes_new2("s",0));
		}
		t_attrs.p_Push72(m_terminator);
		return (new c_TextAttributesWrapper()).m_TextAttributesWrapper_new(p_s,t_attrs);
	}
	public final c_TextAttributesWrapper m_TextAttributesWrapper_new(String p_smc,c_Stack24 p_sa){
		m_commandlessText=p_smc;
		m_attributes=p_sa;
		return this;
	}
	public final c_TextAttributesWrapper m_TextAttributesWrapper_new2(){
		return this;
	}
}
