/*
 * Declares a scripted command that adds a named file with its URL to Cloud. p_Parse reads the pair
 * into a pooled instance and appends it to the gel for doodads. p_ImprintInstance copies both
 * fields onto the spawned instance, and p_Update2 hands them to Cloud.m_CommandAddFile.
 */
package uk.seltedor.baseball;

class CloudAddFile extends Doodad{
	String m_fileName = bb_empty.g_emptyString;
	String m_fileURL = bb_empty.g_emptyString;
	public final CloudAddFile m_CloudAddFile_new() {
		super.m_Doodad_new();
		return this;
	}
	static CloudAddFile m__inst_pool;
	public static CloudAddFile m__Inst_CreatePool() {
		return new CloudAddFile().m_CloudAddFile_new();
	}
	@Override
	public final Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final Instantiatable p__Inst_Fact() {
		return new CloudAddFile().m_CloudAddFile_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		CloudAddFile retThis = bb_std_lang.as(CloudAddFile.class,this.m_instance);
		retThis.m_fileName = this.m_fileName;
		retThis.m_fileURL = this.m_fileURL;
		return 0;
	}
	public static CloudAddFile m__Inst_Allocate() {
		CloudAddFile newInst;
		if (m__inst_pool.p_Alone()) {
			newInst = (CloudAddFile)((CloudAddFile)m__inst_pool.p__Inst_Fact());
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			newInst = (CloudAddFile)((CloudAddFile)m__inst_pool.m_nxt.p_Remove2());
		}
		return newInst;
	}
	@Override
	public final int p_Parse(String text) {
		CloudAddFile newOne = m__Inst_Allocate();
		// The flags are the current Language.m_Flags with the bit of value 2 also set.
		newOne.p_SetAllFlags(Language.m_Flags | 2);
		Phrase phrase = Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		// The tuple is read as file name, then URL; an absent value falls back to the empty
		// string.
		newOne.m_fileName = phrase.p_PopString(bb_empty.g_emptyString);
		newOne.m_fileURL = phrase.p_PopString(bb_empty.g_emptyString);
		m_gelForDoodads().p_AppendDoodad(newOne);
		phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(Gel gel) {
		Cloud.m_CommandAddFile(m_fileName, m_fileURL);
		return 0;
	}	
}
