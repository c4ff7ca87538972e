package uk.seltedor.baseball;

class AngleLerpExpression extends TernaryExpression
{
	public final AngleLerpExpression init() {
		super.init();
		
		return this;
	}
	
	static String tokenString;
	
	public String token() {
		return tokenString;
	}
	
	public static AngleLerpExpression createPool()  {
		AngleLerpExpression tmp = new AngleLerpExpression();
		tmp.init();
		
		return tmp;
	}
	
	static AngleLerpExpression instancePool;
	
	public Instantiatable newInstance() {
		AngleLerpExpression tmp = new AngleLerpExpression();
		tmp.init();
		
		return tmp;
	}
	
	static AngleLerpExpression instance;
	static int tokenLength;
	/**
	 * Pooled allocation: a fresh node is built when the pool is alone, otherwise the next node is
	 * reused with its flags cleared.
	 */
	public static AngleLerpExpression allocate() {
		AngleLerpExpression instance = instancePool;
		
		if (instance.alone()) {
			instance = (AngleLerpExpression)instance.newInstance();
		} else {
			instance.next.flags = (byte)0;
			instance = (AngleLerpExpression)instance.next.remove();
		}
		return instance;
	}
	
	public Instantiatable pool() {
		return instancePool;
	}
	
	public float asFloat() {
		float a = child0.asFloat();
		float b = child1.asFloat();
		float t = child2.asFloat();

		// This steps from a by a fraction t of g_GetAngleDifference(a, b) rather than lerping raw
		// values. With t = 0 the result is a, and with t = 1 it is a + delta. t is not clamped.
		float delta = bb_math3.g_GetAngleDifference(a, b);
		return a + (delta*t);
	}

	public final boolean asBool() {
		// True only when the truncated angle is nonzero.
		return (int)asFloat() != 0;
	}
	
	public String asString() {
		return String.valueOf(asFloat());
	}

	public Expression make() {
		Phrase.tokenPos += tokenLength;
		return allocate();
	}

	public int bake(PooledNode node) {
		return 0;
	}

	public final int paramsAfter() {
		// Takes the three operands a, b and t, all after the token.
		return 3;
	}

}
