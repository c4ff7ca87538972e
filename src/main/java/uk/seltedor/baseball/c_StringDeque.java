/*
 * String deque that adds nothing to c_Deque beyond its constructor.
 */
package uk.seltedor.baseball;

/**
 * Double-ended queue of strings.
 */
class c_StringDeque extends c_Deque{
	public final c_StringDeque m_StringDeque_new(){
		super.m_Deque_new();
		return this;
	}
}
