package uk.seltedor.baseball;

class c_PopParentHelper extends c_SceneFactory{
	public final c_PopParentHelper m_PopParentHelper_new(){
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse( String parseINIBuffer ){
		c_PushParentHelper.pushedParentTop--;
		c_SceneFactory.gelForDoodads=c_PushParentHelper.pushedParent[c_PushParentHelper.pushedParentTop];
		// The slot is cleared so the stack keeps no reference to the gel.
		c_PushParentHelper.pushedParent[c_PushParentHelper.pushedParentTop]=null;
		c_ParseBuffer.nextLine();
		return 0;
	}

}
