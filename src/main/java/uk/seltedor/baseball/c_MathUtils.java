/*
 * Parses unsigned decimal numbers and evaluates a small expression language over Strings or int
 * arrays of character codes, returning a float and leaving in the shared static m_closingBracket
 * the index where reading stopped. The evaluators add + - * /, a leading minus, [...] groups, max,
 * min and lerp calls and a|b|t interpolation. They recurse into themselves for each bracketed part
 * and resume from m_closingBracket. All of them also accept '@' plus one character as a lookup
 * into m_SimpleVars.
 */
package uk.seltedor.baseball;

class c_MathUtils
{
	// Functions:
	public static float m_ParseFloat(String val,int goeshere)
	{
		// Reads digits and '.' from goeshere and stops at any other character, storing its index
		// in m_closingBracket, or the length if the string runs out. For "12-3" from 0 the result
		// is 12 with m_closingBracket 2, and a leading '-' gives 0.
		if(val.length()==0)
		{
			return 0.0f;
		}
		float power=1.0f;
		float rval=0.0f;
		boolean pastdot=false;
		// '@' returns m_SimpleVars at the next character's code and moves the end position two
		// places on.
		if(val.charAt(goeshere)=='@')
		{
			rval=c_MathUtils.m_SimpleVars[(int)val.charAt(goeshere+1)];
			goeshere+=2;
			c_MathUtils.m_closingBracket=goeshere;
			return rval;
		}
		int i;
		for(i=goeshere;i<val.length();i=i+1)
		{
			if(val.charAt(i)>=48 && val.charAt(i)<=57)
			{
				// After a dot each digit is worth a further tenth: "12.5" builds 1, then 12, then
				// 12 + 5*0.1.
				if(pastdot)
				{
					power*=0.1f;
				}else{
					rval*=10.0f;
				}
				rval+=(float)(val.charAt(i)-48)*power;
			}else{
				// Later dots only keep pastdot set, so "1.2.3" reads as 1.23.
				if(val.charAt(i)==46)
				{
					pastdot=true;
				}else{
					c_MathUtils.m_closingBracket=i;
					return rval;
				}
			}
		}
		c_MathUtils.m_closingBracket=i;
		return rval;
	}
	
	/**
	 * Same algorithm over an int array of character codes bounded by length. m_ParseFloat3 below
	 * does the same on a String, so a prefix can be read without taking a substring.
	 */
	public static float m_ParseFloat2(int[] val,int goeshere,int length)
	{
		if(length-goeshere==0)
		{
			return 0.0f;
		}
		float power=1.0f;
		float rval=0.0f;
		boolean pastdot=false;
		if(val[goeshere]=='@')
		{
			rval=c_MathUtils.m_SimpleVars[val[goeshere+1]];
			goeshere+=2;
			c_MathUtils.m_closingBracket=goeshere;
			return rval;
		}
		int i;
		for(i=goeshere;i<length;i=i+1)
		{
			if(val[i]>=48 && val[i]<=57)
			{
				if(pastdot==true)
				{
					power*=0.1f;
				}else{
					rval*=10.0f;
				}
				rval+=(float)(val[i]-48)*power;
			}else{
				if(val[i]==46)
				{
					pastdot=true;
				}else{
					c_MathUtils.m_closingBracket=i;
					return rval;
				}
			}
		}
		c_MathUtils.m_closingBracket=i;
		return rval;
	}
	
	public static float m_ParseFloat3(String val,int goeshere,int length)
	{
		if(length-goeshere==0)
		{
			return 0.0f;
		}
		float power=1.0f;
		float rval=0.0f;
		boolean pastdot=false;
		if(val.charAt(goeshere)=='@')
		{
			rval=c_MathUtils.m_SimpleVars[(int)val.charAt(goeshere+1)];
			goeshere+=2;
			c_MathUtils.m_closingBracket=goeshere;
			return rval;
		}
		int i;
		for(i=goeshere;i<length;i=i+1)
		{
			if(val.charAt(i)>=48 && val.charAt(i)<=57)
			{
				if(pastdot==true)
				{
					power*=0.1f;
				}else{
					rval*=10.0f;
				}
				rval+=(float)(val.charAt(i)-48)*power;
			}else{
				if(val.charAt(i)==46)
				{
					pastdot=true;
				}else{
					c_MathUtils.m_closingBracket=i;
					return rval;
				}
			}
		}
		c_MathUtils.m_closingBracket=i;
		return rval;
	}
	
	// Evaluates a small expression language; the end position is left in m_closingBracket.
	public static float m_EvalFloat(int[] val,final int goeshere,int length)
	{
		// There is no precedence: each operator folds the pending operand into store with the
		// previous operator, so "1+2*3" gives (1+2)*3 = 9. Characters with no case, such as
		// spaces, are skipped.
		if(length==0)
		{
			return 0.0f;
		}
		// mode holds the waiting operator (0 add, 1 subtract, 2 multiply, 3 divide, 4 and 5 the
		// two halves of a|b|t). Starting at add with store 0 takes the first operand as it is.
		int mode=0,start=goeshere,newmode=0;
		int i;
		float current=0.0f,store=0.0f,power=1.0f;
		float lerpStart=0.0f;
		float factor=1.0f;
		boolean pastdot=false;
		i=goeshere;
		while(i<length)
		{
			boolean assess_me=false;
			if(val[i]=='@')
			{
				current=c_MathUtils.m_SimpleVars[val[i+1]];
				i+=1;
			}else{
				if(val[i]>=48 && val[i]<=57)
				{
					if(pastdot==true)
					{
						power*=0.1f;
					}else{
						current*=10.0f;
					}
					current+=(float)(val[i]-48)*power;
				}else{
					if(val[i]==77 || val[i]==109)
					{
						// For max[a:b] or min[a:b], i+4 skips the name and '['. The first call
						// stops at ':' and the second at ']', only the second letter chooses max
						// or min, and i then resumes at that ']'.
						float first=m_EvalFloat(val,i+4,length);
						int next=c_MathUtils.m_closingBracket+1;
						float second=0.0f;
						try
						{
							second=m_EvalFloat(val,next,length);
						}
						catch(final Throwable p_Throw)
						{
							throw p_Throw;
						}
						i+=1;
						if(val[i]==65 || val[i]==97)
						{
							current=bb_math2.g_Max2(first,second);
						}else{
							if(val[i]==73 || val[i]==105)
							{
								current=bb_math2.g_Min2(first,second);
							}
						}
						i=c_MathUtils.m_closingBracket;
					}else{
						if(val[i]==76 || val[i]==108)
						{
							i+=5;
							// For lerp[a:b:t], i+5 skips "lerp[" and Java evaluates arguments left
							// to right, so each call starts after the separator where the previous
							// one stopped.
							current=bb_math3.g_StandardLerp(m_EvalFloat(val,i,length),m_EvalFloat(val,c_MathUtils.m_closingBracket+1,length),m_EvalFloat(val,c_MathUtils.m_closingBracket+1,length));
							i=c_MathUtils.m_closingBracket;
						}else{
							if(val[i]==42)
							{
								newmode=2;
								assess_me=true;
							}else{
								if(val[i]==43)
								{
									newmode=0;
									assess_me=true;
								}else{
									if(val[i]==45)
									{
										// A '-' where an operand starts negates it: "3*-2"
										// multiplies store 3 by -2 to give -6.
										if(i==start)
										{
											factor=-1.0f;
										}else{
											newmode=1;
											assess_me=true;
										}
									}else{
										if(val[i]==47)
										{
											newmode=3;
											assess_me=true;
										}else{
											if(val[i]==46)
											{
												pastdot=true;
											}else{
												if(val[i]==124)
												{
													// The first '|' parks the left side and the second
													// switches to mode 5, so "2|6|0.5" ends as
													// StandardLerp(2,6,0.5).
													if(mode==4)
													{
														newmode=5;
													}else{
														newmode=4;
													}
													assess_me=true;
												}else{
													if(val[i]==91)
													{
														i+=1;
														current=m_EvalFloat(val,i,length);
														i=c_MathUtils.m_closingBracket;
													}else{
														if(val[i]==93)
														{
															// ']' or ':' ends this level: the position goes to
															// the caller, and i is placed so the increment below
															// exits the loop after folding the last operand.
															c_MathUtils.m_closingBracket=i;
															i=length-1;
														}else{
															if(val[i]==58)
															{
																c_MathUtils.m_closingBracket=i;
																i=length-1;
															}else{
																if(val[i]==63)
																{
																	// '?' returns store as it stands, without folding in
																	// the operand being read.
																	return store;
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
			}
			i=i+1;
			if(i==length)
			{
				assess_me=true;
			}
			if(assess_me==true)
			{
				current*=factor;
				if(mode==0)
				{
					store+=current;
				}else{
					if(mode==1)
					{
						store-=current;
					}else{
						if(mode==2)
						{
							store*=current;
						}else{
							if(mode==3)
							{
								// A zero divisor follows float rules, giving infinity or NaN
								// rather than an exception.
								store/=current;
							}else{
								if(mode==4)
								{
									lerpStart=store;
									store=current;
								}else{
									if(mode==5)
									{
										store=bb_math3.g_StandardLerp(lerpStart,store,current);
									}
								}
							}
						}
					}
				}
				// start lands just past the operator, so a following '-' counts as a sign.
				start=i;
				mode=newmode;
				current=0.0f;
				pastdot=false;
				power=1.0f;
				factor=1.0f;
			}
		}
		return store;
	}
	
	// String variant of m_EvalFloat.
	public static float m_EvalFloat2(String val,int goeshere)
	{
		// Same evaluation on a String read to its end; nested parts recurse into this variant.
		if(val.length()==0)
		{
			return 0.0f;
		}
		int mode=0,start=goeshere,newmode=0;
		int i;
		float current=0.0f,store=0.0f,power=1.0f;
		float lerpStart=0.0f;
		float factor=1.0f;
		boolean pastdot=false;
		i=goeshere;
		while(i<val.length())
		{
			boolean assess_me=false;
			if(val.charAt(i)=='@')
			{
				current=c_MathUtils.m_SimpleVars[(int)val.charAt(i+1)];
				i+=1;
			}else{
				if(val.charAt(i)>=48 && val.charAt(i)<=57)
				{
					if(pastdot)
					{
						power*=0.1f;
					}else{
						current*=10.0f;
					}
					current+=(float)(val.charAt(i)-48)*power;
				}else{
					if(val.charAt(i)==77 || val.charAt(i)==109)
					{
						float first=m_EvalFloat2(val,i+4);
						int next=c_MathUtils.m_closingBracket+1;
						float second=0.0f;
						try
						{
							second=m_EvalFloat2(val,next);
						}
						catch(final Throwable p_Throw)
						{
							throw p_Throw;
						}
						i+=1;
						if(val.charAt(i)==65 || val.charAt(i)==97)
						{
							current=bb_math2.g_Max2(first,second);
						}else{
							if(val.charAt(i)==73 || val.charAt(i)==105)
							{
								current=bb_math2.g_Min2(first,second);
							}
						}
						i=c_MathUtils.m_closingBracket;
					}else{
						if(val.charAt(i)==76 || val.charAt(i)==108)
						{
							i+=5;
							current=bb_math3.g_StandardLerp(m_EvalFloat2(val,i),m_EvalFloat2(val,c_MathUtils.m_closingBracket+1),m_EvalFloat2(val,c_MathUtils.m_closingBracket+1));
							i=c_MathUtils.m_closingBracket;
						}else{
							if(val.charAt(i)==42)
							{
								newmode=2;
								assess_me=true;
							}else{
								if(val.charAt(i)==43)
								{
									newmode=0;
									assess_me=true;
								}else{
									if(val.charAt(i)==45)
									{
										if(i==start)
										{
											factor=-1.0f;
										}else{
											newmode=1;
											assess_me=true;
										}
									}else{
										if(val.charAt(i)==47)
										{
											newmode=3;
											assess_me=true;
										}else{
											if(val.charAt(i)==46)
											{
												pastdot=true;
											}else{
												if(val.charAt(i)==124)
												{
													if(mode==4)
													{
														newmode=5;
													}else{
														newmode=4;
													}
													assess_me=true;
												}else{
													if(val.charAt(i)==91)
													{
														i+=1;
														current=m_EvalFloat2(val,i);
														i=c_MathUtils.m_closingBracket;
													}else{
														if(val.charAt(i)==93)
														{
															c_MathUtils.m_closingBracket=i;
															i=val.length()-1;
														}else{
															if(val.charAt(i)==58)
															{
																c_MathUtils.m_closingBracket=i;
																i=val.length()-1;
															}else{
																if(val.charAt(i)==63)
																{
																	return store;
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
			}
			i=i+1;
			if(i==val.length())
			{
				assess_me=true;
			}
			if(assess_me)
			{
				current*=factor;
				if(mode==0)
				{
					store+=current;
				}else{
					if(mode==1)
					{
						store-=current;
					}else{
						if(mode==2)
						{
							store*=current;
						}else{
							if(mode==3)
							{
								store/=current;
							}else{
								if(mode==4)
								{
									lerpStart=store;
									store=current;
								}else{
									if(mode==5)
									{
										store=bb_math3.g_StandardLerp(lerpStart,store,current);
									}
								}
							}
						}
					}
				}
				start=i;
				mode=newmode;
				current=0.0f;
				pastdot=false;
				power=1.0f;
				factor=1.0f;
			}
		}
		return store;
	}
	
	// Globals:
	static int m_closingBracket;
	/**
	 * Indexed by raw character codes, so it must be set and longer than any code used after '@'.
	 */
	static float[] m_SimpleVars;
}
