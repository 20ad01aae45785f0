/*
 * Pulses a bitmap's scale between about 1.0 and 1.3 around its center for seven updates, then
 * fades it by 60 alpha per update until hp is 0.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.example.tools.TPaint;

/*放大缩放*/
public class effect_nine extends effectBase 
{
	public effect_nine(int _x,int _y,Bitmap _im)
	{
		im=_im;
		x=_x;
		y=_y;
		s_w=1.0f;
		s_h=1.0f;
		time=7;
		status=0;
		ap=255;
	}
	@Override
	public void render(Canvas g, Paint paint) 
	{
		paint.setAlpha(ap);
		TPaint.DrawImagEffect(g, im, x+im.getWidth()/2, y+im.getHeight()/2, 0.0f, 0.0f,	0.0f, 0.0f,s_w, s_h,0, 0f, paint);
		paint.setAlpha(255);
	}
	
	@Override
	public void upDate() 
	{
		// Time starting at 7 allows seven pulse updates, with time going from 6 down to 0; after
		// that it stays at -2.
		time--;
		if(time>=0)
		{
			if(status==0)
			{
				s_w+=0.3;
				s_h+=0.3;
				if(s_w>=1.3f&&s_h>=1.3f)
				{
					status=1;	
				}
			}
			else if(status==1)
			{
				s_w-=0.3;
				s_h-=0.3;
				
				if(s_w<=1.0f&&s_h<=1.0f)
				{
					status=0;
				}
			}
			else if(status==2)
			{
				s_w=1f;
				s_h=1f;
			}
		}
		if(time<0)
		{
			time=-2;
			status=2;
			// Alpha goes 255, 195, 135, 75, 15, then -45 on the fifth fade update, which sets hp
			// to 0.
			ap-=60;
			if(ap<=0)hp=0;
		}
		
	}
	
	
	Bitmap im;
	int x;
	int y;
	float s_w;
	float s_h;
	int time;
	int status;
	int ap;
}
