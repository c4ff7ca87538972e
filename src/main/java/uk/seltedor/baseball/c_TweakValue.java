/*
 * Abstract base for typed tweak values stored by name inside categories held by c_Tweaks;
 * subclasses supply cloning and p_SetFrom, which converts from another value. Static helpers look
 * a value up by category and name, or by index ranges of two int arrays without building strings.
 */
package uk.seltedor.baseball;

abstract class c_TweakValue{
	static boolean m_logging;
	boolean m_preallocated;
	int m_saveLocally;
	String m_name;
	int m_version;
	String m_displayName;
	c_List5 m_dependencies;
	public static c_TweakValue m_Get(String t_cat,String t_value){
		return c_Tweaks.m_Get2(t_cat,t_value);
	}
	public static c_TweakValue m_Get2(c_TweakCategory t_cat,String t_value){
		return c_Tweaks.m_Get(t_cat,t_value);
	}
	public static c_TweakValue m_GetFromCharsRange(int[] t_catName,int t_catStart,int t_catEnd,int[] t_valueName,int t_valueStart,int t_valueEnd){
		// Returns null when either the category or the value inside it has no matching node.
		c_Node5 t_catNode=c_Tweaks.m_categories.p_GetNodeMatchingRange2(t_catName,t_catStart,t_catEnd);
		if(t_catNode!=null){
			c_Node5 t_valueNode=((c_TweakCategory)t_catNode.p_Value()).m_tweaks.p_GetNodeMatchingRange2(t_valueName,t_valueStart,t_valueEnd);
			if(t_valueNode!=null){
				return (c_TweakValue)t_valueNode.p_Value();
			}
		}
		return null;
	}
	public c_TweakValue(){
		m_preallocated=false;
		m_saveLocally=-1;
		m_name=bb_empty.g_emptyString;
		m_version=0;
		m_displayName=bb_empty.g_emptyString;
		m_dependencies=new c_List5().m_List_new();
	}
	public final c_TweakValue m_TweakValue_new(){
		return this;
	}
	/**
	 * The base returns null; each shown subclass overrides it.
	 */
	public c_TweakValue p_Clone4(){
		return null;
	}
	public abstract int p_SetFrom(c_TweakValue t_value);
}
