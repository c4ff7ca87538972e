/*
 * Render packet type that adds no state or behaviour to c_RenderPacket.
 */
package uk.seltedor.baseball;

class c_NullRenderPacket extends c_RenderPacket
{
	public final c_NullRenderPacket m_NullRenderPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
}
