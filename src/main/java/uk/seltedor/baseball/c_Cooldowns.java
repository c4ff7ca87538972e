/*
 * A serialised container that reports the class name Cooldowns, with one getter and setter pair
 * for an integer entry stored under the key ProgressNews.
 */
package uk.seltedor.baseball;

class c_Cooldowns extends c_Serial_Container
{	
	public final c_Cooldowns m_Cooldowns_new()
	{
		super.m_Serial_Container_new();
		return this;
	}
	public final String p_CustomClassName()
	{
		return "Cooldowns";
	}
	public final int p_ProgressNews(){
		// Reads through a c_Serial_Int cast, so the ProgressNews content must hold that type; the
		// setter below writes the same field.
		return bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("ProgressNews")).m_value;
	}
	public final int p_ProgressNews2(int t_value){
		bb_std_lang.as(c_Serial_Int.class,this.p_GetContent2("ProgressNews")).m_value=t_value;
		return 0;
	}
	static c_Cooldowns m__inst_pool;
	public static c_Cooldowns m__Inst_CreatePool()
	{
		return new c_Cooldowns().m_Cooldowns_new();
	}
	public final c_Instantiatable p__Inst_Pool() {return m__inst_pool;}
	public final c_Instantiatable p__Inst_Fact(){return new c_Cooldowns().m_Cooldowns_new();}
}
