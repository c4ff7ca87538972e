/*
 * Parses nine floats (a point, an origin and a normal) into shared static vectors and passes them
 * to the doodad gel's p_ProjectToPlane. If that gel is not a c_GelSheet, the tuple is shelved and
 * nothing is read.
 */
package uk.seltedor.baseball;

class c_ProjectHelper extends c_SceneFactory{
	static c_Vec3 m_proj;
	static c_Vec3 m_origin;
	static c_Vec3 m_norm;
	public final c_ProjectHelper m_ProjectHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override public final int p_Parse(String t_text){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_params=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelSheet t_sheet=bb_std_lang.as(c_GelSheet.class,c_SceneFactory.m_gelForDoodads);
		if(t_sheet==null){
			t_params.p_Shelve();
			return 0;
		}
		// Missing values default to 0.0, and the static vectors are overwritten on every parse.
		m_proj.m_x=t_params.p_PopFloat(0.0f);
		m_proj.m_y=t_params.p_PopFloat(0.0f);
		m_proj.m_z=t_params.p_PopFloat(0.0f);
		m_origin.m_x=t_params.p_PopFloat(0.0f);
		m_origin.m_y=t_params.p_PopFloat(0.0f);
		m_origin.m_z=t_params.p_PopFloat(0.0f);
		m_norm.m_x=t_params.p_PopFloat(0.0f);
		m_norm.m_y=t_params.p_PopFloat(0.0f);
		m_norm.m_z=t_params.p_PopFloat(0.0f);
		t_sheet.p_ProjectToPlane(m_proj,m_origin,m_norm);
		t_params.p_Shelve();
		return 0;
	}
}
