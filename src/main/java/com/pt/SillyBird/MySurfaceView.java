/*
 * Game surface with its own render thread: each frame draws Main into a fixed 480 by 800 bitmap,
 * stretches it over the whole screen, then calls Main.UpDate. Touches are scaled back into those
 * logical units before reaching Main. Static fields expose the context, activity and Main to the
 * rest of the game.
 */
package com.pt.SillyBird;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends SurfaceView implements Runnable
{

	Thread thread;
	/**
	 * volatile since onDestroy clears it on the main thread while run reads it on the render
	 * thread.
	 */
	volatile boolean flag=true;//线程是否运行，MainActivity销毁时停下
	SurfaceHolder surfaceHolder;
	Canvas buf_g;
	Bitmap buf;//离屏缓冲位图
	Paint paint;
	public static Context Context;
	public static MainActivity mainactivity;
	static int screenWidth;//屏幕的真实宽度
	static int screenHeight;//屏幕的真实高度
	public static Main main;
	public MySurfaceView(Context joinActiviy,MainActivity _mainactivity)
	{
		super(joinActiviy);
		mainactivity=_mainactivity;
		Context=joinActiviy;
		buf = Bitmap.createBitmap(Main.SW, Main.SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);				
		surfaceHolder=getHolder();
		paint=new Paint();	
		main=new Main();
		thread = new Thread(this);
		thread.start();
	}
	@Override
	public void run()
	{
		while(flag)
		{
			try
			{
				// Frames aim at 100 ms: a 30 ms frame sleeps 70 ms, and a frame longer than 100 ms
				// does not sleep.
				long slt=100L;
				while(flag)
			    {
					long st=System.currentTimeMillis();
					onPaint(buf_g);

					Canvas g = surfaceHolder.lockCanvas(null);
					g.drawBitmap(buf , null, new Rect(0,0,screenWidth,screenHeight), new Paint());
					surfaceHolder.unlockCanvasAndPost(g);
					main.UpDate();
					long et=System.currentTimeMillis();
					if(et-st<slt)
					Thread.sleep(slt-(et-st));
				}
			}
			catch (Exception e)
			{
				// Any exception is printed and the outer loop restarts the frame loop while flag
				// is still true.
				e.printStackTrace();
			}


		}
	}
	public void onPaint(Canvas g)
	{
		g.drawARGB(255, 0, 0, 0);
		main.Paint(g, paint);

	}
	
    public boolean onTouchEvent(MotionEvent e)
    {    	
    	float _x=e.getX();
    	float _y=e.getY();
    	// Example: on a 1080-pixel-wide screen a touch at x 540 becomes 480 * 540 / 1080 = 240.
    	_x=Main.SW *_x/screenWidth;
    	_y=Main.SH *_y/screenHeight;   	    	
    	 switch(e.getAction())
    	 {
    	    case MotionEvent.ACTION_DOWN:		       
    		main.TouchDown(_x, _y); 
		    break;
    	    case MotionEvent.ACTION_UP:    
    	    main.TouchUp(_x, _y); 
		    break;
    	    case MotionEvent.ACTION_MOVE:
		
		    main.TouchMove(_x, _y); 
		    break;
    	 }
    	
    	return true;
    }
    public boolean KeyDown(int keyCode,KeyEvent event)
    {    	
	    // Only the first event of a held back key is handled.
	    if (keyCode == KeyEvent.KEYCODE_BACK
		        && event.getRepeatCount() == 0)//返回键
	    {	    	
	        main.KeyBack();
	        return true;
	    }
    	return false;    	
    }
    public void Pause()
    {
    	main.sounds.Pause();

    }
    public void Rasume()
    {
    	main.sounds.Rasume();

    			
    }
 
}
