package uk.seltedor.baseball;

class c_LinearMod extends c_Modifier {   // extends Modifier
    // user specified fields
    String m_inputname = bb_empty.g_emptyString;
    c_TweakValueFloat m_basedOn = null;
    float m_inputStart = 0.0f;
    float m_inputEnd = 0.0f;
    String m_outputname = bb_empty.g_emptyString;
    float m_outputStart = 0.0f;
    float m_outputEnd = 0.0f;
    boolean m_clampLow = false;
    boolean m_clampHigh = false;

    // constructor
    public final c_LinearMod m_LinearMod_new() {
        super.m_Modifier_new();

        return this;
    }

    // Maps the based-on value from the input range onto the output range and adds it.
    // Out-of-range values are clamped if allowed, otherwise the value is left unchanged.
    @Override
    public float p_Modify(float _modVal) {
        // A null m_basedOn throws here, before any range check.
        float value = m_basedOn.p_ModifiedValue();
        if (value < m_inputStart) {
            if (m_clampLow) {
                value = m_inputStart;
            } else {
                // Below the range without low clamping, the modifier contributes nothing.
                return _modVal;
            }
        }
        if (value > m_inputEnd) {
            if (m_clampHigh) {
                value = m_inputEnd;
            } else {
                return _modVal;
            }
        }
        // Every value reaching here lies within [m_inputStart, m_inputEnd], so factor runs from 0
        // to 1; inputs 10..20 with value 15 give 0.5. Equal start and end divide by zero.
        float factor = (value - m_inputStart) / (m_inputEnd - m_inputStart);
        // The mapped amount is added to the incoming value, not substituted for it; output 0..4 at
        // factor 0.5 adds 2.
        return _modVal + bb_functions.g_Lerp(m_outputStart, m_outputEnd, factor);
    }

    @Override
    public int p_SetFrom(c_TweakValue _value) {
        // Copying is refused: only a message is printed and no field is taken from _value.
        bb_std_lang.print("Cloning Buffs not supported.");
        return 0;
    }

}
