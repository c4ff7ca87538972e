/*
 * Lets the player pick and place a profile image, then returns to the flow that opened it. The
 * constructor builds a profile for the current save slot plus one, clears its atlas image and
 * loads its image. It also creates an editor that is used to undo position and size changes. Pump
 * watches for the native-image-saved event, stores its value in the profile tweaks, reloads the
 * image and reloads the editor shell named at construction.
 */
package uk.seltedor.baseball;

class c_F_SelectProfileImage extends c_Flow{
	c_Flow m_returnTo=null;
	String m_editorShell="";
	c_PlayerProfile m_playerProfile=null;
	c_PlayerProfileEditor m_playerProfileEditor=null;
	public final c_F_SelectProfileImage m_F_SelectProfileImage_new(c_Flow t_from,String t_editorShell){
		super.m_Flow_new();
		this.m_returnTo=t_from;
		this.m_editorShell=t_editorShell;
		this.m_playerProfile=new c_PlayerProfile().m_PlayerProfile_new(c_GameSave.m_saveslot+1);
		this.m_playerProfile.p_SetAtlasImage(null);
		this.m_playerProfile.p_LoadImage(true,true);
		this.m_playerProfileEditor=new c_PlayerProfileEditor().m_PlayerProfileEditor_new();
		return this;
	}
	public final c_F_SelectProfileImage m_F_SelectProfileImage_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("chooseclub.btn_chooseProfileImage")==0){
			this.m_playerProfile.p_SelectImage();
		}else{
			if(t_name.compareTo("chooseclub.btn_saveProfileChanges")==0){
				return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
			}else{
				if(t_name.compareTo("chooseclub.btn_cancelProfileChanges")==0){
					// Cancel and back both undo the editor's position and size changes before
					// resuming, while save resumes without undoing them.
					this.m_playerProfileEditor.p_RevertCurrentPositionAndSize();
					return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
				}else{
					if(t_name.compareTo("back-pressed")==0){
						this.m_playerProfileEditor.p_RevertCurrentPositionAndSize();
						return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
					}else{
						if(t_name.compareTo("header.btn_Options")==0){
							return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		if(EventListener.GetInstance().WasEventTriggered("native-image-saved")){
			this.m_playerProfile.m_currentTweaks.p_Set19("CustomImageNativeOrientation",EventListener.GetInstance().GetIntValue("native-image-saved"));
			// The event is consumed after its value is read, so the same save is not handled again
			// on the next tick.
			EventListener.GetInstance().ConsumeEvent("native-image-saved");
			this.m_playerProfile.p_LoadImage(true,true);
			c_GShell.m_Reload(this.m_editorShell);
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_SelectProfileImage";
	}
}
