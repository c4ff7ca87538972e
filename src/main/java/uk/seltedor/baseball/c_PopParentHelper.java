/*
 * Scene parse step that pops the gel stack kept by PushParentHelper, which restores the previous
 * target gel for doodads, and then advances the parse buffer by one line.
 */
package uk.seltedor.baseball;

class c_PopParentHelper extends c_SceneFactory{
	public final c_PopParentHelper m_PopParentHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String parseINIBuffer ){
		// Top is decremented first, because it points one past the last pushed slot.
		c_PushParentHelper.m_pushedParentTop--;
		c_SceneFactory.m_gelForDoodads=c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop];
		// The slot is cleared so the stack keeps no reference to the gel.
		c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop]=null;
		c_ParseBuffer.m_NextLine();
		return 0;
	}

}
