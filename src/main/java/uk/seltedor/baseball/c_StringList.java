/*
 * String list with no members of its own beyond the c_List6 constructor.
 */
package uk.seltedor.baseball;

/**
 * Linked list of strings.
 */
class c_StringList extends c_List6{
	public final c_StringList m_StringList_new2(){
		super.m_List_new();
		return this;
	}
}
