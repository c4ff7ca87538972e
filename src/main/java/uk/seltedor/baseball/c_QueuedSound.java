/*
 * Plain data record whose fields callers set directly, since the constructor only returns this.
 */
package uk.seltedor.baseball;

/**
 * Sound waiting to play; chn -1 and rate 1 are defaults.
 */
class c_QueuedSound {

  // Fields
  c_Sound m_snd = null;
  int m_delay = 0;
  float m_volume = 0.0f;
  int m_chn = -1;
  float m_rate = 1.0f;

  // Constructor
  public final c_QueuedSound m_QueuedSound_new() {
    return this;
  }

}
