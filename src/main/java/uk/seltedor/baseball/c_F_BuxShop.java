/*
 * A card shop flow that uses the bux shop screen and returns to the flow it was opened from. The
 * no-argument constructor sets neither the screen nor the return flow, and skips Init.
 */
package uk.seltedor.baseball;

class c_F_BuxShop extends c_F_CardShop{
	public final c_F_BuxShop m_F_BuxShop_new(c_Flow from){
		super.m_F_CardShop_new2();
		this.m_screen="cardshopbux";
		this.m_returnTo=from;
		// Init runs only after the screen name and return flow are set, so it sees both.
		this.p_Init();
		return this;
	}
	public final c_F_BuxShop m_F_BuxShop_new2(){
		super.m_F_CardShop_new2();
		return this;
	}
	public final String p___GetClassName(){
		return "F_BuxShop";
	}
}
