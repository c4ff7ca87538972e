/*
 * Holds a resizable list of ints as a serialisable expression and moves it to and from text.
 * Single-value reads and writes share a cursor: bb_serialisable.g_tempSerParams holds pending
 * parameters and g_baseSerParam indexes the next one, and each accessor or setter consumes one
 * parameter and uses its integer value as the array slot. p_Parse builds a fresh instance from the
 * parse buffer and passes it to the data policy. p_SerialiseSelf writes it back as text, and
 * p_Overwrite merges another instance's values in.
 */
package uk.seltedor.baseball;

class c_Serial_Array2 extends c_SerialisableWithSearch{
    static c_Serial_Array2 m__inst_pool;
    int[] m_values;
    public c_Instantiatable p__Inst_Pool(){
        return m__inst_pool;
    }
    public c_Instantiatable p__Inst_Fact(){return (new c_Serial_Array2()).m_Serial_Array_new();}
    /**
     * Returns a new initialised instance each time without assigning m__inst_pool.
     */
    public static c_Serial_Array2 m__Inst_CreatePool(){
        return (new c_Serial_Array2()).m_Serial_Array_new();
    }
    public c_Serial_Array2(){
        super();
        // Begins with the shared empty int array, so p_Size is 0 until values arrive by parsing,
        // resizing or overwriting.
        m_values=bb_std_lang.emptyIntArray;
    }
    public final c_Serial_Array2 m_Serial_Array_new(){
        super.m_SerialisableWithSearch_new();
        return this;
    }
    /**
     * The FindSorted overloads only forward to the Find overloads, which here give -1 for every
     * key.
     */
    public int p_FindSorted(c_Expression id){ return p_Find2(id);}
    public int p_FindSorted2(int id){ return p_Find3(id); }
    public final int p_FindSorted3(float id){ return p_Find4(id); }
    public final int p_FindSorted4(String id){ return p_Find(id); }
    public final float p_AsFloat(){
        // A parameter is consumed only while the cursor is below the parameter count; the cursor
        // is advanced first, so g_baseSerParam-1 is the one just taken. Once exhausted, each
        // accessor returns its default and the cursor stays put.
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
    public float p_AsFloat2(int tar){ return 0; }
    public int p_AsInt2(int tar){ return 0; }
    public String p_AsString2(int tar){ return ""; }
    public int p_Set9(c_Expression q){ return 0;}
    public final int p_Set15(c_GColour q,int tar){
        //do nothing
        return 0;
    }
    public final int p_Set13(float q,int tar){
        // The float is cast to int, which truncates toward zero: 2.9 stores 2 and -2.9 stores -2.
        m_values[tar]=(int)q;
        return 0;
    }
    public final int p_Set14(int q,int tar){
        // An index outside 0..p_Size()-1 throws ArrayIndexOutOfBoundsException; resize before
        // writing past the end.
        m_values[tar]=q;
        return 0;
    }
    public int p_Set16(String q,int tar,int first,int last){
        //ignore
        return 0;
    }
    public final int p_Find(String q){ return -1; }//dummy
    public int p_Find2(c_Expression q){ return -1; }
    public int p_Find3(int q){ return -1; }
    public final int p_Find4(float q){ return -1; }
    public final int p_Set3(String q,int tar){
        // Input is trimmed first; Integer.parseInt rejects decimals such as "2.5" with
        // NumberFormatException, leaving the slot as it was.
        m_values[tar]=Integer.parseInt(q.trim());
        return 0;
    }
    public final c_Expression p_Dereference(){ return this; }
    public final int p_Set11(c_GColour tar){
        // A parameter is consumed here even though p_Set15 stores nothing, so the cursor stays
        // aligned with later calls.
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
        // A float goes to the slot named by the next pending parameter and is truncated there;
        // with none left, nothing is written.
        if((bb_std_lang.length(bb_serialisable.g_tempSerParams))>bb_serialisable.g_baseSerParam){
            bb_serialisable.g_baseSerParam+=1;
            p_Set13(tar,(bb_serialisable.g_tempSerParams[bb_serialisable.g_baseSerParam-1]).p_AsInt());
        }
        return 0;
    }
    public int[] p_ParseArray(c_Phrase p){
        return bb_std_lang.emptyIntArray;
    }
    public final int p_Parse(String keyword){
        // Parsed data goes into a fresh instance from p__Inst_Fact; this object only provides
        // p_ParseArray.
        final c_Serial_Array2 t = bb_std_lang.as(c_Serial_Array2.class, p__Inst_Fact());
        c_Serialisable.m_parsing = t;
        t.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());

        // The reference must be popped before the values, since p_ParseArray reads what remains of
        // the phrase.
        c_Phrase p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        t.m_ref=p.p_PopString(bb_empty.g_emptyString);
        t.m_values=p_ParseArray(p);

        t.p_ParseTags();
        // Whatever the data policy returns for t under the current parse parent becomes
        // m_parselast and is publicised.
        c_Serialisable.m_parselast = c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent, t);
        c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);

        p.p_Shelve();
        return 0;
    }

    /**
     * Writes a leading comma, the count, then each value after its own comma, so two values give
     * three commas.
     */
    public final int p_SerialiseArray(c_StringBuilder bldr){
        int len = bb_std_lang.length(m_values);
        bldr.p_Append2(",");
        bldr.p_Append(len);
        for (int n=0;n<len;n=n+1){
            bldr.p_Append2(",");
            bldr.p_Append(m_values[n]);
        }
        return 0;
    }

    public final boolean p_SerialiseSelf(c_StringBuilder target){
        // Produces one line: indent, type token, reference, array text, then a closing parenthesis
        // and newline.
        target.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
        target.p_Append2(p_token());
        target.p_Append2(m_ref);
        p_SerialiseArray(target);
        target.p_Append2(")\n");
        return true;
    }
    public final int p_Size(){ return bb_std_lang.length(m_values); }
    public final int p_Resize(int q){
        m_values=(int[])bb_std_lang.resize(m_values,q,int.class);
        return 0;
    }
    public final int p_Overwrite(c_Expression q){
        // Any expression that is not a c_Serial_Array2 leaves this instance unchanged.
        c_Serial_Array2 x=bb_std_lang.as(c_Serial_Array2.class, q);
        if (x != null) {
            int len1 = bb_std_lang.length(m_values);
            int len2 = bb_std_lang.length(x.m_values);
            // Differing lengths with a non-empty own array give an array of the longer length,
            // incoming values first and then this array's tail. E.g. own {5,6,7} with incoming
            // {1,2} gives {1,2,7}; own {5} with incoming {1,2,3} gives {1,2,3}.
            if (len1 != len2 && len1>0) {
                int[] tmp = new int[bb_math2.g_Max(len1, len2)];
                for(int n=0;n<len2;n=n+1){
                    tmp[n]=x.m_values[n];
                }
                for(int n=len2;n<len1;n=n+1){
                    tmp[n]=m_values[n];
                }
                m_values=tmp;
            } else {
                // Equal lengths or an empty own array adopt the incoming array by reference, so
                // later writes through either instance affect both.
                m_values=x.m_values;
            }

        }
        return 0;
    }
    /**
     * Goes through p_Set18, so the target slot is taken from the next pending parameter.
     */
    public final int p_SetInt(int i){
        p_Set18(i);
        return 0;
    }

}
