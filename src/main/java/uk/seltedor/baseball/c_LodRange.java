/*
 * Level-of-detail range: the no-arg form spans 0 to 100, one value pins both ends, and two values
 * are stored as given without reordering.
 */
package uk.seltedor.baseball;

class c_LodRange{
    int m_low=0;
    int m_high=0;
    public final c_LodRange m_LodRange_new(){
        m_low=0;
        m_high=100;
        return this;
    }

    public final c_LodRange m_LodRange_new2(int t_detail){
        m_low=t_detail;
        m_high=t_detail;
        return this;
    }

    public final c_LodRange m_LodRange_new3(int t_low,int t_high){
        m_low=t_low;
        m_high=t_high;
        return this;
    }
}
