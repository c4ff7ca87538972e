/*
 * Shows a localized "item expired" message naming the given item, on a message screen that slides
 * in from the right. This class defines no message handling of its own, so any reply is handled by
 * c_F_GameMenuSimpleMessage.
 */
package uk.seltedor.baseball;

class c_F_ItemExpired extends c_F_GameMenuSimpleMessage
{
	public final c_F_ItemExpired m_F_ItemExpired_new(c_LifestyleItem p_item) {
		super.m_F_GameMenuSimpleMessage_new();
		String t_text = bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED");
		// The item's name is itself a locale key, translated before it replaces $item.
		t_text = bb_std_lang.replace(t_text,"$item",bb_locale.g_GetLocaleText(p_item.p_Name()));
		c_TScreen_Message.m_PushScreen("message",t_text,false,true,"",false,(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true)),"");
		return this;
	}
	public final c_F_ItemExpired m_F_ItemExpired_new2() {
		super.m_F_GameMenuSimpleMessage_new();
		return this;
	}
	public final String p___GetClassName(){return "F_ItemExpired";}
}
