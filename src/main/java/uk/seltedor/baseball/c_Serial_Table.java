/*
 * Loads a tab-separated text file into one typed column object per header field, then writes the
 * columns back out in the same layout when serialised. Parse reads a ref and a filename and lets
 * the shared data policy decide whether the new table is kept. Only then does it call Load2, which
 * scans the file twice: once to count columns, rows and comment lines, then again to build the
 * columns and fill them. The scanner keeps its text, cursor and token bounds in static fields, so
 * only one file can be read at a time. Comment lines and their line positions are kept so
 * SerialiseSelf can put them back in place.
 */
package uk.seltedor.baseball;

class c_Serial_Table extends c_Serial_Container{
    String m_filename;
    String[] m_commentRows;
    int[] m_commentRowIndices;
    String[] m_columnNames;
    public final c_Serial_Table m_Serial_Table_new(){
        super.m_Serial_Container_new();
        this.m_filename=bb_empty.g_emptyString;
        this.m_commentRows=bb_std_lang.emptyStringArray;
        this.m_commentRowIndices=bb_std_lang.emptyIntArray;
        this.m_columnNames=bb_std_lang.emptyStringArray;
        return this;
    }
    public static c_Serial_Table m__Inst_CreatePool(){
        return new c_Serial_Table().m_Serial_Table_new();
    }
    static c_Serial_Table m__inst_pool;
    public final c_Instantiatable p__Inst_Pool(){
        return c_Serial_Table.m__inst_pool;
    }
    public final c_Instantiatable p__Inst_Fact(){
        return new c_Serial_Table().m_Serial_Table_new();
    }
    /**
     * Scanner state shared by NextLine, Toke and Load2: the loaded text's length, the text itself
     * and the read position.
     */
    static int m_length;
    static String m_file;
    static int m_at;
    /**
     * Called with the cursor on a line break; skips every consecutive CR and LF, so blank lines
     * vanish. Returns 3 if that reaches the end of the text, else 1 with the cursor on the next
     * line's first character.
     */
    public final int p_NextLine(){
        while(true){
            if(c_Serial_Table.m_at>=c_Serial_Table.m_length){
                return 3;
            }
            char t_c=c_Serial_Table.m_file.charAt(c_Serial_Table.m_at);
            if(t_c!=13 && t_c!=10){
                break;
            }
            c_Serial_Table.m_at+=1;
        }
        return 1;
    }
    /**
     * Bounds of the last field read: begin is inclusive, and end is exclusive and sits on the tab,
     * line break or second slash that ended the field.
     */
    static int m_tokebegin,m_tokeend;
    // Reads one field; returns 0 after a tab, 1 at a line end, 3 at the end of the file, 4 after "//".
    public final int p_Toke(){
        int t_comment=0;
        c_Serial_Table.m_tokebegin=c_Serial_Table.m_at;
        while(true){
            if(c_Serial_Table.m_at>=c_Serial_Table.m_length){
                c_Serial_Table.m_tokeend=c_Serial_Table.m_at;
                return 3;
            }
            c_Serial_Table.m_tokeend=c_Serial_Table.m_at;
            int t_c=(int)c_Serial_Table.m_file.charAt(c_Serial_Table.m_at);
            // Counts adjacent slashes; any other character resets the count, so only two slashes
            // in a row start a comment, and the cursor is left just after them.
            if(t_c==47){
                t_comment+=1;
                if(t_comment==2){
                    c_Serial_Table.m_at+=1;
                    return 4;
                }
            }else{
                t_comment=0;
            }
            if(t_c==9){
                break;
            }
            // The field ends before the line break; NextLine then moves past it and reports either
            // a line end or the end of the file.
            if(t_c==13 || t_c==10){
                return p_NextLine();
            }
            c_Serial_Table.m_at+=1;
        }
        c_Serial_Table.m_at+=1;
        return 0;
    }
    public final int p_Load2(){
        c_Serial_Table.m_file=bb_serial_lang.g_serlang.m_server.p_LoadString(this.m_filename);
        c_Serial_Table.m_length=c_Serial_Table.m_file.length();
        if(c_Serial_Table.m_length==0){
            return 0;
        }
        c_Serial_Table.m_at=0;
        int t_colCount=1;
        // Return codes are bit sets: 1 ends a line, 3 (bits 1 and 2) ends the file, and 4 is a
        // comment. Each tab before the header's line end adds a column, so three fields separated
        // by two tabs give 3.
        while((p_Toke() & 1)==0){
            t_colCount+=1;
        }
        boolean t_commentNext=false;
        // The last line, whose end is reported as end of file, is not counted in the loop and is
        // added after it. Comment slot 0 is kept for the header text.
        int t_rowCount=0;
        int t_commentCount=1;
        // False when the header is the only line, so no final row is added after the counting
        // loop.
        boolean t_dataLeft=c_Serial_Table.m_at<c_Serial_Table.m_length;
        int t_code=p_Toke();
        // A line that contains two slashes anywhere is counted as a comment line rather than a
        // data row. Example: header, row, comment, row gives rowCount 2 and commentCount 2.
        while((t_code & 2)==0){
            if((t_code & 4)!=0){
                t_commentNext=true;
            }
            if((t_code & 1)!=0){
                if(t_commentNext){
                    t_commentCount+=1;
                }else{
                    t_rowCount+=1;
                }
                t_commentNext=false;
            }
            t_code=p_Toke();
        }
        if(t_dataLeft){
            if(t_commentNext){
                t_commentCount+=1;
            }else{
                t_rowCount+=1;
            }
        }
        this.m_commentRows=bb_std_lang.stringArray(t_commentCount);
        this.m_commentRowIndices=new int[t_commentCount];
        c_Serialisable[] t_cols=new c_Serialisable[t_colCount];
        // Columns are made children of the table: parselast holds the table here because Parse and
        // Overwrite set it before calling Load2. The previous parent is restored once the header
        // has been read.
        c_Serialisable t_oldParent=c_Serialisable.m_parseparent;
        c_Serialisable.m_parseparent=c_Serialisable.m_parselast;
        c_SerialPublicist.m_Push(c_Serialisable.m_parseparent.m_ref);
        this.m_columnNames=bb_std_lang.stringArray(t_colCount);
        // The second pass starts again at the header.
        c_Serial_Table.m_at=0;
        for(int t_col=0;t_col<t_colCount;t_col=t_col+1){
            p_Toke();
            boolean t_optional=false;
            // A leading '.' marks the column as optional and gives it priority 1.
            if(c_Serial_Table.m_file.charAt(c_Serial_Table.m_tokebegin)==46){
                t_optional=true;
                c_Serial_Table.m_tokebegin+=1;
            }
            int t_c=(int)c_Serial_Table.m_file.charAt(c_Serial_Table.m_tokebegin);
            if(t_c==70){
                t_cols[t_col]=c_Serial_FloatArray.m__Inst_Allocate();
            }else if(t_c==73){
                t_cols[t_col]=c_Serial_IntArray.m__Inst_Allocate();
            }else if(t_c==83){
                t_cols[t_col]=c_Serial_StringArray.m__Inst_Allocate();
            }else if(t_c==67){
                t_cols[t_col]=c_Serial_ColArray.m__Inst_Allocate();
            }
            if(t_optional){
                t_cols[t_col].p_SetPriority(1);
            }
            // The name skips the type letter and the one character after it. Example: header field
            // ".I:Age" gives an optional int column named Age.
            t_cols[t_col].m_ref=bb_std_lang.slice(c_Serial_Table.m_file,c_Serial_Table.m_tokebegin+2,c_Serial_Table.m_tokeend);
            this.m_columnNames[t_col]=t_cols[t_col].m_ref;
            // The policy may return a different object to use. When its last action is 1 the
            // column is dropped, and its fields are still read but not stored.
            t_cols[t_col]=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t_cols[t_col]);
            if(c_Serialisable.m_datapolicy.m_lastAction==1){
                t_cols[t_col]=null;
            }else{
                c_Serialisable.m_parselast=t_cols[t_col];
                c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
                // Each kept column is sized to the counted rows before any values are set.
                c_Serialisable.m_parselast.p_Resize(t_rowCount);
            }
        }
        // Slot 0 holds the header line with its trailing line breaks, which SerialiseSelf writes
        // back verbatim.
        this.m_commentRows[0]=bb_std_lang.slice(c_Serial_Table.m_file,0,c_Serial_Table.m_at);
        c_SerialPublicist.m_Pop(c_Serialisable.m_parseparent.m_ref);
        c_Serialisable.m_parselast=c_Serialisable.m_parseparent;
        c_Serialisable.m_parseparent=t_oldParent;
        int t_commentIndex=1;
        boolean t_originKnown=false;
        int t_rowNo=1;
        // Each pass first consumes any comment lines, so the token left in t_code2 is the row's
        // first field.
        for(int t_row=0;t_row<=t_rowCount;t_row=t_row+1){
            int t_code2=p_Toke();
            while((t_code2 & 4)!=0){
                // Comment text starts after the slashes and runs to the start of the next line, so
                // it includes its own line break.
                int t_comBegin=c_Serial_Table.m_at;
                while((t_code2 & 1)==0){
                    t_code2=p_Toke();
                }
                this.m_commentRows[t_commentIndex]=bb_std_lang.slice(c_Serial_Table.m_file,t_comBegin,c_Serial_Table.m_at);
                if(this.m_commentRows[t_commentIndex].startsWith("ParseStop")){
                    bb_std_lang.debugStop();
                }
                // LogOn turns on logging of every stored value for the rest of this file.
                if(this.m_commentRows[t_commentIndex].startsWith("LogOn")){
                    bb_disclog.g_DiscLog("Enabled logging for "+this.m_filename);
                    t_originKnown=true;
                }
                // Records the comment's 1-based position among the lines after the header,
                // counting data rows and comments alike; SerialiseSelf uses it to reinsert the
                // comment. Example: row, comment, row puts the comment at 2.
                this.m_commentRowIndices[t_commentIndex]=t_rowNo;
                t_commentIndex+=1;
                t_code2=p_Toke();
                t_rowNo+=1;
            }
            // The pass after the last row only reads the comments that follow it.
            if(t_row==t_rowCount){
                break;
            }
            for(int t_col2=0;t_col2<t_colCount;t_col2=t_col2+1){
                c_Serialisable t_cc=t_cols[t_col2];
                if(t_cc!=null){
                    // Each column parses its own value from the field's character range into entry
                    // t_row.
                    t_cc.p_Set16(c_Serial_Table.m_file,t_row,c_Serial_Table.m_tokebegin,c_Serial_Table.m_tokeend);
                    if(t_originKnown){
                        bb_disclog.g_DiscLog(t_cc.m_ref+" entry "+String.valueOf(t_row)+" = "+t_cc.p_AsString2(t_row));
                    }
                }
                // A line that ends early leaves the remaining columns of this row unset.
                if((int)(t_code2 & 1)!=0){
                    break;
                }
                t_code2=p_Toke();
            }
            t_rowNo+=1;
            if((t_code2 & 2)!=0){
                break;
            }
        }
        // Drops the reference to the file text once parsing is done.
        c_Serial_Table.m_file=bb_empty.g_emptyString;
        return 0;
    }
    public final int p_Overwrite(c_Expression t_with){
        // Takes the other table's filename and reloads from it, with this table as the parent of
        // the columns.
        this.m_filename=((c_Serial_Table)bb_std_lang.as(c_Serial_Table.class,t_with)).m_filename;
        c_Serialisable.m_parselast=this;
        p_Load2();
        return 0;
    }
    public static c_Serial_Table m__Inst_Allocate(){
        // The pool's list head stands for the whole pool. When it is alone, a new table is made;
        // otherwise the next pooled table is unlinked, has its flags cleared and is reused.
        c_Serial_Table t_=c_Serial_Table.m__inst_pool;
        if(t_.p_Alone()){
            t_=(c_Serial_Table)t_.p__Inst_Fact();
        }else{
            t_.m_nxt.m__flags=0;
            t_=(c_Serial_Table)t_.m_nxt.p_Remove2();
        }
        return t_;
    }
    public final int p_Parse(String t_word){
        c_Serial_Table t=c_Serial_Table.m__Inst_Allocate();
        c_Serialisable.m_parsing=t;
        t.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
        // The tuple after the keyword gives the table's ref first and its filename second.
        c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null);
        t_p=t_p.p_PopTupleContents();
        t.m_ref=t_p.p_PopString(bb_empty.g_emptyString);
        t.m_filename=t_p.p_PopString(bb_empty.g_emptyString);
        t.p_ParseTags();
        c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t);
        // The file is read only if the policy kept this new table. If the policy returned another
        // object, that object is published instead and nothing is loaded.
        if(c_Serialisable.m_parselast==t){
            t.p_Load2();
        }
        c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
        t_p.p_Shelve();
        return 0;
    }
    public final int p_TransferContent(c_Node5 t_n){
        // Pre-order walk over the source's content tree, handing each column to the policy with
        // this table as parent.
        c_Serialisable.m_datapolicy.p_SetContent2(this,(c_Serialisable)t_n.m_value);
        if(t_n.m_left!=null){
            p_TransferContent(t_n.m_left);
        }
        if(t_n.m_right!=null){
            p_TransferContent(t_n.m_right);
        }
        return 0;
    }
    public final int p_Set9(c_Expression t_from){
        c_Serial_Table t_src=(c_Serial_Table)bb_std_lang.as(c_Serial_Table.class,t_from);
        if(t_src!=null){
            if(t_src.m_contents.m_root!=null){
                p_TransferContent(t_src.m_contents.m_root);
            }
            // The comment and column-name arrays are shared with the source, not copied.
            this.m_commentRows=t_src.m_commentRows;
            this.m_commentRowIndices=t_src.m_commentRowIndices;
            this.m_columnNames=t_src.m_columnNames;
        }
        return 0;
    }
    static c_StringBuilder m_tableEmitter;
    public final boolean p_SerialiseSelf(c_StringBuilder t_sb){
        t_sb.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
        t_sb.p_Append2("Table:(");
        t_sb.p_Append2(this.m_ref);
        t_sb.p_Append2(",\"");
        t_sb.p_Append2(this.m_filename);
        t_sb.p_Append2("\")\n");
        // A table that was never loaded, or has no columns, writes only its reference line and
        // leaves the file untouched.
        if(bb_std_lang.length(this.m_commentRows)==0 || bb_std_lang.length(this.m_columnNames)==0){
            return true;
        }
        // The static emitter is cleared and reused on every call.
        c_Serial_Table.m_tableEmitter.p_Length(0);
        c_Serial_Table.m_tableEmitter.p_Append2(this.m_commentRows[0]);
        int t_colCount=bb_std_lang.length(this.m_columnNames);
        c_Serialisable[] t_cols=new c_Serialisable[t_colCount];
        for(int t_col=0;t_col<t_colCount;t_col=t_col+1){
            t_cols[t_col]=this.p_contentsGet(this.m_columnNames[t_col]);
        }
        // The row count comes from the first column; every column is fetched from contents by its
        // stored name.
        int t_rowCount=t_cols[0].p_Size();
        int t_commentIndex=1;
        int t_writingRow=1;
        for(int t_row=0;t_row<t_rowCount;t_row=t_row+1){
            // Emits each comment whose recorded line number equals the current output line before
            // the row is written; the stored text already ends in its line break.
            while(t_commentIndex<bb_std_lang.length(this.m_commentRows) && t_writingRow==this.m_commentRowIndices[t_commentIndex]){
                c_Serial_Table.m_tableEmitter.p_AppendChar(47);
                c_Serial_Table.m_tableEmitter.p_AppendChar(47);
                c_Serial_Table.m_tableEmitter.p_Append2(this.m_commentRows[t_commentIndex]);
                t_commentIndex+=1;
                t_writingRow+=1;
            }
            for(int t_col2=0;t_col2<t_colCount;t_col2=t_col2+1){
                if(t_col2>0){
                    c_Serial_Table.m_tableEmitter.p_AppendChar(9);
                }
                c_Serial_Table.m_tableEmitter.p_Append2(t_cols[t_col2].p_AsString2(t_row));
            }
            c_Serial_Table.m_tableEmitter.p_AppendChar(10);
            t_writingRow+=1;
        }
        // Comments after the last row are written the same way, each followed by a newline.
        while(t_commentIndex<bb_std_lang.length(this.m_commentRows) && t_writingRow==this.m_commentRowIndices[t_commentIndex]){
            c_Serial_Table.m_tableEmitter.p_AppendChar(47);
            c_Serial_Table.m_tableEmitter.p_AppendChar(47);
            c_Serial_Table.m_tableEmitter.p_Append2(this.m_commentRows[t_commentIndex]);
            c_Serial_Table.m_tableEmitter.p_AppendChar(10);
            t_commentIndex+=1;
            t_writingRow+=1;
        }
        // Returns true so Serialise counts this table as written.
        bb_serial_lang.g_serlang.m_server.p_SaveString(c_Serial_Table.m_tableEmitter.p_ToString2(),this.m_filename);
        return true;
    }
}
