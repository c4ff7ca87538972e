/*
 * A subclass of the tiled image packet that adds only its own static pool field and constructor,
 * and inherits all drawing.
 */
package uk.seltedor.baseball;

class c_TiledSlicedImagePacket extends c_TiledImagePacket{
	static c_TiledSlicedImagePacket m_pool;
	public final c_TiledSlicedImagePacket m_TiledSlicedImagePacket_new(){
		super.m_TiledImagePacket_new();
		return this;
	}
}
