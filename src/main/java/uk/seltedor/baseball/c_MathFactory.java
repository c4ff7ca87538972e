/*
 * Turns a parsed call into an assignment node and adds it to the scene's doodad list. m_type picks
 * the expression class on the right-hand side and how many operands it takes. The assignment's own
 * target becomes the first operand, and the remaining operands are popped in order from the parsed
 * argument tuple. For example, type 2 builds target = target + next argument. The assignment is
 * then checked for caveats and appended to c_SceneFactory.m_gelForDoodads.
 */
package uk.seltedor.baseball;

class c_MathFactory extends c_SceneFactory {
    int m_type = 0;

    public final c_MathFactory m_MathFactory_new(int arg_type) {
        super.m_SceneFactory_new();
        this.m_type = arg_type;
        return this;
    }

    public final c_MathFactory m_MathFactory_new2() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String arg_text) {
        // Parsing must happen first, because c_Phrase.m_parsed is read immediately afterwards.
        c_Phrase.m_ParseFromBuffer(null);
        c_Assign t_assign = c_Assign.m__Inst_Allocate();
        t_assign.p_SetAllFlags(c_Language.m_Flags);
        c_Phrase t_args = c_Phrase.m_parsed.p_PopTupleContents();
        // The first tuple parameter is the assignment target. It is popped before the others so
        // that the remaining parameters line up as operands.
        t_assign.m_exps0 = t_args.p_PopParameter(null);
        c_Expression t_lerp = null;
        // Number of operands, counting the target. Three-operand types take two more arguments,
        // four-operand types take three, and two-operand arithmetic types take one. Types without
        // a branch keep a length of 2 and leave t_lerp null.
        int t_expressionLength = 2;
        if (this.m_type == 0) {
            t_lerp = c_EX_Lerp.m__Inst_Allocate();
            t_expressionLength = 3;
        } else {
            if (this.m_type == 10) {
                t_lerp = c_EX_LerpSnap.m__Inst_Allocate();
                t_expressionLength = 4;
            } else {
                if (this.m_type == 1) {
                    t_lerp = c_EX_FramerateLerp.m__Inst_Allocate();
                    t_expressionLength = 3;
                } else {
                    if (this.m_type == 11) {
                        t_lerp = c_EX_FramerateLerpSnap.m__Inst_Allocate();
                        t_expressionLength = 4;
                    } else {
                        if (this.m_type == 2) {
                            t_lerp = c_EX_Plus.m__Inst_Allocate();
                            t_expressionLength = 2;
                        } else {
                            if (this.m_type == 3) {
                                t_lerp = c_EX_Minus.m__Inst_Allocate();
                                t_expressionLength = 2;
                            } else {
                                if (this.m_type == 4) {
                                    t_lerp = c_EX_Divide.m__Inst_Allocate();
                                    t_expressionLength = 2;
                                } else {
                                    if (this.m_type == 5) {
                                        t_lerp = c_EX_Multiply.m__Inst_Allocate();
                                        t_expressionLength = 2;
                                    } else {
                                        if (this.m_type == 6) {
                                            t_lerp = c_EX_Saturate.m__Inst_Allocate();
                                            t_expressionLength = 2;
                                        } else {
                                            if (this.m_type == 7) {
                                                t_lerp = c_EX_Modulo.m__Inst_Allocate();
                                                t_expressionLength = 2;
                                            } else {
                                                if (this.m_type == 8) {
                                                    t_lerp = c_EX_ColLerp.m__Inst_Allocate();
                                                    t_expressionLength = 3;
                                                } else {
                                                    if (this.m_type == 9) {
                                                        t_lerp = c_EX_AngLerp.m__Inst_Allocate();
                                                        t_expressionLength = 3;
                                                    } else {
                                                        if (this.m_type == 12) {
                                                            t_lerp = c_EX_FramerateAngLerp.m__Inst_Allocate();
                                                            t_expressionLength = 3;
                                                        } else {
                                                            if (this.m_type == 13) {
                                                                t_lerp = c_EX_InvLerp.m__Inst_Allocate();
                                                                t_expressionLength = 3;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lengths 2 and 3 use the fixed-slot expression classes. Any other length, which here
        // means 4, takes the generic class with a children array of that size.
        if (t_expressionLength == 3) {
            c_Expression_3 t_lerpCast = bb_std_lang.as(c_Expression_3.class, t_lerp);
            t_lerpCast.m_children0 = t_assign.m_exps0;
            t_lerpCast.m_children1 = t_args.p_PopParameter(null);
            t_lerpCast.m_children2 = t_args.p_PopParameter(null);
        } else {
            if (t_expressionLength == 2) {
                c_Expression_2 t_lerpCast2 = bb_std_lang.as(c_Expression_2.class, t_lerp);
                t_lerpCast2.m_children0 = t_assign.m_exps0;
                t_lerpCast2.m_children1 = t_args.p_PopParameter(null);
            } else {
                // With a length of 4, slot 0 holds the target and the loop pops three arguments
                // into slots 1 to 3.
                c_Expression_X t_lerpCast3 = bb_std_lang.as(c_Expression_X.class, t_lerp);
                t_lerpCast3.m_children = new c_Expression[t_expressionLength];
                t_lerpCast3.m_children[0] = t_assign.m_exps0;
                int t_arg = 1;
                while (t_arg < t_expressionLength) {
                    t_lerpCast3.m_children[t_arg] = t_args.p_PopParameter(null);
                    t_arg = t_arg + 1;
                }
            }
        }
        t_assign.m_exps1 = t_lerp;
        // The argument tuple is shelved only after every needed operand has been popped from it.
        // Caveats are parsed before the assignment is appended to the doodad list.
        t_args.p_Shelve();
        t_assign.p_ParseCaveats();
        c_SceneFactory.m_gelForDoodads.p_AppendDoodad(t_assign);
        return 0;
    }
}
