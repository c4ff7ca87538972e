/*
 * Reads mass and angular momentum from the current buffered phrase's tuple into the body held in
 * c_Physical.m_parsing, then derives their reciprocals. Example: a mass of 4 gives an inverse mass
 * of 0.25, while -1 or 0 gives 0.
 */
package uk.seltedor.baseball;

class c_Mass_Helper extends c_BufferParsable {
	public final c_Mass_Helper m_Mass_Helper_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(final String t_input) {
		final c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// Mass, then angular momentum; a value that is absent or not above 0 leaves its inverse
		// at 0, so collisions do not move (or turn) the body.
		final c_Physical t_phys=c_Physical.m_parsing;
		t_phys.m_mass=t_phrase.p_PopFloat(-1.0f);
		t_phys.m_invmass=0.0f;
		if(t_phys.m_mass>0.0f){
			t_phys.m_invmass=1.0f/t_phys.m_mass;
		}
		t_phys.m_angularMomentum=t_phrase.p_PopFloat(-1.0f);
		t_phys.m_invangmom=0.0f;
		if(t_phys.m_angularMomentum>0.0f){
			t_phys.m_invangmom=1.0f/t_phys.m_angularMomentum;
		}
		t_phrase.p_Shelve();
		return 0;
	}
}
