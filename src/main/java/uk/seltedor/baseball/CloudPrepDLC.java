/*
 * Declares a scripted command with no arguments that asks Cloud to prepare downloadable content
 * when updated. p_Parse pops the tuple from the phrase buffer without reading any value and
 * appends a pooled instance to the gel for doodads; p_ImprintInstance only runs the base imprint.
 */
package uk.seltedor.baseball;

class CloudPrepDLC extends Doodad{
	public final CloudPrepDLC m_CloudPrepDLC_new() {
		super.m_Doodad_new();
		return this;
	}
	static CloudPrepDLC m__inst_pool;
	public static CloudPrepDLC m__Inst_CreatePool() {
		return new CloudPrepDLC().m_CloudPrepDLC_new();
	}
	@Override
	public final Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	@Override
	public final Instantiatable p__Inst_Fact() {
		return new CloudPrepDLC().m_CloudPrepDLC_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		CloudPrepDLC retThis = bb_std_lang.as(CloudPrepDLC.class,this.m_instance);
		return 0;
	}
	/**
	 * Recycles the node after m__inst_pool if the pool holds one, zeroing its flags first;
	 * otherwise the factory makes a new object.
	 */
	public static CloudPrepDLC m__Inst_Allocate() {
		CloudPrepDLC newInst;
		if (m__inst_pool.p_Alone()) {
			newInst = (CloudPrepDLC)((CloudPrepDLC)m__inst_pool.p__Inst_Fact());
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			newInst = (CloudPrepDLC)((CloudPrepDLC)m__inst_pool.m_nxt.p_Remove2());
		}
		return newInst;
	}
	@Override
	public final int p_Parse(String text) {
		CloudPrepDLC newOne = m__Inst_Allocate();
		newOne.p_SetAllFlags(Language.m_Flags | 2);
		Phrase phrase = Phrase.m_ParseFromBuffer(null);
		phrase = phrase.p_PopTupleContents();
		m_gelForDoodads().p_AppendDoodad(newOne);
		phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(Gel gel) {
		Cloud.m_PrepDLC();
		return 0;
	}	
}
