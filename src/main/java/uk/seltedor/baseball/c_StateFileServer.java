/*
 * Sends c_FileServer string loads and saves to the app's state storage calls, using the path as
 * the key; SaveString always returns 0.
 */
package uk.seltedor.baseball;

/**
 * Loads and saves files through the app's state storage, keyed by path.
 */
class c_StateFileServer extends c_FileServer {
	public final c_StateFileServer m_StateFileServer_new() {
		super.m_FileServer_new();
		return this;
	}

	@Override
	public final String p_LoadString(String t_path) {
		return bb_app.g_LoadState2(t_path);
	}

	@Override
	public final int p_SaveString(String t_content, String t_path) {
		bb_app.g_SaveState2(t_path, t_content);
		return 0;
	}
}
