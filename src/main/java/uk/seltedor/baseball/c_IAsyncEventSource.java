/*
 * Contract for objects that handle their pending asynchronous events each time p_UpdateAsyncEvents
 * is called.
 */
package uk.seltedor.baseball;

interface c_IAsyncEventSource{
	public abstract void p_UpdateAsyncEvents();
}
