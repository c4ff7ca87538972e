/*
 * Contract for sending analytics events, with overloads that take category, action and label plus
 * an optional named value, parameter map or name map, along with player stats and purchases.
 */
package uk.seltedor.baseball;

interface c_AnalyticsAbstr{
	void p_RegisterEvent(String t_name);
	void p_RegisterEvent2(String t_cat,String t_act,String t_label);
	void p_RegisterEvent3(String t_cat,String t_act,String t_label,String t_name,float t_value);
	void p_RegisterEvent4(String t_cat,String t_act,String t_label,c_Map10 t_params);
	void p_RegisterEvent5(String t_cat,String t_act,String t_label,String t_name,int t_value);
	void p_RegisterEvent6(String t_cat,String t_act,String t_label,c_Map3 t_names);
	void p_RegisterPlayerStats(int t_gp,int t_w,int t_l,int t_bp);
	void p_RegisterPurchase(String t_SKU,String t_title,String t_price);
}
