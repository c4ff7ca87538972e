/*
 * Attribute expression for the iy value of the baked transform on c_QGR_Current.m_ref. Everything
 * else is inherited from c_EX_BakedTrans_Float_Attr.
 */
package uk.seltedor.baseball;

class c_EX_BakedTrans_IY extends c_EX_BakedTrans_Float_Attr
{
	public final c_EX_BakedTrans_IY m_EX_BakedTrans_IY_new()
	{
		super.m_EX_BakedTrans_Float_Attr_new();
		return this;
	}
	public static c_EX_BakedTrans_IY m__Inst_CreatePool()
	{
		c_EX_BakedTrans_IY tmp=  new c_EX_BakedTrans_IY();
		tmp.m_EX_BakedTrans_IY_new();
		return tmp;
	}
	static c_EX_BakedTrans_IY m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_BakedTrans_IY tmp=  new c_EX_BakedTrans_IY();
		tmp.m_EX_BakedTrans_IY_new();
		return tmp;
	}

	/**
	 * Static slot of this type; this class never assigns it.
	 */
	static c_EX_BakedTrans_IY m_inst;

	final public float p_AsFloat() {
	// Reads QgrCurrent.ref on every evaluation, not at parse time.
	return c_QGR_Current.m_ref.m_bakedTrans.m_iy;
	}

	public final String p_token() {
	// The two-character token makes make() move tokenPos forward by 2.
	return "iy";
	}
}
