/*
 * Builds a c_GelTextBox: p_Parse allocates the element, has c_Phrase parse into its shared result,
 * and passes the element to the inherited p_Configure3 to be filled.
 */
package uk.seltedor.baseball;

class c_TextBoxFR_Factory extends c_TextFR_Factory{
	public final c_TextBoxFR_Factory m_TextBoxFR_Factory_new(int p_t,int p_fm){
		super.m_TextFR_Factory_new2();
		m_type=p_t;
		m_fmt=p_fm;
		return this;
	}
	public final c_TextBoxFR_Factory m_TextBoxFR_Factory_new2(){
		super.m_TextFR_Factory_new2();
		return this;
	}
	@Override
	public final int p_Parse(String p_buf){
		c_GelTextBox t_tfr=c_GelTextBox.m__Inst_Allocate();
		c_Phrase.m_ParseFromBuffer(null);
		p_Configure3(t_tfr);
		return 0;
	}
}
