/*
 * Scene-script helper that sets the doodad gel's angle from a tuple.
 */
package uk.seltedor.baseball;

class c_AngleHelper extends c_SceneFactory{
	public final c_AngleHelper m_AngleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_key){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The default is the current angle, so an empty tuple leaves the angle unchanged.
		c_SceneFactory.m_gelForDoodads.p_SetAngle(t_p.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_angle));
		t_p.p_Shelve();
		return 0;
	}
}
