/*
 * Scrolls a parent gel along one axis, following either a swipe panel's swiping state or direct
 * pushes, and after release glides to the child nearest the projected stopping point. Parse reads
 * an ordered tuple of script parameters into a freshly allocated pooled instance, finds the swipe
 * panel by name among the loaded gels, and registers a "listElement" variable. Each Update2 call
 * measures the children, steers the velocity tweak toward the chosen child with decay, clamps the
 * result and writes it to both the parent's translation and the position tweak. ImprintInstance
 * copies configuration into an instance and resets transient scroll state; Shelve drops the
 * references.
 */
package uk.seltedor.baseball;

//*=======================================================
//* SnappingList
//*
//*-------------------------------------------------------
//* Syntax  - aligning gels on a swipe panel with
//*           momentim that snaps to a position after the swipe.
//*           Has many of the same properties as
//*         SwipePanel, in order to scroll with it.
//*-------------------------------------------------------
class c_SnappingList extends c_Doodad implements c_ScrollDoodad
{
	boolean m_xAxis;
	c_SwipePanel m_swipePanel;
	c_Serial_Float m_tweak;
	c_Serial_Float m_velocityTweak;
	float m_displaySize;
	float m_flingMod;
	float m_snapSpeed;
	/**
	 * Index of the snap target among the children counted in Update2, or -1 when no snap is
	 * pending.
	 */
	int m_scrollToChild=-1;
	boolean m_swiping;
	boolean m_pushed;
	boolean m_scrollToIsInstant;
	boolean m_clampEnd;
	boolean m_enableOverScroll;
	float m_contentsPos;
	float m_contentsSize;
	public final c_SnappingList m_SnappingList_new(boolean t_xAxis){
		super.m_Doodad_new();
		this.m_xAxis=t_xAxis;
		return this;
	}
	public final c_SnappingList m_SnappingList_new2(){
		super.m_Doodad_new();
		return this;
	}
	static c_SnappingList m__inst_pool;
	public static c_SnappingList m__Inst_CreatePool(){
		return new c_SnappingList().m_SnappingList_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SnappingList().m_SnappingList_new2();
	}
	public final c_ScrollDoodad p_Inst_Of(){
		return bb_std_lang.as(c_ScrollDoodad.class,this.m_instance);
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SnappingList t_=bb_std_lang.as(c_SnappingList.class,this.m_instance);
		t_.m_xAxis=this.m_xAxis;
		t_.m_swipePanel=this.m_swipePanel;
		t_.m_tweak=this.m_tweak;
		t_.m_velocityTweak=this.m_velocityTweak;
		t_.m_displaySize=this.m_displaySize;
		t_.m_flingMod=this.m_flingMod;
		t_.m_snapSpeed=this.m_snapSpeed;
		// Scroll state is reset rather than copied, and overscroll is enabled whatever the source
		// holds.
		t_.m_scrollToChild=-1;
		t_.m_swiping=false;
		t_.m_pushed=false;
		t_.m_scrollToIsInstant=false;
		t_.m_clampEnd=this.m_clampEnd;
		t_.m_enableOverScroll=true;
		return 0;
	}
	public final int p_Shelve(){
		this.m_swipePanel=null;
		this.m_tweak=null;
		this.m_velocityTweak=null;
		this.m_displaySize=0.0f;
		this.m_scrollToChild=-1;
		this.m_scrollToIsInstant=false;
		super.p_Shelve();
		return 0;
	}
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		this.m_swipePanel=c_SwipePanel.m__Inst_Of(this.m_swipePanel);
		return 0;
	}
	public static c_SnappingList m__Inst_Allocate(){
		// When the pool reports it is alone, a new instance is built by the factory; otherwise the
		// node after the pool head has its flags cleared and is removed and returned.
		if(c_SnappingList.m__inst_pool.p_Alone()){
			return (c_SnappingList)c_SnappingList.m__inst_pool.p__Inst_Fact();
		}else{
			c_SnappingList.m__inst_pool.m_nxt.m__flags=0;
		}
		return (c_SnappingList)c_SnappingList.m__inst_pool.m_nxt.p_Remove2();
	}
	//method: SnappingList.Parse()
	public final int p_Parse(String t_text){
		// A new doodad is configured and appended to the gel, not this one; only the axis is taken
		// from this instance.
		c_SnappingList t_doodad=c_SnappingList.m__Inst_Allocate();
		t_doodad.p_SetAllFlags(c_Language.m_Flags);
		//Gel element here
		c_Gel t_element=c_Doodad.m_gelForDoodads();
		t_doodad.m_xAxis=this.m_xAxis;
		//Consume the ()s
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		//[0] Property name (floatTweak)
		t_doodad.m_tweak=bb_std_lang.as(c_Serial_Float.class,bb_stringutils.g_GetTweakUsingParameters(t_phrase));
		//[1] displaySize (100)
		t_doodad.m_displaySize=t_phrase.p_PopFloat(0.0f);
		//[2] velocityTweak
		t_doodad.m_velocityTweak=bb_std_lang.as(c_Serial_Float.class,bb_stringutils.g_GetTweakUsingParameters(t_phrase));
		//[3] Which gels to find
		c_ListWithIndex2 t_findList=new c_ListWithIndex2().m_ListWithIndex_new();
		c_GScreen.m_loading.p_GetGraphicalElements(t_findList,t_phrase.p_PopString(bb_empty.g_emptyString));
		String t_findStrRoot=bb_gel.g_HashRef(t_phrase.p_PopString(bb_empty.g_emptyString));
		c_Node24 t_node=t_findList.p_FirstNode();
		// Asks each found gel's doodad in turn to look up the hashed name, stopping at the first
		// match.
		while(t_doodad.m_swipePanel==null){
			if(t_node.p_Value().m_doodad!=null){
				t_doodad.m_swipePanel=bb_std_lang.as(c_SwipePanel.class,t_node.p_Value().m_doodad.p_Find(t_findStrRoot));
			}
			t_node=t_node.p_NextNode();
		}
		//[4] flingMod (1)
		t_doodad.m_flingMod=t_phrase.p_PopFloat(1.0f);
		//[5] snapSpeed
		t_doodad.m_snapSpeed=t_phrase.p_PopFloat(0.2f);
		//[6] clampEnd
		t_doodad.m_clampEnd=t_phrase.p_PopBool(false);
		if(t_doodad.m_swipePanel==null){
			bb_disclog.g_DiscLog("UIScript ERROR: SnappingList Doodad not on same Gel as SwipePanel");
			bb_std_lang.error("UIScript ERROR: SnappingList Doodad not on same Gel as SwipePanel");
		}
		//Set listElement variable to 0 to begin with
		if(t_element.m_variables==null){
			t_element.m_variables=new c_StringMap3().m_StringMap_new();
		}
		c_EX_VarFloat t_listElement=c_EX_VarFloat.m__Inst_Allocate();
		t_listElement.m_value=0.0f;
		// The same variable object goes into the gel's map and into the innermost open variable
		// scope, or the gel's map becomes a new scope if none is open.
		t_element.m_variables.p_Set6("listElement",t_listElement);
		if(c_EX_VarDecl.m_currentVars.p_Last()!=null){
			c_EX_VarDecl.m_currentVars.p_LastNode().p_Value().p_Set6("listElement",t_listElement);
		}else{
			c_EX_VarDecl.m_currentVars.p_AddLast11(t_element.m_variables);
		}
		t_doodad.p_ParseCaveats();
		//Append to the Doodad list
		t_element.p_AppendDoodad(t_doodad);
		t_phrase.p_Shelve();
		return 0;
	}
	public final float p_ContentsPos(){
		return this.m_contentsPos;
	}
	public final float p_ContentsSize(){
		if(this.m_clampEnd){
			// Adds back the display size that Update2 subtracted when clamping, so callers see the
			// full extent.
			return this.m_contentsSize+this.m_displaySize;
		}
		return this.m_contentsSize;
	}
	public final float p_DisplaySize(){
		return this.m_displaySize;
	}
	public final int p_Push34(float t_amountY){
		// Zeroing velocity makes the push move the position directly, and m_pushed makes the next
		// Update2 treat it as a swipe.
		this.m_velocityTweak.m_value=0.0f;
		this.m_tweak.m_value+=t_amountY;
		this.m_pushed=true;
		return 0;
	}
	//method: SnappingList.ResetScrolling()
	public final void p_ResetScrolling(){
		this.m_velocityTweak.m_value=0.0f;
		this.m_scrollToChild=-1;
		this.m_scrollToIsInstant=false;
	}
	public final int p_Rearm(c_Gel t_parent){
		super.p_Rearm(t_parent);
		this.p_ResetScrolling();
		return 0;
	}
	//method: SnappingList.GetChildX(g)
	public final int p_GetChildX2(c_Gel t_g){
		// Negated because the parent must move opposite to the child's offset: a child at x=300 is
		// shown by scrolling to -300.
		return (int)(-t_g.m_trans.m_x);
	}
	//method: SnappingList.GetChildY(g)
	public final int p_GetChildY2(c_Gel t_g){
		return (int)(-t_g.m_trans.m_y);
	}
	//method: SnappingList.GetChildPos(g)
	public final int p_GetChildPos(c_Gel t_g){
		if(this.m_xAxis){
			return p_GetChildX2(t_g);
		}
		return p_GetChildY2(t_g);
	}
	//method: SnappingList.Update(parent)
	public final int p_Update2(c_Gel t_parent){
		if(this.m_tweak!=null){
			float t_scrollAmount=this.m_tweak.m_value;
			c_Gel t_foundChild=null;
			if(this.m_pushed || this.m_swipePanel.m_swiping){
				if( !this.m_swiping){
					this.m_swiping=true;
					// Starting a swipe cancels any pending snap and residual velocity.
					this.p_ResetScrolling();
				}
			}else{
				if(this.m_swiping){
					this.m_swiping=false;
					// Projects where the fling would stop: position -100, velocity -20 and
					// flingMod 1 give -120, so a child at 120 scores distance 0.
					float t_scrollTo=this.m_tweak.m_value+this.m_velocityTweak.m_value*this.m_flingMod;
					c_InstantiatableNode t_n=t_parent.m_child;
					int t_reqIndx=-1;
					int t_i=-1;
					float t_closest=0.0f;
					while(t_n!=null){
						c_Gel t_g=bb_std_lang.as(c_Gel.class,t_n);
						if((t_g.p_GetFlags()&1)==0){
							float t_dist;
							if(this.m_xAxis){
								t_dist=(float)(bb_math2.g_Abs2(t_g.m_trans.m_x+t_scrollTo));
							}else{
								t_dist=(float)(bb_math2.g_Abs2(t_g.m_trans.m_y+t_scrollTo));
							}
							t_i+=1;
							// The first counted child is always taken; on equal distances the
							// earlier child is kept.
							if(t_reqIndx<0 || t_dist<t_closest){
								t_reqIndx=t_i;
								t_closest=t_dist;
							}
						}
						t_n=t_n.m_rsib;
						// Children form a circular sibling ring, so the walk stops on returning to
						// the first child.
						if(t_n==t_parent.m_child){
							break;
						}
					}
					this.m_scrollToChild=t_reqIndx;
				}
			}
			// Cleared every update, so a push affects only the next update.
			this.m_pushed=false;
			c_InstantiatableNode t_nn=t_parent.m_child;
			float t_length=0.0f;
			int t_j=-1;
			while(t_nn!=null){
				c_Gel t_ge=bb_std_lang.as(c_Gel.class,t_nn);
				if(t_ge.p_IsHidden()==0){
					if(this.m_xAxis){
						t_length=bb_math2.g_Max2(t_length,t_ge.m_trans.m_x+t_ge.p_Width());
					}else{
						t_length=bb_math2.g_Max2(t_length,t_ge.m_trans.m_y+t_ge.p_Height());
					}
					t_j+=1;
					// Matches the index chosen at release against the same running count of
					// children.
					if(this.m_scrollToChild>=0 && t_j==this.m_scrollToChild){
						t_foundChild=t_ge;
					}
				}
				t_nn=t_nn.m_rsib;
				if(t_nn==t_parent.m_child){
					// Without end clamping, the last child's extent is not scrollable
					if(this.m_clampEnd==false){
						// t_ge is the last child in the ring here, so its width or height is taken
						// off the total extent.
						t_length-=(this.m_xAxis ? t_ge.p_Width() : t_ge.p_Height());
					}
					break;
				}
			}
			this.m_contentsSize=t_length;
			if(this.m_clampEnd){
				// With clamping the scrollable range excludes one screen: extent 500 and display
				// 200 give 300, and never less than 0.
				this.m_contentsSize=bb_math2.g_Max2(0.0f,(float)(t_length-this.m_displaySize));
			}
			if(this.m_scrollToChild>=0){
				if(t_foundChild!=null){
					// Limits the target to the end of the range: a child at -400 with contents
					// size 300 targets -300.
					int t_scrollPos=bb_math2.g_Max(p_GetChildPos(t_foundChild),-((int)(this.m_contentsSize)));
					if(this.m_scrollToIsInstant){
						t_scrollAmount=(float)(t_scrollPos);
						this.p_ResetScrolling();
					}else{
						if((float)(bb_math2.g_Abs2(t_scrollAmount-(float)(t_scrollPos)))>1.0f){
							// Velocity is proportional to the remaining gap: position 0, target
							// -100 and snapSpeed 0.2 give -20 per update.
							this.m_velocityTweak.m_value=-(t_scrollAmount-(float)(t_scrollPos))*this.m_snapSpeed;
						}else{
							// Within one unit of the target the snap counts as finished.
							this.p_ResetScrolling();
						}
					}
				}else{
					bb_std_lang.print("OutOfIndex trying to scroll to a child");
					this.p_ResetScrolling();
				}
			}
			if(this.m_velocityTweak!=null){
				float t_nextPos=t_scrollAmount+this.m_velocityTweak.m_value;
				// The decay is applied after the next position is taken, so this update moves by
				// the full velocity.
				this.m_velocityTweak.m_value*=0.95f;
				if(this.m_enableOverScroll){
					// Allows 64 units of overscroll past either end.
					t_scrollAmount=bb_math2.g_Clamp2(t_nextPos,-this.m_contentsSize-64.0f,64.0f);
				}else{
					t_scrollAmount=bb_math2.g_Clamp2(t_nextPos,-this.m_contentsSize,0.0f);
				}
				if(this.m_xAxis){
					t_parent.m_trans.m_x=t_scrollAmount;
				}else{
					t_parent.m_trans.m_y=t_scrollAmount;
				}
				this.m_tweak.m_value=t_scrollAmount;
			}
			// Publishes the shown-child index nearest the scroll fraction: last index 4 and
			// position -240 of 300 give (int)(4*0.8+0.5)=3.
			t_parent.p_variablesGet("listElement").p_Set10((int)((float)(t_j)*bb_math2.g_Clamp2(-t_scrollAmount/this.m_contentsSize,0.0f,1.0f)+0.5f));
			if(this.m_xAxis){
				// Read back from the parent's translation, so it follows whatever was written
				// there.
				this.m_contentsPos=-t_parent.m_trans.m_x;
			}else{
				this.m_contentsPos=-t_parent.m_trans.m_y;
			}
		}
		return 0;
	}
}
