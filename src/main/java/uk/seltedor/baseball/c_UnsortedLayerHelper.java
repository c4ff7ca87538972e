/*
 * Reads one tuple holding a name, a priority and a flag string. It then registers an unsorted
 * layer with those settings on the strata of the screen being loaded, and shelves the phrase.
 */
package uk.seltedor.baseball;

class c_UnsortedLayerHelper extends c_BufferParsable
{
	
	public final c_UnsortedLayerHelper m_UnsortedLayerHelper_new()
	{
		super.m_BufferParsable_new();
		return this;
	}

	@Override
	public final int p_Parse(String buf)
	{
		c_Phrase p;
		String name;
		int priority;
		String camera;
		
		boolean backfaceCull;
		boolean alphaToStencil;
		
		
		p=c_Phrase.m_ParseFromBuffer(null);
		
		p=p.p_PopTupleContents();
		
		name=p.p_PopString(bb_empty.g_emptyString);
		
		priority=p.p_PopInt(0);
		
		camera=p.p_PopString( bb_empty.g_emptyString );
		
		
		// Flags match as substrings anywhere in the third value, so "BFC ATST" sets both and an
		// empty string sets neither.
		backfaceCull=camera.indexOf("BFC")!=-1;
		alphaToStencil=camera.indexOf("ATST")!=-1;
		
		c_GScreen.m_loading.m_strata.p_AddUnsortedLayer(name,priority,backfaceCull,alphaToStencil);
		
		p.p_Shelve();
		
		return 0;
	
	}
	
}
