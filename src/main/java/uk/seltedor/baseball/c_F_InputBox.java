/*
 * A text entry flow that fills m_txt from keyboard input on each pump and shows it through the
 * m_displayTweak value, or m_emptyText while empty. m_displayTweak must be set before the first
 * pump. There are two input paths: the direct path reads the platform's auto-capitalised text
 * buffer and filters it, and the normal path builds the text one key code at a time. Escape or
 * Enter ends either path through p_Done, which clears the focused menu item and resumes
 * m_returnTo.
 */
package uk.seltedor.baseball;

class c_F_InputBox extends c_Flow{
	c_Flow m_returnTo = null;
	int m_limitchars = 0;
	boolean m_useAltInputMethod = false;
	String m_txt = "";
	String m_emptyText = "";
	c_Serial_String m_displayTweak=null;
	/**
	 * Characters stripped or refused in both input paths.
	 */
	String m_excludeChars=",;$/\"";
	int m_autocaps = 0;

	public final c_F_InputBox m_F_InputBox_new(){
		super.m_Flow_new();
		return this;
	}
	
	public final c_Flow p_DirectInputPump(){
		String autoCapBuffer=bb_input.g_GetAutoCapitalText();
		String filteredBuffer=autoCapBuffer;
		// Removes every occurrence of each excluded character, one character at a time.
		for(int i=0;i<m_excludeChars.length();i=i+1){
			filteredBuffer=bb_std_lang.replace(filteredBuffer,String.valueOf(m_excludeChars.charAt(i)),"");
		}
		// The filtered text is taken only while shorter than the limit. With a limit of 10, a
		// 10-character buffer is refused and m_txt keeps its previous value, so at most 9
		// characters are accepted here.
		if(m_limitchars<=0 || filteredBuffer.length()<m_limitchars){
			m_txt=filteredBuffer;
		}
		// Writes the accepted text back when filtering or the limit changed it, keeping the
		// platform buffer and m_txt equal.
		if(autoCapBuffer.compareTo(m_txt)!=0){
			bb_input.g_SetAutoCapitalText(m_txt);
		}
		int scancode=0;
		do{
			//Drain the key buffer, closing on ESCAPE or ENTER
			scancode=bb_input.g_GetChar();
			// Keys left in the buffer after Escape or Enter are not read in this pump.
			if (scancode==27/*VK_ESCAPE*/){//ESCAPE Key
				return p_Done();
			}
			if (scancode==13/*VK_ENTER*/){//ENTER Key
				return p_Done();
			}
		}while(scancode!=0);
		if(m_txt.length()>0){
			m_displayTweak.m_value=m_txt;
		}else{
			m_displayTweak.m_value=m_emptyText;
		}
		return this;
	}

	public c_Flow p_Done(){
		bb_generated.g_tMenu_FocusedItem.m_value=0.0f;
		return m_returnTo.p_Resume(c_FlowPacket.m_blank);
	}

	
	public final int p_EnableAutofillJapan(){
		return 0;
	}
	
	public final c_Flow p_NormalInputPump(){
		int ascii=0;
		while (true){
			ascii=bb_input.g_GetChar();
			if(ascii>0){
				bb_globalvalues.g_Applog(String.valueOf(ascii));
			}
			if (ascii == 27/*VK_ESCAPE*/){//ESCAPE Key
				return p_Done();
			}
			if (ascii == 13/*VK_ENTER*/){//ENTER Key
				return p_Done();
			}
			if (ascii == 8/*VK_BACKSPACE*/){
				if(m_txt.length()>0){
					m_txt=bb_std_lang.slice(m_txt,0,m_txt.length()-1);
				}
			}else{
				// Delete, '.' and tab codes are skipped, and the loop goes on reading.
				if( ascii==127 || ascii==46 || ascii==9){
					continue;
				}
				//An excluded character ends this pump
				for(int i=0;i<m_excludeChars.length();i=i+1){
					if(m_excludeChars.charAt(i)==ascii){
						ascii=0;
						break;
					}
				}
				if(ascii!=0){
					// Only the first character is capitalised, and only for a to z: 'a' (97) minus
					// 32 gives 'A' (65).
					if(m_txt.length()==0 && m_autocaps!=0 && ascii>='a' && ascii<='z'){
						ascii=ascii-32;
					}
					if(m_limitchars>0){
						if(m_txt.length()>=m_limitchars){
							// At the limit the pump returns at once, without updating the display
							// or the auto-capital text, and leaves any further keys in the buffer.
							return this;
						}
					}
					m_txt=m_txt+String.valueOf((char)ascii);
				}

			}
			
			// A code of 0 means the buffer is empty or an excluded character was seen, and either
			// one ends the read loop.
			if ((ascii)==0){
				break;
			}
			
			
		}
		
		if(m_txt.length()>0){
			m_displayTweak.m_value=m_txt;
		}else{
			m_displayTweak.m_value=m_emptyText;
		}
		// Keeps the platform's auto-capital buffer in step with the text built here.
		bb_input.g_SetAutoCapitalText(m_txt);

		return this;
	}

	@Override
	public final c_Flow p_Pump(){

		// m_useAltInputMethod picks the input path on every pump.
		if(m_useAltInputMethod){
			return p_DirectInputPump();
		}else{
			return p_NormalInputPump();
		}
	}

	@Override
	public String p___GetClassName(){
		return "F_InputBox";
	}
}
