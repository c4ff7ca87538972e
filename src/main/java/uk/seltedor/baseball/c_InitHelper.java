/*
 * Parses a tuple from the shared phrase buffer, ignoring the text argument, and sets its first
 * parameter from the following temporary one.
 */
package uk.seltedor.baseball;

class c_InitHelper extends c_SceneFactory {
	public final c_InitHelper m_InitHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String text) {
		c_Phrase temp = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// The receiver is evaluated first, so the parameter being set is popped before the value.
		temp.p_PopParameter(null).p_Set9(temp.p_PopTempParameter(null));
		temp.p_Shelve();
		return 0;
	}
}
