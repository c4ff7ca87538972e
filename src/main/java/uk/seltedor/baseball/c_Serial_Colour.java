/*
 * Serialisable holder of a single colour that is always constant, reads and writes it as text in
 * the form Col:(ref,colour) and evaluates to a colour expression. Setters change the held colour
 * in place through p_Clone or p_SetFromString, and p_Parse takes its new instance from the pool
 * rather than the factory.
 */
package uk.seltedor.baseball;

class c_Serial_Colour extends c_Serialisable
{
	/**
	 * Each instance begins with its own default colour, so the in-place setters always have an
	 * object to change.
	 */
	c_GColour m_value = ( new c_GColour() ).m_GColour_new7();

	public final c_Serial_Colour m_Serial_Colour_new()
	{
		super.m_Serialisable_new();
		return this;
	}

	static c_Serial_Colour m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public static c_Serial_Colour m__Inst_CreatePool()
	{
		return ( new c_Serial_Colour() ).m_Serial_Colour_new();
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		return ( new c_Serial_Colour() ).m_Serial_Colour_new();
	}

	public final c_GColour p_AsColour()
	{
		return m_value;
	}

	public final String p_AsString()
	{
		return m_value.p_ToString2();
	}

	public final int p_Set11( final c_GColour c )
	{
		m_value.p_Clone( c );
		return 0;
	}

	public final int p_Set12( final String s )
	{
		m_value.p_SetFromString( s, 0, -1 );
		return 0;
	}

	public final int p_Set9( final c_Expression from )
	{
		m_value.p_Clone( from.p_AsColour() );
		return 0;
	}

	/**
	 * Returns the colour distance to the other expression, so 0 means the two colours match.
	 */
	public final float p_Compare7( final c_Expression with )
	{
		return with.p_AsColour().p_Distance( m_value );
	}

	public final c_Expression p_Evaluate()
	{
		return ( (c_Expression)( ( new c_EX_Colour() ).m_EX_Colour_new( m_value ) ) );
	}

	public static c_Serial_Colour m__Inst_Allocate()
	{
		// The pool head must be set first. When p_Alone is true, a new instance is made; otherwise
		// the next pooled node has its flags reset and is removed for reuse.
		final c_Serial_Colour allocator = m__inst_pool;
		if ( allocator.p_Alone() )
		{
			return (c_Serial_Colour)allocator.p__Inst_Fact();
		}

		allocator.m_nxt.m__flags = 0;

		return (c_Serial_Colour)allocator.m_nxt.p_Remove2();
	}

	public final int p_Parse( final String word )
	{
		c_Serial_Colour ser = c_Serial_Colour.m__Inst_Allocate();

		c_Serialisable.m_parsing = ( (c_Serialisable)( ser ) );
		ser.p_SetPriority( c_Serialisable.m_datapolicy.p_DefaultPriority() );

		c_Phrase phrase = c_Phrase.m_ParseFromBuffer( null ).p_PopTupleContents();
		ser.m_ref = phrase.p_PopString( bb_empty.g_emptyString );

		// Passing null as the fallback makes a missing colour show up as null, which is then
		// replaced with a default colour.
		ser.m_value = phrase.p_PopColour( (c_GColour)null );
		if ( ser.m_value == null )
		{
			ser.m_value = ( new c_GColour() ).m_GColour_new7();
		}

		ser.p_ParseTags();

		c_Serialisable.m_parselast = c_Serialisable.m_datapolicy.p_SetContent2( c_Serialisable.m_parseparent, ser );
		c_SerialPublicist.m_Publicise( c_Serialisable.m_parselast );

		phrase.p_Shelve();
		return 0;
	}

	public final boolean p_SerialiseSelf( final c_StringBuilder sb )
	{
		sb.p_Append3( c_Serialisable.m_tabbing, 0, c_Serialisable.m_tabdepth );
		// Writes the prefix literally, then the reference and the colour's script string, e.g.
		// Col:(name,colour) followed by a newline.
		sb.p_Append2( "Col:(" );
		sb.p_Append2( m_ref );
		sb.p_Append2( "," );
		sb.p_Append2( m_value.p_ToScriptString() );
		sb.p_Append2( ")\n" );
		return true;
	}

	public final boolean p_IsConst()
	{
		return true;
	}

}
