/*
 * Keeps named shells, each with a stack of screens, and drives a double-buffered render pipeline
 * over them. Screens are looked up by name in c_GScreen.screenList or created when missing, and
 * the clone is pushed onto a shell's stack; every named operation resolves its shell through
 * shellMap. Each frame, generateNextFrame has every shell in shellList append packets to the chain
 * headed by assemblePackets and to assembleRTT, then preprocesses them. grabLastFrame then moves
 * those into the pending slots, and renderLastFrame draws them or skipLastFrame drops them. All of
 * this state is static and shared by every caller.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

class GShell{
	public static Shell shellMapGet( String shellName ){
		return (Shell)shellMap.get( shellName );
	}
	/**
	 * Name-to-Shell lookup used by every named operation; shellList is what generateNextFrame
	 * walks when asking shells for packets.
	 */
	static StringMap3 shellMap;
	static List4 shellList;
	static String defaultShell;
	static int updateRate;
	static boolean devMode;
	static boolean reparseOnResume;
	static int bufferedDataCount;
	static String currentRenderShell;
	static GImage currentRenderTarget;
	/**
	 * Last node of the chain being assembled; generateNextFrame resets it to the assemblePackets
	 * head, and pushPacket and pushPackets append after it.
	 */
	static RenderPacket assembleTail;
	/**
	 * Notifications go out before the push, so listeners hear of the change before
	 * newScreen.onActive runs; pushNamed passes false because it has already notified.
	 */
	public static c_GScreen push( String shellName,c_GScreen newScreen,boolean notifyChanged ){
		if( notifyChanged ){
			GelEmbed.screenChanged();
			Gel.screenChanged();
			Profiling.screenChanged();
			StoredTransforms.screenChanged();
			GUIInterface.get().onScreenChanged( shellName );
		}
		shellMapGet( shellName ).pushScreen( newScreen );
		AtlasManager.refresh();
		newScreen.onActive();
		return newScreen;
	}
	public static c_GScreen pushNamed( String shellName,String screenName,boolean forceReload ,boolean notifyChanged ){
		// In dev mode with reparseOnResume set, every named push reloads the matched screen,
		// whatever the caller passed.
		if( reparseOnResume && devMode ){
			forceReload=true;
		}
		bb_std_lang.print( "SETTING ACTIVE: "+screenName );
		if( notifyChanged ){
			GelEmbed.screenChanged();
			Gel.screenChanged();
			Profiling.screenChanged();
			StoredTransforms.screenChanged();
			GUIInterface.get().onScreenChanged( shellName );
		}
		Enumerator2 enumerator = c_GScreen.screenList.objectEnumerator();
		while( enumerator.hasNext() ){
			c_GScreen screen=enumerator.nextObject();
			// The first listed screen with this exact name wins; a custom screen is never
			// reloaded, and the stack receives screen.clone() rather than the listed object.
			if( screenName.compareTo( screen.name )==0 ){
				if( forceReload && !(screen.custom) ){
					screen.load();
				}
				return push( shellName,bb_std_lang.as( c_GScreen.class,screen.clone() ),false );
			}
		}
		// With no listed match, createScreen is tried with the name as both arguments; a null
		// result is logged and null is returned.
		c_GScreen screen=c_GScreen.createScreen( screenName,screenName,null );
		if( ((screen)!=null) ){
			return push( shellName,bb_std_lang.as( c_GScreen.class,screen.clone() ),false );
		}
		bb_std_lang.print( "CURRENT AGUISCREEN = NULL" );
		return null;
	}
	public static c_GScreen pushDefault( String screenName,boolean forceReload ,boolean notifyChanged ){
		return pushNamed( defaultShell,screenName,forceReload,notifyChanged );
	}
	/**
	 * For each named shell that exists and has screens, only the top screen is replaced: it is
	 * popped and pushed again by name with forced reload and notifications. Lower screens are
	 * untouched, missing or empty shells are skipped, and the result is always 0.
	 */
	public static int reparse( String[] shellNames ){
		int i=0;
		while( i<bb_std_lang.length( shellNames ) ){
			String shellName=shellNames[i];
			i=i+1;
			Shell shell=shellMapGet( shellName );
			if( shell!=null && shell.stack.length()>0 ){
				String screenName=shell.stack.top().name;
				shell.stack.pop();
				pushNamed( shellName,screenName,true,true );
			}
		}
		return 0;
	}
	/**
	 * assembleRTT fills during generateNextFrame, while pendingRTT is what renderLastFrame draws;
	 * grabLastFrame swaps the two lists.
	 */
	static ArrayList6 pendingRTT;
	static ArrayList6 assembleRTT;
	static RenderPacket pendingPackets;
	/**
	 * assemblePackets is a head node whose nxt starts the chain being built; pendingPackets points
	 * at the first real packet of the chain to draw.
	 */
	static RenderPacket assemblePackets;
	public static void setVisible( String shellName,boolean visible ){
		Shell shell=shellMapGet( shellName );
		// Stored as 1 or 0 rather than as a boolean.
		shell.settings.visible=(((visible) ? 1 : 0));
	}
	// Swaps the assembled frame into the pending slot so it can be rendered.
	public static int grabLastFrame(  ){
		ArrayList6 previousRTT=assembleRTT;
		assembleRTT=pendingRTT;
		pendingRTT=((previousRTT));
		// The chain starts after the head node; cutting nxt leaves the head empty for the next
		// generateNextFrame while pendingPackets keeps the detached chain.
		pendingPackets=assemblePackets.nxt;
		assemblePackets.nxt=null;
		bb_graphics.g_device.BufferData();
		return 0;
	}
	/**
	 * Discards the pending frame without drawing anything, but still runs the same begin,
	 * colour-mask, FBO-unbind and flush steps as renderLastFrame.
	 */
	public static int skipLastFrame(  ){
		bb_graphics.g_PushMatrix();
		bb_ogles2rend.g_EnableGLErrors2();
		bb_ogles2rend.g_Rend_Begin();
		pendingRTT.size();
		pendingRTT.clear();
		bb_ogles2rend.g_Rend_Begin();
		GLES20.glColorMask( true,true,true,true );
		bb_graphics.g_UnbindFBO();
		pendingPackets=null;
		bb_ogles2rend.g_Rend_Flush();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static int renderLastFrame(  ){
		// Shader and transform state trackers go back to -1 and the counters to zero at the start
		// of every drawn frame.
		RenderPacket.shaderChanges=0;
		bufferedDataCount=0;
		RenderPacket.currentShaderState=-1;
		RenderPacket.currentTransState=-1;
		bb_graphics.g_PushMatrix();
		bb_ogles2rend.g_EnableGLErrors2();
		bb_ogles2rend.g_Rend_Begin();
		int count=pendingRTT.size();
		if( ((bb_graphics.g_device)!=null) ){
			// All render-to-texture packets draw before the main packet chain.
			for( int i=0;i<count;i=i+1 ){
				pendingRTT.get(i).drawFirst();
			}
			Image lastImage=null;
			// Mipmaps refresh once per run of packets sharing a target image;
			// pushRenderToTexturePacket keeps such packets adjacent, so targets A,A,B give two
			// refreshes rather than three.
			for( int i2=0;i2<count;i2=i2+1 ){
				RenderToTexturePacket packet=pendingRTT.get(i2);
				if( packet.target.image!=lastImage ){
					packet.target.image.surface.RefreshMipMaps();
					lastImage=packet.target.image;
				}
			}
		}
		// Cleared even without a device, so the list is empty when grabLastFrame swaps it back in
		// as assembleRTT.
		pendingRTT.clear();
		bb_ogles2rend.g_Rend_Begin();
		GLES20.glColorMask( true,true,true,true );
		// Drawing returns to the default framebuffer before the main chain is drawn.
		bb_graphics.g_UnbindFBO();
		RenderStateOut.currentRenderTarget=null;
		if( ((bb_graphics.g_device)!=null) ){
			RenderPacket renderPacket=pendingPackets;
			while( ((renderPacket)!=null) ){
				renderPacket.draw();
				renderPacket=renderPacket.nxt;
			}
		}
		bb_ogles2rend.g_Rend_Flush();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static c_GScreen getCurrent( String shellName ){
		Shell shell=shellMapGet( shellName );
		// Null for an unknown shell or an empty stack; otherwise the top screen, left on the
		// stack.
		if( shell==null ){
			return null;
		}
		if( shell.stack.length()==0 ){
			return null;
		}
		return shell.stack.top();
	}
	public static c_GScreen getCurrentDefault(  ){
		return getCurrent( defaultShell );
	}
	/**
	 * Empties the whole stack and then pushes the named screen, so on success that screen is the
	 * only one left.
	 */
	public static c_GScreen setActive( String shellName,String screenName,boolean forceReload ,boolean notifyChanged ){
		Shell shell=shellMapGet( shellName );
		if( (shell)==null ){
			bb_std_lang.error( "ERROR: shell "+shellName+" not found!" );
		}
		while( shell.stack.length()>0 ){
			shell.popScreen();
		}
		return pushNamed( shellName,screenName,forceReload,notifyChanged );
	}
	public static c_GScreen setActiveDefault( String screenName,boolean forceReload ,boolean notifyChanged ){
		return setActive( defaultShell,screenName,forceReload ,notifyChanged );
	}
	public static int clearShell( String shellName ){
		Shell shell=shellMapGet( shellName );
		if( shell==null ){
			return 0;
		}
		while( shell.stack.length()>0 ){
			shell.popScreen();
		}
		return 0;
	}
	public static Shell get( String shellName ){
		return shellMapGet( shellName );
	}
	/**
	 * An unknown shell reports an error and returns null; otherwise the result of popScreen is
	 * returned.
	 */
	public static c_GScreen pop( String shellName ){
		Shell shell=shellMapGet( shellName );
		if( shell==null ){
			bb_std_lang.error( "ERROR: shell "+shellName+" not found!" );
			return null;
		}
		return shell.popScreen();
	}
	public static c_GScreen popDefault(  ){
		return pop( defaultShell );
	}
	/**
	 * nxt is cleared first so the chain always ends at the new packet; assembleTail must already
	 * have been set by generateNextFrame.
	 */
	public static int pushPacket( RenderPacket packet ){
		packet.nxt=null;
		assembleTail.nxt=packet;
		assembleTail=packet;
		return 0;
	}
	// Walks the packet chain, dropping consumed packets and inserting flush-range packets between ROP counts.
	public static int preprocessPackets( RenderPacket start ){
		// range spans the ROPs since the last split; it starts at the device's current ROP count,
		// with blends at -1 until a packet supplies state.
		FlushRangeRenderPacket range=ScratchPool5.allocate();
		range.first=bb_graphics.g_device.GetROPCount();
		range.srcblend=-1;
		range.destblend=-1;
		// The head is preprocessed but never removed; the loop looks at start.nxt so it can unlink
		// that packet or insert a range before it.
		start.preprocess();
		while( ((start.nxt)!=null) ){
			int result=start.nxt.preprocess();
			// -1 hits a debug stop, -2 unlinks the packet, and -3 closes the range at a device
			// bookmark and keeps the packet; any other value is the ROP count the packet reached,
			// and that packet is absorbed into the ranges.
			if( result==-1 ){
				bb_std_lang.debugStop();
			}else{
				if( result==-2 ){
					start.nxt=start.nxt.nxt;
				}else{
					if( result==-3 ){
						bb_graphics.g_device.Bookmark();
						range.last=RenderPacket.ppRopcount;
						// A range goes in only if it covers at least one ROP; start then skips
						// past the kept packet, and a fresh range opens at ppRopcount.
						if( range.last>range.first ){
							range.nxt=start.nxt;
							start.nxt=range;
							start=range.nxt;
							range=ScratchPool5.allocate();
							range.first=RenderPacket.ppRopcount;
						}else{
							start=start.nxt;
						}
					}else{
						range.last=result;
						// Example: with first 10 and result 14, a range 10..14 is inserted before
						// the packet and a new one opens at 14; a following result of 14 inserts
						// nothing and only updates the open range's state.
						if( range.last>range.first ){
							range.nxt=start.nxt;
							start.nxt=range;
							RenderPacket previous=range;
							range=ScratchPool5.allocate();
							range.first=result;
							start=previous;
						}
						// The packet is unlinked, and the state it left in the pp statics is
						// copied onto the open range that will cover its ROPs.
						start.nxt=start.nxt.nxt;
						range.srcblend=RenderPacket.ppSourceBlend;
						range.destblend=RenderPacket.ppDestBlend;
						range.transState=RenderPacket.ppTransState;
						range.shaderState=RenderPacket.ppShaderState;
					}
				}
			}
		}
		// The last range ends at a fresh bookmark and is appended at the chain end only if it is
		// non-empty.
		range.last=bb_graphics.g_device.Bookmark();
		if( range.last>range.first ){
			start.nxt=range;
			range.nxt=null;
		}
		return 0;
	}
	/**
	 * Resets per-frame temporaries and counters and points assembleTail back at the head, lets
	 * each shell append packets, and compiles the current strata. It then preprocesses each RTT
	 * packet's own chain and the main chain. Touch, grabbing and message handling run only after
	 * packets have been built.
	 */
	public static int generateNextFrame(  ){
		Instantiatable.emptyShelfQueue();
		assembleTail=assemblePackets;
		RenderPacket.queuedCount=0;
		Mat4.setTmps( 0 );
		Vec3.setTmps( 0 );
		Quaternion.setTmps( 0 );
		TouchPacket.tail=TouchPacket.head;
		Rearmer.frameKey+=1;
		RenderState.defaultShader=bb_shader.g_rend_default_shader;
		RenderState.currentShader=bb_shader.g_rend_default_shader;
		RenderState.beginFrame();
		GelEmbed.beginFrame();
		Shader.beginFrame();
		GColour.dissolve=1.0f;
		for( Node10 node=shellList.firstNode();((node)!=null);node=node.nextNode() ){
			bb_std_lang.as( Shell.class,node.value() ).generatePackets();
		}
		if( ((GStrata.current)!=null) ){
			GStrata.current.compileRender();
		}
		int count=assembleRTT.size();
		for( int i=0;i<count;i=i+1 ){
			RenderToTexturePacket packet=assembleRTT.get(i);
			preprocessPackets( packet.renderpackets );
		}
		preprocessPackets( assemblePackets );
		TouchPacket.processAll();
		Gel.pumpGrabbing();
		Post.deliverMessages();
		return 0;
	}
	/**
	 * Appends a prelinked chain; tail must be the last node reachable from packets, since only it
	 * becomes assembleTail and has its nxt cleared.
	 */
	public static int pushPackets( RenderPacket packets,RenderPacket tail ){
		assembleTail.nxt=packets;
		assembleTail=tail;
		tail.nxt=null;
		return 0;
	}
	/**
	 * Inserts after the last packet that targets the same image, so packets for one image stay
	 * adjacent and in push order; for example, [A1,B1] plus A2 gives [A1,A2,B1]. A packet with a
	 * new image goes to the end.
	 */
	public static int pushRenderToTexturePacket( RenderToTexturePacket packet ){
		for( int i=assembleRTT.size()-1;i>=0;i=i+-1 ){
			if( assembleRTT.get(i).target.image==packet.target.image ){
				assembleRTT.insert(i+1,packet);
				return 0;
			}
		}
		assembleRTT.addLast( packet );
		return 0;
	}
	public static boolean isActiveScreen( String shellName,String screenName ){
		c_GScreen screen=getCurrent( shellName );
		if( (screen)==null ){
			return false;
		}
		return screen.name.compareTo( screenName )==0;
	}
	/**
	 * On each shell, keeps only screens whose names are in screens and shelves the rest. It then
	 * shelves every unshelved screen in the global list and empties that list, so later pushNamed
	 * calls fall back to createScreen.
	 */
	public static void purge( String[] screens ){
		int count=bb_std_lang.length( screens );
		KeyEnumerator enumerator=shellMap.keys().objectEnumerator();
		while( enumerator.hasNext() ){
			String key=enumerator.nextObject();
			Shell shell=shellMapGet( key );
			if( (shell)!=null ){
				if( !(shell.stack.isEmpty()) ){
					// Popping reverses the stack, and inserting at the front restores the original
					// order in kept.
					Stack17 kept=new Stack17().init();
					while( !(shell.stack.isEmpty()) ){
						c_GScreen screen=shell.popKeepScreen();
						// shove stays true when the name is absent from the keep list, and the
						// screen is then shelved.
						boolean shove=true;
						for( int i=0;i<count;i=i+1 ){
							if( screens[i].compareTo( screen.name )==0 ){
								shove=false;
								break;
							}
						}
						if( shove ){
							screen.shelve();
						}else{
							kept.insert( 0,screen );
						}
					}
					shell.stack=kept;
				}
			}
		}
		bb_std_lang.print( "Purging screen list." );
		if( ((c_GScreen.screenList)!=null) ){
			Enumerator2 screenEnumerator=c_GScreen.screenList.objectEnumerator();
			while( screenEnumerator.hasNext() ){
				c_GScreen screen=screenEnumerator.nextObject();
				if( !(screen.isShelved()) ){
					screen.shelve();
				}
			}
			c_GScreen.screenList.clear();
		}
	}
	/**
	 * Finds the named screen in the list or creates it, then has each content node add its needs
	 * to AtlasManager.atlasesRequired; a screen that can be neither found nor created is only
	 * logged.
	 */
	public static int preload( String screenName ){
		c_GScreen screen=null;
		Enumerator2 enumerator = c_GScreen.screenList.objectEnumerator();
		while( enumerator.hasNext() ){
			c_GScreen candidate=enumerator.nextObject();
			if( screenName.compareTo( candidate.name )==0 ){
				screen=candidate;
				break;
			}
		}
		if( (screen)==null ){
			screen=c_GScreen.createScreen( screenName,screenName,null );
		}
		if( (screen)==null ){
			bb_disclog.g_DiscLog( "UNABLE TO PRELOAD: "+screenName );
			return 0;
		}
		PooledNode node = screen.content.firstNode();
		while( node != null ){
			node.value().stateRequirements( AtlasManager.atlasesRequired );
			node = node.nextNode();
		}
		return 0;
	}
	public static int preloadAll( String[] screens ){
		int count=bb_std_lang.length( screens );
		for( int i=0;i<count;i=i+1 ){
			preload( screens[i] );
		}
		return 0;
	}
	/**
	 * Like reparse for one shell, but it reloads only when pushNamed's dev-mode rule forces it.
	 */
	public static int reload( String shellName ){
		Shell shell=shellMapGet( shellName );
		if( shell!=null && shell.stack.length()>0 ){
			c_GScreen screen=shell.stack.top();
			shell.stack.pop();
			pushNamed( shellName,screen.name,false,true );
		}
		return 0;
	}
}
