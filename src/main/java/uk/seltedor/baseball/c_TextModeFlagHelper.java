/*
 * Reads a tuple of mode names from the parse buffer and sums their flag values into the current
 * text gel's m_modeFlag.
 */
package uk.seltedor.baseball;

class c_TextModeFlagHelper extends c_SceneFactory{
	public final c_TextModeFlagHelper m_TextModeFlagHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_modeFlags=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_e=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_e!=null){
			t_e.m_modeFlag=0;
			// Values add up, so (Colourise, Scale) gives 34 and a repeated name counts twice,
			// while unknown names add nothing. The loop runs until the flag is non-zero and the
			// tuple is empty, with "Default" as the pop fallback.
			do{
				String t_name=t_modeFlags.p_PopString("Default");
				if(t_name.compareTo("Default")==0){
					t_e.m_modeFlag+=3;
				}else{
					if(t_name.compareTo("Colourise")==0){
						t_e.m_modeFlag+=2;
					}else{
						if(t_name.compareTo("Black")==0){
							t_e.m_modeFlag+=7;
						}else{
							if(t_name.compareTo("Scale")==0){
								t_e.m_modeFlag+=32;
							}
						}
					}
				}
			}while(!(t_e.m_modeFlag!=0 && t_modeFlags.p_IsEmpty()));
		}
		// The tuple is shelved even when the target gel is not a c_GelText.
		t_modeFlags.p_Shelve();
		return 0;
	}
}
