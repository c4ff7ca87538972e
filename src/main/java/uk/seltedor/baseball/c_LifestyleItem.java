package uk.seltedor.baseball;

/**
 * Serialized record whose getters and setters read and write the named content slots "Name",
 * "RepairString", "ID" and "MaxGames" as string or int wrappers through p_GetContent2. It supplies
 * the pool and factory hooks used by c_Instantiatable allocation; the setters always return 0.
 */
class c_LifestyleItem extends c_Serial_Container {
	static c_LifestyleItem m__inst_pool;

	public final c_LifestyleItem m_LifestyleItem_new() {
		super.m_Serial_Container_new();
		return this;
	}

	public static c_LifestyleItem m__Inst_CreatePool() {
		return new c_LifestyleItem().m_LifestyleItem_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_LifestyleItem().m_LifestyleItem_new();
	}

	public final String p_Name() {
		// Casts the "Name" content to c_Serial_String; the other accessors use the same cast
		// pattern for their slots.
		return bb_std_lang.as(c_Serial_String.class, p_GetContent2("Name")).m_value;
	}

	public final int p_Name2(String data) {
		bb_std_lang.as(c_Serial_String.class, p_GetContent2("Name")).m_value = data;
		return 0;
	}

	public final String p_RepairString() {
		return bb_std_lang.as(c_Serial_String.class, p_GetContent2("RepairString")).m_value;
	}

	public final int p_RepairString2(String data) {
		bb_std_lang.as(c_Serial_String.class, p_GetContent2("RepairString")).m_value = data;
		return 0;
	}

	public final int p_ID() {
		return bb_std_lang.as(c_Serial_Int.class, p_GetContent2("ID")).m_value;
	}

	public final int p_ID2(int data) {
		bb_std_lang.as(c_Serial_Int.class, p_GetContent2("ID")).m_value = data;
		return 0;
	}

	public final int p_MaxGames() {
		return bb_std_lang.as(c_Serial_Int.class, p_GetContent2("MaxGames")).m_value;
	}

	public final int p_MaxGames2(int data) {
		bb_std_lang.as(c_Serial_Int.class, p_GetContent2("MaxGames")).m_value = data;
		return 0;
	}

	@Override
	public final String p_CustomClassName() {
		return "LifestyleItem";
	}
}
