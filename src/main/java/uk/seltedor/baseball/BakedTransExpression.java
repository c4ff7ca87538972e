package uk.seltedor.baseball;

class BakedTransExpression extends NonInstantiatedExpression
{
	public final BakedTransExpression init() {
		super.init();
		return this;
	}
	
	public static BakedTransExpression createPool() {
		BakedTransExpression tmp = new BakedTransExpression();
		tmp.init();
		return tmp;
	}
	
	static BakedTransExpression instancePool;
	public Instantiatable pool() {
		return instancePool;
	}
	
	public Instantiatable newInstance() {
		BakedTransExpression tmp = new BakedTransExpression();
		tmp.init();
		return tmp;
	}

	/**
	 * Shared by all instances, since it is static.
	 */
	static StringMap propertyMap;

}
