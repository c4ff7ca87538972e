/*
 * Command object whose constructor registers both names with the Command base; Execute ignores its
 * words, calls GShell's Pop2 and always returns true.
 */
package uk.seltedor.baseball;

/**
 * Console command, under either name, that pops the current screen.
 */
class c_PopScreenCommand extends c_Command{
	public final c_PopScreenCommand m_PopScreenCommand_new(){
		super.m_Command_new();
		super.p_AddCommandNames(new String[]{"popscreen","pops"});
		return this;
	}

	@Override
	public final boolean p_Execute( String[] words ){
		c_GShell.m_Pop2();
		return true;
	}

}
