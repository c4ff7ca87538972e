/*
 * Builds a c_GelTextBoxAtt scene element: p_Parse allocates it, has c_Phrase parse into its shared
 * result, then lets the inherited p_Configure3 fill the element from that result.
 */
package uk.seltedor.baseball;

class c_TextBoxFRAtt_Factory extends c_TextFR_Factory{
	public final c_TextBoxFRAtt_Factory m_TextBoxFRAtt_Factory_new(int p_t,int p_fm){
		super.m_TextFR_Factory_new2();
		m_type=p_t;
		m_fmt=p_fm;
		return this;
	}
	public final c_TextBoxFRAtt_Factory m_TextBoxFRAtt_Factory_new2(){
		super.m_TextFR_Factory_new2();
		return this;
	}
	@Override
	public final int p_Parse(String p_buf){
		c_GelTextBoxAtt t_tfrav=c_GelTextBoxAtt.m__Inst_Allocate();
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure3(t_tfrav);
		return 0;
	}
}
