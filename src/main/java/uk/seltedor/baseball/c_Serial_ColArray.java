/*
 * Colour array bound to the token in m_TOKEN, adding a real colour search, in-place updates and
 * parsing of colour lists. Its p_Resize and p_ParseArray put a separate colour object in every
 * slot, which the in-place setters p_Set15 and p_Set16 depend on.
 */
package uk.seltedor.baseball;

class c_Serial_ColArray extends c_Serial_Array4
{
	static String m_TOKEN;

	public final c_Serial_ColArray m_Serial_ColArray_new()
	{
		super.m_Serial_Array_new();
		return this;
	}

	static c_Serial_ColArray m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}

	public static c_Serial_ColArray m__Inst_CreatePool()
	{
		return ( new c_Serial_ColArray() ).m_Serial_ColArray_new();
	}

	public final c_Instantiatable p__Inst_Fact()
	{
		return ( new c_Serial_ColArray() ).m_Serial_ColArray_new();
	}

	public final String p_token()
	{
		return m_TOKEN;
	}

	/**
	 * Linear search for the first element whose distance to the expression's colour is exactly
	 * 0.0f; it returns -1 when none matches. With elements [A, B] and from equal to B, the result
	 * is 1.
	 */
	public final int p_Find2( final c_Expression from )
	{
		int index = 0;
		final int count = bb_std_lang.length( m_values );
		final c_GColour col = from.p_AsColour();
		do
		{
			if ( index >= count )
			{
				return -1;
			}

			if ( m_values[ index ].p_Distance( col ) == 0.0f )
			{
				break;
			}

			index += 1;
		}
		while ( true );

		return index;
	}

	public final int p_Set15( final c_GColour c, final int index )
	{
		// Changes the stored colour object in place, so the slot must already hold a colour.
		m_values[ index ].p_Clone( c );
		return 0;
	}

	public final String p_AsString2( final int index )
	{
		return m_values[ index ].p_ToScriptString();
	}

	public final c_GColour p_AsColour2( final int index )
	{
		// Returns a new c_GColour object built from the stored one, so the caller never receives
		// the stored object itself.
		return ( new c_GColour() ).m_GColour_new6( m_values[ index ] );
	}

	public final int p_Set16( final String s, final int index, final int a, final int b )
	{
		m_values[ index ].p_SetFromString( s, a, b );
		return 0;
	}

	public final c_GColour[] p_ParseArray( final c_Phrase params )
	{
		// The count defaults to 1 when the phrase gives none.
		int count = params.p_PopInt( 1 );
		c_GColour[] array = new c_GColour[ count ];
		c_GColour col = ( new c_GColour() ).m_GColour_new7();
		for ( int i = 0; i < count; i++ )
		{
			array[ i ] = params.p_PopColour( col );

			// If the fallback object itself was returned, a new fallback is made, so no two slots
			// share one default object.
			if ( array[ i ] == col )
			{
				col = ( new c_GColour() ).m_GColour_new7();
			}
		}
		return array;
	}

	public final int p_SerialiseArray( final c_StringBuilder sb )
	{
		int i = 0;
		final int count = bb_std_lang.length( m_values );
		sb.p_Append2( "," );
		sb.p_Append( count );
		for ( ; i < count; i++ )
		{
			sb.p_Append2( "," );
			m_values[ i ].p_ToString3( sb );
		}
		return 0;
	}

	public static c_Serial_ColArray m__Inst_Allocate()
	{
		// The pool head must be set before the first call. If p_Alone is true, the factory makes a
		// new instance; otherwise the node after the head has its flags cleared and is removed
		// from the pool.
		final c_Serial_ColArray allocator = m__inst_pool;
		if ( allocator.p_Alone() )
		{
			return (c_Serial_ColArray)allocator.p__Inst_Fact();
		}

		allocator.m_nxt.m__flags = 0;

		return (c_Serial_ColArray)allocator.m_nxt.p_Remove2();
	}

	public final int p_Resize( final int len )
	{
		final int count = bb_std_lang.length( m_values );

		m_values = (c_GColour[])bb_std_lang.resize( m_values, len, c_GColour.class );

		// Only slots added by growth are filled: going from 2 to 4 creates colours at 2 and 3, and
		// shrinking fills nothing.
		for ( int i = count; i < len; i++ )
		{
			m_values[ i ] = ( new c_GColour() ).m_GColour_new7();
		}

		return 0;
	}

	public final float p_AsFloat2( final int index )
	{
		return 0.0f;
	}

	public final int p_AsInt2( final int index )
	{
		return 0;
	}

	public final int p_Set13( final float f, final int index )
	{
		return 0;
	}

	public final int p_Set9( final c_Expression from )
	{
		return 0;
	}

}
