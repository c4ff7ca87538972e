/*
 * Parses a model declaration of ref, path and a keep-data flag from the parse buffer, and
 * registers a new c_StaticModel in the shared map unless that ref is already there.
 */
package uk.seltedor.baseball;

class c_StaticModel_Factory extends c_BufferParsable {
	public final c_StaticModel_Factory m_StaticModel_Factory_new() {
		super.m_BufferParsable_new();
		return this;
	}

	/**
	 * An existing ref is left as it is, keeping its data policy. The third field chooses policy 3,
	 * which keeps the CPU arrays, or 0, which drops them after upload.
	 */
	@Override
	public final int p_Parse(String t_args) {
		c_StaticModel t_m = null;
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		String t_ref = t_phrase.p_PopString(bb_empty.g_emptyString);
		if (c_StaticModel.m_mapGet(t_ref) != null) {
			// The phrase is shelved on both exits.
			t_phrase.p_Shelve();
			return 0;
		}
		String t_path = t_phrase.p_PopString(bb_empty.g_emptyString);
		t_m = c_StaticModel.m_mapGet(t_ref);
		if (t_m != null) {
			t_m.p_Discard2();
		} else {
			t_m = new c_StaticModel().m_StaticModel_new(t_ref, t_path);
		}
		// A missing flag defaults to false, which gives policy 0.
		if (t_phrase.p_PopBool(false)) {
			t_m.m_datapolicy = 3;
		} else {
			t_m.m_datapolicy = 0;
		}
		// The model is only registered here; no file is read until the model is first rendered or
		// its data is requested.
		c_StaticModel.m_map.p_Set6(t_ref, t_m);
		t_phrase.p_Shelve();
		return 0;
	}
}
