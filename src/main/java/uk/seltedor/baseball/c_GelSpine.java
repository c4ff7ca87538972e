/*
 * Plays a Spine skeleton as a gel. Init5 takes shared skeleton data from a cache and builds this
 * gel's own skeleton and per-slot arrays. Each Render takes the tint from the colour stack and
 * advances the animation by the script delta through Update4 and OnUpdate2. OnRender then
 * recalculates slot matrices and colours when m_dirty or m_dirtyPose is set, and draws region
 * attachments in draw order. Setters only raise these flags, so their effect appears at the next
 * calculation. The m_updating and m_rendering flags keep update and render from nesting, and Draw
 * exposes this gel as the current spine and animation interface during the base draw.
 */
package uk.seltedor.baseball;

/**
 * Spine skeleton gel with its own skeleton instance. World values are kept per slot in arrays that
 * are all sized to the skeleton data's slot count.
 */
class c_GelSpine extends c_Gel implements c_AnimInterface
{
	/**
	 * Skeleton data shared through the cache by every gel loaded from the same path; m_skeleton is
	 * this gel's own posed copy.
	 */
	c_SpineSkeletonData m_data=null;
	c_SpineSkeleton m_skeleton=null;
	float[] m_slotWorldX=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldY=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldRotation=bb_std_lang.emptyFloatArray;	
	float[] m_slotWorldScaleX=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldScaleY=bb_std_lang.emptyFloatArray;
	/**
	 * One matrix per slot, created on first use and reused afterwards.
	 */
	c_GMatrix[] m_slotMatrix=new c_GMatrix[0];
	float[] m_slotWorldR=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldG=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldB=bb_std_lang.emptyFloatArray;
	float[] m_slotWorldAlpha=bb_std_lang.emptyFloatArray;
	c_SpineAnimation m_animation=null;
	/**
	 * m_finished and m_playing together decide IsAnimationRunning; stopping clears only m_playing.
	 */
	boolean m_finished=true;
	boolean m_playing=false;
	/**
	 * Raised by setters and updates and cleared at the start of OnCalculate.
	 */
	boolean m_dirty=true;
	/**
	 * Blended on top of m_animation by m_mixAmount; dropped whenever a different animation is set.
	 */
	c_SpineAnimation m_mixAnimation=null;
	float m_mixAmount=.0f;
	/**
	 * Events queued by Apply and Mix and drained by OnProcessEvents.
	 */
	c_List16 m_events=(new c_List16()).m_List_new();
	boolean m_looping=false;
	/**
	 * When set, the next Calculate resets the skeleton to its setup pose and forces a
	 * recalculation.
	 */
	boolean m_dirtyPose=true;
	/**
	 * A positive value counts completed passes before stopping; zero or less leaves the decision
	 * to m_looping.
	 */
	int m_loopLimit=0;
	String m_lastSlotLookupName=bb_empty.g_emptyString;
	c_SpineSlot m_lastSlotLookup=null;
	int m_lastSlotLookupIndex=0;
	c_SpineBone m_lastBoneLookup=null;
	String m_lastBoneLookupName=bb_empty.g_emptyString;
	/**
	 * Count of Init5 calls per skeleton path.
	 */
	static c_StringMap2 m_skelcounts;
	/**
	 * Previous current spine, saved per gel so that nested spine draws each restore their own
	 * predecessor.
	 */
	c_GelSpine m_spineStack=null;
	static c_GelSpine m_currentSpine;
	/**
	 * Multiplies the update delta; 0.016 seconds at speed 0.5 advances the skeleton by 0.008.
	 */
	float m_speed=1.0f;
	/**
	 * Gel transform, applied to the root bone only while OnCalculate runs.
	 */
	float m_x=.0f;
	float m_y=.0f;
	float m_scaleX=1.0f;
	float m_scaleY=1.0f;
	float m_rotation=.0f;
	/**
	 * Skeleton time before the latest advance, the start of the window passed to Apply and Mix.
	 */
	float m_lastTime=.0f;
	boolean m_mixLooping=false;
	@Override
	public final float p_GetSpeed(){
		return m_speed;
	}
	/**
	 * Reuses a pooled instance when the pool has one, clearing its flags first. Otherwise it
	 * builds a new one.
	 */
	public static c_GelSpine m__Inst_Allocate(){
		c_Instantiatable t_inst;
		if(m__inst_pool.p_Alone()){
			t_inst=m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_inst=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelSpine)(t_inst);
	}
	public static c_GelSpine m__Inst_CreatePool(){
		return(new c_GelSpine()).m_GelSpine_new();
	}
	public final c_GelSpine m_GelSpine_new(){
		super.m_Gel_new();
		return this;
	}
	/**
	 * t_i is the slot number, the same index OnCalculate uses for the slot matrix. Without a mix
	 * colour each channel is a plain product, so skeleton red 0.5 and slot red 0.8 give 0.4.
	 */
	public final void p_OnCalculateWorldColor(c_SpineSlot t_slot,int t_i){
		c_GColour t_mc=t_slot.m_mixCol;
		if(t_mc!=null){
			// .003921569 is 1/255. For example, mix colour red 255, slot red 1 and mix 1 give a
			// lerp of 255, which scales to 1 before the skeleton tint. Alpha is not rescaled.
			m_slotWorldR[t_i]=m_skeleton.m_R*bb_functions.g_Lerp(t_mc.m_r,t_slot.m_R*t_mc.m_r,t_mc.m_rMix)*.003921569f;
			m_slotWorldG[t_i]=m_skeleton.m_G*bb_functions.g_Lerp(t_mc.m_g,t_slot.m_G*t_mc.m_g,t_mc.m_gMix)*.003921569f;
			m_slotWorldB[t_i]=m_skeleton.m_B*bb_functions.g_Lerp(t_mc.m_b,t_slot.m_B*t_mc.m_b,t_mc.m_bMix)*.003921569f;
			m_slotWorldAlpha[t_i]=m_skeleton.m_A*bb_functions.g_Lerp(t_mc.m_a,t_slot.m_A*t_mc.m_a,t_mc.m_aMix);
		}else{
			m_slotWorldR[t_i]=m_skeleton.m_R*t_slot.m_R;
			m_slotWorldG[t_i]=m_skeleton.m_G*t_slot.m_G;
			m_slotWorldB[t_i]=m_skeleton.m_B*t_slot.m_B;
			m_slotWorldAlpha[t_i]=m_skeleton.m_A*t_slot.m_A;
		}
		return;
	}
	public final void p_Calculate(boolean t_force){
		// A pending pose reset must happen before recalculating, and it forces the recalculation.
		if(m_dirtyPose){
			m_dirtyPose=false;
			m_skeleton.p_SetToSetupPose();
			m_dirty=true;
		}
		// t_force recalculates even when nothing is dirty.
		if(t_force || m_dirty){
			p_OnCalculate();
		}
	}
	public final void p_DoRender(){
		// Rendering is skipped while an update is in progress, and the reverse holds in p_Update4,
		// so neither runs inside the other.
		if(!m_rendering && !m_updating){
			m_rendering=true;
			p_OnRender();
			m_rendering=false;
		}
	}
	@Override
	public final int p_Draw(){
		// Expose this spine as the current one while drawing, then restore the previous one
		m_spineStack=m_currentSpine;
		m_animIntStack=bb_animinterface.g_currentAnimInterface;
		m_currentSpine=this;
		bb_animinterface.g_currentAnimInterface=this;
		super.p_Draw();
		m_currentSpine=m_spineStack;
		bb_animinterface.g_currentAnimInterface=m_animIntStack;
		return 0;
	}
	@Override
	public final void p_SetAlpha(float t_a){
		m_skeleton.m_A=t_a;
		m_dirty=true;
	}
	@Override
	public final int p_Shelve(){
		// The base shelve runs first; then references are dropped, transform and speed return to
		// defaults, and queued events are discarded so none fire after reuse.
		super.p_Shelve();
		m_data=null;
		m_skeleton=null;
		m_animation=null;
		m_lastSlotLookup=null;
		m_lastBoneLookup=null;
		m_lastSlotLookupIndex=0;
		m_lastSlotLookupName=bb_empty.g_emptyString;
		m_lastBoneLookupName=bb_empty.g_emptyString;
		m_spineStack=null;
		m_events.p_Clear();
		m_speed=1.0f;
		m_x=.0f;
		m_y=.0f;
		m_scaleX=1.0f;
		m_scaleY=1.0f;
		m_rotation=.0f;
		m_lastTime=.0f;
		return 0;
	}
	@Override
	public final int p_StateRequirements(c_Bitfield t_b){
		int t_c=bb_std_lang.length(m_skeleton.m_Slots);
		for(int t_i=0;t_i<t_c;t_i=t_i+1){
			c_SpineAttachment t_attachment=m_skeleton.m_Slots[t_i].p_Attachment();
			if(t_attachment!=null){
				t_attachment.p_StateRequirements(t_b);
			}
		}
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The copy gets its own skeleton built from the shared data, so posing one instance never
		// moves the other.
		c_GelSpine t_spine=bb_std_lang.as(c_GelSpine.class,m_instance);
		// Arrays are sized from the shared data's slot count, so slot numbers index them as they
		// do in the original.
		int t_c=bb_std_lang.length(m_data.m_Slots);
		t_spine.m_slotWorldX=new float[t_c];
		t_spine.m_slotWorldY=new float[t_c];
		t_spine.m_slotWorldRotation=new float[t_c];
		t_spine.m_slotMatrix=new c_GMatrix[t_c];
		t_spine.m_slotWorldScaleX=new float[t_c];
		t_spine.m_slotWorldScaleY=new float[t_c];
		t_spine.m_slotWorldR=new float[t_c];
		t_spine.m_slotWorldG=new float[t_c];
		t_spine.m_slotWorldB=new float[t_c];
		t_spine.m_slotWorldAlpha=new float[t_c];
		t_spine.m_skeleton=(new c_SpineSkeleton()).m_SpineSkeleton_new(m_data);
		// The copy starts from the full setup pose; only animation state is copied, not the
		// current pose.
		t_spine.m_skeleton.p_SetToSetupPoseFull();
		t_spine.m_data=m_data;
		// Animations belong to the shared data and are shared, not copied.
		t_spine.m_animation=m_animation;
		t_spine.m_mixAnimation=m_mixAnimation;
		t_spine.m_mixAmount=m_mixAmount;
		t_spine.m_mixLooping=m_mixLooping;
		t_spine.m_speed=m_speed;
		t_spine.m_playing=m_playing;
		t_spine.m_looping=m_looping;
		t_spine.m_finished=m_finished;
		t_spine.m_snapToPixels=m_snapToPixels;
		t_spine.m_ignoreRootPosition=m_ignoreRootPosition;
		// The busy flags are cleared so the copy is not locked out of updating or rendering.
		t_spine.m_updating=false;
		t_spine.m_rendering=false;
		t_spine.m_dirty=m_dirty;
		t_spine.m_dirtyBounding=m_dirtyBounding;
		t_spine.m_dirtyPose=m_dirtyPose;
		t_spine.m_loopCounter=m_loopCounter;
		t_spine.m_loopLimit=m_loopLimit;
		return 0;
	}
	public final int p_Init5(String t_skelPath,c_SpineFileLoader t_loader){
		// Gels loaded with the same path get the same cached data.
		m_data=c_SpineSkeletonDataCache.m_Get(t_skelPath,t_loader);
		// Count how many instances use each skeleton file
		int t_count=0;
		// m_skelcounts must already exist. Each call adds one to the count for this path.
		if(m_skelcounts.p_Contains(t_skelPath)){
			t_count=(int)((m_skelcounts.p_Get(t_skelPath)));
		}
		m_skelcounts.p_Set3(t_skelPath,t_count+1);
		// Each gel gets its own skeleton, so poses never leak between gels that share data.
		m_skeleton=(new c_SpineSkeleton()).m_SpineSkeleton_new(m_data);
		m_skeleton.p_SetToSetupPoseFull();
		int t_c=bb_std_lang.length(m_data.m_Slots);
		m_slotWorldX=new float[t_c];
		m_slotWorldY=new float[t_c];
		m_slotWorldRotation=new float[t_c];
		m_slotWorldScaleX=new float[t_c];
		m_slotWorldScaleY=new float[t_c];
		m_slotWorldR=new float[t_c];
		m_slotWorldG=new float[t_c];
		m_slotWorldB=new float[t_c];
		m_slotWorldAlpha=new float[t_c];
		// The matrices start null and are created on first use in p_OnCalculate.
		m_slotMatrix=new c_GMatrix[t_c];
		return 0;
	}
	@Override
	public final int p_Render(){
		c_GColour t_col=c_Gel.m_colstack.p_Top();
		// These colours reach the slot colours only when OnCalculate runs, which a playing
		// animation triggers every update through m_dirty.
		m_skeleton.m_R=t_col.m_r;
		m_skeleton.m_G=t_col.m_g;
		m_skeleton.m_B=t_col.m_b;
		m_skeleton.m_A=t_col.m_a;
		// Script time is in milliseconds, so 16 ms advances the animation by 0.016.
		float t_delta=(float)(bb_geltimewarp.g_scriptMSDelta)/1000.0f;
		// Updating before drawing makes the drawn pose reflect this frame's advance.
		p_Update4(t_delta);
		p_DoRender();
		return 0;
	}
	public final c_SpineAnimation p_GetAnimation(String t_name){
		return m_data.p_FindAnimation(t_name);
	}
	@Override
	public final String p_GetAnimation2(){
		if(m_animation==null){
			return bb_empty.g_emptyString;
		}
		return m_animation.m_Name;
	}
	public final String p_GetSkin(){
		if(m_skeleton.m_Skin==null){
			return bb_empty.g_emptyString;
		}
		return m_skeleton.m_Skin.m_Name;
	}
	public final c_SpineSkin p_GetSkin2(String t_name){
		return m_data.p_FindSkin(t_name);
	}
	public final void p_OnCalculate(){
		// Cleared first; with no root bone nothing else is computed, yet the gel still counts as
		// clean.
		m_dirty=false;
		c_SpineBone t_rbone=m_skeleton.p_RootBone();
		if(t_rbone!=null){
			// Temporarily apply this gel's transform to the root bone
			float t_oldX=t_rbone.m_X;
			float t_oldY=t_rbone.m_Y;
			float t_oldScaleX=t_rbone.m_ScaleX;
			float t_oldScaleY=t_rbone.m_ScaleY;
			float t_oldrot=t_rbone.m_Rotation;
			// With m_ignoreRootPosition the gel position replaces the animated root translation
			// instead of adding to it.
			if(m_ignoreRootPosition){
				t_rbone.m_X=m_x;
				t_rbone.m_Y=m_y;
			}else{
				t_rbone.m_X=m_x+t_oldX;
				t_rbone.m_Y=m_y+t_oldY;
			}
			// Scale multiplies and rotation adds; a gel scale of 2 on an animated root scale of
			// 0.5 gives 1.
			t_rbone.m_ScaleX=m_scaleX*t_oldScaleX;
			t_rbone.m_ScaleY=m_scaleY*t_oldScaleY;
			t_rbone.m_Rotation=m_rotation+t_oldrot;
			c_SpineAnimation t_animation=m_animation;
			// Without an animation no world transform or slot value is updated, and the root bone
			// is simply restored.
			if(t_animation!=null){
				// World transforms are updated for the bones the animation uses.
				m_skeleton.p_UpdateWorldTransform(t_animation.m_usedBones);
				int[] t_usedslots=t_animation.m_usedSlots;
				// Slots not used by the animation are hidden
				int t_filledTo=0;
				int t_i=0;
				// The fill assumes used slots come in ascending order. With five slots and used
				// slots 1 and 3, slots 0 and 2 get alpha 0 here, slots 1 and 3 are processed, and
				// the loop after this one zeroes slot 4.
				for(int t_c=bb_std_lang.length(t_usedslots);t_i<t_c;t_i=t_i+1){
					int t_slotnum=t_usedslots[t_i];
					while(t_filledTo<t_slotnum){
						m_slotWorldAlpha[t_filledTo]=.0f;
						t_filledTo=t_filledTo+1;
					}
					t_filledTo=t_filledTo+1;
					c_SpineSlot t_slot=m_skeleton.m_Slots[t_slotnum];
					c_SpineAttachment t_attachment=t_slot.p_Attachment();
					if(t_attachment!=null){
						// Only region attachments get a matrix and colour. Other used slots keep
						// their previous values.
						if((t_attachment.m_Type==0)){
							c_SpineRegionAttachment t_rattach=(c_SpineRegionAttachment)(t_attachment);
							c_SpineBone t_bone=t_slot.m_Bone;
							c_GMatrix t_matrix=m_slotMatrix[t_slotnum];
							if(t_matrix==null){
								t_matrix=(new c_GMatrix()).m_GMatrix_new();
								m_slotMatrix[t_slotnum]=t_matrix;
							}
							t_matrix.p_Clone5(t_rattach.m_matrix);
							// The attachment's matrix is copied, then combined with the bone's
							// world matrix and position.
							t_matrix.p_InvConcat2(t_bone.m_M00,t_bone.m_M01,t_bone.m_M10,t_bone.m_M11,t_bone.m_WorldX,t_bone.m_WorldY);
							p_OnCalculateWorldColor(t_slot,t_slotnum);
						}
					}
				}
				for(int t_c2=bb_std_lang.length(m_skeleton.m_Slots);t_filledTo<t_c2;t_filledTo=t_filledTo+1){
					m_slotWorldAlpha[t_filledTo]=.0f;
				}
			}
			// The root bone is put back so the gel transform is not added again at the next
			// calculation.
			t_rbone.m_X=t_oldX;
			t_rbone.m_Y=t_oldY;
			t_rbone.m_ScaleX=t_oldScaleX;
			t_rbone.m_ScaleY=t_oldScaleY;
			t_rbone.m_Rotation=t_oldrot;
			// Any recalculation marks the bounds dirty.
			m_dirtyBounding=true;
		}
		return;
	}
	public final void p_OnRender(){
		// Recalculates only when flagged, then draws.
		p_Calculate(false);
		int t_c=bb_std_lang.length(m_skeleton.m_DrawOrder);
		for(int t_i=0;t_i<t_c;t_i=t_i+1){
			c_SpineSlot t_slot=m_skeleton.m_DrawOrder[t_i];
			c_SpineAttachment t_attachment=t_slot.p_Attachment();
			if(t_attachment!=null){
				// Type 2 attachments are not drawn.
				if((t_attachment.m_Type==2)){
				}else{
					if((t_attachment.m_Type==0)){
						c_SpineRegionAttachment t_rattach=(c_SpineRegionAttachment)(t_attachment);
						t_rattach.m_RenderObject.p_SetColourAndAlpha(m_slotWorldR[t_i],m_slotWorldG[t_i],m_slotWorldB[t_i],m_slotWorldAlpha[t_i]);
						// A layer of 999 draws without pushing a layer depth.
						if(t_slot.m_lyr!=999){
							// The slot layer is pushed just for this one draw and popped right
							// after.
							c_GStrata.m_current.p_PushLayerDepth(t_slot.m_lyr,0);
							t_rattach.m_RenderObject.p_Draw3(m_slotMatrix[t_i]);
							c_GStrata.m_current.p_PopLayerDepth();
						}else{
							t_rattach.m_RenderObject.p_Draw3(m_slotMatrix[t_i]);
						}
					}
				}
			}
		}
		return;
	}
	public final void p_Update4(float t_delta){
		if(!m_updating && !m_rendering){
			m_updating=true;
			p_OnUpdate2(t_delta);
			m_updating=false;
		}
		return;
	}
	public final void p_OnProcessEvents(){
		// Fires every event queued by the last apply, then empties the queue so none fires twice.
		if(!m_events.p_IsEmpty()){
			c_Node30 t_node=m_events.p_FirstNode();
			while(t_node!=null){
				t_node.p_Value();
				t_node=t_node.p_NextNode();
			}
			m_events.p_Clear();
		}
		return;
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_animation!=null){
			if(m_playing){
				// The previous time is saved before the advance, so Apply sees the window from the
				// old time to the new one and fires the events inside it.
				m_lastTime=m_skeleton.m_Time;
				// A zero delta leaves the time unchanged but the pose is still reapplied.
				if(t_delta!=.0f){
					m_skeleton.p_Update4(t_delta*m_speed);
				}
				// Only the bones this animation uses are reset before applying. The mix animation
				// is blended on top.
				m_skeleton.p_SetBonesToSetupPose2(m_animation.m_usedBones);
				m_animation.p_Apply8(m_skeleton,m_lastTime,m_skeleton.m_Time,m_events,m_looping);
				if(m_mixAnimation!=null){
					m_mixAnimation.p_Mix(m_skeleton,m_lastTime,m_skeleton.m_Time,m_looping,m_events,m_mixAmount);
				}
				m_dirty=true;
				p_OnProcessEvents();
				if(m_skeleton.m_Time>=m_animation.m_Duration){
					// A positive limit counts completed passes. With a limit of 3, passes 1 and 2
					// restart at time 0 and the third stops. The counter is not reset here.
					if(m_loopLimit>0){
						m_loopCounter+=1;
						if(m_loopCounter<m_loopLimit){
							// Setting the time to 0 also keeps play on.
							p_SetAnimationTimeFloat(.0f);
							return;
						}
					}else{
						// Endless looping lets the time run past the duration without stopping.
						if(m_looping){
							return;
						}
					}
					// Stopping clears m_playing, then m_finished is set, so IsAnimationRunning
					// reports false from here on.
					p_StopAnimation();
					m_finished=true;
				}
			}
		}
	}
	@Override
	public final int p_ResetReferenceTime(){
		return 0;
	}
	@Override
	public final void p_SetSpeed(float t_speed){
		m_speed=t_speed;
		// Changing the speed resumes play when an animation is set.
		if(m_animation!=null){
			m_playing=true;
		}
	}
	public final void p_StopAnimation(){
		// Only m_playing changes; m_finished keeps its value.
		if(m_playing){
			m_playing=false;
		}
	}
	public final void p_SetAnimation2(c_SpineAnimation t_anim){
		// Setting the same animation restarts it from time 0 and keeps the current pose and mix.
		if(t_anim==m_animation){
			m_skeleton.m_Time=.0f;
			m_loopCounter=0;
			m_finished=false;
			m_playing=true;
			m_dirty=true;
			return;
		}
		// A different animation drops any mix; it is not carried over to the new one.
		m_mixAnimation=null;
		m_mixAmount=.0f;
		m_animation=t_anim;
		m_skeleton.m_Time=.0f;
		m_loopCounter=0;
		m_finished=false;
		m_playing=true;
		// The new animation is applied at time 0 so the first frame is posed before the next
		// update. Events at time 0 fire at once.
		if(t_anim!=null){
			// The skeleton is reset to its setup pose before the first apply, so the old
			// animation's pose does not carry into the new one.
			m_skeleton.p_SetToSetupPose();
			t_anim.p_Apply8(m_skeleton,m_skeleton.m_Time,m_skeleton.m_Time,m_events,m_looping);
			p_OnProcessEvents();
			m_dirtyPose=false;
		}else{
			// With no animation, the next calculation restores the setup pose.
			m_dirtyPose=true;
		}
		m_dirty=true;
		return;
	}
	public final void p_SetSkin(c_SpineSkin t_skin){
		// A null skin, such as an unknown name, is ignored.
		if(t_skin!=null){
			m_skeleton.p_SetSkin(t_skin);
			m_skeleton.p_SetToSetupPose();
			m_dirty=true;
		}
		return;
	}
	@Override
	public final void p_SetAnimation(String t_animName){
		// If the name lookup yields null, SetAnimation2 clears the animation and the next
		// calculation restores the setup pose.
		c_SpineAnimation t_anim=p_GetAnimation(t_animName);
		p_SetAnimation2(t_anim);
		return;
	}
	public final void p_SetSkin2(String t_skinName){
		c_SpineSkin t_skin=p_GetSkin2(t_skinName);
		p_SetSkin(t_skin);
		return;
	}
	@Override
	public final void p_SetLooping(boolean t_loop){
		m_looping=t_loop;
		return;
	}
	public final void p_SetLooping2(boolean t_loop,int t_count){
		// A positive loop limit replaces endless looping
		m_loopLimit=t_count;
		// A positive count turns off endless looping, and the counter in p_OnUpdate2 ends play. A
		// count of zero or less uses t_loop.
		m_looping=(t_count>0)?false:t_loop;
		return;
	}
	@Override
	public final float p_GetAnimationTimeFloat(){
		// With endless looping the time may run past the animation's duration.
		return m_skeleton.m_Time;
	}
	@Override
	public final float p_GetAnimationLengthFloat(){
		// Requires an animation to be set.
		return m_animation.m_Duration;
	}
	@Override
	public final float p_GetWeight(){
		return 1.0f;
	}
	@Override
	public final int p_SetWeight(float t_weight){
		return 0;
	}
	@Override
	public final void p_SetAnimationTimeFloat(float t_time){
		m_skeleton.m_Time=t_time;
		// Setting the time resumes play when an animation is set.
		if(m_animation!=null){
			m_playing=true;
		}
		return;
	}
	@Override
	public final boolean p_IsAnimationRunning(){
		return !m_finished && m_playing;
	}
	boolean m_snapToPixels=false;
	boolean m_ignoreRootPosition=false;
	public final c_SpineSlot p_GetSlot(String t_name){
		// The last lookup is cached by name, including a miss, which returns null.
		if(t_name.compareTo(m_lastSlotLookupName)==0){
			return m_lastSlotLookup;
		}
		m_lastSlotLookupName=t_name;
		// An index of -1 means no slot has that name.
		m_lastSlotLookupIndex=(m_skeleton.p_FindSlotIndex(t_name));
		m_lastSlotLookup=(m_lastSlotLookupIndex==-1)?null:m_skeleton.m_Slots[m_lastSlotLookupIndex];
		return m_lastSlotLookup;
	}
	/**
	 * Set around OnUpdate2 and OnRender respectively; each flag blocks the other method and any
	 * reentry.
	 */
	boolean m_updating=false;
	boolean m_rendering=false;
	boolean m_dirtyBounding=true;
	/**
	 * Reset to 0 by SetAnimation2 and raised by OnUpdate2 at each completed pass under a loop
	 * limit.
	 */
	int m_loopCounter=0;
	/**
	 * Previous global animation interface, restored after Draw.
	 */
	c_AnimInterface m_animIntStack=null;
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_GelSpine()).m_GelSpine_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	/**
	 * Pool head used by Allocate; an alone head means the pool is empty.
	 */
	static c_GelSpine m__inst_pool;
}
