/*
 * Handles "unloadatlas": each argument that names an image in an atlas marks that atlas in the
 * shared unload-if-possible bitfield; other names are skipped.
 */
package uk.seltedor.baseball;

class c_UnloadAtlasCommand extends c_Command{
	public final c_UnloadAtlasCommand m_UnloadAtlasCommand_new(){
		super.m_Command_new();
		this.p_AddCommandNames(new String[]{"unloadatlas"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		for(int t_i=0;t_i<bb_std_lang.length(t_args);t_i=t_i+1){
			String t_name=t_args[t_i];
			c_GImage t_gi=c_AtlasManager.m_GetAtlasedImage(t_name);
			if(t_gi!=null && t_gi.m_atlas>=0){
				c_AtlasManager.m_unloadIfPossible.p_Tick(t_gi.m_atlas);
			}
		}
		return true;
	}
}
