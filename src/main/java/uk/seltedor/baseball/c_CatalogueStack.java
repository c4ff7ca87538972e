/*
 * Stack of catalogues whose positions serve as the indices that c_CatalogueManager hands out.
 */
package uk.seltedor.baseball;

class c_CatalogueStack extends c_Stack10
{
	public final c_CatalogueStack m_CatalogueStack_new(c_Catalogue[] t_data){
		super.m_Stack_new2(t_data);
		return this;
	}
	public final c_CatalogueStack m_CatalogueStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
