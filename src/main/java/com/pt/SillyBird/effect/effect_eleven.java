/*
 * Drops a bitmap 30 pixels per update until it is pinned at y 370, then counts ten updates there,
 * the landing one included, before setting hp to 0.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class effect_eleven extends effectBase
{
	public effect_eleven(int _x,int _y,Bitmap _im)
	{
		im=_im;
		x=_x;
		y=_y;
		time=10;
	}
	@Override
	public void render(Canvas g, Paint paint) 
	{
		g.drawBitmap(im, x, y, paint);
	}

	@Override
	public void upDate() 
	{
		y+=30;
		if(y>=370)
		{
			y=370;
			time-=1;
		}
		if(time<=0)hp=0;
	}
	Bitmap im;
	int x;
	int y;
	int time;

}
