package uk.seltedor.baseball;

class c_PostCommand extends c_Command{
	public final c_PostCommand m_PostCommand_new(){
		super.initCommand();
		super.addCommandNames(new String[]{"post"});
		return this;
	}

	@Override
	public final boolean execute( String[] words ){
		// The first word is the message; the param defaults to empty.
		if( bb_std_lang.length(words) >=1 ){
			String param = bb_empty.g_emptyString;
			if( bb_std_lang.length(words) > 1 ) param=words[1];
			c_Post.send(words[0],param);
			c_DebugConsole.close();
			return true;
		}
		return false;
		
	}

}
