/*
 * Builds a c_GelTextAtt: the element is allocated, c_Phrase parses into its shared result, and the
 * inherited p_Configure3 fills the element from that result.
 */
package uk.seltedor.baseball;

class c_TextFRAtt_Factory extends c_TextFR_Factory{
	public final c_TextFRAtt_Factory m_TextFRAtt_Factory_new(int p_t,int p_fm){
		super.m_TextFR_Factory_new2();
		m_type=p_t;
		m_fmt=p_fm;
		return this;
	}
	public final c_TextFRAtt_Factory m_TextFRAtt_Factory_new2(){
		super.m_TextFR_Factory_new2();
		return this;
	}
	@Override
	public final int p_Parse(String p_buf){
		c_GelTextAtt t_tfrav=c_GelTextAtt.m__Inst_Allocate();
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure3(t_tfrav);
		return 0;
	}
}
