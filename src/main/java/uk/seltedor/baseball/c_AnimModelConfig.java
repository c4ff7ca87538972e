/*
 * Keeps up to two weighted animation frame slots for one skinned model, blends their locator
 * matrices on demand, and sets up vertex attributes and unpack uniforms before the model draws.
 * p_Prep fills the active channel's slot and marks the locators dirty. p_GetLocator rebuilds the
 * locators lazily. p_Render2 first normalises the slots with p_OptimiseFrames. A negative weight
 * selects mirrored data throughout. Root motion deltas are collected into a fixed ten-entry array
 * that channel 0 resets.
 */
package uk.seltedor.baseball;

import static android.opengl.GLES20.GL_ARRAY_BUFFER;
import static android.opengl.GLES20.GL_UNSIGNED_BYTE;
import static android.opengl.GLES20.glUniform4f;
import static uk.seltedor.baseball.bb_opengl_gles20._glVertexAttribPointer;

// Per-channel animation state, so the same model can be animated in several ways.
class c_AnimModelConfig {
    /**
     * Blended locator matrices; the array grows to the frame's locator count and is then reused.
     */
    c_Mat4[] m_locators;
    c_AnimFrame[] m_frames;
    c_AnimFrame[] m_nextFrames;
    /**
     * Per-slot weight: zero marks an empty slot, a negative value selects the mirrored data, and
     * the magnitude is the contribution.
     */
    float[] m_weights;
    /**
     * Per-slot fraction towards m_nextFrames, used by p_OptimiseFrames only when one slot is
     * filled.
     */
    float[] m_blends;
    int m_activeChannel;
    /**
     * Set by p_Prep and cleared by p_GetLocator, so locators are rebuilt at most once per
     * preparation.
     */
    boolean m_locatorsDirty;
    c_AnimModel m_skinModel;

    // Root motion deltas collected for the current frame.
    c_Vec3[] m_rootMotion;
    /**
     * The previous z of each delta, negated when the delta was mirrored.
     */
    float[] m_rootMotionBaseAngle;
    int m_rootMotions;

    c_AnimModelConfig() {
        m_rootMotion = new c_Vec3[10];
        m_weights = new float[2];
        m_activeChannel = 0;
        m_blends = new float[2];
        m_frames = new c_AnimFrame[2];
        m_nextFrames = new c_AnimFrame[2];
        m_skinModel = null;
        m_locatorsDirty = false;
        m_rootMotions = 0;
        m_rootMotionBaseAngle = new float[10];
        m_locators = new c_Mat4[0];
    }

    /**
     * Must run after construction so every m_rootMotion entry is non-null before p_AddRootMotion
     * writes into it.
     */
    public final c_AnimModelConfig m_AnimModelConfig_new() {
        for (int i = 0; i < bb_std_lang.length(m_rootMotion); ++i) {
            m_rootMotion[i] = new c_Vec3().m_Vec3_new();
        }
        return this;
    }

    public final int p_AddRootMotion(c_Vec3 current, c_Vec3 previous, float weight) {
        // When all ten entries are used, the delta is dropped with a printed warning; the return
        // value is 0 either way.
        if (m_rootMotions == 10) {
            bb_std_lang.print("STOMP: Trying to add too many root motions");
            return 0;
        }
        m_rootMotion[m_rootMotions].p_SetScaled(current.p_Minus3(previous), weight);
        // A negative weight marks mirrored motion, so the stored y and the base angle are both
        // negated.
        if (weight >= 0) {
            m_rootMotionBaseAngle[m_rootMotions] = previous.m_z;
        } else {
            m_rootMotion[m_rootMotions].m_y *= -1;
            m_rootMotionBaseAngle[m_rootMotions] = -previous.m_z;
        }

        m_rootMotions++;

        return 0;
    }

    /**
     * Slot 0 overwrites the matrices and slot 1 is added on top, so the order of these two calls
     * matters. An index past the built locators returns c_Mat4.m_Tmp() instead of throwing.
     */
    public final c_Mat4 p_GetLocator(int i) {
        if (m_locatorsDirty) {
            m_locatorsDirty = false;

            p_OptimiseFrames();

            // If both weights are zero after optimising, the locators keep whatever the last
            // rebuild left in them.
            if (m_weights[0] != 0) {
                p_UpdateLocators(m_frames[0], m_weights[0]);
                if (m_weights[1] != 0) {
                    p_UpdateLocators_Blend(m_frames[1], m_weights[1]);
                }
            }
        }

        if (bb_std_lang.length(m_locators) <= i) {
            return c_Mat4.m_Tmp();
        }
        return m_locators[i];
    }

    /**
     * Example: weights {0.8, 0} with blend 0.25 become {0.75, 0.25}, with slot 1 set to slot 0's
     * next frame; {-0.8, 0} becomes {-0.75, -0.25}. Only the sign of the original weight survives,
     * and weights {0, 0.5} are first shifted into slot 0 and then expanded the same way.
     */
    public final int p_OptimiseFrames() {
        if (m_weights[0] == 0) {                            //Ensure that index 0 is valid
            m_weights[0] = m_weights[1];
            m_frames[0] = m_frames[1];
            m_nextFrames[0] = m_nextFrames[1];
            m_blends[0] = m_blends[1];
            m_weights[1] = 0;
        }
        if (m_weights[1] == 0) {                                    //Slot 1 empty: blend slot 0 towards its next frame
            if (m_weights[0] > 0) {
                m_weights[0] = 1 - m_blends[0];
                m_weights[1] = +m_blends[0];
                m_frames[1] = m_nextFrames[0];
            } else if (m_weights[0] < 0) {
                m_weights[0] = -(1 - m_blends[0]);
                m_weights[1] = -m_blends[0];
                m_frames[1] = m_nextFrames[0];
            }
        }
        return 0;
    }

    /**
     * Static scratch shared by every config; each p_Render2 call rebuilds it before sending it to
     * the unpack offset uniform.
     */
    static float[] m_unpackOffset;

    /**
     * Writes only the active channel's slot and leaves the other slot as it was.
     */
    public final int p_Prep(
            c_AnimModel skinModel,
            c_AnimFrame frame0,
            c_AnimFrame frame1,
            float weight,
            float blend
    ) {
        m_weights[m_activeChannel] = weight;
        m_blends[m_activeChannel] = blend;
        m_frames[m_activeChannel] = frame0;
        m_nextFrames[m_activeChannel] = frame1;
        this.m_skinModel = skinModel;
        m_locatorsDirty = true;

        return 0;
    }

    /**
     * Needs m_skinModel and m_frames[0] to be set. Positions are four normalised unsigned bytes
     * and normals three signed bytes at +4, with an 8-byte stride.
     */
    public final int p_Render2(
            c_GImage img
    ) {
        p_OptimiseFrames();

        m_skinModel.p_EnsureReadyToRender();
        m_frames[0].m_vbo.p_Bind2(GL_ARRAY_BUFFER);
        // Scale (bounds[3..5]) and offset (bounds[0..2]) are premultiplied by the weight, so the
        // contributions of both slots add up in one offset uniform.
        if (m_weights[0] >= 0) {
            float w = m_weights[0];

            _glVertexAttribPointer(c_Shader.m_pos_loc, 4, GL_UNSIGNED_BYTE, true, 2 * 4, m_frames[0].m_vbo_offset);
            _glVertexAttribPointer(c_Shader.m_norm_loc, 3, 5120/*GL_BYTE*/, true, 2 * 4, m_frames[0].m_vbo_offset + 4);

            float[] bounds = m_frames[0].m_bounds;
            if (c_RenderState_Out.m_current_shader.m_unpackScale1_loc >= 0)//uniform may be absent from the current shader
            {
                glUniform4f(c_RenderState_Out.m_current_shader.m_unpackScale1_loc, bounds[3] * w, bounds[4] * w, bounds[5] * w, 0);
                m_unpackOffset[0] = w * bounds[0];
                m_unpackOffset[1] = w * bounds[1];
                m_unpackOffset[2] = w * bounds[2];
            }
        } else {
            // Negative weight: use the mirrored vertex data
            float w = -m_weights[0];

            int offset = m_frames[0].m_symmetryOffset;

            _glVertexAttribPointer(c_Shader.m_pos_loc, 4, GL_UNSIGNED_BYTE, true, 2 * 4, m_frames[0].m_vbo_offset + offset);
            _glVertexAttribPointer(c_Shader.m_norm_loc, 3, 5120/*GL_BYTE*/, true, 2 * 4, m_frames[0].m_vbo_offset + 4 + offset);

            float[] bounds = m_frames[0].m_bounds;
            if (c_RenderState_Out.m_current_shader.m_unpackScale1_loc >= 0)//uniform may be absent from the current shader
            {
                glUniform4f(c_RenderState_Out.m_current_shader.m_unpackScale1_loc, -w * bounds[3], w * bounds[4], w * bounds[5], 0);
                m_unpackOffset[0] = -w * bounds[0];
                m_unpackOffset[1] = w * bounds[1];
                m_unpackOffset[2] = w * bounds[2];
            }
        }

        // The second slot adds its weighted offset to the first; in the mirrored branch below, its
        // x term is subtracted.
        if (m_weights[1] > 0) {
            m_frames[1].m_vbo.p_Bind2(GL_ARRAY_BUFFER);
            float w = m_weights[1];

            _glVertexAttribPointer(c_Shader.m_pos2_loc, 4, GL_UNSIGNED_BYTE, true, 2 * 4, m_frames[1].m_vbo_offset);
            _glVertexAttribPointer(c_Shader.m_norm2_loc, 3, 5120/*GL_BYTE*/, true, 2 * 4, m_frames[1].m_vbo_offset + 4);

            float[] bounds = m_frames[1].m_bounds;
            if (c_RenderState_Out.m_current_shader.m_unpackScale2_loc >= 0)//uniform may be absent from the current shader
            {
                glUniform4f(c_RenderState_Out.m_current_shader.m_unpackScale2_loc, w * bounds[3], w * bounds[4], w * bounds[5], 0);
                m_unpackOffset[0] += w * bounds[0];
                m_unpackOffset[1] += w * bounds[1];
                m_unpackOffset[2] += w * bounds[2];
            }
        } else if (m_weights[1] < 0) {
            m_frames[1].m_vbo.p_Bind2(GL_ARRAY_BUFFER);
            float w = -m_weights[1];

            int offset = m_frames[1].m_symmetryOffset;

            _glVertexAttribPointer(c_Shader.m_pos2_loc, 4, GL_UNSIGNED_BYTE, true, 2 * 4, m_frames[1].m_vbo_offset + offset);
            _glVertexAttribPointer(c_Shader.m_norm2_loc, 3, 5120/*GL_BYTE*/, true, 2 * 4, m_frames[1].m_vbo_offset + 4 + offset);

            float[] bounds = m_frames[1].m_bounds;
            if (c_RenderState_Out.m_current_shader.m_unpackScale2_loc >= 0)//uniform may be absent from the current shader
            {
                glUniform4f(c_RenderState_Out.m_current_shader.m_unpackScale2_loc, -w * bounds[3], w * bounds[4], w * bounds[5], 0);
                m_unpackOffset[0] -= w * bounds[0];
                m_unpackOffset[1] += w * bounds[1];
                m_unpackOffset[2] += w * bounds[2];
            }
        } else {
            // With slot 1 empty, slot 0's buffer is still bound, so pos2 and norm2 point at slot
            // 0's data and the zero scale makes them contribute nothing.
            if (c_RenderState_Out.m_current_shader.m_unpackScale2_loc >= 0)//uniform may be absent from the current shader
            {
                glUniform4f(c_RenderState_Out.m_current_shader.m_unpackScale2_loc, 0, 0, 0, 0);
                _glVertexAttribPointer(c_Shader.m_pos2_loc, 4, GL_UNSIGNED_BYTE, true, 2 * 4, m_frames[0].m_vbo_offset);
                _glVertexAttribPointer(c_Shader.m_norm2_loc, 3, 5120/*GL_BYTE*/, true, 2 * 4, m_frames[0].m_vbo_offset + 4);
            }
        }

        // The fourth component is fixed at 1 and the first three hold the summed weighted offsets.
        glUniform4f(c_RenderState_Out.m_current_shader.m_unpackOffset_loc, m_unpackOffset[0], m_unpackOffset[1], m_unpackOffset[2], 1);

        if (c_RenderState_Out.m_current_shader.m_weight_loc >= 0) {
            // Sends both weights in signed and absolute form, so the sign (mirroring) and the
            // magnitude are both available.
            glUniform4f(c_RenderState_Out.m_current_shader.m_weight_loc, m_weights[0], bb_math2.g_Abs2(m_weights[0]), m_weights[1], bb_math2.g_Abs2(m_weights[1]));
        }

        m_skinModel.p_Render2(img);


        return 0;
    }


    /**
     * Selecting channel 0 starts a fresh setup by clearing the frames, weights, blends, root
     * motions and model; any other index only switches which slot p_Prep writes. The arrays hold
     * two slots, so only 0 and 1 are valid.
     */
    public final int p_SetActiveChannel(int i) {
        if (i == 0) {
            m_skinModel = null;
            m_rootMotions = 0;
            m_frames[0] = null;
            m_frames[1] = null;
            m_nextFrames[0] = null;
            m_nextFrames[1] = null;

            m_weights[0] = 0;
            m_weights[1] = 0;
            m_blends[0] = 0;
            m_blends[1] = 0;
        }
        m_activeChannel = i;
        return 0;
    }

    public final int p_UpdateLocators(c_AnimFrame frame, float weight) {

        int c = bb_std_lang.length(frame.m_locators);

        // The array only grows, so entries past the current frame's count may hold older matrices.
        if (bb_std_lang.length(m_locators) < c) {
            m_locators = new c_Mat4[c];
            for (int i = 0; i < c; ++i) {
                m_locators[i] = new c_Mat4().m_Mat4_new();
            }
        }

        if (weight < 0) {
            weight = -weight;
            for (int i = 0; i < c; ++i) {

                m_locators[i].p_SetReflected(frame.m_locators[i], weight);
            }
        } else {
            for (int i = 0; i < c; ++i) {

                m_locators[i].p_Set30(frame.m_locators[i], weight);
            }
        }
        return 0;
    }

    /**
     * Relies on p_UpdateLocators having already sized m_locators for at least this frame's locator
     * count.
     */
    public final int p_UpdateLocators_Blend(c_AnimFrame frame, float weight) {
        int c = bb_std_lang.length(frame.m_locators);

        if (weight < 0) {
            weight = -weight;
            for (int i = 0; i < c; ++i) {
                m_locators[i].p_AddReflected(frame.m_locators[i], weight);
            }
        } else {
            for (int i = 0; i < c; ++i) {
                m_locators[i].p_Add15(frame.m_locators[i], weight);
            }
        }
        return 0;
    }
}
