package uk.seltedor.baseball;

class c_ParseForNext extends c_BufferParsable{
	static c_Expression[] m_loopVars;
	public final c_ParseForNext m_ParseForNext_new() {
		super.m_BufferParsable_new();
		return this;
	}

	public final int p_Parse(String firstLine) {
		c_Phrase forPhrase = c_Phrase.m_ParseFromBuffer(null);
		forPhrase = forPhrase.p_PopTupleContents();
		// Position and line count are saved so that every pass re-parses the same block body.
		int repeatPosition = c_ParseBuffer.m_at;  
		int repeatLine = c_ParseBuffer.m_linecount;  //early out system so we can repeat the block
		int consts = c_ParseBuffer.m_constunp;
		int constAddr;
		int[] c=c_ParseBuffer.m_constvals;
		int nLoops=-1;
		//nLoops ends as the number of non-null parameters
		do {
			// Fills until the first null parameter, so m_loopVars needs room for one more slot
			// than there are loop variables.
			m_loopVars[++nLoops]= forPhrase.p_PopParameter(null);
		} while (m_loopVars[nLoops]!=null);
		c_EX_OneOf var0 = (c_EX_OneOf) bb_std_lang.as(c_EX_OneOf.class,m_loopVars[0]);
		forPhrase.p_Shelve();
		//horribly clumsy way of dealing with strings, ints are much simpler.
		if (var0!=null) {
			//trace all the varNames
			c_ParseBuffer.m_constunp+=nLoops*64;//add a constVar
			for (int n=0; n<nLoops; ++n) {
				var0 = (c_EX_OneOf) bb_std_lang.as(c_EX_OneOf.class,m_loopVars[n]);
				//register each loop variable name at its slot
				c_ParseBuffer.m_consts.p_SetGetNode(var0.m_children[0].p_AsString(),consts+n*64);
			}
		    // The length of the last variable's child list sets the pass count, and child 0 is the
		    // name, so a list of 4 gives 3 passes. The other variables need at least as many
		    // children.
		    int i=1,limit= bb_std_lang.length(var0.m_children);
		    c_Expression[] loopVars=m_loopVars.clone();
			while (i<limit) {
				c_ParseBuffer.m_at=repeatPosition;
				c_ParseBuffer.m_linecount=repeatLine;
				for (int n=0; n<nLoops; ++n) {
					var0 = (c_EX_OneOf) bb_std_lang.as(c_EX_OneOf.class,loopVars[n]);
					(var0.m_children[i]).p_PasteInto(c,consts+n*64);//don't keep named const expressions in these loops vars.
				}
				c_ParseBuffer.m_Go();
				//early out system prevents repeated parsing...
				c_ParseBuffer.m_earlyOut=false;
				i++;
			};
			//remove loop vars
			for (int n=0; n<nLoops; ++n) {
				var0 = (c_EX_OneOf) bb_std_lang.as(c_EX_OneOf.class,loopVars[n]);
				// A value of -1 unregisters the name once the loop ends.
				c_ParseBuffer.m_consts.p_SetGetNode(var0.m_children[0].p_AsString(),-1);
			}
		} else {
			c_ParseBuffer.m_constunp+=64;//add a constVar
			c_Node6 node=c_ParseBuffer.m_consts.p_SetGetNode(m_loopVars[0].p_AsString(),0);
			constAddr=consts;
			// The digits are written right to left, ending just before offset 32, so the
			// terminator at offset 32 closes the string.
			c[constAddr+32]=0;//0 terminated string
			int addr0;
			int i0=m_loopVars[1].p_AsInt();
			int i1=m_loopVars[2].p_AsInt();
			int i2=1;
			if (m_loopVars[3]!=null) {
				i2=m_loopVars[3].p_AsInt();
			}
			int c2;
			// The loop runs at least once, even when i0 is already past i1.
			for(int i=i0;;) {
				c_ParseBuffer.m_at=repeatPosition;
				if (i==0) {
					// Zero is handled apart, since the digit loop would write nothing for it. 48
					// is '0'.
					c[constAddr+32-1]=48;addr0=constAddr+32-1;
				} else {
					addr0 = constAddr+32;
					c2 = i;
					while (c2!=0) {
						--addr0;
						// Negative values would give wrong characters here, because c2%10 is then
						// negative.
						c[addr0]=48+c2%10;
						c2/=10;
					}
				}
				// The node points at the first digit. For i=105 that is constAddr+29, holding
				// "105".
				node.p_SetValue2(addr0);
				c_ParseBuffer.m_Go();
				//early out system prevents repeated parsing...
				c_ParseBuffer.m_earlyOut=false;
				i+=i2;
				// The bound is inclusive either way: a step of 0 loops forever, and a negative
				// step counts down to i1.
				if (i2>0) {
					if (i>i1) {break;}
				} else {
					if (i<i1) {break;}
				}
			}
			node.p_SetValue2(-1);//remove variable
		}
		return 0;
	}
}
