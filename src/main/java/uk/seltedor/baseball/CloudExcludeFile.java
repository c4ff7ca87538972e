/*
 * Declares a scripted command that tells Cloud to exclude one file. p_Parse pops the file name
 * into a pooled instance and appends it to the gel for doodads. p_ImprintInstance copies the name
 * onto a spawned instance, and p_Update2 calls Cloud.m_CommandExcludeFile with it.
 */
package uk.seltedor.baseball;

class CloudExcludeFile extends Doodad{
	String m_fileName = bb_empty.g_emptyString;
	public final CloudExcludeFile m_CloudExcludeFile_new() {
		super.m_Doodad_new();
		return this;
	}
	static CloudExcludeFile m__inst_pool;
	public static CloudExcludeFile m__Inst_CreatePool() {
		return new CloudExcludeFile().m_CloudExcludeFile_new();
	}
	@Override
	public final Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final Instantiatable p__Inst_Fact() {
		return new CloudExcludeFile().m_CloudExcludeFile_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		CloudExcludeFile retThis = bb_std_lang.as(CloudExcludeFile.class,this.m_instance);
		retThis.m_fileName = this.m_fileName;
		return 0;
	}
	/**
	 * Takes the first free node after the pool head when there is one, clearing its flags before
	 * unlinking it; an empty pool falls back to the factory.
	 */
	public static CloudExcludeFile m__Inst_Allocate() {
		CloudExcludeFile newInst;
		if (m__inst_pool.p_Alone()) {
			newInst = (CloudExcludeFile)((CloudExcludeFile)m__inst_pool.p__Inst_Fact());
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			newInst = (CloudExcludeFile)((CloudExcludeFile)m__inst_pool.m_nxt.p_Remove2());
		}
		return newInst;
	}
	@Override
	public final int p_Parse(String text) {
		CloudExcludeFile newOne = m__Inst_Allocate();
		newOne.p_SetAllFlags(Language.m_Flags | 2);
		Phrase phrase = Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		newOne.m_fileName = phrase.p_PopString(bb_empty.g_emptyString);
		m_gelForDoodads().p_AppendDoodad(newOne);
		phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(Gel gel) {
		Cloud.m_CommandExcludeFile(m_fileName);
		return 0;
	}	
}
