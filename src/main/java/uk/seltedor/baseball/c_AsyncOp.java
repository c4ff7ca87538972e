/*
 * Base for queued socket operations: p_Execute__UNSAFE__ runs on the worker thread and p_Complete2
 * later runs on the polling side.
 */
package uk.seltedor.baseball;

abstract class c_AsyncOp{
	abstract public void p_Complete2(c_Socket sender);
	abstract public void p_Execute__UNSAFE__(c_Socket sender);
	final public c_AsyncOp m_AsyncOp_new(){
		return this;
	}
}
