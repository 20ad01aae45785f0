package com.pt.SillyBird;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.concurrent.Semaphore;

/**
 * The phone's surface: lockCanvas gives a real canvas, one frame for each permit the test hands
 * out, so the game thread runs tick by tick.
 */
@Implements(SurfaceView.class)
public class ShadowHuabu extends ShadowSurfaceView
{
	final Holder holder=new Holder();

	@Implementation
	protected SurfaceHolder getHolder()
	{
		return holder;
	}

	public static class Holder extends FakeSurfaceHolder
	{
		final Semaphore zhen=new Semaphore(0);
		/** Released each time the thread comes back for a frame; the first arrival brings it to 0. */
		final Semaphore daoda=new Semaphore(-1);
		final Canvas huabu=new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

		@Override
		public Canvas lockCanvas(Rect dirty)
		{
			daoda.release();
			zhen.acquireUninterruptibly();
			return huabu;
		}
	}
}
