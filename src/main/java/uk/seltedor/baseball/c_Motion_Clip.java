/*
 * Plays one bone-animation clip as a motion, either standalone or as a child of a blend. p_Parse
 * finds the clip by pack and name, sets a default duration on the animation state being parsed,
 * and then attaches the clip to the blend being parsed or to that state. p_Apply2 maps normalised
 * times to frame indices, emits the root-motion delta through c_GelAnimationController.m_current,
 * and adds each bone's weighted translation and rotation into the controller's shared bone buffer.
 * It reads and lowers the controller's static scratch weight arrays, so those must hold per-bone
 * weights before it runs.
 */
package uk.seltedor.baseball;

class c_Motion_Clip extends c_Motion {
    c_BoneAnim m_clip=null;
    float m_offset=.0f;
    public final c_Motion_Clip m_Motion_Clip_new() {
        super.m_Motion_new();
        return this;
    }
    static c_Motion_Clip m__inst_pool;
    public static c_Motion_Clip m__Inst_CreatePool() {
        return new c_Motion_Clip().m_Motion_Clip_new();
    }
    @Override public final c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }
    @Override public final c_Instantiatable p__Inst_Fact() {
        return new c_Motion_Clip().m_Motion_Clip_new();
    }
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Motion_Clip t_q=((c_Motion_Clip)m_instance);
        t_q.m_clip=m_clip;
        t_q.m_offset=m_offset;
        return 0;
    }
    @Override public final int p_Shelve() {
        super.p_Shelve();
        m_clip=null;
        return 0;
    }
    @Override public final int p_Parse(String t_str) {
        c_Phrase t_parsed=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        // Built with new rather than taken from the pool.
        c_Motion_Clip t_clip=new c_Motion_Clip().m_Motion_Clip_new();
        c_GelAnimationState t_animget=c_AnimationState_Factory.m_parsing;
        String t_pack=t_parsed.p_PopString(bb_empty.g_emptyString);
        String t_name=t_parsed.p_PopString(bb_empty.g_emptyString);
        // The pack name and the clip name are popped in that order.
        t_clip.m_clip=c_BoneAnimPack.m_mapGet(t_pack).p_clipsGet(t_name);
        // On a missing clip it prints a message, stops in the debugger and repeats the same lookup
        // once.
        if(t_clip.m_clip==null) {
            bb_std_lang.print("CLIP NOT FOUND!");
            bb_std_lang.debugStop();
            t_clip.m_clip=c_BoneAnimPack.m_mapGet(t_pack).p_clipsGet(t_name);
        }
        // A negative duration is replaced from the frame count at 60 frames per second, so a
        // 120-frame clip gives 2.0.
        if(t_animget.m_duration<.0f) {
            t_animget.m_duration=((float)(t_clip.m_clip.m_frameCount)/60.0f);
        }
        t_clip.m_offset=t_parsed.p_PopFloat(.0f);
        t_clip.m_timescale=t_parsed.p_PopFloat(1.0f);
        // Inside a blend, the remaining tuple goes to p_AddMotion for blend-specific values such
        // as an interpolation point.
        if(c_Motion_Blend.m_parsing!=null) {
            c_Motion_Blend.m_parsing.p_AddMotion(t_clip,t_parsed);
        }else{
            t_animget.m_motion=t_clip;
        }
        t_parsed.p_Shelve();
        return 0;
    }
    @Override public final float p_GetTimeScale(float t_dt,boolean t_inc) {
        return m_timescale*t_dt;
    }
    @Override public final c_Vec3 p_AccumulatedRootMotion(float t_time) {
        // Time is in clip lengths, and adding frameCount shifted left by 8 keeps the sum positive
        // for times down to about -256 lengths so the modulo gives a valid frame; with 60 frames
        // and a time of -0.1, (int)(-6.0) is -6, plus 15360 gives 15354, and 15354 % 60 is 54.
        int t_frame=((int)((t_time+m_offset)*(float)m_clip.m_frameCount)+(m_clip.m_frameCount<<8))%m_clip.m_frameCount;
        // Each frame holds 3 root-motion floats followed by 7 floats per bone, so the root
        // position starts at frame times (boneCount*7+3).
        int t_framestart=t_frame*(m_clip.m_boneCount*7+3);
        return c_Vec3.m_Tmp2(this.m_clip.m_frameData[t_framestart],this.m_clip.m_frameData[t_framestart+1],this.m_clip.m_frameData[t_framestart+2]);
    }
    @Override public final float p_Apply2(float t_fromTime,float t_toTime,float t_normalizer,float t_zMotion,boolean t_isAdditive) {
        c_GelAnimationController t_ga=c_GelAnimationController.m_current;
        int t_dataLength=m_clip.m_boneCount*7;
        int t_tupleSize=t_dataLength+3;
        int t_fromFrame=((int)((t_fromTime+m_offset)*(float)m_clip.m_frameCount)+(m_clip.m_frameCount<<8))%m_clip.m_frameCount;
        int t_toFrame=((int)((t_toTime+m_offset)*(float)m_clip.m_frameCount)+(m_clip.m_frameCount<<8))%m_clip.m_frameCount;
        // Grows the controller's shared buffers when this clip has more bone data than they hold,
        // with 16 floats per bone in each uniform array.
        if(bb_std_lang.length(t_ga.m_boneData)<t_dataLength) {
            t_ga.m_boneData=(float[])bb_std_lang.resize(t_ga.m_boneData,t_dataLength,float.class);
            t_ga.m_uniformDataIN=new float[m_clip.m_boneCount*16];
            t_ga.m_uniformDataOUT=new float[m_clip.m_boneCount*16];
        }
        float[] t_accu=t_ga.m_boneData;
        float[] t_frames=m_clip.m_frameData;
        float[] t_weights=c_GelAnimationController.m_scratchweightsIn;
        float[] t_notIn=c_GelAnimationController.m_scratchweightsOut;
        float[] t_bmask=m_clip.m_boneMask;
        int t_previousFrameSt=t_fromFrame*t_tupleSize;
        int t_currentFrameSt=t_toFrame*t_tupleSize;
        // Root x and y are deltas between the two frames, while z starts as the absolute value
        // stored in the target frame.
        float t_rmx=t_frames[t_currentFrameSt]-t_frames[t_previousFrameSt];
        float t_rmy=t_frames[t_currentFrameSt+1]-t_frames[t_previousFrameSt+1];
        float t_rmz=t_frames[t_currentFrameSt+2];
        int t_i=bb_std_lang.length(m_clip.m_frameData)-3;
        float t_endZ=t_frames[t_i+2];
        // A frame index that moved backward while time moved forward means the clip wrapped, so
        // the last frame's root values are added; the reverse case subtracts them.
        if(t_previousFrameSt>t_currentFrameSt && t_toTime>t_fromTime) {
            t_rmx+=t_frames[t_i];
            int t_i2=t_i+1;
            t_rmy+=t_frames[t_i2];
            t_rmz+=t_endZ;
        }else if(t_previousFrameSt<t_currentFrameSt && t_toTime<t_fromTime) {
            t_rmx-=t_frames[t_i];
            int t_i3=t_i+1;
            t_rmy-=t_frames[t_i3];
            t_rmz-=t_endZ;
        }
        t_ga.p_AddRootMotion2(t_rmx,t_rmy,t_frames[t_previousFrameSt+2],t_rmz,t_normalizer);
        int t_j=0;
        int t_asIndex=0;
        t_previousFrameSt+=3;
        t_currentFrameSt+=3;
        while(t_j<t_dataLength) {
            // A bone contributes only when its mask times its scratch weight is positive; its
            // share times t_normalizer is taken off the matching scratchweightsOut entry and added
            // into the buffer.
            float t_fWeight=t_bmask[t_asIndex]*t_weights[t_asIndex];
            if(t_fWeight>.0f) {
                float t_toAdd=t_fWeight*t_normalizer;
                t_notIn[t_asIndex]-=t_toAdd;
                t_accu[t_j]+=t_frames[t_currentFrameSt]*t_toAdd;
                t_accu[t_j+1]+=t_frames[t_currentFrameSt+1]*t_toAdd;
                t_accu[t_j+2]+=t_frames[t_currentFrameSt+2]*t_toAdd;
                c_Quaternion.m_AddScaledInPlace(t_accu,t_j+3,t_frames,t_currentFrameSt+3,t_toAdd);
            }
            t_j+=7;
            t_previousFrameSt+=7;
            t_currentFrameSt+=7;
            t_asIndex+=1;
        }
        // Returns the z still to go until the clip's final z, scaled by t_zMotion.
        return (t_endZ-t_rmz)*t_zMotion;
    }
}
