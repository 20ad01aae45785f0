/*
 * Hosts the game view full screen, forwards the back key, pause and resume to it, and turns
 * purchase requests into payment calls. Other code posts GMLB, GMSM, GMSJ or GMGQ to mHandler; the
 * handler stores the matching index in SMSID and calls payactivity.pay with the NoteInfo entries
 * at that index. IS_Callback later reads SMSID to decide what a successful payment grants and
 * saves it at once.
 */
package com.pt.SillyBird;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.pt.SillyBird.fraction.Guan;

public class MainActivity extends Activity {
	public static MySurfaceView mc;

	/**
	 * Created in onCreate on the main thread, so its messages, and the pay calls they trigger, run
	 * on that thread whichever thread sends them.
	 */
	public static Handler mHandler;

    /**
     * Static and overwritten by each request, so IS_Callback credits whichever purchase was
     * requested last.
     */
    public static int SMSID=0;			//当前计费号
    public static final int GMLB=1;	//购买礼包
    public static final int GMSM=2;	//购买生命蛋
    public static final int GMSJ=3;	//购买时间蛋
    public static final int GMGQ=4;	//购买关卡
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);			//去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);	//无状态栏
        DisplayMetrics wh = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(wh);
        // Set before the view is built, since its constructor starts the render thread that scales
        // frames to this size.
        MySurfaceView.screenWidth=wh.widthPixels;
        MySurfaceView.screenHeight=wh.heightPixels;
    	mc=new MySurfaceView(this,this);
    	mHandler = new Handler(){
			public void handleMessage(Message msg){
				switch (msg.what) {
				case GMLB:
					SMSID=0;
					payactivity.pay(MySurfaceView.mainactivity, NoteInfo.S_SMSID[SMSID], NoteInfo.S_PriceID[SMSID]
						, NoteInfo.S_NoteInfo[0], NoteInfo.S_NoteInfo[1], NoteInfo.S_NoteInfo[2], NoteInfo.S_NoteInfo[3]
						, NoteInfo.S_NoteInfo[4], NoteInfo.S_NoteInfo[5], NoteInfo.S_NoteInfo[6], NoteInfo.S_NoteInfo[7]
						, NoteInfo.S_NoteInfo[8], NoteInfo.S_NoteInfo[9]);
					break;
				case GMSM:
					SMSID=1;
					payactivity.pay(MySurfaceView.mainactivity, NoteInfo.S_SMSID[SMSID], NoteInfo.S_PriceID[SMSID]
					, NoteInfo.S_NoteInfo[0], NoteInfo.S_NoteInfo[1], NoteInfo.S_NoteInfo[2], NoteInfo.S_NoteInfo[3]
					, NoteInfo.S_NoteInfo[4], NoteInfo.S_NoteInfo[5], NoteInfo.S_NoteInfo[6], NoteInfo.S_NoteInfo[7]
					, NoteInfo.S_NoteInfo[8], NoteInfo.S_NoteInfo[9]);
					break;
				case GMSJ:
					SMSID=2;
					payactivity.pay(MySurfaceView.mainactivity, NoteInfo.S_SMSID[SMSID], NoteInfo.S_PriceID[SMSID]
					, NoteInfo.S_NoteInfo[0], NoteInfo.S_NoteInfo[1], NoteInfo.S_NoteInfo[2], NoteInfo.S_NoteInfo[3]
					, NoteInfo.S_NoteInfo[4], NoteInfo.S_NoteInfo[5], NoteInfo.S_NoteInfo[6], NoteInfo.S_NoteInfo[7]
					, NoteInfo.S_NoteInfo[8], NoteInfo.S_NoteInfo[9]);
					break;
				case GMGQ:
					SMSID=3;
					payactivity.pay(MySurfaceView.mainactivity, NoteInfo.S_SMSID[SMSID], NoteInfo.S_PriceID[SMSID]
					, NoteInfo.S_NoteInfo[0], NoteInfo.S_NoteInfo[1], NoteInfo.S_NoteInfo[2], NoteInfo.S_NoteInfo[3]
					, NoteInfo.S_NoteInfo[4], NoteInfo.S_NoteInfo[5], NoteInfo.S_NoteInfo[6], NoteInfo.S_NoteInfo[7]
					, NoteInfo.S_NoteInfo[8], NoteInfo.S_NoteInfo[9]);
					break;
				}
			}
    	};
    	setContentView(mc);

    }

    @Override
	public void onDestroy() {
		// Ends the render loop so the thread stops.
		mc.flag=false;
		super.onDestroy();
	}
    /**
     * When the view handles the back key, true is returned so the activity does not run its
     * default back behaviour.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
		if(mc.KeyDown(keyCode,event)){
			mHandler.sendEmptyMessage(0);
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}

    @Override
    protected void onPause() {
    	mc.Pause();
    	super.onPause();
    }

    @Override
    protected void onResume() {
    	mc.Rasume();
    	super.onResume();
    }

    /**
     * isSucceed 1 credits the purchase: SMSID 0 adds 5 to both egg counts, 1 adds 2 to
     * shengming_shu, 2 adds 2 to shijian_shu, and 3 stores PayLevel 2; egg changes are saved
     * through save_bast at once. isSucceed 2 and any other value change nothing.
     */
    public static void IS_Callback(int isSucceed){
    	switch (isSucceed) {
		case 1:

	    	switch (MainActivity.SMSID) {
			case 0:
				Guan.shengming_shu+=5;
				Guan.shijian_shu+=5;

				MySurfaceView.main.save_bast();
				break;
			case 1:
				Guan.shengming_shu+=2;
				MySurfaceView.main.save_bast();
				break;
			case 2:
				Guan.shijian_shu+=2;
				MySurfaceView.main.save_bast();
				break;
			case 3:
				Main.PayLevel=2;
				MySurfaceView.Context.getSharedPreferences(Main.Cun_PayLevel, Context.MODE_PRIVATE)
				.edit().putInt(Main.Cun_PayLevel, Main.PayLevel).commit();
				break;
			}

			break;
		case 2:
			switch (MainActivity.SMSID) {
			case 0:
				break;	
			case 1:
				break;			
			case 2:
				break;
			case 3:
				break;
			}
			break;
		}
    }
}
