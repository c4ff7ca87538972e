/*
 * Builds the main menu flow, and asks the social hub to display notifications only on the first
 * entry.
 */
package uk.seltedor.baseball;

class bb_mainmenuflow{
/**
 * Starts false and is set once, so later entries skip the notification call.
 */
static boolean g_gNotificationsShown;
public static c_Flow g_EnterFlow_MainMenu(c_Transition_Base transitionBase){	
if(!g_gNotificationsShown){
c_F_MainMenu menu=new c_F_MainMenu().m_F_MainMenu_new(transitionBase);
c_SocialHub.m_Instance2().p_DisplayNotifications("");
g_gNotificationsShown = true;
return menu;
}
return new c_F_MainMenu().m_F_MainMenu_new(transitionBase);
}
}
