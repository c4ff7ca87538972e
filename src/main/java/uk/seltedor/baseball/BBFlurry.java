/*
 * Keeps one lazily created instance that game code fetches with GetFlurry. onStartSession builds
 * the agent with the activity from BBAndroidGame, and each logEvent echoes the event to the game's
 * log before passing it to FlurryAgent.
 */
package uk.seltedor.baseball;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Native glue for Flurry analytics: one shared instance that starts the session with the API key and logs events
 * (each also to the game's log).
 * Event parameters come as a flat list of names and values, [name0, value0, name1, value1, ...].
 */
class BBFlurry {
    private static BBFlurry s_flurry;

    private BBFlurry() {
    }

    public static BBFlurry GetFlurry() {
        if (s_flurry == null) {
            s_flurry = new BBFlurry();
        }
        return s_flurry;
    }

    public void onStartSession(String apiKey) {
        new FlurryAgent.Builder().build(BBAndroidGame.AndroidGame().GetActivity(), apiKey);
    }

    public void logEvent(String name) {
        bb_std_lang.print("Flurry: event " + name);
        FlurryAgent.logEvent(name);
    }

    public void logEvent(String name, String[] keyValuePairs) {
        Map<String, String> parameters = new HashMap<>();
        // i + 1 < length drops a trailing name with no value, so [inning, 3, team] gives
        // {inning=3}; a repeated name keeps its last value.
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            parameters.put(keyValuePairs[i], keyValuePairs[i + 1]);
        }
        bb_std_lang.print("Flurry: event " + name + " " + parameters);
        FlurryAgent.logEvent(name, parameters);
    }
}
