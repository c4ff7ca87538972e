/*
 * Registry of special store products, each matched to a card pack by type string. m_Setup fills
 * the list in order. m_HandlePurchase and m_Prepare walk it and hand the pack to the first product
 * whose type equals the pack's type.
 */
package uk.seltedor.baseball;

class c_SpecialProducts {
	static c_List20 m_products;
	
	/**
	 * Returns false when no registered product has the pack's type.
	 */
	public static boolean m_HandlePurchase(c_CardPackData t_cp, c_Flow t_toReturn) {
		//search all products for the purchased product type
		c_Node35 t_node=m_products.p_FirstNode();
		while(t_node!=null) {
			c_SpecialProduct t_sxp = t_node.p_Value();
			if(t_sxp.p_GetType().compareTo(t_cp.p_Type()) == 0) {
				t_sxp.p_HandlePurchase(t_cp, t_toReturn);
				return true;
			}
			t_node=t_node.p_NextNode();
		}
		return false;		
	}
	
	/**
	 * Always returns 0; a pack with no matching product is left unchanged.
	 */
	public static int m_Prepare(c_CardPackData t_cp) {
		//search all products for the matching product type
		c_Node35 t_node=m_products.p_FirstNode();
		while(t_node!=null) {
			c_SpecialProduct t_sxp = t_node.p_Value();
			if(t_sxp.p_GetType().compareTo(t_cp.p_Type()) == 0) {
				t_sxp.p_Prepare3(t_cp);
				return 0;
			}
			t_node=t_node.p_NextNode();
		}
		return 0;		
	}
	
	//register all products here
	public static void m_Setup() {
		// Clearing first keeps repeated setup calls from adding duplicate entries.
		m_products.p_Clear();		
		m_products.p_AddLast26(new c_SpecialProduct_FreeBux().m_SpecialProduct_FreeBux_new());
		m_products.p_AddLast26(new c_SpecialProduct_FreeEnergy().m_SpecialProduct_FreeEnergy_new());
	}
}
