/*
 * Billing tables indexed by MainActivity.SMSID, 0 to 3, matching the four handler cases; each pay
 * call takes S_SMSID and S_PriceID at that index.
 */
package com.pt.SillyBird;

public class NoteInfo {

    /**
     * All ten elements go, in order, as the last ten arguments of every pay call.
     */
    public static String[] S_NoteInfo=new String[] 
                              {"sms","YOUR_PAY_KEY","YOUR_PAY_ID_1"
    	,"YOUR_PAY_ID_2","4","YOUR_PAY_ID_3","YOUR_PAY_ACCOUNT","1","0","傻鸟消消乐"};

    public static String[] S_SMSID=new String[] 
                              {"1","2","3","4"};  //计费点标识
    public static String[] S_NameID=new String[] 
	                          {"大礼包","购买生命蛋","购买时间蛋","购买关卡"};  //计费点名称
    public static String[] S_PriceID=new String[] 
	                          {"800","200","200","400"};  //计费价格
    public static String[] S_EXPID=new String[] 
	                          {"您即将购买大礼包，需花费N.NN元。是否确认购买？","您即将购买生命蛋*2，需花费N.NN元。是否确认购买？"
    	,"您即将购买时间蛋*2，需花费N.NN元。是否确认购买？","您即将购买5个关卡，需花费N.NN元。是否确认购买？"};  //计费点说明
}
