/*
 * Energy-drink version of the card shop.
 */
package uk.seltedor.baseball;

class c_F_NRGShop extends c_F_CardShop{
	public final c_F_NRGShop m_F_NRGShop_new(c_Flow t_from){
		super.m_F_CardShop_new2();
		// The screen name and return flow are set before p_Init, so the shared card-shop set-up
		// already sees them.
		this.m_screen="cardshopnrg";
		this.m_returnTo=t_from;
		this.p_Init();
		return this;
	}
	public final c_F_NRGShop m_F_NRGShop_new2(){
		super.m_F_CardShop_new2();
		return this;
	}
	public final String p___GetClassName(){
		return "F_NRGShop";
	}
}
