/*
 * Application base class whose constructor registers itself as the single global app, raising an
 * error if one already exists, and hands a new c_GameDelegate to the game; lifecycle hooks default
 * to doing nothing, back and close end the app, and input updates are forwarded to the delegate.
 */
package uk.seltedor.baseball;

class c_App {
	public final c_App m_App_new() {
		if (bb_app.g__app != null) {
			bb_std_lang.error("App has already been created");
		}
		bb_app.g__app = this;
		bb_app.g__delegate = new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}

	public int p_OnCreate() {
		return 0;
	}

	public int p_OnSuspend() {
		return 0;
	}

	public int p_OnResume() {
		return 0;
	}

	public int p_OnUpdate() {
		return 0;
	}

	public int p_OnLoading() {
		return 0;
	}

	public int p_OnRender_Early() {
		return 0;
	}

	public int p_OnRender_Late() {
		return 0;
	}

	public int p_OnResize() {
		return 0;
	}

	public int p_OnClose() {
		bb_app.g_EndApp();
		return 0;
	}

	public int p_OnBack() {
		p_OnClose();
		return 0;
	}

	public final int p_BeginInputUpdate() {
		bb_app.g__delegate.p_BeginInputUpdate();
		return 0;
	}

	public final int p_EndInputUpdate() {
		bb_app.g__delegate.p_EndInputUpdate();
		return 0;
	}
}
