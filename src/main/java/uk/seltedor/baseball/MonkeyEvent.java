/*
 * Carries a named event with optional int, boolean, float and String payloads. Each payload is
 * paired with a flag that only its setter turns on, so a reader should check the matching Is...Set
 * method before trusting the value.
 */
package uk.seltedor.baseball;

class MonkeyEvent {
    String name;

    int intVal;
    boolean intValSet;

    boolean boolVal;
    boolean boolValSet;

    float floatVal;
    boolean floatValSet;

    String stringVal;
    boolean stringValSet;

    long spawnTime;

    public MonkeyEvent( String name ) {
        this.name = name;

        // Unset payloads read as 0, false, 0 or "", which is why the flags are needed to tell an
        // unset value from a real zero.
        intVal = 0; intValSet = false;
        boolVal = false; boolValSet = false;
        floatVal = 0; floatValSet = false;
        stringVal = ""; stringValSet = false;

        // A nanoTime reading only has meaning as a difference from another reading in the same
        // process, so it can order events but does not give the time of day.
        spawnTime = System.nanoTime();
    }

    public String GetName() {
        return name;
    }

    public long GetSpawnTime() {
        return spawnTime;
    }

    public boolean IsIntValueSet() {
        return intValSet;
    }

    public int GetIntValue() {
        return intVal;
    }

    public void SetIntValue( int intVal ) {
        intValSet = true;
        this.intVal = intVal;
    }

    public boolean IsBoolValueSet() {
        return boolValSet;
    }

    public boolean GetBoolValue() {
        return boolVal;
    }

    public void SetBoolValue( boolean boolVal ) {
        boolValSet = true;
        this.boolVal = boolVal;
    }

    public boolean IsFloatValueSet() {
        return floatValSet;
    }

    public float GetFloatValue() {
        return floatVal;
    }

    public void SetFloatValue( float floatVal ) {
        floatValSet = true;
        this.floatVal = floatVal;
    }

    public boolean IsStringValueSet() {
        return stringValSet;
    }

    public String GetStringValue() {
        return stringVal;
    }

    public void SetStringValue( String stringVal ) {
        stringValSet = true;
        this.stringVal = stringVal;
    }
}
