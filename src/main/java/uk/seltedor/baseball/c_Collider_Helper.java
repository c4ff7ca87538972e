/*
 * Reads a shape tuple from the parse buffer into the shared c_Physical.m_parsing record. The first
 * item names the shape and the rest give its numbers, with m_collider set to 1 for Plane, 2 for
 * Sphere, 3 for Hoop, 4 for Net and 5 for AABB. The trigger value given at construction is stored
 * first, so an unknown shape name still sets it but leaves m_collider as it was.
 */
package uk.seltedor.baseball;

class c_Collider_Helper extends c_BufferParsable {
	int m_triggersolid = 0;
	public final c_Collider_Helper m_Collider_Helper_new(final int t_t) {
		super.m_BufferParsable_new();
		this.m_triggersolid=t_t;
		return this;
	}
	public final c_Collider_Helper m_Collider_Helper_new2() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(final String t_input) {
		final c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_EX_TempExp t_ex=bb_std_lang.as(c_EX_TempExp.class,t_phrase.p_PopTempParameter(null));
		c_Physical.m_parsing.m_trigger=this.m_triggersolid;
		if(t_ex.p_CompareString("Plane")==0){
			float t_px=t_phrase.p_PopFloat(0.0f);
			float t_py=t_phrase.p_PopFloat(0.0f);
			float t_pz=t_phrase.p_PopFloat(0.0f);
			// The plane vector is scaled to unit length; e.g. (0,3,4) has length 5 and becomes
			// (0,0.6,0.8).
			float t_len=1.0f/(float)Math.sqrt(t_px*t_px+t_py*t_py+t_pz*t_pz);
			c_Physical.m_parsing.m_normal.p_Set24(t_px*t_len,t_py*t_len,t_pz*t_len);
			c_Physical.m_parsing.m_collider=1;
		}
		else if(t_ex.p_CompareString("Sphere")==0){
			c_Physical.m_parsing.m_radius=t_phrase.p_PopFloat(0.0f);
			c_Physical.m_parsing.m_collider=2;
		}
		else if(t_ex.p_CompareString("Net")==0){
			c_Physical.m_parsing.m_radius=t_phrase.p_PopFloat(0.0f);
			c_Physical.m_parsing.m_collider=4;
		}
		else if(t_ex.p_CompareString("Hoop")==0){
			c_Physical.m_parsing.m_radius=t_phrase.p_PopFloat(0.0f);
			// The Hoop's second number is kept in the normal's x, defaulting to 5 when absent.
			c_Physical.m_parsing.m_normal.m_x=t_phrase.p_PopFloat(5.0f);
			c_Physical.m_parsing.m_collider=3;
		}
		else if(t_ex.p_CompareString("AABB")==0){
			float t_px=t_phrase.p_PopFloat(0.0f);
			float t_py=t_phrase.p_PopFloat(0.0f);
			float t_pz=t_phrase.p_PopFloat(0.0f);
			// Unlike Plane, the AABB triple is stored as given, without normalising.
			c_Physical.m_parsing.m_normal.p_Set24(t_px,t_py,t_pz);
			c_Physical.m_parsing.m_collider=5;
		}
		t_phrase.p_Shelve();
		return 0;
	}
}
