/*
 * Pops the scene factory's origin stack once and advances the buffer to the next line.
 */
package uk.seltedor.baseball;

class c_ParsePopOrigin extends c_SceneFactory{
	public final c_ParsePopOrigin m_ParsePopOrigin_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String sourceLine){
		m_PopOrigin();
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
