/*
 * One queued catalogue job: m_type 0 loads a catalogue's index, m_type 1 loads its files, and
 * m_catalogueIndex picks the catalogue.
 */
package uk.seltedor.baseball;

class c_CatalogueRequest extends Object
{
	int m_type=0;
	int m_catalogueIndex=0;
	public final c_CatalogueRequest m_CatalogueRequest_new(int t_ty,int t_catInx){
		this.m_type = t_ty;
		this.m_catalogueIndex = t_catInx;
		return this;
	}
	public final c_CatalogueRequest m_CatalogueRequest_new2(){
		return this;
	}
}
