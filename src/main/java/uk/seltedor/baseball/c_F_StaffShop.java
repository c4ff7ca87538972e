/*
 * Builds the staff card shop flow: the one-argument constructor sets the staff screen and the flow
 * to return to before p_Init, while the no-argument one runs only the base setup.
 */
package uk.seltedor.baseball;

class c_F_StaffShop extends c_F_CardShop{
	public final c_F_StaffShop m_F_StaffShop_new(c_Flow t_returnTo){
		super.m_F_CardShop_new2();
		m_screen="cardshopstaff";
		m_returnTo=t_returnTo;
		p_Init();
		return this;
	}
	public final c_F_StaffShop m_F_StaffShop_new2(){
		super.m_F_CardShop_new2();
		return this;
	}
	public final String p___GetClassName(){
		return "F_StaffShop";
	}
}
