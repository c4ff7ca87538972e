/*
 * Parses one line of tokens into a list of expression objects, then serves that list as a queue of
 * parameters. The parse state (token array, cursor, end and output list) lives in static fields.
 * m_ParseFromBuffer fills that state from c_ParseBuffer, and m_ParseLine tokenizes the line and
 * then collapses the list repeatedly until nothing changes. The returned list is the shared
 * m_parsed, which the next parse clears. The Pop methods take parameters from the front and stop
 * at the tuple marker; instances are pooled through m__inst_pool.
 */
package uk.seltedor.baseball;

class c_Phrase extends c_PooledList
{
	static boolean m_multiPhrase;
	static int m_nestDepth;
	static c_StringMap3 m_words;
	static c_Phrase m_parsed;
	static boolean m_phraseChanged;
	static int[] m_line;
	static int m_toke;
	static int m_length;
	/**
	 * Counts down by one after each tokenized expression. Starting at 1 on a multi-phrase line, it
	 * makes m_MakeTuple2 true only while the first expression is parsed; m_RequestTuple's 2 makes
	 * it true for the expression after the current one.
	 */
	static int m_makeTuple;
	static int m_stringAsBoolConvention;
	static c_EX_Tuple m_emptyTuple;
	
	public final c_Phrase m_Phrase_new()
	{
		super.m_PooledList_new();
		return this;
	}
	
	public static int m_ParseExpression()
	{
		// Skips spaces and tabs before matching; the match itself must move m_toke, since nothing
		// here advances past the token.
		while (m_toke<m_length && (m_line[m_toke]==32 || m_line[m_toke]==9))
		{
			m_toke+=1;
		}
		c_Expression found=(c_Expression)m_words.p_GetMatchingAt2(m_line,m_toke,m_length);
		if (found!=null)
		{
			c_Expression exp=found.p_Make();
			if (exp!=null)
			{
				m_parsed.p_AddLast5(exp);
			}
		}
		else
		{
			// Text that matches no known word becomes a temporary expression instead of stopping
			// the parse.
			m_parsed.p_AddLast5(c_EX_TempExp.m_MakeNoQuotes());
		}
		return 1;
	}
	
	public static int m_ParseLine(boolean multi)
	{
		m_parsed.p_Clear();
		m_multiPhrase=multi;
		
		if (multi)
		{
			m_makeTuple=1;
		}
		else
		{
			m_makeTuple=0;
		}

		// One counter bounds both the tokenizing loop and the collapse passes, so together they
		// get 1000 iterations before an error is reported.
		int safety=0;
		while (m_toke<m_length)
		{
			m_ParseExpression();
			m_makeTuple-=1;
			safety+=1;
			if (safety>1000)
			{
				c_Language.m_ParseError("Expression parser failed to reach the end of a line.",false);
				bb_std_lang.debugStop();
			}
		}
		m_phraseChanged=true;
		while (m_phraseChanged)
		{
			m_phraseChanged=false;
			c_PooledNode2 node=m_parsed.p_FirstNode();
			// stays true until a collapsed node turns out incomplete
			boolean backwards=true;
			m_nestDepth=0;
			
			// Each p_Collapse may rewrite the list and returns the node to continue from; the
			// first incomplete node reached clears backwards.
			while (node!=null)
			{
				c_PooledNode2 newnode=node.p_Value().p_Collapse(node);
				node=newnode;
				if (node!=null)
				{
					if (backwards && node.p_Value().p_Complete())
					{
						continue;
					}
					backwards=false;
				}
			}
			
			// m_nestDepth is reset each pass and left above 0 by unclosed brackets. Appending
			// close brackets marks the phrase as changed, so another pass collapses them.
			if (m_nestDepth>0)
			{
				c_Language.m_ParseError("Unmatched open brace '('. Attempting to recover by appending ')'...",false);
				
				while (m_nestDepth>0)
				{
					m_parsed.p_AddLast5(c_EX_CloseBracket.m_inst);
					m_phraseChanged=true;
					m_nestDepth-=1;
				}
			}
			// Only after a pass that changed nothing and still met an incomplete node are the
			// remaining incomplete expressions forced to completion; each p_ForceComplete returns
			// the next node to visit.
			if ((m_phraseChanged==false) && backwards==false)
			{
				c_PooledNode2 pastLast=m_parsed.p_FirstNode();
				m_nestDepth=0;
				while (pastLast!=null)
				{
					if (pastLast.p_Value().p_Complete()==false)
					{
						pastLast=pastLast.p_Value().p_ForceComplete(pastLast);
					}
					else
					{
						pastLast=pastLast.p_NextNode();
					}
				}
			}
			safety+=1;
			if (safety>1000)
			{
				c_Language.m_ParseError("Expression parser failed to complete phrase.",false);
			}
		}
		return 0;
	}
	
	public static c_Phrase m_ParseFromBuffer(c_Gel ref)
	{
		if (ref==null)
		{
			// no reference given: fall back to the doodad gel
			c_QGR_Current.m_ref=c_SceneFactory.m_gelForDoodads;
		}
		else
		{
			c_QGR_Current.m_ref=ref;
		}
		if (m_parsed!=null)
		{
			m_parsed.p_Clear();
		}
		// The line must be expanded before its buffer, cursor and end are copied into the static
		// state, and the buffer moves to the next line only after parsing.
		c_ParseBuffer.m_ExpandLine2(true);
		m_line=c_ParseBuffer.m_activeBuff;
		m_toke=c_ParseBuffer.m_parse;
		m_length=c_ParseBuffer.m_endparse;
		m_ParseLine(true);
		c_ParseBuffer.m_NextLine();
		return m_parsed;
	}
	
	/**
	 * Looks at the first parameter without removing it; returns null for an empty list, the tuple
	 * marker, or an expression that is not defined.
	 */
	public final c_Expression p_GetParameter()
	{
		if (this.p_IsEmpty())
		{
			return null;
		}
		c_Expression exp=this.p_First();
		if (exp==(c_EX_TupleMarker.m_inst))
		{
			return null;
		}
		if (exp.p_Defined())
		{
			return exp;
		}
		return null;
	}
	
	public final c_Expression p_PopParameter(c_Expression dfault)
	{
		if (this.p_IsEmpty())
		{
			return dfault;
		}
		c_Expression exp=this.p_First();
		if (exp==(c_EX_TupleMarker.m_inst))
		{
			return dfault;
		}
		// An undefined expression is still removed, so it is dropped and the default is returned;
		// the tuple marker is never removed.
		this.p_FirstNode().p_Remove2();
		if (exp.p_Defined())
		{
			exp=exp.p_Retain();
			return exp;
		}
		else
		{
			return dfault;
		}
	}
	
	@Override
	public final int p_Shelve()
	{
		c_PooledNode2 x=this.p_LastNode();
		while (x!=null)
		{
			x.p_Value().p_Shelve();
			c_PooledNode2 y=x.p_PrevNode();
			x.p_Remove2();
			x=y;
		}
		super.p_Shelve();
		return 0;
	}
	
	public final c_Phrase p_PopTupleContents()
	{
		c_EX_Tuple tup=bb_std_lang.as(c_EX_Tuple.class,this.p_GetParameter());
		if (tup!=null)
		{
			this.p_PopParameter(null);
			c_Phrase contents=tup.m_contents;
			// The contents are detached before the tuple is shelved so that they survive; the
			// caller then owns the returned phrase.
			tup.m_contents=null;
			tup.p_Shelve();
			return contents;
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Same as p_PopParameter but without p_Retain, which is why the typed Pop methods below shelve
	 * the argument right after converting it.
	 */
	public final c_Expression p_PopTempParameter(c_Expression dfault)
	{
		if (this.p_IsEmpty())
		{
			return dfault;
		}
		c_Expression exp=this.p_First();
		if (exp==(c_EX_TupleMarker.m_inst))
		{
			return dfault;
		}
		this.p_FirstNode().p_Remove2();
		if (exp.p_Defined())
		{
			return exp;
		}
		else
		{
			return dfault;
		}
	}
	
	public final String p_PopString(String dfault)
	{
		String result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=arg.p_AsString();
			arg.p_Shelve();
		}
		return result;
	}
	
	public final c_GColour p_PopColour(c_GColour dfault)
	{
		c_GColour result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=new c_GColour().m_GColour_new6(arg.p_AsColour());
			arg.p_Shelve();
		}
		return result;
	}
	
	public final float p_PopFloat(float dfault)
	{
		float result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=arg.p_AsFloat();
			arg.p_Shelve();
		}
		return result;
	}
	
	public final boolean p_PopBool(boolean dfault)
	{
		boolean result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=arg.p_AsBool();
			arg.p_Shelve();
		}
		return result;
	}
	
	public final int p_PopInt(int dfault)
	{
		int result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=arg.p_AsInt();
			arg.p_Shelve();
		}
		return result;
	}
	
	public final c_GImage p_PopImage(c_GImage dfault)
	{
		c_GImage result=dfault;
		c_Expression arg=this.p_PopTempParameter(null);
		if (arg!=null)
		{
			result=arg.p_AsImage();
			arg.p_Shelve();
		}
		return result;
	}
	
	@Override
	public final int p_Count()
	{
		// Counts by walking the nodes, so the cost grows with the length of the list.
		int result=0;
		c_PooledNode2 x=this.p_FirstNode();
		while (x!=null)
		{
			result+=1;
			x=x.p_NextNode();
		}
		return result;
	}
	
	public final c_TweakValue p_PopTweakValue(c_TweakValue dfault)
	{
		// A first parameter that is not a tweak is still removed, and the default is returned.
		c_EX_TempTweak exp=bb_std_lang.as(c_EX_TempTweak.class,this.p_PopTempParameter(null));
		if (exp!=null)
		{
			return exp.p_AsTweak();
		}
		else
		{
			return dfault;
		}
	}
	
	public final c_EX_Tuple p_PopTuple()
	{
		c_EX_Tuple tup=bb_std_lang.as(c_EX_Tuple.class,this.p_GetParameter());
		if (tup!=null)
		{
			this.p_PopParameter(null);
			return tup;
		}
		else
		{
			// When there is no tuple, returns the shared m_emptyTuple rather than null.
			return m_emptyTuple;
		}
	}
	
	public static boolean m_MakeTuple2()
	{
		return m_makeTuple==1;
	}
	
	public static c_Phrase m__Inst_CreatePool()
	{
		return (new c_Phrase().m_Phrase_new());
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_Phrase.m__inst_pool;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return (new c_Phrase().m_Phrase_new());
	}
	
	public static c_Phrase m__Inst_Allocate()
	{
		c_Phrase temp=c_Phrase.m__inst_pool;
		// Reuses the node after the pool head, clearing its flags, and builds a new object only
		// when the pool is empty.
		if (temp.p_Alone())
		{
			return (c_Phrase)temp.p__Inst_Fact();
		}
		else
		{
			temp.m_nxt.m__flags=0;
			return (c_Phrase)temp.m_nxt.p_Remove2();
		}
	}
	
	/**
	 * True when the num nodes after af are all complete; running off the end counts as false, e.g.
	 * num 2 with only one complete node left returns false.
	 */
	public static boolean m_CompleteExpressionsAhead(c_PooledNode2 af,int num)
	{
		if (num==0)
		{
			return true;
		}
		c_PooledNode2 afterNode=af.p_NextNode();
		while (num>0)
		{
			num-=1;
			if (afterNode!=null)
			{
				if (afterNode.p_Value().p_Complete())
				{
					afterNode=afterNode.p_NextNode();
				}
				else
				{
					return false;
				}
			}
			else
			{
				return false;
			}
		}
		return true;
	}
	
	public static boolean m_CompleteExpressionsBehind(c_PooledNode2 ahead,int num)
	{
		if (num==0)
		{
			return true;
		}
		c_PooledNode2 behindNode=ahead.p_PrevNode();
		while (num>0)
		{
			num-=1;
			if (behindNode!=null)
			{
				if (behindNode.p_Value().p_Complete())
				{
					behindNode=behindNode.p_PrevNode();
				}
				else
				{
					return false;
				}
			}
			else
			{
				return false;
			}
		}
		return true;
	}
	
	public static int m_RequestTuple()
	{
		m_makeTuple=2;
		return 0;
	}
	
	/**
	 * Returns the index of the first token equal to character at or after start, or m_length when
	 * there is none. m_line[start] is read before any bounds check, so start must be below the
	 * line length.
	 */
	public static int m_Find(int character,int start)
	{
		int at=start;
		int c=m_line[at];
		while ((c!=character))
		{
			at+=1;
			if (at>=m_length)
			{
				break;
			}
			c=m_line[at];
		}
		return at;
	}
	
	/**
	 * As m_Find, but bounded by end, and returns end when there is no match.
	 */
	public static int m_Find2(int character,int start,int end)
	{
		int at=start;
		int c=m_line[at];
		while ((c!=(character)))
		{
			at+=1;
			if (at>=end)
			{
				break;
			}
			c=m_line[at];
		}
		return at;
	}
	
	/**
	 * Consumes tokens while each is one of eight recognised codes, OR-ing in that code's bit (1 up
	 * to 128), and stops with m_toke on the first other token. Repeats set the same bit, so the
	 * first and third codes give 1|4 = 5.
	 */
	public static int m_ParseRGBArgbaMask()
	{
		int mask=0;
		while (m_toke<m_length)
		{
			int tok=m_line[m_toke];
			if (tok==82)
			{
				mask|=1;
			}
			else
			{
				if (tok==71)
				{
					mask|=2;
				}
				else
				{
					if (tok==66)
					{
						mask|=4;
					}
					else
					{
						if (tok==65)
						{
							mask|=8;
						}
						else
						{
							if (tok==114)
							{
								mask|=16;
							}
							else
							{
								if (tok==103)
								{
									mask|=32;
								}
								else
								{
									if (tok==98)
									{
										mask|=64;
									}
									else
									{
										if (tok==97)
										{
											mask|=128;
										}
										else
										{
											break;
										}
									}
								}
							}
						}
					}
				}
			}
			m_toke+=1;
		}
		return mask;
	}

	static c_Phrase m__inst_pool;
}
