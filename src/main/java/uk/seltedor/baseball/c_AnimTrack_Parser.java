/*
 * Turns a parsed animation-track description into a c_GelAnimTrack that plays a chain of model
 * clips with blending and baked root motion. Each instance handles one command kind chosen by
 * m_type, and every instance shares the static fields as one scratch state. Type 0 resets that
 * state, runs the base parser, generates the track from whatever the other types stored and hands
 * it to the scene. The remaining types fill the model, the first clip, the later stages with
 * cumulative start times, the facing settings, the end time, the trimmed length and the loop flag.
 * p_Generate steps at 60 frames per second, storing two clip frames and five location/weight
 * floats per frame.
 */
package uk.seltedor.baseball;

class c_AnimTrack_Parser extends c_ParseImport {
    /**
     * These static fields are shared by every instance, so a track's commands must be parsed
     * between one type-0 reset and its p_Generate call.
     */
    static String[] m_animNames;
    static boolean m_arrive;
    static float[] m_blendrates;
    static float m_endTime;
    static float[] m_face;
    static float[] m_faceaccel;
    static float[] m_facemax;
    static float[] m_facerate;
    static float[] m_flipped;
    static boolean m_loopLastAnim;
    static c_AnimModel m_model;
    static float[] m_speeds;
    static int m_stage;
    static float[] m_timings;
    static int m_totalLength;
    /**
     * Command kind: 0 builds the track; 1–10 each read one setting; any unlisted value falls
     * through to the tuple-reading branch without storing anything.
     */
    int m_type = 0;

    public final c_AnimTrack_Parser m_AnimTrack_Parser_new(int t_type) {
        super.m_ParseImport_new();
        this.m_type = t_type;
        return this;
    }

    /**
     * Leaves m_type at 0, so this instance acts as the track builder.
     */
    public final c_AnimTrack_Parser m_AnimTrack_Parser_new2() {
        super.m_ParseImport_new();
        return this;
    }

    public final int p_Generate(c_GelAnimTrack t_track) {
        t_track.m_model = m_model;
        c_AnimModelClip t_clip = m_model.p_clipsGet(m_animNames[0]);
        // The end time in seconds becomes a frame count, truncated: 2.0 s gives 120 frames.
        int t_frameCount = (int)(m_endTime * 60.0f);
        int t_actualStart;
        // With a nonzero length limit only the last m_totalLength frames are kept: 120 frames with
        // a 90-frame limit start storing at frame 30.
        if (m_totalLength == 0) {
            t_actualStart = 0;
        } else {
            t_actualStart = bb_math2.g_Max(0, t_frameCount - m_totalLength);
        }
        // With the example above this is 120 - 31 = 89, the last stored index.
        t_track.m_maxFrame = t_frameCount - (t_actualStart + 1);
        int t_animCount = bb_std_lang.length(m_animNames);
        float t_speed = m_speeds[0];
        c_Vec3 t_locOffsets = c_Vec3.m_Tmp3(t_clip.m_frames[0].m_root);
        c_Vec3 t_motion = c_Vec3.m_Tmp();
        c_Vec3 t_totalMotion = c_Vec3.m_Tmp();
        float t_flipped = m_flipped[0];
        float t_target = m_face[0];
        float t_facerate = m_facerate[0];
        float t_facemax = m_facemax[0];
        float t_face = m_faceaccel[0];
        // Frames are skipped (negative offsets) until the trimmed start is reached
        int t_frameOffset = t_actualStart * -2;
        int t_offset = t_actualStart * -5;
        int t_actualLength = t_frameCount - t_actualStart;
        // Two clip frames per stored frame: the active clip at the even slot and the blended-out
        // clip at the odd slot.
        t_track.m_frames = new c_AnimFrame[t_actualLength * 2];
        // Five floats per frame: x, y, heading, active weight times flip, outgoing weight times
        // flip.
        t_track.m_loc_weights = new float[t_actualLength * 5];
        c_AnimModelClip t_lastClip = null;
        int t_frame = 0;
        // Index of the next stage to switch to; stage 0 is already active.
        int t_i = 1;
        int t_lastFrameIndex = 0;
        float t_dist = 0.0f;
        float t_locLastDist = 0.0f;
        float t_lastSpeed = 0.0f;
        float t_targetWeight = 0.0f;
        float t_blendrate = 0.0f;
        float t_faceLerped = 0.0f;
        float t_weight = 1.0f;
        float t_flippedLast = 1.0f;
        // Previous clip-frame indices, carried across iterations and swapped in the else branch
        // below so that per-frame root deltas can be taken.
        int t_prevLastFrame = -1;
        int t_lastFrameCarry = -1;
        while (t_frame < t_frameCount) {
            float t_curWeight;
            int t_prevFrame;
            boolean t_locBlend;
            // The 1.0E7 sentinel written by p_Parse after the last filled stage keeps t_i from
            // reaching unfilled array slots.
            if (t_i < t_animCount && t_frame / 60.0f > m_timings[t_i]) {
                // Move on to the next animation; the current one becomes the blended-out one
                c_AnimModelClip t_nextClip = m_model.p_clipsGet(m_animNames[t_i]);
                // The new clip starts with the weight the old clip had not yet reached, and the
                // old clip keeps t_weight as its fading weight.
                t_curWeight = 1.0f - t_weight;
                float t_nextSpeed = m_speeds[t_i];
                float t_nextFlipped = m_flipped[t_i];
                t_target = m_face[t_i];
                t_facerate = m_facerate[t_i];
                t_facemax = m_facemax[t_i];
                t_face = m_faceaccel[t_i];
                t_blendrate = m_blendrates[t_i];
                t_i++;
                t_flippedLast = t_flipped;
                t_flipped = t_nextFlipped;
                t_targetWeight = t_weight;
                t_faceLerped = 0.0f;
                t_lastSpeed = t_speed;
                t_speed = t_nextSpeed;
                t_locLastDist = t_dist;
                t_dist = 0.0f;
                // A -1 makes the first frame of the new clip use its absolute root instead of a
                // delta.
                t_prevFrame = -1;
                t_lastClip = t_clip;
                t_clip = t_nextClip;
                t_locBlend = true;
            } else {
                t_locBlend = false;
                t_curWeight = t_weight;
                // On a normal frame both previous indices are restored. On a switch
                // t_prevLastFrame is left alone because it already holds the outgoing clip's last
                // index.
                t_prevFrame = t_prevLastFrame;
                t_prevLastFrame = t_lastFrameCarry;
            }
            // Time since the stage began, times speed, at 60 fps, wrapped to the clip: 0.5 s at
            // speed 2 is frame 60, which is frame 20 of a 40-frame clip.
            int t_frameIndex = (int)(t_dist * t_speed * 60.0f % bb_std_lang.length(t_clip.m_frames));
            if (t_frameOffset >= 0) {
                t_track.m_frames[t_frameOffset] = t_clip.m_frames[t_frameIndex];
            }
            t_motion.p_Set25(t_clip.m_frames[t_frameIndex].m_root);
            // A smaller index than last frame means the clip wrapped, so its whole-loop root
            // motion is added before the previous root is subtracted.
            if (t_frameIndex < t_prevFrame) {
                t_motion.p_Add12(t_clip.m_loopRootMotion);
            }
            float t_lastLocDelta;
            if (t_prevFrame >= 0) {
                c_Vec3 t_lastLoc = t_clip.m_frames[t_prevFrame].m_root;
                t_motion.p_Subtract(t_lastLoc);
                t_lastLocDelta = t_lastLoc.m_z;
            } else {
                t_lastLocDelta = t_motion.m_z;
            }
            // A flip of -1 scales all three components by -1, and y is then negated back. Motion
            // (2,3,10) becomes (-2,3,-10), mirroring x and the heading change.
            float t_locWeightCur = t_curWeight * t_flipped;
            t_motion.p_Scale2(t_locWeightCur);
            if (t_flipped < 0.0f) {
                t_motion.m_y *= -1.0f;
                t_lastLocDelta *= -1.0f;
            }
            float t_lastRot;
            if (t_lastClip != null) {
                // The outgoing clip keeps advancing on its own clock, continued from t_dist at the
                // switch.
                t_lastFrameIndex = (int)(t_locLastDist * t_lastSpeed * 60.0f % bb_std_lang.length(t_lastClip.m_frames));
                if (t_frameOffset >= 0) {
                    t_track.m_frames[t_frameOffset + 1] = t_lastClip.m_frames[t_lastFrameIndex];
                }
                t_totalMotion.p_Set25(t_lastClip.m_frames[t_lastFrameIndex].m_root);
                if (t_lastFrameIndex < t_prevLastFrame) {
                    t_totalMotion.p_Add12(t_lastClip.m_loopRootMotion);
                }
                if (t_prevLastFrame >= 0) {
                    c_Vec3 t_loc = t_lastClip.m_frames[t_prevLastFrame].m_root;
                    t_totalMotion.p_Subtract(t_loc);
                    t_lastRot = t_loc.m_z;
                } else {
                    t_lastRot = t_totalMotion.m_z;
                }
                // The outgoing clip's delta is weighted by its fading weight and mirrored the same
                // way as the active clip.
                t_totalMotion.p_Scale2(t_targetWeight * t_flippedLast);
                if (t_flippedLast < 0.0f) {
                    t_totalMotion.m_y *= -1.0f;
                    t_lastRot = -1.0f * t_lastRot;
                }
            } else {
                t_totalMotion.p_Set24(0.0f, 0.0f, 0.0f);
                t_lastRot = 0.0f;
            }
            // Root z is used as a heading in degrees, truncated to whole degrees, and both motions
            // are rotated into the accumulated heading before being added.
            float t_rot = (int)(t_locOffsets.m_z - t_lastLocDelta);
            float t_rotRotMatZ2 = (float)Math.cos(bb_std_lang.D2R * t_rot);
            float t_rotRotMatY2 = (float)Math.sin(bb_std_lang.D2R * t_rot);
            t_locOffsets.p_Add13(t_motion.m_x * t_rotRotMatZ2 - t_motion.m_y * t_rotRotMatY2, t_motion.m_y * t_rotRotMatZ2 + t_motion.m_x * t_rotRotMatY2, t_motion.m_z);
            if (t_locBlend) {
                // At each stage switch the facing target is made relative to the heading at that
                // moment.
                t_target += t_rot;
            }
            int t_facediff = (int)(t_rot - t_target);
            // Turns the heading toward the target by the gap times the ramping factor, clamped to
            // ±facemax. A 30-degree gap with factor 0.1 turns 3 degrees; the default facemax of 5
            // would cap it at 5.
            t_locOffsets.m_z -= bb_math2.g_Clamp2(t_facediff * t_faceLerped, -t_facemax, t_facemax);
            // The factor restarts at 0 on each switch and moves toward facerate at rate t_face, so
            // the turn eases in.
            t_faceLerped = bb_functions.g_Lerp(t_faceLerped, t_facerate, t_face);
            float t_rot2 = (int)(t_locOffsets.m_z - t_lastRot);
            float t_locRotMatZ = (float)Math.cos(bb_std_lang.D2R * t_rot2);
            float t_locRotMatY = (float)Math.sin(t_rot2 * bb_std_lang.D2R);
            t_locOffsets.p_Add13(t_totalMotion.m_x * t_locRotMatZ - t_totalMotion.m_y * t_locRotMatY, t_totalMotion.m_y * t_locRotMatZ + t_totalMotion.m_x * t_locRotMatY, t_totalMotion.m_z);
            if (t_offset >= 0) {
                t_track.m_loc_weights[t_offset] = t_locOffsets.m_x;
                t_track.m_loc_weights[t_offset + 1] = t_locOffsets.m_y;
                t_track.m_loc_weights[t_offset + 2] = t_locOffsets.m_z;
                t_track.m_loc_weights[t_offset + 3] = t_locWeightCur;
                t_track.m_loc_weights[t_offset + 4] = t_targetWeight * t_flippedLast;
            }
            // The active clip's weight moves toward 1 at the stage's blend rate, and the outgoing
            // clip takes the remainder.
            t_weight = bb_functions.g_Lerp(t_curWeight, 1.0f, t_blendrate);
            t_targetWeight = 1.0f - t_weight;
            t_offset += 5;
            t_frameOffset += 2;
            t_dist += 0.016666668f;
            t_locLastDist += 0.016666668f;
            t_frame++;
            // Saved for the next iteration; see the swap in the else branch.
            t_lastFrameCarry = t_lastFrameIndex;
            t_prevLastFrame = t_frameIndex;
        }
        // Make all locations relative to the first frame's position and facing
        int i = bb_std_lang.length(t_track.m_loc_weights);
        // At least one stored frame is needed here, or index 2 is out of range.
        float startRotCos = (float)Math.cos(t_track.m_loc_weights[2] * bb_std_lang.D2R);
        float startRotSin = (float)Math.sin(t_track.m_loc_weights[2] * bb_std_lang.D2R);
        // Iterating from the end means the base entries 0–2 are overwritten last, so every other
        // frame still reads the original start values. Subtracting the start and rotating by minus
        // its heading expresses each frame in the start's local frame.
        while (i > 0) {
            i -= 5;
            float x = t_track.m_loc_weights[i] - t_track.m_loc_weights[0];
            int t_yIndex = i + 1;
            float y = t_track.m_loc_weights[t_yIndex] - t_track.m_loc_weights[1];
            t_track.m_loc_weights[i] = x * startRotCos + y * startRotSin;
            t_track.m_loc_weights[t_yIndex] = y * startRotCos - x * startRotSin;
            t_track.m_loc_weights[i + 2] -= t_track.m_loc_weights[2];
        }
        int t_lastIndex = bb_std_lang.length(t_track.m_loc_weights) - 5;
        t_locOffsets.p_Set24(t_track.m_loc_weights[t_lastIndex], t_track.m_loc_weights[t_lastIndex + 1], t_track.m_loc_weights[t_lastIndex + 2]);
        // Negated cosine and sine give the reverse of the end position in the end frame's own
        // axes, plus the negated heading, so playback can jump back to the start.
        float t_rotRotMatZ3 = -(float) Math.cos(t_locOffsets.m_z * bb_std_lang.D2R);
        float t_rotRotMatY3 = -(float) Math.sin(t_locOffsets.m_z * bb_std_lang.D2R);
        t_track.m_teleportToStart.p_Set24(t_locOffsets.m_x * t_rotRotMatZ3 + t_locOffsets.m_y * t_rotRotMatY3, t_locOffsets.m_y * t_rotRotMatZ3 - t_locOffsets.m_x * t_rotRotMatY3, -t_locOffsets.m_z);
        if (m_loopLastAnim) {
            // Loops back one final-clip length in track frames: maxFrame 89 with a 40-frame clip
            // at speed 2 gives 90 - 20 = 70.
            t_track.m_loopTo = t_track.m_maxFrame + 1.0f - bb_std_lang.length(t_clip.m_frames) / t_speed;
        } else {
            t_track.m_loopTo = t_track.m_maxFrame;
        }
        return 0;
    }

    @Override // uk.seltedor.baseball.c_ParseImport
    public final int p_Parse(String t_token) {
        int i = this.m_type;
        // Resets the shared state, lets the base parser run, then builds from what the other
        // command types stored.
        if (i == 0) {
            m_arrive = false;
            m_stage = 1;
            m_loopLastAnim = false;
            m_totalLength = 0;
            c_GelAnimTrack t_track = c_GelAnimTrack.m__Inst_Allocate();
            super.p_Parse(t_token);
            // Marks the slot after the last added stage as never reached, so p_Generate stays on
            // the final clip.
            m_timings[m_stage] = 1.0E7f;
            p_Generate(t_track);
            if (m_arrive) {
                t_track.m_type = 1;
            } else {
                t_track.m_type = 0;
            }
            // Clearing the model means a later track must set its own model before it is
            // generated.
            m_model = null;
            c_SceneFactory.m_AppendToScreen(t_track);
            return 0;
        } else if (i == 8) {
            m_arrive = true;
            c_ParseBuffer.m_NextLine();
            return 0;
        } else {
            // Every command except 0 and 8 reads one tuple from the buffer and shelves it
            // afterwards.
            c_Phrase t_tupleData = c_Phrase.m_ParseFromBuffer(null);
            c_Phrase t_tupleData2 = t_tupleData.p_PopTupleContents();
            int i2 = this.m_type;
            if (i2 == 3) {
                m_model = c_AnimModel.m_mapGet(t_tupleData2.p_PopString(bb_empty.g_emptyString));
            } else if (i2 == 1) {
                m_animNames[0] = t_tupleData2.p_PopString(bb_empty.g_emptyString);
                m_speeds[0] = t_tupleData2.p_PopFloat(1.0f);
                m_timings[0] = 0.0f;
                m_flipped[0] = 1.0f;
            } else if (i2 == 2) {
                m_animNames[0] = t_tupleData2.p_PopString(bb_empty.g_emptyString);
                m_speeds[0] = t_tupleData2.p_PopFloat(1.0f);
                m_timings[0] = 0.0f;
                m_flipped[0] = -1.0f;
            } else if (i2 == 7) {
                // End time counts from the most recently added stage's start, not from zero.
                m_endTime = t_tupleData2.p_PopFloat(0.0f) + m_timings[m_stage - 1];
            } else if (i2 == 4) {
                m_animNames[m_stage] = t_tupleData2.p_PopString(bb_empty.g_emptyString);
                // Stage start times are cumulative: stages read as 1.0 and 0.5 start at 1.0 s and
                // 1.5 s.
                m_timings[m_stage] = t_tupleData2.p_PopFloat(0.0f) + m_timings[m_stage - 1];
                m_blendrates[m_stage] = t_tupleData2.p_PopFloat(0.1f);
                m_speeds[m_stage] = t_tupleData2.p_PopFloat(1.0f);
                m_flipped[m_stage] = 1.0f;
                m_face[m_stage] = 0.0f;
                m_facerate[m_stage] = 0.0f;
                m_facemax[m_stage] = 0.0f;
                m_faceaccel[m_stage] = 0.0f;
                m_stage++;
            } else if (i2 == 5) {
                m_animNames[m_stage] = t_tupleData2.p_PopString(bb_empty.g_emptyString);
                m_timings[m_stage] = t_tupleData2.p_PopFloat(0.0f) + m_timings[m_stage - 1];
                m_blendrates[m_stage] = t_tupleData2.p_PopFloat(0.1f);
                m_speeds[m_stage] = t_tupleData2.p_PopFloat(1.0f);
                m_flipped[m_stage] = -1.0f;
                m_face[m_stage] = 0.0f;
                m_facerate[m_stage] = 0.0f;
                m_facemax[m_stage] = 0.0f;
                m_faceaccel[m_stage] = 0.0f;
                m_stage++;
            } else if (i2 == 6) {
                // Facing settings apply to the stage added last, or stage 0 if none was added yet.
                m_face[m_stage - 1] = t_tupleData2.p_PopFloat(0.0f);
                m_facerate[m_stage - 1] = t_tupleData2.p_PopFloat(0.1f);
                m_facemax[m_stage - 1] = t_tupleData2.p_PopFloat(5.0f);
                m_faceaccel[m_stage - 1] = t_tupleData2.p_PopFloat(1.0f);
            } else if (i2 == 9) {
                m_loopLastAnim = true;
            } else if (i2 == 10) {
                // Seconds become frames at 60 per second, truncated.
                m_totalLength = (int)(t_tupleData2.p_PopFloat(0.0f) * 60.0f);
            }
            t_tupleData2.p_Shelve();
            return 0;
        }
    }
}
