/*
 * Keeps a list of texture atlases and a string-keyed database of image entries that point into
 * them, and decides which atlas surfaces stay loaded. LoadKeyData resets the database and reads
 * each binary key file; each file adds atlas records, decodes per-image layout and render data,
 * and links cel chains. Drawing code looks images up by key and calls EnsureLoaded to tick the
 * image's atlas as required. LoadRequiredAtlases then loads required surfaces that are not yet
 * loaded, and UnloadUnwantedAtlases frees the rest and clears the required set for the next cycle.
 * Atlas index i is bit i of each bitfield, 32 bits per int word.
 */
package uk.seltedor.baseball;

class c_AtlasManager {

    /**
     * Indexed by atlas number, which is the same index used by the bitfields, m_postLoadUnpack,
     * m_rleData and each image's m_atlas.
     */
    static c_Atlas[] m_atlases;
    /**
     * Bit per atlas that some image or shell needs this cycle; it is cleared at the end of
     * UnloadUnwantedAtlases, so it has to be ticked again before each load pass.
     */
    static c_Bitfield m_atlasesRequired;
    /**
     * Lets a loaded, non-volatile atlas be freed by UnloadUnwantedAtlases once it is no longer
     * required; it is cleared after every unload pass.
     */
    static c_Bitfield m_unloadIfPossible;
    /**
     * Receives the indices of volatile atlases that EnsureLoaded marks as required.
     */
    static c_Bitfield m_renderingAtlasRequirements;
    /**
     * Per-atlas stack of integers pushed by the image readers when an image record has flag bit 1.
     * For PNG-backed atlases it starts with a single 1.
     */
    static c_IntStack[] m_postLoadUnpack;
    static c_RLEData[] m_rleData;
    /**
     * Bit per atlas whose surface is counted as loaded; it is compared word by word with
     * m_atlasesRequired.
     */
    static c_Bitfield m_atlasesLoaded;
    /**
     * Maps image keys to c_GImage entries. Keys starting with '$' survive
     * m_DiscardDatabase(false).
     */
    static c_StringMap3 m_database;
    static String m_atlasSuffix;
    static String m_baseKeyFileName;
    static c_Bitfield m_dummyatlasRequirements;
    static boolean m_logSpareAtlases;
    static boolean m_runAsNormal;
    static c_PathStack m_atlasesPath;
    static c_PathStack m_imagePath;
    static c_PathStack m_texturePath;
    static c_GImage m_missingImage;
    static c_GImage m_missingRTT;
    static int m_needToFlushVolatiles;
    static boolean m_neededToLoad;

    /**
     * Rebuilds the database with only the '$' entries, or with no entries when all is true. Images
     * of dropped entries are discarded, except the shared RLE atlas image, which is never
     * discarded here. The atlas list and both the required and loaded bits are reset, so atlas
     * indices restart at 0 on the next key-file load.
     */
    static public int m_DiscardDatabase(boolean all) {
        c_StringMap3 retain = new c_StringMap3().m_StringMap_new();
        c_KeyEnumerator __it = m_database.p_Keys().p_ObjectEnumerator();
        while (__it.p_HasNext()) {
            String i = __it.p_NextObject();
            c_GImage v = (c_GImage)m_database.p_Get(i);
            if (i.charAt(0) == '$' && !all) {
                retain.p_Add2(i,v);
            } else {
                if (v.m_image != null && v.m_image != c_RLEData.m_rleAtlas) {
                    v.m_image.p_Discard(false);
                }
            }
        }
        m_atlases = (c_Atlas[])bb_std_lang.resize(m_atlases, 0, c_Atlas.class);
        m_atlasesRequired.p_Clear();
        m_atlasesLoaded.p_Clear();
        m_database.p_Clear();
        m_database = retain;
        return 0;
    }

    /**
     * Decodes a quantised atlas buffer. The layout is an int palette count, the palette ints, one
     * skipped int, frameCount+1 frame start offsets, then the RLE ints. For example, with 16
     * colours the palette sits at bytes 4-67, bytes 68-71 are skipped, and the frame starts begin
     * at byte 72.
     */
    static public int m_LoadRLEData(int atlas, c_RLEData data, c_DataBuffer src) {
        int frameCount = data.m_frameCount;
        int numColours = src.PeekInt(0);
        bb_disclog.g_DiscLog("Palette size: " + String.valueOf(numColours));
        data.m_palette = new int[numColours];
        data.m_frameStarts = new int[(frameCount + 1)];
        int offset = 4;
        src.p_PeekInts(offset,data.m_palette,0,numColours);
        for(int i = 0;i < numColours;i = i + 1) {
            int p = data.m_palette[i];
            // Reverse the byte order of each palette entry
            data.m_palette[i] = (((((p >> 24) & 255) + ((p << 24) & 0xFF000000)) + ((p >> 8) & 65280)) + ((p << 8) & 16711680));
        }
        offset += numColours * 4 + 4;
        src.p_PeekInts(offset,data.m_frameStarts,0,frameCount + 1);
        // The last frame start is the total length of the RLE stream, which sizes m_rleData.
        data.m_rleData = new int[data.m_frameStarts[frameCount]];
        offset += (frameCount + 1) * 4;
        src.p_PeekInts(offset,data.m_rleData,0,536870911);
        return 0;
    }

    /**
     * Shared scratch buffer that every image reader fills before slicing out its own render data,
     * so reads must not overlap.
     */
    static float[] m_imgRenderData;
    
    /**
     * Reuses the existing entry only if it is already a c_GSlicedImage; otherwise it replaces the
     * entry under the same key. The field order read from br must match the key file exactly,
     * because every read advances the cursor.
     */
    static public int m_ReadSlicedImage(int atlasIndex, int frameIndex, String imageKey, c_PeePok br, c_IntStack post, int flags, int frameCount) {
        c_GImage i = (c_GImage)m_database.p_Get(imageKey);
        if (bb_std_lang.as(c_GSlicedImage.class,i) == null) {
            i = new c_GSlicedImage().m_GSlicedImage_new();
            m_database.p_Set6(imageKey,i);
        }
        boolean needsDim = (flags & 1) != 0;
        // With flag bit 1, four shorts and an int are pushed before the dimensions, and the
        // trimmed width and height are pushed after them, giving seven values per image.
        if (needsDim) {
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekInt());
        }
        i.m_image = m_atlases[atlasIndex].m_img;
        i.m_atlas = atlasIndex;
        i.m_frame = frameIndex;
        i.m_originalImageWidth = br.p_PeekShort();
        i.m_originalImageHeight = br.p_PeekShort();
        i.m_trimmedWidth = br.p_PeekShort();
        i.m_trimmedHeight = br.p_PeekShort();
        if (needsDim) {
            post.p_Push38(i.m_trimmedWidth);
            post.p_Push38(i.m_trimmedHeight);
        }
        // Two shorts come first, so the float blocks start at index 2; with two blocks, dataCount
        // ends at 2 + 24 = 26.
        m_imgRenderData[0] = br.p_PeekShort();
        m_imgRenderData[1] = br.p_PeekShort();
        int dataCount = 2;
        boolean __cont;
        // Render data comes in blocks of 12 floats, terminated by -1
        do {
            __cont=false;
            // The -1 terminator is written to slot dataCount but is not counted, so it is not part
            // of the slice.
            m_imgRenderData[dataCount] = br.p_PeekFloat();
            if(m_imgRenderData[dataCount] != -1.0f) {
            m_imgRenderData[(dataCount + 1)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 2)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 3)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 4)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 5)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 6)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 7)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 8)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 9)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 10)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 11)] = br.p_PeekFloat();
            dataCount += 12;
            __cont=true;
            }
        } while(__cont);
        i.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData,0,dataCount);
        i.m_renderDataLength = dataCount;
        i.m_refname = imageKey;
        return 0;
    }

    /**
     * Stripped images have no trimmed size; their render data starts at index 0 and is made of
     * 12-float blocks ended by -1.
     */
    static public int m_ReadStrippedImage(int atlasIndex, int frameIndex, String imageKey, c_PeePok br, c_IntStack post, int flags, int frameCount) {
        c_GImage i = (c_GImage)m_database.p_Get(imageKey);
        if (bb_std_lang.as(c_GStrippedImage.class,i) == null) {
            i = new c_GStrippedImage().m_GStrippedImage_new();
            m_database.p_Set6(imageKey,i);
        }
        boolean needsExtra = (flags & 1) != 0;
        if (needsExtra) {
            int rectCount = br.p_PeekShort();
            int areaWidth = br.p_PeekShort();
            // The low bit of rectCount chooses the width of areaHeight: odd means a short, even
            // means an int. For example, rectCount 3 reads a short and pushes 3 × 7 = 21 values.
            boolean mini = (rectCount & 1) == 1;
            int areaHeight;
            if (mini) {
                areaHeight = br.p_PeekShort();
            } else {
                areaHeight = br.p_PeekInt();
            }
            for(int j = 0;j < rectCount;j = j + 1) {
                post.p_Push38(areaWidth);
                post.p_Push38(br.p_PeekShort());
                post.p_Push38(br.p_PeekShort());
                post.p_Push38(br.p_PeekShort());
                post.p_Push38(areaHeight);
                post.p_Push38(br.p_PeekShort());
                post.p_Push38(br.p_PeekShort());
            }
        }
        i.m_image = m_atlases[atlasIndex].m_img;
        i.m_atlas = atlasIndex;
        i.m_frame = frameIndex;
        i.m_originalImageWidth = br.p_PeekShort();
        i.m_originalImageHeight = br.p_PeekShort();
        int dataCount = 0;
        do {
            m_imgRenderData[dataCount] = br.p_PeekFloat();
            if(m_imgRenderData[dataCount] == -1.0f) {break;}
            m_imgRenderData[(dataCount + 1)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 2)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 3)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 4)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 5)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 6)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 7)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 8)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 9)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 10)] = br.p_PeekFloat();
            m_imgRenderData[(dataCount + 11)] = br.p_PeekFloat();
            dataCount += 12;
        } while(true);
        i.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData,0,dataCount);
        i.m_renderDataLength = dataCount;
        i.m_refname = imageKey;
        return 0;
    }

    /**
     * Packed images carry only the four size shorts and no render data. An existing sliced or
     * stripped entry under the same key is replaced by a plain c_GImage.
     */
    static public int m_ReadPackedImage(int atlasIndex, int frameIndex, String imageKey, c_PeePok br, c_IntStack post, int flags, int frameCount) {
        c_GImage i = (c_GImage)m_database.p_Get(imageKey);
        if (i == null || bb_std_lang.as(c_GSlicedImage.class,i) != null || bb_std_lang.as(c_GStrippedImage.class,i) != null) {
            i = new c_GImage().m_GImage_new3();
            m_database.p_Set6(imageKey,i);
        }
        i.m_image = m_atlases[atlasIndex].m_img;
        i.m_atlas = atlasIndex;
        i.m_frame = frameIndex;
        i.m_originalImageWidth = br.p_PeekShort();
        i.m_originalImageHeight = br.p_PeekShort();
        i.m_trimmedWidth = br.p_PeekShort();
        i.m_trimmedHeight = br.p_PeekShort();
        i.m_refname = imageKey;
        return 0;
    }

    /**
     * A plain image is read like a packed one, plus optional flag-bit-1 values and exactly eight
     * render floats.
     */
    static public int m_ReadImage(int atlasIndex, int frameIndex, String imageKey, c_PeePok br, c_IntStack post, int flags, int frameCount) {
        c_GImage i = (c_GImage)m_database.p_Get(imageKey);
        if (i == null || bb_std_lang.as(c_GSlicedImage.class,i) != null || bb_std_lang.as(c_GStrippedImage.class,i) != null) {
            i = new c_GImage().m_GImage_new3();
            m_database.p_Set6(imageKey,i);
        }
        boolean needsDim = (flags & 1) != 0;
        if (needsDim) {
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekShort());
            post.p_Push38(br.p_PeekInt());
        }
        i.m_image = m_atlases[atlasIndex].m_img;
        i.m_atlas = atlasIndex;
        i.m_frame = frameIndex;
        i.m_originalImageWidth = br.p_PeekShort();
        i.m_originalImageHeight = br.p_PeekShort();
        i.m_trimmedWidth = br.p_PeekShort();
        i.m_trimmedHeight = br.p_PeekShort();
        if (needsDim) {
            post.p_Push38(i.m_trimmedWidth);
            post.p_Push38(i.m_trimmedHeight);
        }
        m_imgRenderData[0] = br.p_PeekFloat();
        m_imgRenderData[1] = br.p_PeekFloat();
        m_imgRenderData[2] = br.p_PeekFloat();
        m_imgRenderData[3] = br.p_PeekFloat();
        m_imgRenderData[4] = br.p_PeekFloat();
        m_imgRenderData[5] = br.p_PeekFloat();
        m_imgRenderData[6] = br.p_PeekFloat();
        m_imgRenderData[7] = br.p_PeekFloat();
        i.m_renderData = (float[])bb_std_lang.sliceArray(m_imgRenderData,0,8);
        i.m_renderDataLength = 8;
        i.m_refname = imageKey;
        return 0;
    }

    /**
     * Appends the atlases listed in one binary key file after the ones already loaded, so several
     * key files can be stacked. firstExtra is the index of the first new atlas. If the file could
     * not be opened, nothing changes.
     */
    static public int m_LoadBinaryKeyFile(String name) {
        c_PeePok br = new c_PeePok().m_PeePok_new(name);
        if (br.m_db == null) {
            return 0;
        }
        int numAtlases = br.p_PeekInt();
        int firstExtra = bb_std_lang.length(m_atlases);
        m_atlases = (c_Atlas[])bb_std_lang.resize(m_atlases, (bb_std_lang.length(m_atlases) + numAtlases), c_Atlas.class);
        m_postLoadUnpack = (c_IntStack[])bb_std_lang.resize(m_postLoadUnpack, (bb_std_lang.length(m_postLoadUnpack) + numAtlases), c_IntStack.class);
        m_rleData = (c_RLEData[])bb_std_lang.resize(m_rleData, (firstExtra + numAtlases), c_RLEData.class);
        c_RLEData.m_bufferWidth = 1024;
        c_RLEData.m_bufferHeight = 512;
        String imageRefs[] = bb_std_lang.emptyStringArray;
        for(int i = firstExtra;i < (firstExtra + numAtlases);i = i + 1) {
            m_atlases[i] = new c_Atlas().m_Atlas_new();
            m_atlases[i].m_flags = 2;
            m_atlases[i].m_status = 1;
            String path = br.p_PeekString3();
            // For example, "menu" becomes "menu" + m_atlasSuffix before the path lookup, while
            // "menu.png" is kept as it is.
            if (!path.endsWith(".png")) {
                path = path + m_atlasSuffix;
            }
            m_atlases[i].m_path = m_atlasesPath.p_FindFile(path);
            m_atlases[i].m_width = br.p_PeekInt();
            m_atlases[i].m_height = br.p_PeekInt();
            int imageCount = br.p_PeekInt();
            // An atlas with no images gets status 0, and no image records are read for it.
            if (imageCount == 0) {
                m_atlases[i].m_status = 0;
                continue;
            }
            m_atlases[i].m_volatile = path.indexOf("_VOL") != -1;
            // Strips the last four characters of the resolved path and looks for a "-quant.bin"
            // sibling. For example, "ui_VOL.png" becomes "ui_VOL-quant.bin".
            String destPath = m_atlasesPath.p_FindFile(bb_std_lang.slice(m_atlases[i].m_path,0,m_atlases[i].m_path.length() - 4) + "-quant.bin");
            c_DataBuffer src = c_DataBuffer.m_Load(destPath);
            // When a quantised file exists, the atlas uses the shared RLE image. Non-volatile
            // atlases are decoded right away and marked status 3; volatile ones keep status 1 and
            // their RLE data is not decoded here.
            if (src != null) {
                m_atlases[i].m_img = c_RLEData.m_rleAtlas;
                m_atlases[i].m_path = destPath;
                m_rleData[i] = new c_RLEData().m_RLEData_new();
                m_rleData[i].m_frameCount = imageCount;
                if (!m_atlases[i].m_volatile) {
                    m_atlases[i].m_status = 3;
                    bb_disclog.g_DiscLog("Loading RLE data for atlas " + String.valueOf(i));
                    m_LoadRLEData(i,m_rleData[i],src);
                }
            } else {
                m_atlases[i].m_img = new c_Image().m_Image_new(true);
                m_postLoadUnpack[i] = new c_IntStack().m_IntStack_new2();
                m_postLoadUnpack[i].p_Push38(1);
            }
            c_IntStack stack = m_postLoadUnpack[i];
            // Bit 2 wins over bit 8, and bit 8 wins over bit 4. For example, flags 10 (2|8) read
            // as a sliced image.
            for(int j = 0;j <= imageCount - 1;j = j + 1) {
                int imgFlags = br.p_PeekInt();
                String imageKey = br.p_PeekString3();
                if ((imgFlags & 2) != 0) {
                    m_ReadSlicedImage(i,j,imageKey,br,stack,imgFlags,0);
                } else {
                    if ((imgFlags & 8) != 0) {
                        m_ReadStrippedImage(i,j,imageKey,br,stack,imgFlags,0);
                    } else {
                        if ((imgFlags & 4) != 0) {
                            m_ReadPackedImage(i,j,imageKey,br,stack,imgFlags,0);
                        } else {
                            m_ReadImage(i,j,imageKey,br,stack,imgFlags,0);
                        }
                    }
                }
            }
        }
        // Cel chains: each key image is followed by suffixes until an empty string
        boolean __cont;
        do {
            __cont=false;
            String keyImage = br.p_PeekString3();
            if (keyImage.length() != 0) {
            // Each extra name is looked up as "<extra>_<key>". For example, key "bat" with extras
            // "shadow" and "outline" links bat → shadow_bat → outline_bat. Each linked entry takes
            // its colour from the "CelColours" tweak named by the extra.
            c_GImage current = (c_GImage)m_database.p_Get(keyImage);
            boolean __cont2;
            do {
                __cont2=false;
                String extraImage = br.p_PeekString3();
                if (extraImage.length() != 0) {
                c_GImage next = (c_GImage)m_database.p_Get(extraImage + "_" + keyImage);
                current.m_cel = next;
                next.m_coltwk = (c_TweakValueColour)bb_std_lang.as(c_TweakValueColour.class,c_TweakValue.m_Get("CelColours",extraImage));
                current = next;
                __cont2=true;
                }
            } while(__cont2);
            __cont=true;
            }
        } while(__cont);
        // Releases the reader only after the cel chains are read, since they follow the atlas
        // records in the same stream.
        br.p_Discard2();
        return 0;
    }

    static public int m_LoadKeyFile(String name) {
        m_LoadBinaryKeyFile(name);
        return 0;
    }

    /**
     * The 8x8 fallback images are created once and survive later reloads. The name argument is
     * replaced by m_baseKeyFileName, and key files are loaded in index order until the path stack
     * returns an empty name.
     */
    static public int m_LoadKeyData(String name) {
        if (m_missingImage == null) {
            m_missingImage = c_GImage.m_Create(bb_graphics.g_CreateImage(8, 8, 1, c_Image.m_DefaultFlags), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, "Missing", false, false);
            m_missingRTT = c_GImage.m_Create(bb_graphics.g_CreateImage(8, 8, 1, c_Image.m_DefaultFlags), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, "$RTT", false, false);
        }
        name = m_baseKeyFileName;
        m_DiscardDatabase(false);
        int i = 0;
        do {
            String keyName = m_atlasesPath.p_Get3(name,i);
            if (keyName.length() <= 0) {
                break;
            }
            m_LoadKeyFile(keyName);
            i = i + 1;
        } while(true);
        return 0;
    }

    /**
     * Atlases that are loaded (status 3) and have flag 8 are skipped entirely. For every other
     * atlas, status 3 goes back to 1, status 2 goes to 4, and its loaded bit is cleared, so the
     * next LoadRequiredAtlases reloads it if it is required.
     */
    static public int m_DiscardAtlases(boolean all) {
        int n = bb_std_lang.length(m_atlases);
        for(int i = 0;i < n;i = i + 1) {
            c_Atlas a = m_atlases[i];
            if (a.m_status == 3 && (a.m_flags & 8) != 0) {
            } else {
                if (a.m_img != null && a.m_img != c_RLEData.m_rleAtlas) {
                    a.m_img.p_Discard(true);
                }
                if (a.m_status == 3) {
                    a.m_status = 1;
                }
                if (a.m_status == 2) {
                    a.m_status = 4;
                }
                m_atlasesLoaded.p_Untick(i);
            }
        }
        return 0;
    }

    /**
     * Forces a reload of every discardable atlas on the next LoadRequiredAtlases.
     */
    static public int m_DirtyAtlases() {
        m_DiscardAtlases(true);
        return 0;
    }

    /**
     * Walks the shell tree in pre-order and ORs each stacked entry's atlas requirements into
     * m_atlasesRequired, so shells on screen keep their atlases required.
     */
    static public int m_RefreshShellNode(c_Node5 n) {
        c_Shell s = (c_Shell)n.m_value;
        if (s != null) {
            if (s.m_stack.p_Length2() > 0) {
                c_Stack17 stack = s.m_stack;
                int __end = stack.p_Length2();
                for(int __i = 0;__i < __end;__i = __i + 1) {
                    stack.p_Get4(__i);
                    m_atlasesRequired.p_Combine(stack.p_Get4(__i).m_atlasRequirements);
                }
            }
        }
        if (n.m_left != null) {
            m_RefreshShellNode(n.m_left);
        }
        if (n.m_right != null) {
            m_RefreshShellNode(n.m_right);
        }
        return 0;
    }

    static public int m_DoRefresh() {
        if (c_GShell.m_shellMap.m_root != null) {
            m_RefreshShellNode(c_GShell.m_shellMap.m_root);
        }
        // The flag is set on every refresh, whether or not any requirement changed.
        m_needToFlushVolatiles = 1;
        return 0;
    }

    /**
     * Returns false when the one-second budget has run out after loading an atlas, so the caller
     * is expected to call it again on a later frame until it returns true. Each call first merges
     * the shell requirements through m_DoRefresh.
     */
    static public boolean m_LoadRequiredAtlases() {
        m_DoRefresh();
        int[] requiredData = m_atlasesRequired.m_data;
        // Capacity is used as a count of 32-bit words here. The loaded field is grown to the same
        // size before its data array is fetched, so loadedData has an entry for every required
        // word.
        int length = m_atlasesRequired.m_capacity;
        m_atlasesLoaded.p_EnsureCapacity(length);
        int[] loadedData = m_atlasesLoaded.m_data;
        int msLimit = bb_app.g_Millisecs() + 1000;
        int atlasIndex = 0;
        for(int bitIndex = 0;bitIndex < length;bitIndex = bitIndex + 1) {
            int x = requiredData[bitIndex];
            int y = loadedData[bitIndex];
            // Words that match skip 32 atlas indices at once. Otherwise each bit is tested; for
            // example, bit 5 of word 1 is atlas 37.
            if (x == y) {
                atlasIndex = atlasIndex + 32;
            } else {
                int mask = 1;
                for(int bit = 0;bit < 32;bit = bit + 1) {
                    if ((x & mask) != 0) {
                        if ((y & mask) == 0) {
                            // An atlas already at status 3, for example one loaded by m_LoadAtlas,
                            // is only logged and then ticked as loaded.
                            if (m_atlases[atlasIndex].m_status == 3) {
                                bb_std_lang.print("Atlas already loaded async: " + String.valueOf(atlasIndex) + " (" + m_atlases[atlasIndex].m_path + ")");
                            } else {
                                bb_std_lang.print("Loading required atlas: " + String.valueOf(atlasIndex) + " (" + m_atlases[atlasIndex].m_path + ")");
                                // Flag 8 is passed to LoadSurface, and flag 4 turns on tiling.
                                // These come from GetTexture's flags × 4: flags 1 gives 4, and
                                // flags 2 gives 8.
                                m_atlases[atlasIndex].m_img.p_LoadSurface(m_atlases[atlasIndex].m_path, (m_atlases[atlasIndex].m_flags & 8) != 0, m_atlases[atlasIndex].m_mipmaps);
                                if ((m_atlases[atlasIndex].m_flags & 4) != 0) {
                                    m_atlases[atlasIndex].m_img.m_surface.EnableTiling(true);
                                }
                                m_atlases[atlasIndex].m_status = 3;
                            }
                            m_atlasesLoaded.p_Tick(atlasIndex);
                            m_atlases[atlasIndex].m_img.p_DiscardData();
                            // The time check runs only after an atlas has been loaded, so each
                            // call loads at least one missing atlas before it can stop.
                            if (bb_app.g_Millisecs() > msLimit) {
                                return false;
                            }
                        }
                    }
                    mask = mask + mask;
                    atlasIndex = atlasIndex + 1;
                }
            }
        }
        return true;
    }

    /**
     * Frees atlases that are loaded but not required, only if they are volatile or ticked in
     * m_unloadIfPossible. Non-volatile atlases without that tick stay resident. The shared RLE
     * image itself is not discarded.
     */
    static public int m_UnloadUnwantedAtlases() {
        int length = m_atlasesRequired.m_capacity;
        m_atlasesLoaded.p_EnsureCapacity(length);
        int[] requiredData = m_atlasesRequired.m_data;
        int[] loadedData = m_atlasesLoaded.m_data;
        int atlasIndex = 0;
        for(int bitIndex = 0;bitIndex < length;bitIndex = bitIndex + 1) {
            int x = requiredData[bitIndex];
            int y = loadedData[bitIndex];
            if (x != y) {
                int mask = 1;
                for(int bit = 0;bit < 32;bit = bit + 1) {
                    if ((y & mask) != 0) {
                        if ((x & mask) == 0) {
                            if (m_atlases[atlasIndex].m_volatile || m_unloadIfPossible.p_Ticked(atlasIndex)) {
                                if (m_atlases[atlasIndex].m_img != c_RLEData.m_rleAtlas) {
                                    m_atlases[atlasIndex].m_img.p_Discard(true);
                                }
                                if (m_atlases[atlasIndex].m_status == 3) {
                                    m_atlases[atlasIndex].m_status = 1;
                                }
                                if (m_atlases[atlasIndex].m_status == 2) {
                                    m_atlases[atlasIndex].m_status = 4;
                                }
                                m_atlasesLoaded.p_Untick(atlasIndex);
                            }
                        }
                    }
                    mask = mask + mask;
                    atlasIndex = atlasIndex + 1;
                }
            } else {
                atlasIndex = atlasIndex + 32;
            }
        }
        // Clearing the required bits here means every caller must re-tick its atlases, through
        // EnsureLoaded or m_DoRefresh, before the next load pass.
        m_logSpareAtlases = false;
        m_unloadIfPossible.p_Clear();
        m_atlasesRequired.p_Clear();
        return 0;
    }

    /**
     * Returns the existing entry if the key is known. Otherwise it appends a single-image atlas at
     * status 1 whose surface is only loaded once the atlas is required and LoadRequiredAtlases
     * runs.
     */
    static public c_GImage m_GetTexture(String imageKey, String fileName, int mipmaps, int width, int height, int flags) {
        c_GImage dbImage = (c_GImage)m_database.p_Get(imageKey);
        if (dbImage != null) {
            return dbImage;
        }
        int newIndex = bb_std_lang.length(m_atlases);
        m_atlases = (c_Atlas[])bb_std_lang.resize(m_atlases, (bb_std_lang.length(m_atlases) + 1), c_Atlas.class);
        c_Atlas atlas = new c_Atlas().m_Atlas_new();
        m_atlases[newIndex] = atlas;
        atlas.m_path = m_texturePath.p_FindPath(fileName);
        atlas.m_status = 1;
        atlas.m_width = width;
        atlas.m_height = height;
        atlas.m_mipmaps = mipmaps;
        // Shifting the caller's flags by two maps 1 to the tiling flag 4 and 2 to flag 8.
        atlas.m_flags = flags * 4;
        atlas.m_img = new c_Image().m_Image_new(true);
        atlas.m_img.m_width = width;
        atlas.m_img.m_height = height;
        dbImage = new c_GImage().m_GImage_new2(imageKey, newIndex, atlas.m_img, width, height);
        m_database.p_Add2(imageKey,dbImage);
        return dbImage;
    }

    /**
     * A missing key is logged and filled with the null image, which is stored under that key so
     * later lookups hit the database.
     */
    static public c_GImage m_GetAtlasedImage(String path) {
        m_neededToLoad = false;
        c_GImage img = (c_GImage)m_database.p_Get(path);
        if (img == null) {
            bb_std_lang.print("ERROR: Can't find image: " + path + " in any atlas. Defaulting to null image.");
            img = c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().m_NULL_IMAGE),1,c_Image.m_DefaultFlags,true),0,0,0,0,1,1, path,false,false);
            m_database.p_Add2(path,img);
        }
        // Reached only when creating the null image gave back null. '$' keys then get the RTT
        // fallback, and other keys get a placeholder wrapping m_missingImage.
        if (img == null) {
            if (path.charAt(0) == '$') {
                return m_missingRTT;
            }
            img = new c_GImage().m_GImage_new(m_missingImage,path);
            m_database.p_Set6(path,img);
        }
        return img;
    }

    /**
     * Looks the key up as a character range, so a string is built only when the key is missing; a
     * miss is handled the same way as in m_GetAtlasedImage.
     */
    static public c_GImage m_GetAtlasedImage2(int[] chars, int start, int count) {
        m_neededToLoad = false;
        c_Node5 img_n = m_database.p_GetNodeMatchingRange2(chars, start, count);
        c_GImage img = null;
        if (img_n == null) {
            String path = bb_std_lang.fromCharsRange(chars,start,count);
            bb_std_lang.print("ERROR: Can't find image: " + path + " in any atlas. Defaulting to null image.");
            img = c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().m_NULL_IMAGE),1,c_Image.m_DefaultFlags,true),0,0,0,0,1,1, path,false,false);
            m_database.p_Add2(path,img);
            return img;
        }
        if (img_n == null) {
            String path = bb_std_lang.fromCharsRange(chars,start,count);
            if (path.charAt(0) == '$') {
                return m_missingRTT;
            }
            img = new c_GImage().m_GImage_new(m_missingImage,path);
            m_database.p_Set6(path,img);
            return img;
        }
        return (c_GImage)img_n.p_Value();
    }

    /**
     * Looks up path only. On a miss, '$' keys get the RTT fallback and other keys get a fresh
     * placeholder that is not stored, so each miss builds a new one.
     */
    static public c_GImage m_GetAtlasedImage3(String path, String imageKey, int mipmaps, int width, int height, int originalFlags, float renderScale, boolean tiled) {
        m_neededToLoad = false;
        c_GImage img = (c_GImage)m_database.p_Get(path);
        if (img == null) {
            if (path.charAt(0) == '$') {
                return m_missingRTT;
            }
            img = new c_GImage().m_GImage_new(m_missingImage,path);
        }
        return img;
    }

    /**
     * Creates a standalone image with tiling off and the given mipmap flags, and registers it
     * under imageKey.
     */
    static public c_GImage m_CreateAtlasedImage(String imageKey, int width, int height, boolean nomip, int flags) {
        c_GImage img = c_GImage.m_Create(bb_graphics.g_CreateImage(width, height, 1, c_Image.m_DefaultFlags), 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, imageKey, false, nomip);
        img.m_image.m_surface.EnableTiling(false);
        img.m_image.m_surface.SetMipMapping(flags, false);
        m_database.p_Add2(imageKey,img);
        return img;
    }

    /**
     * Only atlas-backed images (m_atlas >= 0) are affected. The value is used by later loads in
     * LoadRequiredAtlases, which pass the atlas's m_mipmaps.
     */
    static public int m_SetMipMaps(c_GImage image, int mipmaps) {
        if (image.m_atlas >= 0) {
            m_atlases[image.m_atlas].m_mipmaps = mipmaps;
        }
        return 0;
    }

    /**
     * Unlike the other lookups, a miss returns null with no fallback and nothing is added.
     */
    static public c_GImage m_TryGetAtlasedImage(String path) {
        m_neededToLoad = false;
        return (c_GImage)m_database.p_Get(path);
    }

    /**
     * Images with a negative atlas index are not atlas-backed and are ignored. Volatile atlases
     * are also recorded in m_renderingAtlasRequirements.
     */
    static public int m_EnsureLoaded(c_GImage img) {
        int atlas = img.m_atlas;
        if (atlas >= 0) {
            m_atlasesRequired.p_Tick(atlas);
            if (m_atlases[atlas].m_volatile) {
                m_renderingAtlasRequirements.p_Tick(atlas);
            }
        }
        return 0;
    }

    /**
     * Loads only atlases at status 1, with no flag-8 option and no mipmaps, and also records the
     * atlas on the current rendering screen. It does not tick m_atlasesLoaded; LoadRequiredAtlases
     * later finds status 3, logs it as already loaded and ticks it.
     */
    static public int m_LoadAtlas(int atlasIndex) {
        if (m_atlases[atlasIndex].m_status == 1) {
            if (c_GScreen.m_rendering != null) {
                c_GScreen.m_rendering.m_atlasRequirements.p_Tick(atlasIndex);
            }
            m_atlases[atlasIndex].m_img.p_LoadSurface(m_atlases[atlasIndex].m_path,false,0);
            m_atlases[atlasIndex].m_status = 3;
            m_atlases[atlasIndex].m_img.p_DiscardData();
        }
        return 0;
    }

    /**
     * Does nothing; requirement gathering happens in m_DoRefresh.
     */
    static public int m_Refresh() {
        return 0;
    }
}
