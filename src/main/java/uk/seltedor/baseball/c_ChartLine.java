/*
 * A pooled doodad that draws a line chart inside a gel. Parse reads a shell name, a value
 * expression, colour, separator, x spacing and Y bounds from a tuple and appends the doodad to the
 * current doodad gel. Each Update2 splits the expression's string by the separator, maps each
 * non-empty value to a point scaled between the bounds, and clones a ChartPoint template from the
 * shell for every point and a ChartLine template for every consecutive pair.
 */
package uk.seltedor.baseball;

class c_ChartLine extends c_Doodad_1{
	String m_shell="";
	c_GColour m_colour=null;
	String m_separator="";
	float m_xSpacing=.0f;
	float m_minY=.0f;
	float m_maxY=.0f;
	public final c_ChartLine m_ChartLine_new(){
		super.m_Doodad_1_new();
		return this;
	}
	static c_ChartLine m__inst_pool;
	public static c_ChartLine m__Inst_CreatePool(){
		return (new c_ChartLine().m_ChartLine_new());
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_ChartLine().m_ChartLine_new());
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ChartLine t_i=bb_std_lang.as(c_ChartLine.class, m_instance);
		// Every parsed setting is copied to the instance, so each instance draws with the same
		// shell, colour, spacing and bounds.
		t_i.m_shell=m_shell;
		t_i.m_colour=m_colour;
		t_i.m_separator=m_separator;
		t_i.m_xSpacing=m_xSpacing;
		t_i.m_minY=m_minY;
		t_i.m_maxY=m_maxY;
		return 0;
	}
	// Takes a pooled instance, or creates a new one when the pool is empty
	public static c_ChartLine m__Inst_Allocate(){
		c_ChartLine t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_ChartLine)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_ChartLine)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_phrase){
		c_Phrase.m_ParseFromBuffer(null);
		c_ChartLine t_a=c_ChartLine.m__Inst_Allocate();
		t_a.p_SetAllFlags(2|c_Language.m_Flags);
		c_Phrase t_loader=c_Phrase.m_parsed.p_PopTupleContents();
		t_a.m_shell=t_loader.p_PopString(bb_empty.g_emptyString);
		// Two string entries are read and discarded so the later fields stay at their positions.
		t_loader.p_PopString(bb_empty.g_emptyString);
		t_loader.p_PopString(bb_empty.g_emptyString);
		t_a.m_exps0=t_loader.p_PopParameter(c_EX_Null.m_inst);
		t_a.m_colour=t_loader.p_PopColour(null);
		t_a.m_separator=t_loader.p_PopString(bb_empty.g_emptyString);
		t_a.m_xSpacing=t_loader.p_PopFloat(.0f);
		// The maximum is read before the minimum.
		t_a.m_maxY=t_loader.p_PopFloat(.0f);
		t_a.m_minY=t_loader.p_PopFloat(.0f);
		t_loader.p_Shelve();
		t_a.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_a);
		return 0;
	}
	public final void p_CreateLine(c_Gel t_parent,c_GTemplate t_gt,c_Point t_p1,c_Point t_p2){
		c_GGadget t_g=t_gt.p_CloneDisposable();
		t_g.m_root.p_SetParent(t_parent);
		t_g.p_SetPosition2((float)(t_p1.m_x),(float)(t_p1.m_y),true);
		t_g.p_SetElementColour2(0,m_colour);
		// The line element is stretched to the distance between the points and turned by atan2(dx,
		// dy) in degrees minus 90.
		t_g.p_SetElementScale(0,bb_math3.g_GetDistance((float)(t_p1.m_x),(float)(t_p1.m_y),(float)(t_p2.m_x),(float)(t_p2.m_y)),1.0f);
		t_g.p_SetElementAngle(0,(float)((Math.atan2((float)(t_p2.m_x-t_p1.m_x),(float)(t_p2.m_y-t_p1.m_y))*bb_std_lang.R2D))-90.0f);
	}
	public final void p_CreatePoint(c_Gel t_parent,c_GTemplate t_gt,c_Point t_point){
		c_GGadget t_g=t_gt.p_CloneDisposable();
		t_g.m_root.p_SetParent(t_parent);
		t_g.p_SetPosition2((float)(t_point.m_x),(float)(t_point.m_y),true);
		t_g.p_SetElementColour2(0,m_colour);
	}
	public final void p_CreateChart(c_Gel t_parent){
		String t_sh=m_exps0.p_AsString();
		String[] t_values=bb_std_lang.split(t_sh,m_separator);
		int t_count=bb_std_lang.length(t_values);
		if(t_count>0){
			c_GTemplate t_p_gt=c_GTemplate.m_CreateDisposable2(m_shell,"ChartPoint",0,0);
			c_GTemplate t_l_gt=c_GTemplate.m_CreateDisposable2(m_shell,"ChartLine",0,0);
			// Zero spacing means fit the width: n values give width/(n-1), e.g. 5 values over 400
			// give 100, and one value uses the full width. The result is stored, so later updates
			// reuse it.
			if(m_xSpacing==.0f){
				if(t_count==1){
					m_xSpacing=t_parent.p_Width();
				}else{
					m_xSpacing=t_parent.p_Width()/(float)(t_count-1);
				}
			}
			c_Point t_p0=null;
			float t_r=bb_math2.g_Abs2(m_maxY-m_minY);
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				String t_v=t_values[t_i];
				// Empty entries, e.g. from two adjacent separators, are skipped but still advance
				// the x index, so the next line spans the gap.
				if(t_v.compareTo("")!=0){
					// Value offset by the lower bound and scaled to the range, e.g. 55 over a range
					// of 50 to 60 gives 0.5.
					float t_fv=((float)(c_MathUtils.m_ParseFloat(t_v,0))-Math.min(m_minY,m_maxY))/t_r;
					// Either way round, minY maps to the bottom and maxY to the top.
					if(m_maxY<m_minY){
						t_fv=1.0f-t_fv;
					}
					// Y grows downward, so fraction 0 lands at the gel's height and 1 at zero,
					// e.g. 0.5 on a height of 200 gives 100.
					float t_y=(float)(t_parent.p_Height())-t_fv*(float)(t_parent.p_Height());
					c_Point t_point=new c_Point().m_Point_new((int)((float)(t_i)*m_xSpacing),(int)(t_y));
					// Each point after the first is joined to the previous plotted point.
					if(t_p0!=null){
						p_CreateLine(t_parent,t_l_gt,t_p0,t_point);
					}
					p_CreatePoint(t_parent,t_p_gt,t_point);
					t_p0=t_point;
				}
			}
		}
	}
	@Override
	public final int p_Update2(c_Gel t_gel){
		p_CreateChart(t_gel);
		return 0;
	}
}
