/*
 * Implements the "tweak" console command, which reads or overwrites one tweak value addressed by a
 * category name and a value name. With exactly two words it reports the current value; with three
 * or more it parses the third word into the value's own type, assigns it, and calls the GUI save
 * callback when the category's saveLocally flag is non-zero. Every path reports through
 * c_DebugConsole.m_Notify, and the boolean result says whether the command succeeded.
 */
package uk.seltedor.baseball;

class c_TweakCommand extends c_Command{
	public final c_TweakCommand m_TweakCommand_new(){
		super.m_Command_new();
		String[] t_names=new String[1];
		t_names[0]="tweak";
		p_AddCommandNames(t_names);
		return this;
	}
	@Override public final boolean p_Execute(String[] t_words){
		// The code treats t_words[0] as the category and t_words[1] as the value name, so fewer
		// than two words go straight to the insufficient-arguments notice.
		if(bb_std_lang.length(t_words)>=2){
			c_TweakCategory t_tweakCat=c_Tweaks.m_GetCategory(t_words[0]);
			if(t_tweakCat==null){
				c_DebugConsole.m_Notify("Failed - Tweak category ["+t_words[0]+"] not found");
				return false;
			}
			// Each as-cast yields null when the entry is missing or of another kind, so the null
			// checks below select the entry's concrete type; a c_TweakValueFloatRange matches none
			// of the four and is reported as not found.
			c_TweakValueString t_tvS=bb_std_lang.as(c_TweakValueString.class, t_tweakCat.m_tweaks.p_Get(t_words[1]) );
			c_TweakValueFloat t_tvF=bb_std_lang.as(c_TweakValueFloat.class, t_tweakCat.m_tweaks.p_Get(t_words[1]) );
			c_TweakValueColour t_tvC=bb_std_lang.as(c_TweakValueColour.class, t_tweakCat.m_tweaks.p_Get(t_words[1]) );
			c_TweakValueInt t_tvI=bb_std_lang.as(c_TweakValueInt.class, t_tweakCat.m_tweaks.p_Get(t_words[1]) );
			// Float and int values are shown through p_Output, so the console prints the clamped
			// (and for floats modified and scaled) result, not the raw stored value.
			if(bb_std_lang.length(t_words)==2){
				if(t_tvS!=null){
					c_DebugConsole.m_Notify("Tweak string value ["+t_words[0]+","+t_words[1]+"] : "+t_tvS.p_OutputString());
					return true;
				}
				if(t_tvF!=null){
					c_DebugConsole.m_Notify("Tweak float value ["+t_words[0]+","+t_words[1]+"] : "+String.valueOf(t_tvF.p_Output()));
					return true;
				}
				if(t_tvC!=null){
					c_DebugConsole.m_Notify("Tweak colour value ["+t_words[0]+","+t_words[1]+"] : "+t_tvC.m_col.p_ToString2());
					return true;
				}
				if(t_tvI!=null){
					c_DebugConsole.m_Notify("Tweak int value ["+t_words[0]+","+t_words[1]+"] : "+String.valueOf(t_tvI.p_Output()));
					return true;
				}
				c_DebugConsole.m_Notify("Failed - Tweak value ["+t_words[0]+","+t_words[1]+"] not found");
				return false;
			}
			if(bb_std_lang.length(t_words)>=3){
				// Words after the third are ignored, and string values take the third word
				// unchanged with no validation.
				if(t_tvS!=null){
					t_tvS.m_value=t_words[2];
					c_DebugConsole.m_Notify("Tweak string value ["+t_words[0]+","+t_words[1]+"] changed to "+t_words[2]);
					// The category's flag, not the value's own m_saveLocally, decides whether a
					// save follows the assignment.
					if(t_tweakCat.m_saveLocally!=0){
						c_GUIInterface.m_Get().m_saveCallback.p_Save();
					}
					return true;
				}
				if(t_tvF!=null){
					// trim lets " 2.5" parse as 2.5, while text such as "1.5x" fails and returns
					// false before anything is assigned or saved.
					try{
						t_tvF.m_value=Float.parseFloat(t_words[2].trim());
					}catch(NumberFormatException e){
						c_DebugConsole.m_Notify("Failed - Invalid float value ["+t_words[2]+"] for tweak ["+t_words[0]+","+t_words[1]+"]");
						return false;
					}
					c_DebugConsole.m_Notify("Tweak float value ["+t_words[0]+","+t_words[1]+"] changed to "+t_words[2]);
					if(t_tweakCat.m_saveLocally!=0){
						c_GUIInterface.m_Get().m_saveCallback.p_Save();
					}
					return true;
				}
				if(t_tvC!=null){
					// Colour text goes to the colour's own parser, and this branch reports success
					// without checking the parsed result.
					t_tvC.m_col.p_SetFromString(t_words[2],0,-1);
					c_DebugConsole.m_Notify("Tweak colour value ["+t_words[0]+","+t_words[1]+"] changed to "+t_words[2]);
					if(t_tweakCat.m_saveLocally!=0){
						c_GUIInterface.m_Get().m_saveCallback.p_Save();
					}
					return true;
				}
				if(t_tvI!=null){
					try{
						t_tvI.m_value=Integer.parseInt(t_words[2].trim());
					}catch(NumberFormatException e){
						c_DebugConsole.m_Notify("Failed - Invalid int value ["+t_words[2]+"] for tweak ["+t_words[0]+","+t_words[1]+"]");
						return false;
					}
					c_DebugConsole.m_Notify("Tweak int value ["+t_words[0]+","+t_words[1]+"] changed to "+t_words[2]);
					if(t_tweakCat.m_saveLocally!=0){
						c_GUIInterface.m_Get().m_saveCallback.p_Save();
					}
					return true;
				}
				c_DebugConsole.m_Notify("Failed - Tweak value ["+t_words[0]+","+t_words[1]+"] not found");
				return false;
			}
		}else{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
		}
		return false;
	}
}
