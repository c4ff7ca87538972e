/*
 * Converts strings to int or float without throwing. Input is trimmed first, and null or
 * unparsable input is logged and gives 0.
 */
package uk.seltedor.baseball;

import android.util.Log;

class NumberParser {

    private static final String _TAG = "[Monkey]";

    public static int ToInt(String strival) {

        if (strival == null) {
            Log.i(_TAG, "NumberParser.ToInt: Invalid Number Format: 'null'");
            return 0;
        }

        int value = 0;

        try {
            String strmod = strival.trim();

            value = Integer.parseInt(strmod);
        } catch (NumberFormatException excp) {
            Log.i(_TAG, String.format("NumberParser.ToInt: Invalid Number Format: '%s'", strival));

            // Attempt to parse as float, then return to int
            float fltval = NumberParser.ToFloat(strival);
            value = (int) fltval;
        }

        return value;
    }

    public static float ToFloat(String strfval) {

        if (strfval == null) {
            Log.i(_TAG, "NumberParser.ToFloat: Invalid Number Format: 'null'");
            return 0.0f;
        }

        float value = 0.0f;

        try {
            String strfmod = strfval.trim();

            value = Float.parseFloat(strfmod);
        }
        catch (NumberFormatException nfe) {
            Log.i(_TAG, String.format("NumberParser.ToFloat: Invalid Number Format: '%s'", strfval));
        }

        return value;
    }

}
