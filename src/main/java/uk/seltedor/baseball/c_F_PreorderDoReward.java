/*
 * Grants a preorder reward at most once per global flag state. Pump reads the reward-given flag:
 * at zero it sets the flag to 1 and hands the reward ID to the card shop's soft-purchase handler,
 * passing this flow along; otherwise it enters the game menu with a slide-from-left transition.
 */
package uk.seltedor.baseball;

class c_F_PreorderDoReward extends c_Flow{
	public c_F_PreorderDoReward(){
	}
	public final c_F_PreorderDoReward m_F_PreorderDoReward_new(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_DoPreorderAward(){
		final String t_item = bb_generated.g_tPreorder_RewardID.p_AsString();
		bb_std_lang.print("F_PreorderDoReward:: F_PreorderDoReward ["+t_item+"]");
		// Card packs are parsed before the reward ID is looked up by the shop handler.
		c_F_CardShop.m_ParseCardPacks();
		return c_F_CardShop.m_HandleBuySoftExternal(t_item,this);
	}
	public final c_Flow p_MoveOn(){
		bb_std_lang.print("F_PreorderDoReward:: MoveOn");
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
	}
	public static boolean m_NeedsToAwardPreorder(){
		// Always false.
		return false;
	}
	public final c_Flow p_Pump(){
		if(bb_generated.g_tPreorderGlobal_RewardGiven.m_value==0){
			bb_std_lang.print("F_PreorderDoReward:: Pump Give");
			// Set before awarding, so a later pump takes the MoveOn branch instead of granting
			// again.
			bb_generated.g_tPreorderGlobal_RewardGiven.m_value=1;
			return p_DoPreorderAward();
		}else{
			bb_std_lang.print("F_PreorderDoReward:: Pump MoveOn");
			return p_MoveOn();
		}
	}
	public final String p___GetClassName(){
		return "F_PreorderDoReward";
	}
}
