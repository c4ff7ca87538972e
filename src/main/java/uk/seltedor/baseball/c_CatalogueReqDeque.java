/*
 * Deque of catalogue requests. c_CatalogueManager uses it first-in, first-out, reading and popping
 * the front and appending at the back.
 */
package uk.seltedor.baseball;

class c_CatalogueReqDeque extends c_Deque2
{
	public final c_CatalogueReqDeque m_CatalogueReqDeque_new(){
		super.m_Deque_new();
		return this;
	}
	public final c_CatalogueReqDeque m_CatalogueReqDeque_new2(c_CatalogueRequest[] t_data){
		super.m_Deque_new2(t_data);
		return this;
	}
}
