/*
 * Holds a resizable list of floats as a serialisable expression and moves it to and from text.
 * Single-value reads and writes share a cursor: bb_serialisable.g_tempSerParams holds pending
 * parameters and g_baseSerParam indexes the next one, and each accessor or setter consumes one
 * parameter and uses its integer value as the array slot. p_Parse builds a fresh instance from the
 * parse buffer and hands it to the data policy. p_SerialiseSelf writes the reference and values
 * back out, and p_Overwrite merges another instance's values into this one.
 */
package uk.seltedor.baseball;

class c_Serial_Array extends c_SerialisableWithSearch{
    static c_Serial_Array m__inst_pool;
    float[] m_values;
    public c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    public c_Instantiatable p__Inst_Fact(){return (new c_Serial_Array()).m_Serial_Array_new();}
    /**
     * Builds a new, initialised instance on every call; it does not assign m__inst_pool.
     */
    public static c_Serial_Array m__Inst_CreatePool(){
        return (new c_Serial_Array()).m_Serial_Array_new();
    }
    public c_Serial_Array(){
        super();
        // Starts with the shared empty float array, so p_Size is 0 until values are parsed,
        // resized or overwritten.
        m_values=bb_std_lang.emptyFloatArray;
    }
    public final c_Serial_Array m_Serial_Array_new(){
        super.m_SerialisableWithSearch_new();
        return this;
    }
    /**
     * Each FindSorted overload forwards to the matching Find overload, which in this class returns
     * -1 for any key.
     */
    public int p_FindSorted(c_Expression id){ return p_Find2(id);}
    public final int p_FindSorted2(int id){ return p_Find3(id); }
    public int p_FindSorted3(float id){ return p_Find4(id); }
    public final int p_FindSorted4(String id){ return p_Find(id); }
    public final float p_AsFloat(){
        // Consumes the next pending parameter only if one remains; the cursor is advanced first,
        // so index g_baseSerParam-1 is the one just taken. With parameters [p0,p1] and cursor 1,
        // p1's integer picks the slot and the cursor becomes 2; at cursor 2 nothing is consumed
        // and 0.0 is returned.
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            return p_AsFloat2((bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0.0f;
    }
    public final int p_AsInt(){
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            return p_AsInt2((bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public final String p_AsString(){
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            return p_AsString2((bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        // With no parameter left this yields the text "0", in line with the numeric defaults of
        // the other accessors.
        return "0";
    }
    public final c_GColour p_AsColour(){
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            return p_AsColour2((bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return (new c_GColour()).m_GColour_new4(0);
    }
    public final c_GColour p_AsColour2(int tar){ return null; }
    public float p_AsFloat2(int tar){ return 0.0f; }
    public int p_AsInt2(int tar){ return 0; }
    public String p_AsString2(int tar){ return ""; }
    public int p_Set9(c_Expression q){ return 0;}
    public final int p_Set15(c_GColour q,int tar){
        //do nothing
        return 0;
    }
    public final int p_Set13(float q,int tar){
        // tar must lie in 0..p_Size()-1, or Java throws ArrayIndexOutOfBoundsException, so the
        // array must be resized before writing past its end.
        m_values[tar]=q;
        return 0;
    }
    public final int p_Set14(int q,int tar){
        m_values[tar]=(float)q;
        return 0;
    }
    public int p_Set16(String q,int tar,int first,int last){
        //ignore
        return 0;
    }
    public final int p_Find(String q){ return -1; }//dummy
    public int p_Find2(c_Expression q){ return -1; }
    public final int p_Find3(int q){ return -1; }
    public int p_Find4(float q){ return -1; }
    public final int p_Set3(String q,int tar){
        // Surrounding whitespace is trimmed before parsing; text that Float.parseFloat rejects
        // throws NumberFormatException and leaves the slot unchanged.
        m_values[tar]=Float.parseFloat(q.trim());
        return 0;
    }
    public final c_Expression p_Dereference(){ return this; }
    public final int p_Set11(c_GColour tar){
        // Still consumes a parameter even though p_Set15 stores nothing, which keeps the cursor in
        // step with later reads.
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            p_Set15(tar,(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public final int p_Set12(String tar){
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            p_Set3(tar,(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public final int p_Set18(int tar){
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            p_Set14(tar,(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public final int p_Set10(float tar){
        // The value lands in the slot named by the next pending parameter; with none left, nothing
        // is written and the cursor does not move.
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            p_Set13(tar,(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public float[] p_ParseArray(c_Phrase p){
        return bb_std_lang.emptyFloatArray;
    }
    public final int p_Parse(String keyword){
        // Values go into a fresh instance from p__Inst_Fact, not into this one; this object only
        // supplies p_ParseArray.
        final c_Serial_Array t = bb_std_lang.as(c_Serial_Array.class, p__Inst_Fact());
        c_Serialisable.m_parsing = t;
        t.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());

        // The first tuple item becomes the reference and the rest of the phrase is handed to
        // p_ParseArray, so these pops must stay in this order.
        c_Phrase p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        t.m_ref=p.p_PopString(bb_empty.g_emptyString);
        t.m_values=p_ParseArray(p);

        t.p_ParseTags();
        // The data policy stores t under the current parse parent; whatever it returns, not
        // necessarily t, is recorded as m_parselast and publicised.
        c_Serialisable.m_parselast = c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent, t);
        c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);

        // The phrase is shelved only after every value has been popped from it.
        p.p_Shelve();
        return 0;
    }

    /**
     * Writes a leading comma, the count, then each value after its own comma, so three values
     * produce four commas in total.
     */
    public final int p_SerialiseArray(c_StringBuilder bldr){
        int len = bb_std_lang.length(m_values);
        bldr.p_Append2(",");
        bldr.p_Append(len);
        for (int n=0;n<len;n=n+1){
            bldr.p_Append2(",");
            bldr.p_Append7(m_values[n]);
        }
        return 0;
    }

    public final boolean p_SerialiseSelf(c_StringBuilder target){
        // Emits one line: the indent, the type token, the reference, the array text, then a
        // closing parenthesis and newline.
        target.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
        target.p_Append2(p_token());
        target.p_Append2(m_ref);
        p_SerialiseArray(target);
        target.p_Append2(")\n");
        return true;
    }
    public final int p_Size(){ return bb_std_lang.length(m_values); }
    public final int p_Resize(int q){
        m_values=(float[])bb_std_lang.resize(m_values,q,float.class);
        return 0;
    }
    /**
     * Only another c_Serial_Array is accepted; any other expression leaves this one unchanged.
     */
    public final int p_Overwrite(c_Expression q){
        c_Serial_Array x=bb_std_lang.as(c_Serial_Array.class, q);
        if (x != null) {
            int len1 = bb_std_lang.length(m_values);
            int len2 = bb_std_lang.length(x.m_values);
            // When lengths differ and this array is non-empty, the result takes the longer length:
            // incoming values first, then this array's own tail. E.g. own {1,2,3} with incoming
            // {9} gives {9,2,3}; own {1} with incoming {7,8} gives {7,8}.
            if (len1 != len2 && len1>0) {
                float[] tmp = new float[bb_math2.g_Max(len1, len2)];
                for(int n=0;n<len2;n=n+1){
                    tmp[n]=x.m_values[n];
                }
                for(int n=len2;n<len1;n=n+1){
                    tmp[n]=m_values[n];
                }
                m_values=tmp;
            } else {
                // Equal lengths or an empty own array take the incoming array by reference, so
                // both instances then share one float array.
                m_values=x.m_values;
            }

        }
        return 0;
    }
    /**
     * Forwards to p_Set10, so the slot comes from the next pending parameter.
     */
    public final int p_SetFloat(float f){
        p_Set10(f);
        return 0;
    }

}
