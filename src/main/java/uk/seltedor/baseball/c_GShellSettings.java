/*
 * Decides whether a shell may render, based on the shells that block it. Each blocker names a
 * shell and an optional list of screen names that block only while on top of that shell's stack.
 */
package uk.seltedor.baseball;

class c_GShellSettings extends Object{
	boolean m_ConstrainToVirtualScreen=true;
	/**
	 * Nonzero means visible; Renderable reads this on blocker shells.
	 */
	int m_Visible=1;
	c_ShellBlocker[] m_blockers=new c_ShellBlocker[0];
	/**
	 * A shell is not renderable while any blocker shell is visible, non-empty and itself
	 * renderable, and its top screen is listed, or it lists no screens. The recursion does not
	 * terminate if blockers form a cycle.
	 */
	public final boolean p_Renderable(){
		int count=bb_std_lang.length( m_blockers );
		for( int i=0;i<count;i=i+1 ){
			c_ShellBlocker blocker = m_blockers[i];
			if( blocker.m_shell.m_settings.m_Visible!=0 && !(blocker.m_shell.m_stack.p_IsEmpty())){
				if( !(blocker.m_shell.m_settings.p_Renderable()) ){
					// A blocker that is itself blocked does not block this shell.
					continue;
				}
				int screenCount=bb_std_lang.length( blocker.m_screens );
				// A blocker without listed screens blocks whenever its shell shows anything
				if( screenCount==0 ){
					return false;
				}
				// Only the blocker shell's top screen is compared, by exact name.
				String topName=blocker.m_shell.m_stack.p_Top().m_name;
				for( int i2=0;i2<screenCount;i2=i2+1 ){
					String screenName=m_blockers[i].m_screens[i2];
					if( screenName.compareTo( topName )==0 ){
						return false;
					}
				}
			}
		}
		return true;
	}
	public final c_GShellSettings m_GShellSettings_new(){
		return this;
	}
}
