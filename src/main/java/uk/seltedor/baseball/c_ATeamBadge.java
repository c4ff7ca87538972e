/*
 * Attaches a 3D team badge under the "BadgeHook" of a named hook gadget on a screen. A null screen
 * falls back to the current shell screen.
 */
package uk.seltedor.baseball;

class c_ATeamBadge {
	public static void m_Hook3DBadge(String t_hook, String t_teamId, int t_xPos, int t_yPos, float t_rotY, float t_lerp, float t_badgeScaleMod, c_GScreen t_screen, int t_zOffset) {
		if (t_screen == null) {
			t_screen = c_GShell.m_GetCurrent2();
		}
		// With x=10, y=20, zOffset=0, rotY=0.5, teamId "T" and lerp 1.0 the spec is
		// "M_3DBadgeParent:(10,20,1350,0,0.5,180,T,1.0)". Depth is always the offset plus 1350.
		c_GGadget t_root = c_GGadget.m_ManufactureDisposable(t_screen, "M_3DBadgeParent:(" + String.valueOf(t_xPos) + "," + String.valueOf(t_yPos) + "," + String.valueOf(t_zOffset + 1350) + ",0," + String.valueOf(t_rotY) + ",180," + t_teamId + "," + String.valueOf(t_lerp) + ")", "Root");
		c_GGadget g_root = c_GGadget.m_CreateDisposable(t_screen, t_hook, 0, 0);
		c_GGadget t_bits = g_root.p_CreateDisposableSubGadget("BadgeHook", 0, 0);
		t_bits.p_AddLocalChild2(t_root);
	}
}
