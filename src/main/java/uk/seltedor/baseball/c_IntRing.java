/*
 * Ring link type whose constructor only runs the base link constructor.
 */
package uk.seltedor.baseball;

class c_IntRing extends c_RingLink
{
	public final c_IntRing m_IntRing_new(){
		super.m_RingLink_new();
		return this;
	}
}
