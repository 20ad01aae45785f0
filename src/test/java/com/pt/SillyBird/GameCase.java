package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.background.Game;
import com.pt.SillyBird.effect.effectBase;
import com.pt.SillyBird.example.tools.Sounds;
import com.pt.SillyBird.fraction.Guan;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as the phone does and drives it: ticks of the game thread, touches in the
 * 480x800 space through MySurfaceView, the back key through MainActivity, the main looper for
 * handler messages and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase
{
	protected ActivityController<MainActivity> controller;
	protected Main main;

	@Before
	public void start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		payactivity.result=2;
		controller=Robolectric.buildActivity(MainActivity.class).setup();
		main=MySurfaceView.main;
	}

	protected Game game()
	{
		return main.game;
	}

	protected Guan guan()
	{
		return main.guan;
	}

	protected Background background()
	{
		return main.background;
	}

	protected Sounds sounds()
	{
		return main.sounds;
	}

	/** Lets the game thread paint and update n times. */
	protected void tick(int n)
	{
		ShadowHuabu.Holder holder=(ShadowHuabu.Holder)MainActivity.mc.surfaceHolder;
		try
		{
			for(int i=0;i<n;i++)
			{
				holder.zhen.release();
				if(!holder.daoda.tryAcquire(20, TimeUnit.SECONDS))throw new AssertionError("the game thread stopped");
			}
		}
		catch(InterruptedException e)
		{
			throw new AssertionError(e);
		}
	}

	protected void toMenu()
	{
		tick(36);
		idle();
		assertEquals(1, Background.CanvasIndex);
	}

	/** From the menu or level select into level k (1 to 20). */
	protected void level(int k)
	{
		if(Background.CanvasIndex==1)touch(240, 390);
		assertEquals(5, Background.CanvasIndex);
		touch(99+(k-1)%4*99, 207+(k-1)/4*95);
	}

	protected static SharedPreferences prefs(String name)
	{
		return MySurfaceView.Context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	protected static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void touch(float x,float y)
	{
		event(MotionEvent.ACTION_DOWN, x, y);
		event(MotionEvent.ACTION_UP, x, y);
	}

	/** x,y in the 480x800 space, sent at the real screen's size. */
	protected void event(int action,float x,float y)
	{
		long t=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(t, t, action, x*MySurfaceView.screenWidth/Main.SW, y*MySurfaceView.screenHeight/Main.SH, 0);
		MainActivity.mc.onTouchEvent(e);
		e.recycle();
	}

	protected void back()
	{
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Answers the dialog on screen: AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
	protected static void answer(int button)
	{
		AlertDialog dialog=ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		idle();
	}

	protected boolean shows(Class<? extends effectBase> type)
	{
		for(effectBase e:main.effect_m.tx)
		{
			if(type.isInstance(e))return true;
		}
		return false;
	}
}
