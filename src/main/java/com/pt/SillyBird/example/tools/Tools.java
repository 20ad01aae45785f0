/*
 * Static helpers that look up a drawable by a name plus a number, and that hand bitmap loading and
 * partial drawing on to TPaint.
 */
package com.pt.SillyBird.example.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.MySurfaceView;

public class Tools
{
	/**
	 * The id of the drawable named name+i, as levels1..levels40.
	 */
	public static int Imageid(String name,int i)
	{
		// getIdentifier returns 0 when no drawable has that name.
		return MySurfaceView.Context.getResources().getIdentifier(name+i, "drawable", MySurfaceView.Context.getPackageName());
	}
	public static Bitmap createBitmap(int id)
	{
		return TPaint.CreateBitmap(id);
	}
	public static void DrawImage(Canvas g,Bitmap im,int x,int y,int sx,int sy,int w,int h,Paint p)
	{
		TPaint.DrawPartImage(g, im, x, y, sx, sy, w, h, false, p);
	}
}
