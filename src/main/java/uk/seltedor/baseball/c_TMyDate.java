/*
 * Packs a game date into one int that counts days through years of 52 seven-day weeks (364 days),
 * with the day of the week running 1 to 7, and formats it with localized names. Create and the
 * getters undo each other: Create(3,2,1) gives 3+7=10, and 10 yields year 1+9/364=1, week
 * 1+(9%364)/7=2, day 10%7=3.
 */
package uk.seltedor.baseball;

class c_TMyDate {
    static public int m_Create(int t_d,int t_w,int t_y){
	return t_d+7*(t_w-1)+364*(t_y-1);
}
static public int m_GetDay(int t_sdate){
	// A remainder of 0 is the seventh day, so date 7 gives 7, not 0.
	int d=t_sdate%7;
	if(d!=0){
		return d;
	}
	return 7;
}
static public String m_GetString(int t_d,String t_format){
	String y=String.valueOf(m_GetYear(t_d));
	String w=String.valueOf(m_GetWeek(t_d));
	String d=String.valueOf(m_GetDay(t_d));
	// Each dash-separated code adds one part, joined by spaces; an unknown code adds nothing but
	// still gets a separator. Example: "DDD-W" gives the first three characters of the day name, a
	// space, then the week.
	String[] f=bb_std_lang.split(t_format,"-");
	String o="";
	int i=0;
	int t_1=0;
	while(t_1<bb_std_lang.length(f)){
		String s=f[t_1];
		t_1=t_1+1;
		if(i>0){
			o=o+" ";
		}
		if(s.compareTo("YYYY")==0){
			o=o+bb_locale.g_GetLocaleText("Year")+" "+y;
		}else{
			if(s.compareTo("YYY")==0){
				o=o+bb_locale.g_GetLocaleText("tla_Year")+" "+y;
			}else{
				if(s.compareTo("YY")==0){
					// YY and WW take only the first character of the localized word and put the
					// number directly after it.
					o=o+bb_std_lang.slice(bb_locale.g_GetLocaleText("Year"),0,1)+y;
				}else{
					if(s.compareTo("Y")==0){
						o=o+y;
					}else{
						if(s.compareTo("WWWW")==0){
							o=o+bb_locale.g_GetLocaleText("Week")+" "+w;
						}else{
							if(s.compareTo("WWW")==0){
								o=o+bb_locale.g_GetLocaleText("tla_Week")+" "+w;
							}else{
								if(s.compareTo("WW")==0){
									o=o+bb_std_lang.slice(bb_locale.g_GetLocaleText("Week"),0,1)+w;
								}else{
									if(s.compareTo("W")==0){
										o=o+w;
									}else{
										if(s.compareTo("DDDD")==0){
											o=o+m_GetStringDay(t_d,0);
										}else{
											if(s.compareTo("DDD")==0){
												o=o+m_GetStringDay(t_d,3);
											}else{
												if(s.compareTo("DD")==0){
													o=o+m_GetStringDay(t_d,2);
												}else{
													if(s.compareTo("D")==0){
														o=o+d;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		i=i+1;
	}
	return o;
}
static public String m_GetStringDay(int t_d,int t_chars){
	int day=m_GetDay(t_d);
	String s="";
	if(day==1){
		s=bb_locale.g_GetLocaleText("date_Monday");
	}else{
		if(day==2){
			s=bb_locale.g_GetLocaleText("date_Tuesday");
		}else{
			if(day==3){
				s=bb_locale.g_GetLocaleText("date_Wednesday");
			}else{
				if(day==4){
					s=bb_locale.g_GetLocaleText("date_Thursday");
				}else{
					if(day==5){
						s=bb_locale.g_GetLocaleText("date_Friday");
					}else{
						if(day==6){
							s=bb_locale.g_GetLocaleText("date_Saturday");
						}else{
							if(day==7){
								s=bb_locale.g_GetLocaleText("date_Sunday");
							}
						}
					}
				}
			}
		}
	}
	if(t_chars==0){
		return s;
	}
	// t_chars of 0 returns the whole name; any other value keeps that many leading characters.
	return bb_std_lang.slice(s,0,t_chars);
}
static public int m_GetWeek(int t_sdate){
	return 1+(t_sdate-1)%364/7;
}
static public int m_GetYear(int t_sdate){
	return 1+(t_sdate-1)/364;
}
}
