/*
 * Keeps short-lived named events for the game loop to poll. Each event may carry an int, float,
 * string or bool value. Every Trigger method appends an event and stamps its spawn time. The
 * getters return the value of the oldest event with a matching name, or 0, false or an empty
 * string when none matches. ConsumeEvent removes one such event, and Update drops events older
 * than EVENT_LIFETIME. Purchase events are kept apart, in a map keyed by name.
 */
package uk.seltedor.baseball;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class EventListener {

    /**
     * Created on the first GetInstance call; the private constructor keeps the instance unique.
     */
    static EventListener instance;

    /**
     * Lifetime in milliseconds, which is 60 seconds, because it is compared with
     * System.currentTimeMillis.
     */
    public static final long EVENT_LIFETIME = 60000;

    public static EventListener GetInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new EventListener();
        return instance;
    }

    private EventListener() {

    }

    private   long getCurrentTime() {
        return (System.currentTimeMillis());
    }

    // The ad and store callbacks trigger events on Android's main thread while the game thread
    // reads them, so a read sees a snapshot of the list.
    private List<MonkeyEvent> triggeredEvents = new CopyOnWriteArrayList<MonkeyEvent>();

    /**
     * One entry per name, so a second TriggerPurchaseEvent with the same name replaces the first.
     */
    private HashMap<String, MonkeyPurchaseEvent> purchasedEvents = new HashMap<String, MonkeyPurchaseEvent>();

    /**
     * An event expires only when strictly older than the lifetime. For example, an event spawned
     * at 1000 is kept at time 61000 (1000 + 60000 is not less than 61000) and dropped at 61001.
     */
    public void Update() {
        long currentTime = getCurrentTime();

        // Iterating the copy-on-write list walks a snapshot, so removals made during the walk do
        // not affect it.
        List<MonkeyEvent> toRemove = new ArrayList<MonkeyEvent>();

        for (MonkeyEvent event : triggeredEvents) {

            if (event.GetSpawnTime() + EVENT_LIFETIME < currentTime) {
                toRemove.add(event);
            }
        }

        // ConsumeEvent removes the first event with that name. Because events are appended in
        // spawn order, this is the oldest one, so two expired events with one name are removed by
        // two calls.
        for (MonkeyEvent event : toRemove) {
            ConsumeEvent(event.GetName());
        }

        // Purchase Events

        List<String> toRemoveP = new ArrayList<String>();
        for (Iterator<Map.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();

            MonkeyPurchaseEvent event = entry.getValue();
            if (event.GetSpawnTime() + EVENT_LIFETIME < currentTime) {
                toRemoveP.add(entry.getKey());
            }

            it.remove();
        }

        for (int idx = 0; idx < toRemoveP.size(); idx++) {

            ConsumePurchaseEvent(toRemoveP.get(idx));
        }

    }

    public void TriggerEvent(MonkeyEvent event) {
        triggeredEvents.add(event);
        // The time is set after the add, so any spawnTime the caller already set on the event is
        // overwritten.
        triggeredEvents.get(triggeredEvents.size() -1).spawnTime = (getCurrentTime());
    }

    public void TriggerEventWithName(String name) {
        triggeredEvents.add( new MonkeyEvent(name));
        triggeredEvents.get(triggeredEvents.size()-1).spawnTime = (getCurrentTime());
    }
    public void TriggerEventWithNameAndValue(String name, String val) {
        // Each overload sets only the typed value matching its parameter through the MonkeyEvent
        // setter.
        MonkeyEvent ev = new MonkeyEvent(name);
        ev.SetStringValue(val);
        triggeredEvents.add( ev );
        triggeredEvents.get(triggeredEvents.size()-1).spawnTime = (getCurrentTime());
    }
    public void TriggerEventWithNameAndValue(String name, int val) {
        MonkeyEvent ev = new MonkeyEvent(name);
        ev.SetIntValue(val);
        triggeredEvents.add( ev );
        triggeredEvents.get(triggeredEvents.size()-1).spawnTime = (getCurrentTime());
    }
    public void TriggerEventWithNameAndValue(String name, float val) {
        MonkeyEvent ev = new MonkeyEvent(name);
        ev.SetFloatValue(val);
        triggeredEvents.add(ev);
        triggeredEvents.get(triggeredEvents.size()-1).spawnTime = (getCurrentTime());
    }
    public void TriggerEventWithNameAndValue(String name, boolean val) {
        MonkeyEvent ev = new MonkeyEvent(name);
        ev.SetBoolValue(val);
        triggeredEvents.add(ev);
        triggeredEvents.get(triggeredEvents.size()-1).spawnTime = (getCurrentTime());
    }

    public boolean WasEventTriggered(String searchName) {

        for (MonkeyEvent eb : triggeredEvents) {
            if (eb.GetName() == searchName) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 both for a stored 0 and for no matching event; use WasEventTriggered to tell the
     * two apart.
     */
    public int GetIntValue(String searchName)
    {

        for (MonkeyEvent eb : triggeredEvents)
        {
            if (eb.GetName() == searchName)
            {
                return eb.GetIntValue();
            }
        }
        return 0;
    }

    public boolean GetBoolValue(String searchName)
    {

        for (MonkeyEvent eb : triggeredEvents)
        {
            if (eb.GetName() == searchName)
            {
                return eb.GetBoolValue();
            }
        }
        return false;
    }

    public float GetFloatValue(String searchName)
    {

        for (MonkeyEvent eb : triggeredEvents)
        {
            if (eb.GetName() == searchName)
            {
                return eb.GetFloatValue();
            }
        }
        return 0;
    }

    public String GetStringValue(String searchName)
    {


        for (MonkeyEvent eb : triggeredEvents)
        {
            if (eb.GetName() == searchName)
            {
                return eb.GetStringValue();
            }
        }
        return "";
    }

    /**
     * The search stops at the first match; if none is found, idx ends equal to size and nothing is
     * removed. With three events and no match, idx reaches 3.
     */
    public void ConsumeEvent(String searchName) {

        int idx =0;

        while ( idx < triggeredEvents.size() ) {
            if (triggeredEvents.get(idx).GetName() == searchName) {

                break;
            }
            idx++;
        }

        if (idx < triggeredEvents.size()) {
            triggeredEvents.remove(idx);
        }

    }

    public void TriggerPurchaseEvent(String name, MonkeyPurchaseEvent event) {
        purchasedEvents.put(name, event);
    }
    public boolean WasPurchaseEventTriggered(String searchName)
    {
        for (Iterator<Map.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();

            if (entry.getKey() == searchName)
                return true;

            it.remove();
        }
        return false;
    }
    public MonkeyPurchaseEvent GetPurchaseEvent(String searchName) {

        for (Iterator<Map.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();
            if (entry.getKey() == searchName)
                return entry.getValue();

            it.remove();
        }

        return null;
    }

    /**
     * HashMap.remove does nothing when the name is absent.
     */
    public  void ConsumePurchaseEvent(String name) {
        purchasedEvents.remove(name);
    }

}
