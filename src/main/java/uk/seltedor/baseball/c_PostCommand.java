/*
 * Console command named post that sends a message through Post.Send and closes the debug console;
 * with no words it sends nothing and returns false.
 */
package uk.seltedor.baseball;

class c_PostCommand extends c_Command{
	public final c_PostCommand m_PostCommand_new(){
		super.m_Command_new();
		super.p_AddCommandNames(new String[]{"post"});
		return this;
	}

	@Override
	public final boolean p_Execute( String[] words ){
		// The first word is the message; the param defaults to empty.
		if( bb_std_lang.length(words) >=1 ){
			String param = bb_empty.g_emptyString;
			if( bb_std_lang.length(words) > 1 ) param=words[1];
			c_Post.m_Send(words[0],param);
			c_DebugConsole.m_Close();
			return true;
		}
		return false;
		
	}

}
