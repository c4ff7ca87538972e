/*
 * Gives typed read and write access to the named entries of a serialised avatar record. It holds
 * nine kit colours plus skin tone as c_Serial_Colour entries, ethnicity as a c_Serial_String, and
 * gender and batting hand as c_Serial_Int entries. Every accessor fetches its entry by key with
 * p_GetContent2 and casts it with bb_std_lang.as, so each key must already hold an entry of the
 * matching type. The pool and factory hooks let the instantiation system obtain instances, and
 * p_CustomClassName supplies the type name.
 */
package uk.seltedor.baseball;

class c_AvatarDetails extends c_Serial_Container
{
	/**
	 * Shared instance reported by p__Inst_Pool; this class itself never assigns it.
	 */
	static c_AvatarDetails m__inst_pool;
	
	public final c_AvatarDetails m_AvatarDetails_new()
	{
		super.m_Serial_Container_new();
		return this;
	}
	
	/**
	 * Builds and initialises a new instance through the chained initialiser, the same way
	 * p__Inst_Fact does.
	 */
	public static c_AvatarDetails m__Inst_CreatePool()
	{
		return new c_AvatarDetails().m_AvatarDetails_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_AvatarDetails.m__inst_pool;
	}
	
	/**
	 * Factory hook: each call yields a separate, newly initialised instance rather than the pool
	 * one.
	 */
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_AvatarDetails().m_AvatarDetails_new();
	}
	
	/**
	 * Returns the stored c_GColour object itself, not a copy, so changing the result changes the
	 * record; every colour getter here behaves the same way.
	 */
	public final c_GColour p_Trim()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Trim")).m_value;
	}
	
	/**
	 * Keeps the stored colour object and calls its p_Clone with the argument instead of swapping
	 * the reference, so a colour obtained earlier from p_Trim is still the record's own object.
	 * Like every setter here, it always returns 0.
	 */
	public final int p_Trim2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Trim")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_Pants()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Pants")).m_value;
	}
	
	public final int p_Pants2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Pants")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_Socks()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Socks")).m_value;
	}
	
	public final int p_Socks2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Socks")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_HatFront()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatFront")).m_value;
	}
	
	public final int p_HatFront2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatFront")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_HatSide()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatSide")).m_value;
	}
	
	public final int p_HatSide2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatSide")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_HatPeak()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatPeak")).m_value;
	}
	
	public final int p_HatPeak2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("HatPeak")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_Shirt()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Shirt")).m_value;
	}
	
	public final int p_Shirt2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Shirt")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_NumOutline()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("NumOutline")).m_value;
	}
	
	public final int p_NumOutline2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("NumOutline")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final c_GColour p_Num()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Num")).m_value;
	}
	
	public final int p_Num2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Num")).m_value.p_Clone(colour);
		return 0;
	}
	
	public final String p_Ethnicity()
	{
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2("Ethnicity")).m_value;
	}
	
	/**
	 * Unlike the colour setters, the string and int setters replace m_value outright with the
	 * given value.
	 */
	public final int p_Ethnicity2(String ethnicity)
	{
		bb_std_lang.as(c_Serial_String.class,p_GetContent2("Ethnicity")).m_value=ethnicity;
		return 0;
	}
	
	public final c_GColour p_SkinTone()
	{
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("SkinTone")).m_value;
	}
	
	public final int p_SkinTone2(c_GColour colour)
	{
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("SkinTone")).m_value.p_Clone(colour);
		return 0;
	}
	
	/**
	 * Returns the raw int with no mapping; this class defines no range for gender or for batting
	 * hand.
	 */
	public final int p_Gender()
	{
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2("Gender")).m_value;
	}
	
	public final int p_Gender2(int gender)
	{
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2("Gender")).m_value=gender;
		return 0;
	}
	
	public final int p_BatHand()
	{
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2("BatHand")).m_value;
	}
	
	public final int p_BatHand2(int bathand)
	{
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2("BatHand")).m_value=bathand;
		return 0;
	}
	
	/**
	 * Type name reported for this container, distinct from the Java class name c_AvatarDetails.
	 */
	@Override
	public final String p_CustomClassName()
	{
		return "AvatarDetails";
	}
}
