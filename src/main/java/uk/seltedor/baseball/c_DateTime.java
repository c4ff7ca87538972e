/*
 * Holds a date and time taken from the diddy time cache and converts it to seconds since 1970.
 * p_Reset2 fills all seven fields and can refresh the cache first. p_GetAsEpoch adds up whole
 * years, leap days of earlier years, days of earlier months and the time of day, using
 * p_GetDaysInMonth and p_IsLeapYear2.
 */
package uk.seltedor.baseball;

class c_DateTime
{
	int m_year=0;
	int m_month=0;
	int m_day=0;
	int m_hour=0;
	int m_minute=0;
	int m_second=0;
	int m_millisecond=0;
	public final c_DateTime m_DateTime_new(boolean t_updatecache)
	{
		p_Reset2(t_updatecache);
		return this;
	}
	public final int p_Day()
	{
		return m_day;
	}
	public final int p_GetAsEpoch()
	{
		// Months before the current one add their days, with February taking 29 in a leap year;
		// earlier years' leap days are counted separately. For example, March 5 of a common year
		// gives dayrem 4+31+28 = 63.
		int t_tmpyear=m_year-1970;
		int t_dayrem=m_day-1;
		for(int t_i=1;t_i<m_month;t_i=t_i+1)
		{
			t_dayrem += p_GetDaysInMonth(t_i,m_year);
		}
		// 31536000 is one 365-day year in seconds, and each leap year before m_year adds a day
		// below; for example, 1973 counts only 1972 and gives 3*31536000 + 86400.
		int t_firstpart=31536000 * t_tmpyear;
		int t_leapdays=0;
		for(int t_i=0;t_i<t_tmpyear;t_i=t_i+1)
		{
			if(p_IsLeapYear2(1970 + t_i) == true)
			{
				t_leapdays += 1;
			}
		}
		// Milliseconds are left out of the result.
		return t_firstpart + (t_leapdays * 60 * 60 * 24) + m_second + m_hour * 60 * 60 + (m_minute * 60) + (t_dayrem * 60 * 60 * 24);
	}
	/**
	 * Months outside 1 to 12 return 0, and a negative year always gives February 28 days.
	 */
	public final int p_GetDaysInMonth(int t_m,int t_y)
	{
		if(t_m==1)
		{
			return 31;
		}
		else
		{
			if(t_m==2)
			{
				if(t_y>=0 && p_IsLeapYear2(t_y)==true)
				{
					return 29;
				}
				else
				{
					return 28;
				}
			}
			else
			{
				if(t_m==3)
				{
					return 31;
				}
				else
				{
					if(t_m==4)
					{
						return 30;
					}
					else
					{
						if(t_m==5)
						{
							return 31;
						}
						else
						{
							if(t_m==6)
							{
								return 30;
							}
							else
							{
								if(t_m==7)
								{
									return 31;
								}
								else
								{
									if(t_m==8)
									{
										return 31;
									}
									else
									{
										if(t_m==9)
										{
											return 30;
										}
										else
										{
											if(t_m==10)
											{
												return 31;
											}
											else
											{
												if(t_m==11)
												{
													return 30;
												}
												else
												{
													if(t_m==12)
													{
														return 31;
													}
													else
													{
														return 0;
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
	}
	public final boolean p_IsLeapYear()
	{
		// A year counts as a leap year when its distance from 2000 is a multiple of 4; Java's %
		// also gives 0 below 2000, so 1996 gives -4 % 4 = 0.
		return (m_year - 2000) % 4==0;
	}
	public final boolean p_IsLeapYear2(int t_y)
	{
		return (t_y - 2000) % 4==0;
	}
	public final int p_Month()
	{
		return m_month;
	}
	public final void p_Reset2(boolean t_updatecache)
	{
		// Without t_updatecache the fields take whatever time was last cached.
		if(t_updatecache)
		{
			diddy.cacheTime();
		}
		m_year=diddy.getCachedYear();
		m_month=diddy.getCachedMonth();
		m_day=diddy.getCachedDayOfMonth();
		m_hour=diddy.getCachedHours();
		m_minute=diddy.getCachedMinutes();
		m_second=diddy.getCachedSeconds();
		m_millisecond=diddy.getCachedMilliSeconds();
	}
	public final int p_Year()
	{
		return m_year;
	}
}
