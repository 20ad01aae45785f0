/*
 * Slides a bitmap right 10 and up 17 per update, clamped at x 270 and y 110.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class effect_ten extends effectBase
{
	public effect_ten(int _x,int _y,Bitmap _im,int _guan)
	{
		im=_im;
		x=_x;
		y=_y;
		guan=_guan;
		a=1;
	}
	@Override
	public void render(Canvas g, Paint paint) 
	{
		g.drawBitmap(im, x, y, paint);
	}

	@Override
	public void upDate() 
	{
		x+=10;
		if(x>=270)x=270;
		
		y-=17;
		if(y<=110)y=110;
		
		// Because a starts at 1, this fires only for guan 2, on the first update. a then becomes
		// 2, so it cannot fire again.
		if(guan-a==1)
		{
			hp=0;
			a++;
		}
	}
	Bitmap im;
	int x;
	int y;
	int vx;
	int vy;
	int guan;
	int a;
}
