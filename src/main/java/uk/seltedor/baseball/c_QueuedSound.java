package uk.seltedor.baseball;

/**
 * Sound waiting to play; chn -1 and rate 1 are defaults.
 */
class c_QueuedSound {

  // Fields
  c_Sound snd = null;
  int delay = 0;
  float volume = 0.0f;
  int chn = -1;
  float rate = 1.0f;

  // Constructor
  public final c_QueuedSound init() {
    return this;
  }

}
