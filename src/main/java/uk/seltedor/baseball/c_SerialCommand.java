/*
 * Console command ser, which reads and writes serialised values found by key in c_Phrase.m_words.
 * Keys are padded to begin and end with '_' before lookup. With no argument the value is printed,
 * or a pointer's target path. With '?' the key's full path is printed. Any other single argument
 * reads at an index for searchable values, or else assigns another word's value or the raw string.
 * With two arguments the second is set at the index given by the first.
 */
package uk.seltedor.baseball;

class c_SerialCommand extends c_Command{
	public final c_SerialCommand m_SerialCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"ser"});
		return this;
	}
	/**
	 * Recurses up the parent chain, and the root adds nothing, so child b of child a of the root
	 * gives _a_b.
	 */
	public final String p_FullPathDelimited(c_Serialisable t_ser){
		String r="";
		if(t_ser.m_parent!=null){
			r=p_FullPathDelimited(t_ser.m_parent)+"_"+t_ser.m_ref;
		}
		return r;
	}
	public final boolean p_CustomExecute(String t_cmd,String[] t_tail){
		if(!t_cmd.startsWith("_")){
			t_cmd="_"+t_cmd;
		}
		if(!t_cmd.endsWith("_")){
			t_cmd=t_cmd+"_";
		}
		c_Serialisable t_ser=bb_std_lang.as(c_Serialisable.class, c_Phrase.m_words.p_Get(t_cmd));
		if(t_ser==null){
			c_DebugConsole.m_Notify("Failed - Serialised data ["+t_cmd+"] not found");
			return false;
		}
		if(bb_std_lang.length(t_tail)==0){
			c_Serial_Pointer t_pointer=bb_std_lang.as(c_Serial_Pointer.class, t_ser);
			if(t_pointer!=null){
				c_Serialisable t_target=bb_std_lang.as(c_Serialisable.class, t_pointer.p_PointingAt());
				if(t_target!=null){
					c_DebugConsole.m_Notify(p_FullPathDelimited(t_target));
				}else{
					c_DebugConsole.m_Notify(t_ser.p_AsString());
				}
			}else{
				c_DebugConsole.m_Notify(t_ser.p_AsString());
			}
		}else if(bb_std_lang.length(t_tail)==1){
			if(t_tail[0].compareTo("?")==0){
				c_DebugConsole.m_Notify(p_FullPathDelimited(t_ser));
				return true;
			}else{
				c_SerialisableWithSearch t_search=bb_std_lang.as(c_SerialisableWithSearch.class, t_ser);
				if(t_search!=null){
					// Integer.parseInt throws NumberFormatException when the trimmed argument is
					// not a number; the same holds for the two-argument branch.
					c_DebugConsole.m_Notify(t_ser.p_AsString2(Integer.parseInt(t_tail[0].trim())));
				}else{
					// A word that resolves to a serialisable is assigned as an object; any other
					// text is assigned as a string.
					c_Serialisable t_value=bb_std_lang.as(c_Serialisable.class, c_Phrase.m_words.p_Get(t_tail[0]));
					if(t_value!=null){
						t_ser.p_Set9(t_value);
					}else{
						t_ser.p_Set12(t_tail[0]);
					}
				}
			}
		}else{
			t_ser.p_Set3(t_tail[1],Integer.parseInt(t_tail[0].trim()));
		}
		return true;
	}
	public final boolean p_ParseCommand(String t_cmdName,String[] t_tail){//overrides
		// Names beginning with '_' are used as keys directly. Otherwise a registered name must
		// equal the lowercased input, and the first argument becomes the key.
		if(t_cmdName.charAt(0)=='_'){
			return p_CustomExecute(t_cmdName,t_tail);
		}
		String t_cmdLower=t_cmdName.toLowerCase();
		c_IDepEnumerator t_enum=this.m_commandNames.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			String t_name=t_enum.p_NextObject().p_ToString2();
			if(t_name.compareTo(t_cmdLower)==0){
				if(bb_std_lang.length(t_tail)==0){
					return false;
				}
				return p_CustomExecute(t_tail[0],(String[])bb_std_lang.sliceArray(t_tail,1));
			}
		}
		return false;
	}
	public final String p_CompleteCommand2(String t_cmdName,String[] t_commands,int t_lastInt){//overrides
		boolean t_found=false;
		if(t_cmdName.charAt(0)!='_'){
			c_IDepEnumerator t_enum=this.m_commandNames.p_ObjectEnumerator();
			while(t_enum.p_HasNext()){
				String t_str=t_enum.p_NextObject().p_ToString2();
				if(t_str.compareTo(t_cmdName)==0){
					t_found=true;
					break;
				}
			}
		}else{
			t_found=true;
			t_commands=new String[]{t_cmdName};
		}
		if(!t_found){
			return bb_empty.g_emptyString;
		}
		// t_lastInt counts down over keys with the prefix, so 0 returns the first match as ser:key
		// and 1 the second. The outer loop repeats the scan, so larger counts wrap round; with no
		// match the empty key is returned.
		if(!t_commands[0].startsWith("_")){
			t_commands[0]="_"+t_commands[0];
		}
		String t_key=bb_empty.g_emptyString;
		do{
			c_NodeEnumerator t_words=c_Phrase.m_words.p_ObjectEnumerator();
			while(t_words.p_HasNext()){
				c_Node5 t_node=t_words.p_NextObject();
				if(t_node.m_key.startsWith(t_commands[0])){
					t_key=t_node.m_key;
					t_lastInt-=1;
					if(t_lastInt<0){
						return "ser:"+t_key;
					}
				}
			}
		}while(t_key.length()!=0);
		return t_key;
	}
}
