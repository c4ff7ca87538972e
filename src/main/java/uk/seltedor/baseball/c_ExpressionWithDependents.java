/*
 * Base for expressions that combine neighbouring operands. p_Collapse acts only when this
 * expression is incomplete and the needed counts of expressions after and before it are complete.
 * It then gathers dependents and bakes, which puts the evaluated result into the node and shelves
 * this expression. The other overridden methods log a missing-definition message and raise an
 * error, so subclasses must supply them.
 */
package uk.seltedor.baseball;

class c_ExpressionWithDependents extends c_Expression{
	static c_ExpressionWithDependents m__inst_pool;
	public final c_ExpressionWithDependents m_ExpressionWithDependents_new(){
		super.m_Expression_new();
		return this;
	}
	@Override
	public c_Instantiatable p__Inst_Fact(){
		return (new c_ExpressionWithDependents()).m_ExpressionWithDependents_new();
	}
	public static c_ExpressionWithDependents m__Inst_CreatePool(){
		return (new c_ExpressionWithDependents()).m_ExpressionWithDependents_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return c_ExpressionWithDependents.m__inst_pool;
	}
	@Override
	public boolean p_Complete(){
		bb_disclog.g_DiscLog("Missing method definition Complete in ExpressionWithDependents");
		bb_std_lang.error("ERROR - see log");
		return false;
	}
	public int p_AcquireDependents(c_PooledNode2 t_forthis){
		bb_disclog.g_DiscLog("Missing method definition AcquireDependents in ExpressionWithDependents");
		bb_std_lang.error("ERROR - see log");
		return 0;
	}
	@Override
	public int p_Bake2(c_PooledNode2 t_forthis){
		c_Phrase.m_phraseChanged=true;
		t_forthis.p_SetValue11(p_Evaluate());
		p_Shelve();
		return 0;
	}
	@Override
	public c_PooledNode2 p_Collapse(c_PooledNode2 t_forthis){
		// The && order matters: an already complete expression skips both neighbour checks, and
		// the behind check runs only if the ahead check passed.
		if(!p_Complete() && c_Phrase.m_CompleteExpressionsAhead(t_forthis,p_ParamsAfter()) && c_Phrase.m_CompleteExpressionsBehind(t_forthis,p_ParamsBefore())){
			c_Phrase.m_phraseChanged=true;
			p_AcquireDependents(t_forthis);
			p_Bake2(t_forthis);
		}
		// Returns the next node whether or not baking happened, so the caller's walk continues.
		return t_forthis.p_NextNode();
	}
	@Override
	public int p_ImprintInstance(){
		bb_disclog.g_DiscLog("Missing method definition ImprintInstance in ExpressionWithDependents");
		bb_std_lang.error("ERROR - see log");
		return 0;
	}
	@Override
	public int p_ResolveLinks(){
		bb_disclog.g_DiscLog("Missing method definition ResolveLinks in ExpressionWithDependents");
		bb_std_lang.error("ERROR - see log");
		return 0;
	}
	@Override
	public c_Expression p_Retain(){
		bb_disclog.g_DiscLog("Missing method definition Retain in ExpressionWithDependents");
		bb_std_lang.error("ERROR - see log");
		return null;
	}
}
