/*
 * Attribute expression for the ix value of the baked transform on c_QGR_Current.m_ref. Parsing,
 * the string form and evaluation all come from c_EX_BakedTrans_Float_Attr.
 */
package uk.seltedor.baseball;

class c_EX_BakedTrans_IX extends c_EX_BakedTrans_Float_Attr
{
	public final c_EX_BakedTrans_IX m_EX_BakedTrans_IX_new()
	{
		super.m_EX_BakedTrans_Float_Attr_new();
		return this;
	}
	public static c_EX_BakedTrans_IX m__Inst_CreatePool()
	{
		c_EX_BakedTrans_IX tmp=  new c_EX_BakedTrans_IX();
		tmp.m_EX_BakedTrans_IX_new();
		return tmp;
	}
	static c_EX_BakedTrans_IX m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_BakedTrans_IX tmp=  new c_EX_BakedTrans_IX();
		tmp.m_EX_BakedTrans_IX_new();
		return tmp;
	}

	/**
	 * Static slot of this type; nothing in this class assigns it.
	 */
	static c_EX_BakedTrans_IX m_inst;

	final public float p_AsFloat() {
	// Reads QgrCurrent.ref at every call, so the value follows the current reference.
	return c_QGR_Current.m_ref.m_bakedTrans.m_ix;
	}

	public final String p_token() {
	// The token is two characters, so make() advances tokenPos by 2.
	return "ix";
	}
}
