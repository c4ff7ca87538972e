/*
 * Console command "spareatlases" that turns on spare atlas logging in c_AtlasManager and always
 * reports success.
 */
package uk.seltedor.baseball;

class c_SpareAtlasesCommand extends c_Command{
	public final c_SpareAtlasesCommand m_SpareAtlasesCommand_new(){
		super.m_Command_new();
		this.p_AddCommandNames(new String[]{
			"spareatlases"
		});
		return this;
	}
	public final boolean p_Execute(String[] t_args){
		c_AtlasManager.m_logSpareAtlases=true;
		return true;
	}
}
