/*
 * Base product with an empty type and empty p_Prepare3 and p_HandlePurchase, which the subclass in
 * this document overrides.
 */
package uk.seltedor.baseball;

class c_SpecialProduct{
	public final c_SpecialProduct m_SpecialProduct_new(){
		return this;
	}
	public String p_GetType(){
		return "";
	}
	public void p_Prepare3(c_CardPackData t_data){
	}
	public void p_HandlePurchase(c_CardPackData t_cp,c_Flow t_toReturn){
	}
}
