/*
 * Base console command that matches a typed command against its registered names and runs
 * p_Execute on a match; the base p_Execute and completion do nothing.
 */
package uk.seltedor.baseball;

class c_Command {
	c_StringArrayList m_commandNames = null;
	public final c_Command m_Command_new() {
		this.m_commandNames=(new c_StringArrayList().m_StringArrayList_new());
		return this;
	}
	public final void p_AddCommandName(final String t_name) {
		this.m_commandNames.p_Add9((new c_StringObject().m_StringObject_new3(t_name.toLowerCase())));
	}
	public final void p_AddCommandNames(final String[] t_names) {
		int t_i=0;
		while(t_i<bb_std_lang.length(t_names)){
			String t_name=t_names[t_i];
			t_i++;
			this.p_AddCommandName(t_name);
		}
	}
	public String p_CompleteCommand2(final String t_command,final String[] t_parms,final int t_which) {
		return bb_empty.g_emptyString;
	}
	public boolean p_ParseCommand(final String t_command,final String[] t_parms) {
		// Names are stored lower-cased, so lowering the input makes matching case-insensitive;
		// e.g. Help matches a name added as HELP. The first match returns p_Execute's result, and
		// no match gives false.
		final String t_check=t_command.toLowerCase();
		final c_IDepEnumerator t_todo=this.m_commandNames.p_ObjectEnumerator();
		while(t_todo.p_HasNext()){
			if(t_todo.p_NextObject().p_ToString2().compareTo(t_check)==0){
				return this.p_Execute(t_parms);
			}
		}
		return false;
	}
	public boolean p_Execute(final String[] t_parms) {
		return false;
	}
}
