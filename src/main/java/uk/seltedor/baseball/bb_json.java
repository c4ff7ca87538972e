/*
 * g_ThrowError throws a new c_JsonError and never returns normally.
 */
package uk.seltedor.baseball;

class bb_json{
	public static void g_ThrowError(){
		throw(new c_JsonError().m_JsonError_new());
	}
}
