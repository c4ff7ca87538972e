/*
 * Holds one c_TrophyLog. m_Node_new splices it in by repointing both neighbours at itself, whereas
 * m_Node_new2 sets nothing and leaves every link null.
 */
package uk.seltedor.baseball;

/**
 * Node of a circular doubly linked list of c_TrophyLog; the list's head node is the sentinel.
 */
class c_Node37{
	c_Node37 m__succ=null;
	c_Node37 m__pred=null;
	c_TrophyLog m__data=null;
	/**
	 * Splices this node between pred and succ, so both must be non-null.
	 */
	public final c_Node37 m_Node_new(c_Node37 t_succ,c_Node37 t_pred,c_TrophyLog t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node37 m_Node_new2(){
		return this;
	}
}
