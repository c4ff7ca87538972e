/*
 * Maps int keys to float values using open addressing over parallel key and value arrays, where a
 * key slot holding 0 counts as empty. Key 0 itself is therefore stored outside the arrays, in
 * m_hasFreeKey and m_freeValue. Lookups start at a mixed hash masked to the table size and step
 * one slot at a time. put doubles the table through rehash, and remove closes the gap with
 * shiftKeys so probes never stop early at a hole.
 */
package uk.seltedor.baseball;

class IntFloatMapFast {
    private static final int FREE_KEY = 0;
    /**
     * get and remove return this for absent keys, so a stored 0.0f looks the same as a missing
     * key; use containsKey to tell them apart.
     */
    public static final float NO_VALUE = 0.0f;
    private int[] m_keys;
    private float[] m_values;
    /**
     * Holds capacity - 1 and is used with & in place of a modulo, which wraps correctly only when
     * capacity is a power of two.
     */
    private int m_mask;
    private float m_freeValue;
    private int m_size;
    private boolean m_hasFreeKey;
    private final float m_fillFactor;
    /**
     * With capacity 16 and fill factor 0.75 this is 12, so the put that brings m_size to 12
     * doubles the table to 32 with threshold 24; m_size includes key 0 when present.
     */
    private int m_threshold;

    public IntFloatMapFast(int expectedSize, float fillFactor) {
        if (fillFactor <= 0.0f || fillFactor >= 1.0f) {
            throw new IllegalArgumentException("FillFactor must be in (0, 1)");
        }
        if (expectedSize <= 0) {
            throw new IllegalArgumentException("Size must be positive!");
        }
        final int capacity = Tools.arraySize(expectedSize, fillFactor);
        m_mask = capacity - 1;
        m_fillFactor = fillFactor;

        m_keys = new int[capacity];
        m_values = new float[capacity];
        m_threshold = (int) (capacity * fillFactor);
    }

    public float get(int key) {
        float r = NO_VALUE;
        if (key == FREE_KEY) return m_hasFreeKey? m_freeValue : r;
        final int idx = getReadIndex(key);
        return idx != -1 ? m_values[idx] : r;
    }

    public boolean containsKey(int key) {
        if (key == FREE_KEY) return m_hasFreeKey;
        return getReadIndex(key) != -1;
    }

    public float put(int key, float value) {
        if (key == FREE_KEY) {
            final float ret = m_freeValue;
            if (!m_hasFreeKey) ++m_size;
            m_hasFreeKey = true;
            m_freeValue = value;
            return ret;
        }

        int idx = getPutIndex(key);
        // -1 means every slot is taken and the key is absent, so the table is doubled and the
        // search repeated.
        if (idx < 0) {
            rehash(m_keys.length * 2);
            idx = getPutIndex(key);
        }

        // For a new key the slot is empty, and emptied slots always have their value reset to
        // NO_VALUE, so prev returns NO_VALUE.
        final float prev = m_values[idx];
        int[] keys = m_keys;
        if (keys[idx] != key) {
            keys[idx] = key;
            m_values[idx] = value;
            if (++m_size >= m_threshold)
                rehash(keys.length * 2);
        } else {
            m_values[idx] = value;
        }

        return prev;
    }

    public float remove(int key) {
        if (key == FREE_KEY) {
            if (!m_hasFreeKey) return NO_VALUE;
            m_hasFreeKey = false;
            float ret = m_freeValue;
            m_freeValue = NO_VALUE;
            --m_size;
            return ret;
        }

        int idx = getReadIndex(key);
        if (idx == -1) return NO_VALUE;
        final float res = m_values[idx];
        m_values[idx] = NO_VALUE;
        shiftKeys(idx);
        --m_size;
        return res;
    }

    public int size() {
        return m_size;
    }

    private void rehash(final int capacity) {
        m_threshold = (int) (capacity * m_fillFactor);
        m_mask = capacity - 1;

        final int oldCapacity = m_keys.length;
        final int[] oldKeys = m_keys;
        final float[] oldValues = m_values;

        m_keys = new int[capacity];
        m_values = new float[capacity];
        // Re-inserting through put counts every entry again, so the count restarts at 1 when key 0
        // is held outside the arrays and at 0 otherwise.
        m_size = m_hasFreeKey ? 1 : 0;

        for (int i = oldCapacity; i-- > 0; ) {
            if (oldKeys[i] != FREE_KEY)
                this.put(oldKeys[i], oldValues[i]);
        }
    }

    // Closes the gap left by a removed entry by moving later probed entries back
    private int shiftKeys(int p) {
        final int[] keys = m_keys;
        while (true) {
            int last = p;
            p = getNextIndex(last);
            while (true) {
                final int key = keys[p];
                if (key == FREE_KEY) {
                    keys[last] = FREE_KEY;
                    m_values[last] = NO_VALUE;
                    return last;
                }
                int slot = getStartIndex(key);
                // The entry at p, whose home is slot, may fill the gap at last only if last lies
                // on its cyclic probe path from slot to p; otherwise lookups would miss it. With
                // capacity 8, last 2 and p 4, home 1 moves and home 3 stays; after wrapping, with
                // last 7 and p 1, home 6 moves and home 0 stays.
                if (last <= p ? last >= slot || slot > p : last >= slot && slot > p) {
                    keys[last] = key;
                    m_values[last] = m_values[p];
                    break;
                }
                p = getNextIndex(p);
            }
        }
    }


    private int getReadIndex(int key) {
        int idx = getStartIndex(key);
        if (m_keys[idx] == key) return idx;
        if (m_keys[idx] == FREE_KEY) return -1;

        final int startIdx = idx;
        while ((idx = getNextIndex(idx)) != startIdx) {
            if (m_keys[idx] == FREE_KEY) return -1;
            if (m_keys[idx] == key) return idx;
        }
        return -1;
    }

    private int getPutIndex(int key) {
        final int readIndex = getReadIndex(key);
        if (readIndex >= 0) return  readIndex;

        int idx = getStartIndex(key);
        if (m_keys[idx] == FREE_KEY) return idx;

        final int startIdx = idx;
        while (m_keys[idx] != FREE_KEY) {
            if ((idx = getNextIndex(idx)) == startIdx)
                return -1;
        }
        return idx;
    }

    private int getStartIndex(int key) {
        return Tools.phiMix(key) & m_mask;
    }

    private int getNextIndex(int currentIndex) {
        return (currentIndex + 1) & m_mask;
    }
}
