// Stand-in for the SMS billing service (its resources' ids are in com.mellario.payjar.R), which
// cannot be had here. It sells nothing: every request is answered at once through
// MainActivity.IS_Callback with result, which stays 2 (unpaid) unless a test sets it.
package com.pt.SillyBird;

import android.app.Activity;

public class payactivity
{
	public static int result=2;
	public static void pay(Activity activity,String smsid,String price,String n0,String n1,String n2,String n3
		,String n4,String n5,String n6,String n7,String n8,String n9)
	{
		MainActivity.IS_Callback(result);
	}
}
