package uk.seltedor.baseball;

class c_NetPhysics_Factory extends c_SceneFactory {
	
	public final c_NetPhysics_Factory m_NetPhysics_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override
	public final int p_Parse(String path){
		c_GelNetPhysics p=c_GelNetPhysics.m__Inst_Allocate();
		c_Phrase phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		p.m_texture=phrase.p_PopImage(null);
		p.p_SetPos(c_Vec3.m_Tmp2(phrase.p_PopFloat(0.0f),phrase.p_PopFloat(0.0f),phrase.p_PopFloat(0.0f)));
		float radius=phrase.p_PopFloat(200.0f);
		float zstep=phrase.p_PopFloat(100.0f);
		// 8 rings of 10 sides give the 80 nodes; 7 linked ring gaps at 2 links per node use 140 of
		// the 224 slots before trimming.
		int rings=8;
		int sides=10;
		p.m_nodes=new c_NetNode[80];
		p.m_links=new c_NetLink[224];
		float deg=36.0f;
		for(int ringcount=0;ringcount<rings;ringcount=ringcount+1){
			for(int sidecount=0;sidecount<sides;sidecount=sidecount+1){
				float por=(float)sidecount*deg;
				// Odd rings turn by half a step (18 degrees) so links run diagonally.
				if((ringcount&1)!=0){
					por+=deg*0.5f;
				}
				float x=radius*(float)Math.cos(por*bb_std_lang.D2R);
				float y=radius*(float)Math.sin(por*bb_std_lang.D2R);
				// the bottom ring is fixed, the rings above hang in at half radius
				if(ringcount==0){
					// Ring 0 gets damping 0 and mass 1; upper rings get damping 0.99 and mass 0.1.
					p.m_nodes[ringcount*sides+sidecount]=new c_NetNode().m_NetNode_new(x,y,ringcount*zstep,0.0f,1.0f);
				}else{
					p.m_nodes[ringcount*sides+sidecount]=new c_NetNode().m_NetNode_new(x*0.5f,y*0.5f,ringcount*zstep,0.99f,0.1f);
				}
			}
		}
		for(int ringcount=0;ringcount<rings;ringcount=ringcount+1){
			for(int sidecount=0;sidecount<sides;sidecount=sidecount+1){
			}
		}
		int linkcount=0;
		for(int ringcount=0;ringcount<rings-1;ringcount=ringcount+1){
			for(int sidecount=0;sidecount<sides;sidecount=sidecount+1){
				int a=sidecount+1;
				// The second link goes to the neighbouring side on the ring above, alternating
				// direction on odd rings; modulo wraps side 10 back to 0.
				int b=sidecount+sides-1;
				if((ringcount&1)!=0){
					a=b;
					b=sidecount+1;
				}
				a=a%sides;
				b=b%sides;
				p.m_links[linkcount]=(new c_NetLink().m_NetLink_new(ringcount*sides+sidecount,ringcount*sides+sidecount+sides,zstep));
				p.m_links[linkcount+1]=(new c_NetLink().m_NetLink_new(ringcount*sides+sidecount,ringcount*sides+b+sides,zstep));
				linkcount=linkcount+2;
			}
		}
		p.m_links=(c_NetLink[])bb_std_lang.resize(p.m_links,linkcount,c_NetLink.class);
		int c=0;
		// Running 201 physics steps settles the net before it is first shown.
		while(c<=200){
			c=c+1;
			p.p_FixedUpdate();
		}
		c_SceneFactory.m_AppendToScreen(p);
		phrase.p_Shelve();
		return 0;
	}
}
