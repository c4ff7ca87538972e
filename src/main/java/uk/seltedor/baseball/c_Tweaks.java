/*
 * Builds a static table of named categories holding tweakable values (floats, ints, game
 * variables, ranges, strings, colours) and modifiers that tie one value to another, all read from
 * line-based text. Parse scans the text up to three times, chosen by a pass bitmask, and each pass
 * recurses into imported files. On each line the first character and a keyword pick a per-kind
 * parser. That parser finds or creates the entry in the current category, applies the version rule
 * and fills fields from the bracketed parameters, after which any definition the tweak service
 * returns for the same entry is parsed over it. All state is static and shared, including the
 * reusable split buffers, the current category, the parse version and the creation and loading
 * flags, so calls must not interleave. Callers bracket loads with m_allowCreation as InitAndLoad,
 * LoadExtraTweaks and Reload do.
 */
package uk.seltedor.baseball;

class c_Tweaks {
    /**
     * Asked after each parsed value for a definition by category and value name; a non-empty
     * answer is parsed again through the string overload of the same parser.
     */
    static c_ITweakService m_tweakService;
    /**
     * Category name to category map; GetCategory yields null for an unknown name, and ParseBuff
     * also matches the first item of a reference against it to detect a category-qualified name.
     */
    static c_StringMap3 m_categories;
    /**
     * Category that value lines are read into; set by category lines and by InitAndLoad to the
     * Global category, and it must be non-null before the first value line is parsed.
     */
    static c_TweakCategory m_currentCategory;
    // -1 until decided by the category line; 0 for [NOLOCAL] lines, 1 otherwise, 2 for career categories
    static int m_lineSave;
    /**
     * Version given to entries whose name has no version item; starts from the Parse argument, is
     * replaced by version lines and is set to 0 after each pass.
     */
    static int m_parsingVersion;
    /**
     * When false, an unknown category makes Parse skip to the end-category line and an unknown
     * value makes its parser return null, so only entries that already exist are updated.
     */
    static boolean m_allowCreation;
    static boolean m_errorOnDuplicate;
    /**
     * When false the variable parsers step over the value field without storing it but still read
     * the following limits; Reload turns it off so current variable values survive a reload.
     */
    static boolean m_loadVars;
    /**
     * When true, an existing entry whose m_saveLocally is 0 is returned from its parser unchanged.
     */
    static boolean m_loadingFromSave;
    /**
     * When true, reopening a category that already exists calls p_Push44 on it before more lines
     * are read into it.
     */
    static boolean m_stackDuplicateCategories;
    /**
     * Search path used to resolve the main file, imported files and extra files to loadable names.
     */
    static c_PathStack m_tweakValuesPath;
    /**
     * Lets the string overloads run the SplitString parsers on a raw definition; it is rewrapped
     * on each call, so the wrapped text lives only until the next such call.
     */
    static c_SplitString m_sswrapper;
    /**
     * Extra file names in first-load order with no repeats; Reload and ReloadCareerTweaks replay
     * them after the main file.
     */
    static c_StringStack m_extraTweakFiles;
    /**
     * Shared scratch splitters: m_openBracket and m_bracketContents isolate the bracketed part of
     * a line, m_params walks its parameters and m_versionSplit splits one reference into name,
     * version or category items; each parse call overwrites them.
     */
    static c_SplitString m_params;
    static c_SplitString m_openBracket;
    static c_SplitString m_bracketContents;
    static c_SplitString m_versionSplit;
    /**
     * Keyword strings matched at line start with p_StartsWith, except the no-local and career
     * markers, which p_Contains finds anywhere in a line.
     */
    static String m_s_Import;
    static String m_s_Var;
    static String m_s_IVar;
    static String m_s_Float;
    static String m_s_Int;
    static String m_s_Colour;
    static String m_s_Range;
    static String m_s_Category;
    static String m_s_EndCategory;
    static String m_s_Version;
    static String m_s_Template;
    static String m_s_String;
    static String m_s_LinearBuff;
    static String m_s_EnvelopeBuff;
    static String m_s_EnvelopeMult;
    static String m_s_NOLOCAL;
    static String m_s_CAREER;

    /**
     * Returns the category stored under the name, or creates one with that name, stores it and
     * returns it, so repeated calls with one name yield one object.
     */
    public static c_TweakCategory m_GetOrAddCategory(String t_name) {
        c_TweakCategory t_value = ((c_TweakCategory)m_categories.p_Get(t_name));
        if (t_value == null) {
            t_value = new c_TweakCategory().m_TweakCategory_new2();
            t_value.m_name = t_name;
            m_categories.p_Add2(t_name, t_value);
        }
        return t_value;
    }

    /**
     * Splits the line with m_openBracket and advances twice to reach its second segment, which
     * m_bracketContents then splits; the result stays in m_bracketContents and the return value is
     * 0.
     */
    public static int m_GetBracketContents(c_SplitString t_line) {
        m_openBracket.p_Split3(t_line);
        m_openBracket.p_Advance();
        m_openBracket.p_Advance();
        m_bracketContents.p_Split3(m_openBracket);
        return 0;
    }

    public static c_TweakCategory m_GetCategory(String t_category) {
        return ((c_TweakCategory)m_categories.p_Get(t_category));
    }

    /**
     * Reads the first bracket item as the category name, with an empty name when there is none; a
     * known name becomes current, an unknown one is created only when creation is allowed, and a
     * false result makes Parse skip lines up to the end-category line.
     */
    public static boolean m_ParseCategory(c_SplitString t_line) {
        m_GetBracketContents(t_line);
        String t_category = m_bracketContents.p_PopString(bb_empty.g_emptyString);
        if (m_categories.p_Contains(t_category) == true) {
            m_currentCategory = m_GetCategory(t_category);
            if (m_stackDuplicateCategories == true) {
                m_currentCategory.p_Push44();
            }
            return true;
        } else if (m_allowCreation == true) {
            m_currentCategory = new c_TweakCategory().m_TweakCategory_new(t_category);
            m_categories.p_Add2(t_category, m_currentCategory);
            return true;
        }
        return false;
    }

    /**
     * Steps m_bracketContents to its first item and splits that item into m_params; callers then
     * advance m_params once to reach the entry's name reference.
     */
    public static int m_GetParams(c_SplitString t_line) {
        m_GetBracketContents(t_line);
        m_bracketContents.p_Advance();
        m_params.p_Split3(m_bracketContents);
        return 0;
    }

    /**
     * Splits on "." and treats the second part as the version, falling back to m_parsingVersion;
     * with a stored version of 3, "Speed.2" is rejected and returns 0, while "Speed.5" sets name
     * Speed and version 5 and returns 1.
     */
    public static int m_ParseNameVersion(c_TweakValue t_tv, String t_nameAndVersion) {
        String[] t_split = bb_std_lang.split(t_nameAndVersion, ".");
        int t_version = m_parsingVersion;
        if (bb_std_lang.length(t_split) > 1) {
            t_version = bb_numberparser.g_TryStrToInt(t_split[1]);
        }
        if (t_version >= t_tv.m_version) {
            t_tv.m_name = t_split[0];
            t_tv.m_version = t_version;
            return 1;
        }
        return 0;
    }

    /**
     * The caller has already consumed the name item, so a remaining item is the version; an equal
     * version is accepted, so redefining at the same version overwrites, and with m_parsingVersion
     * 2 and a stored version of 1 a bare name stores version 2 and returns 1.
     */
    public static int m_ParseNameVersion2(c_TweakValue t_tv, c_SplitString t_split) {
        int t_version = m_parsingVersion;
        if (!t_split.p_Empty()) {
            t_version = t_split.p_PopInt(0);
        }
        if (t_version >= t_tv.m_version) {
            t_tv.m_version = t_version;
            return 1;
        }
        return 0;
    }

    /**
     * Parses a float line; its parameters after the name reference are display name, value, scale,
     * min and max, and the other value parsers below follow the same find-or-create and version
     * steps.
     */
    public static c_TweakValueFloat m_ParseFloat(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        // Looks the name reference up in the current category's tweak map through the version
        // split, so a name with a version item still finds its entry.
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_TweakValueFloat t_float = null;
        if (t_existingNode != null) {
            t_float = bb_std_lang.as(c_TweakValueFloat.class, t_existingNode.p_Value());
            // An entry of another kind under this name makes the line a no-op that returns null.
            if (t_float == null) {
                return t_float;
            }
            // A preallocated entry may be filled once without a duplicate report; clearing the
            // flag makes any later definition of the same name report one.
            if (t_float.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_float.m_preallocated = false;
            // An entry that is also a game variable is returned untouched here, since variable
            // lines fill it through ParseVariable.
            if (bb_std_lang.as(c_GameVariable.class, t_float) != null) {
                return t_float;
            } else if (t_float.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_float;
            }
        } else if (m_allowCreation == true) {
            t_float = new c_TweakValueFloat().m_TweakValueFloat_new2();
            // On a value line m_lineSave is 0 when the line has the no-local marker and -1
            // otherwise, because only category lines set 1 or 2.
            t_float.m_saveLocally = m_lineSave;
            t_float.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_float.m_name, t_float);
        } else {
            return null;
        }
        // An older version is rejected only in a category with nonzero m_saveLocally; elsewhere
        // the fields are still overwritten though the stored version stays, for example a version
        // 1 line over a version 3 entry in a category with m_saveLocally 0.
        if (m_ParseNameVersion2(t_float, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_float;
            }
        }
        // Pop calls step to the next parameter before reading; an empty or missing display name
        // falls back to the entry name.
        t_float.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_float.m_displayName.length() == 0) {
            t_float.m_displayName = t_float.m_name;
        }
        t_float.m_value = m_params.p_PopFloat(0.0f);
        t_float.m_scale = m_params.p_PopFloat(0.0f);
        // Missing min or max fields keep the current limits, while value and scale default to 0.
        t_float.m_min = m_params.p_PopFloat(t_float.m_min);
        t_float.m_max = m_params.p_PopFloat(t_float.m_max);
        return t_float;
    }

    /**
     * String form used for definitions returned by the tweak service; it parses into whichever
     * category is current.
     */
    public static c_TweakValueFloat m_ParseFloat2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseFloat(m_sswrapper);
    }

    /**
     * Same steps as ParseFloat for an int entry; parameters after the name are display name,
     * value, min and max, with value defaulting to 0 and the limits kept when missing.
     */
    public static c_TweakValueInt m_ParseInt(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_TweakValueInt t_int = null;
        if (t_existingNode != null) {
            t_int = bb_std_lang.as(c_TweakValueInt.class, t_existingNode.p_Value());
            if (t_int == null) {
                return t_int;
            }
            if (t_int.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_int.m_preallocated = false;
            // An entry that is also an int game variable is left for ParseVariableInt to fill.
            if (bb_std_lang.as(c_GameVariableInt.class, t_int) != null) {
                return t_int;
            } else if (t_int.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_int;
            }
        } else if (m_allowCreation == true) {
            t_int = new c_TweakValueInt().m_TweakValueInt_new2();
            t_int.m_saveLocally = m_lineSave;
            t_int.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_int.m_name, t_int);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_int, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_int;
            }
        }
        t_int.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_int.m_displayName.length() == 0) {
            t_int.m_displayName = t_int.m_name;
        }
        t_int.m_value = m_params.p_PopInt(0);
        t_int.m_min = m_params.p_PopInt(t_int.m_min);
        t_int.m_max = m_params.p_PopInt(t_int.m_max);
        return t_int;
    }

    public static c_TweakValueInt m_ParseInt2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseInt(m_sswrapper);
    }

    /**
     * Parses an int variable line; parameters after the name are display name, value, min and max,
     * all read as floats and cast to int, so "2.7" becomes 2 and "-2.7" becomes -2.
     */
    public static c_GameVariableInt m_ParseVariableInt(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_GameVariableInt t_var = null;
        if (t_existingNode != null) {
            t_var = bb_std_lang.as(c_GameVariableInt.class, t_existingNode.p_Value());
            if (t_var == null) {
                return t_var;
            }
            if (t_var.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_var.m_preallocated = false;
            if (t_var.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_var;
            }
        } else if (m_allowCreation == true) {
            t_var = new c_GameVariableInt().m_GameVariableInt_new2();
            t_var.m_saveLocally = m_lineSave;
            t_var.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_var.m_name, t_var);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_var, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_var;
            }
        }
        t_var.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_var.m_displayName.length() == 0) {
            t_var.m_displayName = t_var.m_name;
        }
        // Advance steps onto the value field and p_GetFloat reads it without moving, so the field
        // is stepped over even when values are not loaded, and the limit pops then read the next
        // two fields.
        m_params.p_Advance();
        if (m_loadVars == true) {
            t_var.m_value = (int)(m_params.p_GetFloat());
        }
        // Each current limit is passed as the default, so a missing min or max leaves it
        // unchanged.
        t_var.m_min = (int)(m_params.p_PopFloat((float)(t_var.m_min)));
        t_var.m_max = (int)(m_params.p_PopFloat((float)(t_var.m_max)));
        return t_var;
    }

    public static c_GameVariableInt m_ParseVariableInt2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseVariableInt(m_sswrapper);
    }

    /**
     * Parses a float range line; parameters after the name are display name, minimum, maximum and
     * scale, each defaulting to 0 when missing.
     */
    public static c_TweakValueFloatRange m_ParseRange(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_TweakValueFloatRange t_range = null;
        if (t_existingNode != null) {
            t_range = bb_std_lang.as(c_TweakValueFloatRange.class, t_existingNode.p_Value());
            if (t_range == null) {
                return t_range;
            }
            if (t_range.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_range.m_preallocated = false;
            if (t_range.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_range;
            }
        } else if (m_allowCreation == true) {
            t_range = new c_TweakValueFloatRange().m_TweakValueFloatRange_new();
            t_range.m_saveLocally = m_lineSave;
            t_range.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_range.m_name, t_range);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_range, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_range;
            }
        }
        t_range.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_range.m_displayName.length() == 0) {
            t_range.m_displayName = t_range.m_name;
        }
        t_range.m_minvalue = m_params.p_PopFloat(0.0f);
        t_range.m_maxvalue = m_params.p_PopFloat(0.0f);
        t_range.m_scale = m_params.p_PopFloat(0.0f);
        return t_range;
    }

    public static c_TweakValueFloatRange m_ParseRange2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseRange(m_sswrapper);
    }

    /**
     * Parses a string line; after the display name it advances onto the value field and stores
     * p_Remainder from there as the value.
     */
    public static c_TweakValueString m_ParseString(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_TweakValueString t_string = null;
        if (t_existingNode != null) {
            t_string = bb_std_lang.as(c_TweakValueString.class, t_existingNode.p_Value());
            if (t_string == null) {
                return t_string;
            }
            if (t_string.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_string.m_preallocated = false;
            if (t_string.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_string;
            }
        } else if (m_allowCreation == true) {
            t_string = new c_TweakValueString().m_TweakValueString_new2();
            t_string.m_saveLocally = m_lineSave;
            t_string.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_string.m_name, t_string);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_string, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_string;
            }
        }
        t_string.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_string.m_displayName.length() == 0) {
            t_string.m_displayName = t_string.m_name;
        }
        m_params.p_Advance();
        t_string.m_value = m_params.p_Remainder();
        return t_string;
    }

    public static c_TweakValueString m_ParseString2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseString(m_sswrapper);
    }

    /**
     * Parses a float variable line; parameters after the name are display name, value, scale, min
     * and max, and the value field is always stepped over but stored only while m_loadVars is
     * true.
     */
    public static c_GameVariable m_ParseVariable(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_GameVariable t_var = null;
        if (t_existingNode != null) {
            t_var = bb_std_lang.as(c_GameVariable.class, t_existingNode.p_Value());
            if (t_var == null) {
                return t_var;
            }
            if (t_var.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_var.m_preallocated = false;
            if (t_var.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_var;
            }
        } else if (m_allowCreation == true) {
            t_var = new c_GameVariable().m_GameVariable_new2();
            t_var.m_saveLocally = m_lineSave;
            t_var.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_var.m_name, t_var);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_var, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_var;
            }
        }
        t_var.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_var.m_displayName.length() == 0) {
            // Unlike the other kinds, the fallback display name is qualified, so name Power in
            // category Batting displays as Batting.Power.
            t_var.m_displayName = m_currentCategory.m_name + "." + t_var.m_name;
        }
        m_params.p_Advance();
        if (m_loadVars == true) {
            t_var.m_value = m_params.p_GetFloat();
        }
        t_var.m_scale = m_params.p_PopFloat(0.0f);
        t_var.m_min = m_params.p_PopFloat(t_var.m_min);
        t_var.m_max = m_params.p_PopFloat(t_var.m_max);
        return t_var;
    }

    public static c_GameVariable m_ParseVariable2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseVariable(m_sswrapper);
    }

    /**
     * The first bracket item, or 0 when missing or unreadable as an int, becomes the default
     * version for later lines in the current pass.
     */
    public static int m_ParseVersion(c_SplitString t_line) {
        m_GetBracketContents(t_line);
        m_parsingVersion = m_bracketContents.p_PopInt(0);
        return 0;
    }

    /**
     * Parses a colour line; after the display name it advances onto the colour field and hands
     * SetFromString the underlying string with the field's start and end positions, not a copied
     * substring.
     */
    public static c_TweakValueColour m_ParseColour(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_TweakValueColour t_colour = null;
        if (t_existingNode != null) {
            t_colour = bb_std_lang.as(c_TweakValueColour.class, t_existingNode.p_Value());
            if (t_colour == null) {
                return t_colour;
            }
            if (t_colour.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_colour.m_preallocated = false;
            if (t_colour.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_colour;
            }
        } else if (m_allowCreation == true) {
            t_colour = new c_TweakValueColour().m_TweakValueColour_new2();
            t_colour.m_saveLocally = m_lineSave;
            t_colour.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_colour.m_name, t_colour);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_colour, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_colour;
            }
        }
        t_colour.m_displayName = m_params.p_PopString(bb_empty.g_emptyString);
        if (t_colour.m_displayName.length() == 0) {
            t_colour.m_displayName = t_colour.m_name;
        }
        m_params.p_Advance();
        t_colour.m_col.p_SetFromString(m_params.m_str, m_params.m_s, m_params.m_e);
        return t_colour;
    }

    public static c_TweakValueColour m_ParseColour2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseColour(m_sswrapper);
    }

    /**
     * Appends the modifier only when the list lacks it, so reparsing a modifier on a reload does
     * not register it twice; returns 0.
     */
    public static int m_SafeAdd(c_List5 t_list, c_Modifier t_value) {
        if (t_list.p_Contains3(t_value) == false) {
            t_list.p_AddLast6(t_value);
        }
        return 0;
    }

    /**
     * Fills a modifier from parameters after its name: input reference, input start, input end,
     * output reference, output start, output end and an optional flags field; the display name is
     * reset to the name because no display-name field is read.
     */
    public static c_LinearMod m_ParseBuff(c_SplitString t_line, c_LinearMod t_mod) {
        t_mod.m_displayName = t_mod.m_name;
        t_line.p_Advance();
        m_versionSplit.p_Split3(t_line);
        m_versionSplit.p_Advance();
        t_mod.m_inputname = t_line.p_GetString();
        // A further item after the first marks the input reference as category-qualified, with the
        // first item naming the category and the next naming the tweak; otherwise the tweak is
        // looked up in the current category.
        if (m_versionSplit.p_More() == true) {
            c_Node5 t_catNode = m_categories.p_GetNodeMatchingRange3(m_versionSplit);
            if (t_catNode == null) {
                bb_std_lang.debugStop();
                t_catNode = m_categories.p_GetNodeMatchingRange3(m_versionSplit);
            }
            m_versionSplit.p_Advance();
            t_mod.m_basedOn = bb_std_lang.as(c_TweakValueFloat.class, ((c_TweakCategory)t_catNode.p_Value()).m_tweaks.p_GetNodeMatchingRange3(m_versionSplit).p_Value());
        } else {
            t_mod.m_basedOn = bb_std_lang.as(c_TweakValueFloat.class, m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit).p_Value());
        }
        // The input must resolve to a float value, and any other result prints the input name and
        // raises an error.
        if (t_mod.m_basedOn == null) {
            bb_std_lang.print("Can't find tweak to base on: " + t_mod.m_inputname);
            bb_std_lang.error("Can't find tweak to base on: " + t_mod.m_inputname);
        }
        t_mod.m_inputStart = t_line.p_PopFloat(0.0f);
        t_mod.m_inputEnd = t_line.p_PopFloat(0.0f);
        t_line.p_Advance();
        m_versionSplit.p_Split3(t_line);
        m_versionSplit.p_Advance();
        // If the output reference's first item names a category, the tweak is taken from that
        // category, otherwise from the current one, and the modifier is registered on that tweak's
        // dependency list.
        c_Node5 t_existingNode = m_categories.p_GetNodeMatchingRange3(m_versionSplit);
        if (t_existingNode != null) {
            m_versionSplit.p_Advance();
            c_TweakValue t_dependency = bb_std_lang.as(c_TweakValue.class, ((c_TweakCategory)t_existingNode.p_Value()).m_tweaks.p_GetNodeMatchingRange3(m_versionSplit).p_Value());
            c_TweakValueFloatRange t_range = bb_std_lang.as(c_TweakValueFloatRange.class, t_dependency);
            // For a range output, an extra item selects the list: text starting with Min picks the
            // min-dependency list and anything else picks the max one; without an extra item the
            // general list is used.
            if (t_range != null && m_versionSplit.p_Advance()) {
                if (m_versionSplit.p_StartsWith("Min") == true) {
                    m_SafeAdd(t_range.m_mindependencies, t_mod);
                } else {
                    m_SafeAdd(t_range.m_maxdependencies, t_mod);
                }
            } else {
                m_SafeAdd(t_dependency.m_dependencies, t_mod);
            }
        } else {
            c_TweakValue t_dependency = bb_std_lang.as(c_TweakValue.class, m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit).p_Value());
            c_TweakValueFloatRange t_range = bb_std_lang.as(c_TweakValueFloatRange.class, t_dependency);
            if (t_range != null && m_versionSplit.p_Advance()) {
                if (m_versionSplit.p_StartsWith("Min") == true) {
                    m_SafeAdd(t_range.m_mindependencies, t_mod);
                } else {
                    m_SafeAdd(t_range.m_maxdependencies, t_mod);
                }
            } else {
                m_SafeAdd(t_dependency.m_dependencies, t_mod);
            }
        }
        t_mod.m_outputname = t_line.p_GetString();
        t_mod.m_outputStart = t_line.p_PopFloat(0.0f);
        t_mod.m_outputEnd = t_line.p_PopFloat(0.0f);
        // Flags are read only when a field exists; LR anywhere in it sets the low clamp and HR
        // sets the high clamp, and the two may appear together.
        if (t_line.p_Advance() == true) {
            if (t_line.p_Contains("LR") == true) {
                t_mod.m_clampLow = true;
            }
            if (t_line.p_Contains("HR") == true) {
                t_mod.m_clampHigh = true;
            }
        }
        return t_mod;
    }

    /**
     * Parses an envelope modifier whose kind comes from the caller; Parse passes 0 or 1 depending
     * on which envelope keyword starts the line.
     */
    public static c_EnvelopeMod m_ParseEnvelopeMod(c_SplitString t_line, int t_type) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_EnvelopeMod t_mod = null;
        if (t_existingNode != null) {
            t_mod = bb_std_lang.as(c_EnvelopeMod.class, t_existingNode.p_Value());
            if (t_mod == null) {
                return t_mod;
            }
            if (t_mod.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_mod.m_preallocated = false;
            if (t_mod.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_mod;
            }
        } else if (m_allowCreation == true) {
            t_mod = new c_EnvelopeMod().m_EnvelopeMod_new();
            t_mod.m_saveLocally = m_lineSave;
            t_mod.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_mod.m_name, t_mod);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_mod, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_mod;
            }
        }
        // Modifier fields come from ParseBuff, and the eleven envelope points, indices 0 to 10,
        // follow the flags slot it steps onto, so m_points must hold at least eleven entries and
        // missing points become 0.
        t_mod.m_type = t_type;
        m_ParseBuff(m_params, t_mod);
        int t_i = 0;
        while (t_i <= 10) {
            t_mod.m_points[t_i] = m_params.p_PopFloat(0.0f);
            t_i = t_i + 1;
        }
        return t_mod;
    }

    public static c_EnvelopeMod m_ParseEnvelopeMod2(String t_line, int t_type) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseEnvelopeMod(m_sswrapper, t_type);
    }

    /**
     * Parses a linear modifier with the same find-or-create and version steps as the value
     * parsers, then hands the parameters to ParseBuff.
     */
    public static c_LinearMod m_ParseLinearMod(c_SplitString t_line) {
        m_GetParams(t_line);
        m_params.p_Advance();
        m_versionSplit.p_Split3(m_params);
        m_versionSplit.p_Advance();
        c_Node5 t_existingNode = m_currentCategory.m_tweaks.p_GetNodeMatchingRange3(m_versionSplit);
        c_LinearMod t_mod = null;
        if (t_existingNode != null) {
            t_mod = bb_std_lang.as(c_LinearMod.class, t_existingNode.p_Value());
            if (t_mod == null) {
                return t_mod;
            }
            if (t_mod.m_preallocated == false) {
                m_DuplicateDetected2(m_versionSplit);
            }
            t_mod.m_preallocated = false;
            if (t_mod.m_saveLocally != 0 || m_loadingFromSave == false) {
            } else {
                return t_mod;
            }
        } else if (m_allowCreation == true) {
            t_mod = new c_LinearMod().m_LinearMod_new();
            t_mod.m_saveLocally = m_lineSave;
            t_mod.m_name = m_versionSplit.p_GetString();
            m_currentCategory.m_tweaks.p_Add2(t_mod.m_name, t_mod);
        } else {
            return null;
        }
        if (m_ParseNameVersion2(t_mod, m_versionSplit) == 0) {
            if (m_currentCategory.m_saveLocally != 0) {
                return t_mod;
            }
        }
        t_mod = m_ParseBuff(m_params, t_mod);
        return t_mod;
    }

    public static c_LinearMod m_ParseLinearMod2(String t_line) {
        m_sswrapper.p_Wrap(t_line);
        return m_ParseLinearMod(m_sswrapper);
    }

    /**
     * t_ls sets loading-from-save, t_skipLocal drops categories marked no-local, t_skipNonCareer
     * keeps only career categories, t_version is the starting version and t_pass is a bitmask of
     * 1, 2 and 4 for the three scans; for example 7 runs all three over the same text.
     */
    public static int m_Parse(String t_tweaks, boolean t_ls, boolean t_errorOnDuplicate, boolean t_skipLocal, boolean t_skipNonCareer, int t_version, int t_pass) {
        m_parsingVersion = t_version;
        m_loadingFromSave = t_ls;
        m_errorOnDuplicate = t_errorOnDuplicate;
        // One splitter over the whole text is rewound between passes so each pass rescans every
        // line.
        c_SplitString t_split = new c_SplitString().m_SplitString_new(t_tweaks, "\n");
        // Pass 1: categories and plain values
        if ((t_pass & 1) != 0) {
            // While true, every line is ignored until one starts with the end-category keyword;
            // this is how rejected or filtered categories are dropped.
            boolean t_skipping = false;
            while (t_split.p_Advance()) {
                t_split.p_Trim();
                // The no-local marker is searched anywhere on the line, and m_lineSave is
                // recomputed for each line before it is used.
                if (t_split.p_Contains(m_s_NOLOCAL) == true) {
                    m_lineSave = 0;
                } else {
                    m_lineSave = -1;
                }
                if (t_split.p_Empty()) {
                } else {
                    if (t_skipping) {
                        if (t_split.p_StartsWith(m_s_EndCategory) == true) {
                            t_skipping = false;
                        }
                    } else {
                        // The character code at the first position of the trimmed line selects
                        // which keyword checks run, so a keyword counts only at line start.
                        int t_1 = t_split.p_At(0);
                        if (t_1 == 67) {
                            if (t_split.p_StartsWith(m_s_Category) == true) {
                                // For a category line the no-local marker wins; otherwise the
                                // career marker gives 2 and its absence gives 1.
                                if (m_lineSave == -1) {
                                    if (t_split.p_Contains(m_s_CAREER) == true) {
                                        m_lineSave = 2;
                                    } else {
                                        m_lineSave = 1;
                                    }
                                }
                                // With t_skipNonCareer true a plain category, saved as 1, fails
                                // this test and its lines are skipped until the end-category line;
                                // with t_skipLocal true a no-local category is skipped the same
                                // way.
                                if ((!t_skipLocal || m_lineSave != 0) && (!t_skipNonCareer || m_lineSave == 2)) {
                                    if (m_ParseCategory(t_split) == false) {
                                        t_skipping = true;
                                    } else {
                                        // The save mode is reapplied each time the category line
                                        // is read, so the latest line decides it.
                                        m_currentCategory.m_saveLocally = m_lineSave;
                                    }
                                } else {
                                    t_skipping = true;
                                }
                            }
                        } else if (t_1 == 70) {
                            if (t_split.p_StartsWith(m_s_Float) == true) {
                                c_TweakValue t_tv = m_ParseFloat(t_split);
                                // The override definition passes through the same version check,
                                // so it overwrites only when its version is not below the one just
                                // stored.
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseFloat2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_1 == 73) {
                            if (t_split.p_StartsWith(m_s_Import) == true) {
                                // The file name is the text from position 8 up to the first
                                // closing bracket; the imported file is parsed with only this pass
                                // bit and starts from the current version.
                                String t_fileName = m_tweakValuesPath.p_FindFile(t_split.p_SubString(8, t_split.p_Find5(")", 0)));
                                // On return the inner call has set m_parsingVersion to 0 and left
                                // m_currentCategory wherever the imported file ended, and later
                                // lines of this file see those values.
                                m_Parse(bb_app.g_LoadString(t_fileName), t_ls, t_errorOnDuplicate, t_skipLocal, t_skipNonCareer, m_parsingVersion, 1);
                            }
                            // These keyword tests in one character group are not exclusive, so
                            // each is checked on its own for the same line.
                            if (t_split.p_StartsWith(m_s_Int) == true) {
                                c_TweakValue t_tv = m_ParseInt(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseInt2(t_tweak);
                                    }
                                }
                            }
                            if (t_split.p_StartsWith(m_s_IVar) == true) {
                                c_TweakValue t_tv = m_ParseVariableInt(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseVariableInt2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_1 == 82) {
                            if (t_split.p_StartsWith(m_s_Range) == true) {
                                c_TweakValue t_tv = m_ParseRange(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseRange2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_1 == 83) {
                            if (t_split.p_StartsWith(m_s_String) == true) {
                                c_TweakValue t_tv = m_ParseString(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseString2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_1 == 86) {
                            if (t_split.p_StartsWith(m_s_Var) == true) {
                                c_TweakValue t_tv = m_ParseVariable(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseVariable2(t_tweak);
                                    }
                                }
                            }
                            // A version line applies only to lines after it in the same pass, and
                            // each pass rereads it because the version is cleared between passes.
                            if (t_split.p_StartsWith(m_s_Version) == true) {
                                m_ParseVersion(t_split);
                            }
                        }
                    }
                }
            }
        }
        // Clearing the version and rewinding keeps a version line from one pass from leaking into
        // the start of the next.
        m_parsingVersion = 0;
        t_split.p_Reset();
        // Pass 2: colours and modifiers that depend on values from pass 1
        if ((t_pass & 2) != 0) {
            boolean t_skipping2 = false;
            while (t_split.p_Advance()) {
                t_split.p_Trim();
                if (t_split.p_Contains(m_s_NOLOCAL) == true) {
                    m_lineSave = 0;
                } else {
                    m_lineSave = -1;
                }
                if (t_split.p_Empty()) {
                } else {
                    if (t_skipping2) {
                        if (t_split.p_StartsWith(m_s_EndCategory) == true) {
                            t_skipping2 = false;
                        }
                    } else {
                        int t_2 = t_split.p_At(0);
                        if (t_2 == 67) {
                            if (t_split.p_StartsWith(m_s_Category) == true) {
                                if (m_lineSave == -1) {
                                    if (t_split.p_Contains(m_s_CAREER) == true) {
                                        m_lineSave = 2;
                                    } else {
                                        m_lineSave = 1;
                                    }
                                }
                                if ((!t_skipLocal || m_lineSave != 0) && (!t_skipNonCareer || m_lineSave == 2)) {
                                    if (m_ParseCategory(t_split) == false) {
                                        t_skipping2 = true;
                                    } else {
                                        m_currentCategory.m_saveLocally = m_lineSave;
                                    }
                                } else {
                                    t_skipping2 = true;
                                }
                            }
                            // The colour test shares the category's character group and is checked
                            // independently of the category test.
                            if (t_split.p_StartsWith(m_s_Colour) == true) {
                                c_TweakValue t_tv = m_ParseColour(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseColour2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_2 == 69) {
                            // The two envelope keywords differ only in the kind passed, 0 or 1.
                            if (t_split.p_StartsWith(m_s_EnvelopeBuff) == true) {
                                c_TweakValue t_tv = m_ParseEnvelopeMod(t_split, 0);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseEnvelopeMod2(t_tweak, 0);
                                    }
                                }
                            } else if (t_split.p_StartsWith(m_s_EnvelopeMult) == true) {
                                c_TweakValue t_tv = m_ParseEnvelopeMod(t_split, 1);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseEnvelopeMod2(t_tweak, 1);
                                    }
                                }
                            }
                        } else if (t_2 == 73) {
                            if (t_split.p_StartsWith(m_s_Import) == true) {
                                String t_fileName2 = m_tweakValuesPath.p_FindFile(t_split.p_SubString(8, t_split.p_Find5(")", 0)));
                                m_Parse(bb_app.g_LoadString(t_fileName2), t_ls, t_errorOnDuplicate, t_skipLocal, t_skipNonCareer, m_parsingVersion, 2);
                            }
                        } else if (t_2 == 76) {
                            if (t_split.p_StartsWith(m_s_LinearBuff) == true) {
                                c_TweakValue t_tv = m_ParseLinearMod(t_split);
                                if (t_tv != null) {
                                    String t_tweak = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, t_tv.m_name);
                                    if (t_tweak.length() != 0) {
                                        m_ParseLinearMod2(t_tweak);
                                    }
                                }
                            }
                        } else if (t_2 == 86) {
                            if (t_split.p_StartsWith(m_s_Version) == true) {
                                m_ParseVersion(t_split);
                            }
                        }
                    }
                }
            }
        }
        m_parsingVersion = 0;
        t_split.p_Reset();
        // Pass 3: templates
        if ((t_pass & 4) != 0) {
            boolean t_skipping3 = false;
            while (t_split.p_Advance()) {
                t_split.p_Trim();
                if (t_split.p_Contains(m_s_NOLOCAL) == true) {
                    m_lineSave = 0;
                } else {
                    m_lineSave = -1;
                }
                if (t_split.p_Empty()) {
                } else {
                    if (t_skipping3) {
                        if (t_split.p_StartsWith(m_s_EndCategory) == true) {
                            t_skipping3 = false;
                        }
                    } else {
                        int t_3 = t_split.p_At(0);
                        if (t_3 == 67) {
                            if (t_split.p_StartsWith(m_s_Category) == true) {
                                if (m_lineSave == -1) {
                                    if (t_split.p_Contains(m_s_CAREER) == true) {
                                        m_lineSave = 2;
                                    } else {
                                        m_lineSave = 1;
                                    }
                                }
                                if ((!t_skipLocal || m_lineSave != 0) && (!t_skipNonCareer || m_lineSave == 2)) {
                                    if (m_ParseCategory(t_split) == false) {
                                        t_skipping3 = true;
                                    } else {
                                        m_currentCategory.m_saveLocally = m_lineSave;
                                    }
                                } else {
                                    t_skipping3 = true;
                                }
                            }
                        } else if (t_3 == 73) {
                            if (t_split.p_StartsWith(m_s_Import) == true) {
                                String t_fileName3 = m_tweakValuesPath.p_FindFile(t_split.p_SubString(8, t_split.p_Find5(")", 0)));
                                m_Parse(bb_app.g_LoadString(t_fileName3), t_ls, t_errorOnDuplicate, t_skipLocal, t_skipNonCareer, m_parsingVersion, 4);
                            }
                        } else if (t_3 == 84) {
                            if (t_split.p_StartsWith(m_s_Template) == true) {
                                // The template category name is the text from position 10 up to
                                // the first closing bracket; an unknown name is ignored, otherwise
                                // the named category's template is applied to the current
                                // category.
                                c_TweakCategory t_cat = m_GetCategory(t_split.p_SubString(10, t_split.p_Find5(")", 0)));
                                if (t_cat != null) {
                                    m_currentCategory.p_ApplyTemplate(t_cat);
                                }
                            }
                        } else if (t_3 == 86) {
                            if (t_split.p_StartsWith(m_s_Version) == true) {
                                m_ParseVersion(t_split);
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Resolves the main file on the search path and does nothing when that gives an empty name;
     * otherwise runs all three passes from version 0, not as a load from save; returns 0.
     */
    public static int m_LoadAllTweaks(boolean t_errorOnDuplicate, boolean t_skipLocal, boolean t_skipNonCareer) {
        String t_fileName = m_tweakValuesPath.p_FindFile("TweakValues.txt");
        if (t_fileName.length() > 0) {
            m_Parse(bb_app.g_LoadString(t_fileName), false, t_errorOnDuplicate, t_skipLocal, t_skipNonCareer, 0, 7);
        }
        return 0;
    }

    /**
     * Makes Global the current category so lines before any category line have a target, and
     * allows creation only for the first load.
     */
    public static int m_InitAndLoad() {
        m_currentCategory = m_GetOrAddCategory("Global");
        m_allowCreation = true;
        m_LoadAllTweaks(true, false, false);
        m_allowCreation = false;
        return 0;
    }

    /**
     * Returns null for a null category, otherwise whatever p_SafeGet gives for the name.
     */
    public static c_TweakValue m_Get(c_TweakCategory t_category, String t_name) {
        if (t_category != null) {
            return t_category.p_SafeGet(t_name);
        }
        return null;
    }

    /**
     * Looks the category up by name first and returns null when it is unknown.
     */
    public static c_TweakValue m_Get2(String t_category, String t_name) {
        c_TweakCategory t_cat = m_GetCategory(t_category);
        if (t_cat != null) {
            return t_cat.p_SafeGet(t_name);
        }
        return null;
    }

    /**
     * Records the name before resolving it, so Reload retries a file even when it was not found
     * the first time; parsing enables creation and ends with it disabled.
     */
    public static int m_LoadExtraTweaks(String t_fileName, boolean t_skipLocal, boolean t_skipNonCareer) {
        m_allowCreation = true;
        if (m_extraTweakFiles.p_Contains(t_fileName) == false) {
            m_extraTweakFiles.p_Push25(t_fileName);
        }
        t_fileName = m_tweakValuesPath.p_FindFile(t_fileName);
        if (t_fileName.length() > 0) {
            m_Parse(bb_app.g_LoadString(t_fileName), false, false, t_skipLocal, t_skipNonCareer, 0, 7);
        }
        m_allowCreation = false;
        return 0;
    }

    /**
     * Variable values are not loaded during the reload, so the current values are kept while other
     * fields are refreshed from the main file and each recorded extra file in order.
     */
    public static int m_Reload() {
        m_allowCreation = true;
        m_loadVars = false;
        m_LoadAllTweaks(false, false, false);
        // The count is taken once, and each replayed name is already recorded, so LoadExtraTweaks
        // does not grow the list during the loop.
        int t_e = m_extraTweakFiles.p_Length2();
        int t_i = 0;
        while (t_i < t_e) {
            m_LoadExtraTweaks(m_extraTweakFiles.p_Get4(t_i), false, false);
            t_i += 1;
        }
        m_loadVars = true;
        m_allowCreation = false;
        return 0;
    }

    /**
     * Visits every category node in the tree, left subtree, then right, then the node itself, and
     * passes the career-only flag to p_ResetTweaksVersion for each category that has tweaks.
     */
    public static void m_ResetCategoryVersion(boolean t_careerOnly, c_Node5 t_node) {
        if (t_node.m_left != null) {
            m_ResetCategoryVersion(t_careerOnly, t_node.m_left);
        }
        if (t_node.m_right != null) {
            m_ResetCategoryVersion(t_careerOnly, t_node.m_right);
        }
        c_TweakCategory t_cat = ((c_TweakCategory)t_node.p_Value());
        if (t_cat.m_tweaks.m_root != null) {
            t_cat.p_ResetTweaksVersion(t_careerOnly, t_cat.m_tweaks.m_root);
        }
    }

    /**
     * Resets versions for career tweaks and then reparses the main and extra files, keeping only
     * career categories; the main file runs with m_allowCreation as the caller left it, while the
     * extra files run with creation enabled.
     */
    public static void m_ReloadCareerTweaks() {
        if (m_categories.m_root != null) {
            m_ResetCategoryVersion(true, m_categories.m_root);
        }
        m_LoadAllTweaks(false, false, true);
        int t_e = m_extraTweakFiles.p_Length2();
        int t_i = 0;
        while (t_i < t_e) {
            m_LoadExtraTweaks(m_extraTweakFiles.p_Get4(t_i), false, true);
            t_i += 1;
        }
    }

    /**
     * Returns 0 with no other effect.
     */
    public static int m_DuplicateDetected(String t_msg) {
        return 0;
    }

    /**
     * Called by the parsers when a name that was not preallocated is defined again; returns 0 with
     * no other effect.
     */
    public static int m_DuplicateDetected2(c_SplitString t_line) {
        return 0;
    }

    /**
     * Every member is static, so instances carry no state.
     */
    public c_Tweaks() {
    }
}
