/*
 * Shared machinery for minigame flows. It keeps slots for runners and fielders, a map from player
 * id to player, the 3D ball gadgets and the ball's position, velocity and spin. PumpPlayers
 * advances every player each tick and also refreshes the in-motion timer. ApplyBallPhysics
 * advances the ball and needs Prepare3DBallGadgets to have run first. Reset empties the per-game
 * state between rounds. The static methods return 0 as a plain completion value.
 */
package uk.seltedor.baseball;

/**
 * Base for minigame flows. Ball, gadget and player state is static, so every instance shares it.
 */
class c_BaseMinigame extends c_Flow
{
	static c_Flow m_externalFlow;
	/**
	 * PumpPlayers reads slots 0 to 3 without checking the length, so this array needs at least
	 * four slots.
	 */
	static c_Baseballer[] m_runners;
	/**
	 * PumpPlayers reads slots 0 to 7, so this array needs at least eight slots.
	 */
	static c_Baseballer[] m_fielders;
	static c_Baseballer_Common m_playerCom;
	/**
	 * Keyed by each player's m_com.m_id. AddRunner and AddFielder fill it, and Reset clears it.
	 */
	static c_StringMap11 m_ballerMap;
	
	static boolean m_ballHasBounced;
	static boolean m_ballNotYetHitScenery;
	
	/**
	 * Copied into g_tMinigame_BallInHand on every pump. Reset sets it to the shared empty string.
	 */
	static String m_ballInHand;
	
	static c_GGadget m_gBall;
	static c_GGadget m_gStitches;
	static c_GGadget m_gSpinEffect;
	
	static c_GGadget m_gBarriers;
	static c_GGadget m_gSceneCollision;
	static c_GGadget m_gVariant;
	
	/**
	 * Read and written in place by ApplyBallPhysics, so all three must be set before the first
	 * physics step.
	 */
	static c_Vec3 m_ballPos, m_ballVel, m_ballSpin;
	
	/**
	 * Needs at least 16 slots. Each physics step refills it with unit direction vectors.
	 */
	static c_Vec3[] m_stitchPositionsBefore;
	
	/**
	 * ShowBall and HideBall toggle this shadow together with the ball; they do not touch the 3D
	 * shadow or the sprite.
	 */
	static c_GGadget m_gBallShadow;
	static c_GGadget m_g3DBallShadow;
	static c_GGadget m_g3DBallSprite;
	
	/**
	 * Stitches and spin effect are sub-gadgets of the ball, so they follow its transform. Call
	 * before any physics step, which reads all three.
	 */
	static public int m_Prepare3DBallGadgets( c_GScreen gParent )
	{
		m_gBall = c_GGadget.m_CreateDurable( gParent, "3DBall", 0, 0 );
		m_gStitches = m_gBall.p_CreateDurableSubGadget( "Stitch", 0, 0 );
		m_gSpinEffect = m_gBall.p_CreateDurableSubGadget( "SpinEffect", 0, 0 );
		return 0;
	}
	
	/**
	 * Empties the runner and fielder slots but keeps the arrays and their lengths. The timer
	 * update also zeroes the timer when the minigame is not in motion.
	 */
	static public int m_Reset()
	{
		// With no variant, PickRandomPoint falls back to the global gadget.
		m_gVariant = null;
		
		for( int i = 0; i < bb_std_lang.length( m_runners ); i = i + 1 )
		{
			m_runners[i] = null;
		}
		for( int i = 0; i < bb_std_lang.length( m_fielders ); i = i + 1 )
		{
			m_fielders[i] = null;
		}
		m_playerCom = null;
		m_ballerMap.p_Clear();
		m_ballHasBounced = false;
		m_ballNotYetHitScenery = true;
		m_ballInHand = bb_empty.g_emptyString;
		m_gBarriers = null;
		m_gSceneCollision = null;
		// With the motion flag off this zeroes both timer values; with it on, the timer keeps
		// counting from its stored start.
		m_UpdateTimer();
		return 0;
	}
	
	/**
	 * Picks a point inside one of the gadget's rects, with larger rects more likely. Each axis is
	 * limited to the given fractions of the rect's size. Uses the variant's sub-gadget if there is
	 * one, else the global gadget. Always writes z as 0.
	 */
	static public int m_PickRandomPoint( String gadgetName, c_Vec3 position, float xFrac, float xFrac2, float yFrac, float yFrac2 )
	{
		float x = 0.0f;
		float y = 0.0f;
		
		c_GGadget g = null;
		
		if( m_gVariant != null )
		{
			g = m_gVariant.p_CreateDisposableSubGadget( gadgetName, 0, 0 );
		}
		if( g == null )
		{
			g = c_GGadget.m_CreateDisposable3( gadgetName, 0, 0 );
		}
		
		// first tally up the areas of all the rects 
		int total2 = g.m_graphicalElements.p_Count();
		int[] areas = new int[total2];
		int totalArea = 0;
		for( int i = 0; i < total2; i = i + 1 )
		{
			c_GelRect r = bb_std_lang.as( c_GelRect.class, g.m_graphicalElements.p_Get4( i ) );
			// Runs for every rect before the pick loop, which later reads m_trans from the chosen
			// rect.
			r.m_trans.p_CleanMatrix();
			
			// Areas are truncated to int, so a 10.5 x 4 rect counts as 42.
			areas[i] = (int) (r.m_w * r.m_h);
			totalArea = totalArea + areas[i];
		}
		
		// now choose a random rectangle - the larger the area, the greater the chance.
		int randomPick = bb_functions.g_Rand( 0, totalArea );
		for( int i = 0; i < total2; i = i + 1 )
		{
			// Walks the running total: with areas 30 and 70 and a pick of 50, the first step
			// leaves 20 and the second leaves -50, so the second rect is chosen. If no step
			// reaches zero or below, position is left unchanged.
			randomPick = randomPick - areas[i];
			if( randomPick <= 0 )
			{
				c_GelRect r = bb_std_lang.as( c_GelRect.class, g.m_graphicalElements.p_Get4( i ) );
				
				// TODO Make sure this is affected by hierarchy
				float xOffsetLocal = bb_functions.g_Rand( (int) (xFrac*r.m_w), (int) (xFrac2*r.m_w) );
				// Both offset ranges are cut to int before the draw. With fractions 0.25 and 0.75
				// on a rect 40 wide, the x offset comes from Rand(10, 30).
				float yOffsetLocal = bb_functions.g_Rand( (int) (yFrac*r.m_h), (int) (yFrac2*r.m_h) );
				// offsets are relative to the rect's hot spot
				xOffsetLocal -= r.m_hx;
				yOffsetLocal -= r.m_hy;
				
				// transform the local offset by the rect's matrix
				x = r.m_trans.m_x + xOffsetLocal*r.m_trans.m_ix + yOffsetLocal*r.m_trans.m_jx;
				y = r.m_trans.m_y + xOffsetLocal*r.m_trans.m_iy + yOffsetLocal*r.m_trans.m_jy;
				
				position.m_x = x;
				position.m_y = y;
				position.m_z = 0;
				break;
			}
		}
		
		return 0;
	}
	
	/**
	 * Reverse negates only the spin rotation. Gravity, spin drift and position still advance
	 * forward.
	 */
	static public int m_ApplyBallPhysics( float gravity, float elapsedSeconds, boolean reverse )
	{
		// Apply gravity to our velocity.
		m_ballVel.m_z = m_ballVel.m_z + gravity * elapsedSeconds;
		
		// Derive a transform for this slice of time from its spin, oriented about the current ball orientation
		// Precondition: spin and positionQuaternion are in the same reference space
		c_Quaternion positionQuaternion = m_gBall.p_Get3DElement( 0 ).p_GetQuat();
		// Stitch directions are stored before the new rotation is set, so they hold the
		// orientation from before this step.
		for( int i = 0; i < 16; i++ )
		{
			c_Gel3D d = m_gStitches.p_Get3DElement( i );
			m_stitchPositionsBefore[i] = positionQuaternion.p_RotateVector( d.p_GetPos() );
			m_stitchPositionsBefore[i].p_MakeNormal();
		}
		
		float reversify = (float) (reverse? -1 : 1);
		// With spin (0, 0, 2) over 0.25 s, the vector passed on is (0, 0, 0.5), or (0, 0, -0.5)
		// when reversing.
		c_Vec3 v3 = m_ballSpin.p_Times( elapsedSeconds*reversify );
		c_Quaternion stepRotation = positionQuaternion.p_ApplyAngularVelocity( v3, 1.0f );
		
		// Update position
		float velZ = m_ballVel.m_y;
		float spineffect1 = bb_generated.g_tMinigame_SpinEffectX.p_AsFloat();
		float spineffect2 = bb_generated.g_tMinigame_SpinEffectZ.p_AsFloat();
		// Spin about y pushes velocity along x, and spin about x pushes it along negative z.
		// Velocity changes before the position step, so the drift applies in the same step.
		m_ballVel.p_Add13( (m_ballSpin.m_y*spineffect1*elapsedSeconds), 0, (-m_ballSpin.m_x*spineffect2*elapsedSeconds) );
		m_ballPos.p_AddScaled( m_ballVel, elapsedSeconds );
		
		// set the ball quaternion
		m_gBall.p_Get3DElement( 0 ).p_SetQuat( stepRotation );
		
		// Add some spin effect indicator noise
		{
			// Starting from identity makes the indicator depend only on the current spin, not on
			// the ball's built-up orientation.
			c_Quaternion spineEffect = c_Quaternion.m_Identity;
			spineEffect = spineEffect.p_ApplyAngularVelocity( m_ballSpin, 10.0f );
			c_Vec3 spineEffectVec = c_Vec3.m_Tmp2(spineEffect.m_x, spineEffect.m_y, spineEffect.m_z);
		  // Start rotation pointed down -x
		  c_Vec3 start_from = c_Vec3.m_Tmp2( -1.0f, 0.0f, 0.0f );
		  c_Vec3 axis = spineEffectVec.p_Cross2(start_from );
		  // The rotation from -x toward the spin-derived vector uses the cross product for the
		  // axis part and length plus dot product for the scalar part, with the axis negated, and
		  // is then normalized.
		  spineEffect = c_Quaternion.m_Tmp2( -axis.m_x, -axis.m_y, -axis.m_z, spineEffectVec.p_Length2() + spineEffectVec.p_Dot2(start_from) ).p_Normalize();
		  // Multiplying by the inverse ball rotation cancels the parent's rotation, so the
		  // indicator shows spin in world terms.
		  m_gSpinEffect.p_Get3DElement( 0 ).p_SetQuat( stepRotation.p_Inverse().p_Multiply(spineEffect) );
		}
		return 0;
	}
	
	static public int m_ShowBall()
	{
		m_gBall.p_Show();
		m_gBallShadow.p_Show();
		return 0;
	}
	
	static public int m_HideBall()
	{
		m_gBall.p_Hide();
		m_gBallShadow.p_Hide();
		return 0;
	}
	
	static public int m_AddRunner( int runnerIndex, c_Baseballer ball )
	{
		// The index must be inside m_runners or Java throws. The map entry uses the player's
		// m_com.m_id as its key.
		m_runners[ runnerIndex ] = ball;
		m_ballerMap.p_Set37( ball.m_com.m_id, ball );
		return 0;
	}
	
	static public int m_AddFielder( int fielderIndex, c_Baseballer baller )
	{
		m_fielders[ fielderIndex ] = baller;
		m_ballerMap.p_Set37( baller.m_com.m_id, baller );
		return 0;
	}
	
	/**
	 * A start time of 0 means not yet started. For example, 2500 ms after start the timer reads
	 * 2.5 seconds.
	 */
	static public int m_UpdateTimer()
	{
		if( bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value == 1 )
		{
			if( bb_generated.g_tMinigame_StartTime.m_value == 0.0f )
			{
				// The first tick in motion stores the start time and reports 0, and later ticks
				// measure from it.
				bb_generated.g_tMinigame_StartTime.m_value = bb_app.g_Millisecs();
				bb_generated.g_tMinigame_InMotionTimer.m_value = 0.0f;
			}
			else
			{
				bb_generated.g_tMinigame_InMotionTimer.m_value = (bb_app.g_Millisecs() - bb_generated.g_tMinigame_StartTime.m_value)/1000.0f;
			}
		}
		else
		{
			bb_generated.g_tMinigame_InMotionTimer.m_value = 0.0f;
			bb_generated.g_tMinigame_StartTime.m_value = 0.0f;
		}
		return 0;
	}
	
	/**
	 * Each slot is replaced by the object its Pump returns. Only the first 4 runners and 8
	 * fielders are pumped, and the player's own entity is not given its position relative to
	 * itself.
	 */
	public final int p_PumpPlayers()
	{
		// The timer is refreshed before any player is pumped in this call.
		m_UpdateTimer();
		bb_generated.g_tMinigame_BallInHand.m_value = m_ballInHand;
		
		for( int i = 0; i < 4; i = i + 1 )
		{
			if( m_runners[i] != null )
			{
				// Pump may return a different object, which takes over the slot and is used for
				// the position updates that follow.
				m_runners[i] = bb_std_lang.as( c_Baseballer.class, m_runners[i].p_Pump() );
				m_runners[i].m_com.p_UpdateRelBallPos();
				// Skipped when there is no player or this runner is the player.
				if( m_playerCom != null && m_playerCom != m_runners[i].m_com )
				{
					m_runners[i].m_com.p_UpdateRelPlayerPos(m_playerCom);
				}
			}
		}
		for( int i = 0; i < 8; i = i + 1 )
		{
			if( m_fielders[i] != null )
			{
				// As with runners, the object returned by Pump replaces the fielder in its slot.
				m_fielders[i] = bb_std_lang.as( c_Baseballer.class, m_fielders[i].p_Pump() );
				m_fielders[i].m_com.p_UpdateRelBallPos();
				if( m_playerCom != null && m_playerCom != m_fielders[i].m_com )
				{
					m_fielders[i].m_com.p_UpdateRelPlayerPos(m_playerCom);
				}
			}
		}
		return 0;
	}
	
	public final c_BaseMinigame m_BaseMinigame_new()
	{
		// Only the base flow is set up here; the static minigame state is left for Reset to clear.
		super.m_Flow_new();
		return this;
	}
	@Override
	public String p___GetClassName()
	{
		return "BaseMinigame";
	}
}
