/*
 * Drops a bitmap 30 pixels per update until it is held at y 370, then sets hp to 0 after eight
 * updates there, including the landing one.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class effect_twelve extends effectBase 
{
	public effect_twelve(int _x,int _y,Bitmap _im)
	{
		im=_im;
		x=_x;
		y=_y;
		time=8;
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
