/*
 * Shows a repair warning for a lifestyle item and remembers the item's ID. OK or back then opens
 * the snap feed, passing that ID along with the same slide-from-right transition.
 */
package uk.seltedor.baseball;

class c_F_ItemWarning extends c_Flow
{
	int m_itemType=0;
	public final c_F_ItemWarning m_F_ItemWarning_new(c_LifestyleItem p_item) {
		super.m_Flow_new();
		// The locale key is built from the item's repair string in upper case: a repair string "x"
		// looks up CMESSAGE_ITEMX.
		String t_text = bb_locale.g_GetLocaleText("CMESSAGE_ITEM" + p_item.p_RepairString().toUpperCase());
		// The translated item name is upper-cased before it replaces $item.
		t_text = bb_std_lang.replace(t_text,"$item",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText(p_item.p_Name())));
		c_TScreen_Message.m_PushScreen("message",t_text,false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		m_itemType = p_item.p_ID();
		return this;
	}
	public final c_F_ItemWarning m_F_ItemWarning_new2() {
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket p_mess) {
		String t_name = p_mess.m_name;
		if (t_name.compareTo("message.btn_Ok")==0 || t_name.compareTo("back-pressed")==0) {
			return (new c_F_SnapFeed().m_F_SnapFeed_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),false,m_itemType));
		}
		return this;
	}
	public final String p___GetClassName(){return "F_ItemWarning";}
}
