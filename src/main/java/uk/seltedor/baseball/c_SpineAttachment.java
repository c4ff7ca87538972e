/*
 * Base for skeleton attachments, holding a type code and a name. The name constructor rejects an
 * empty name, and p_StateRequirements does nothing unless a subclass overrides it.
 */
package uk.seltedor.baseball;

abstract class c_SpineAttachment {
	int m_Type = 0;
	String m_Name = bb_empty.g_emptyString;

	public final c_SpineAttachment m_SpineAttachment_new(String t_name) {
		if (t_name.length() == 0) {
			throw (new c_SpineArgumentNullException()
					.m_SpineArgumentNullException_new("name cannot be empty."));
		}

		this.m_Name = t_name;
		return this;
	}

	public final c_SpineAttachment m_SpineAttachment_new2() {
		return this;
	}

	public void p_StateRequirements(c_Bitfield t_req) {
	}
}
