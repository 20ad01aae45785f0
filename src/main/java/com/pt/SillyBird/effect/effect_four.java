/*
 * Throws a bitmap upward at a random speed. On each update it spins 30 degrees, grows toward 1.5
 * scale and fades by 40 alpha.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.example.tools.TPaint;

import java.util.Random;

public class effect_four extends effectBase
{
	public effect_four(int _x,int _y,Bitmap _im)
	{
		im=_im;
		x=_x;
		y=_y;
		s_w=0.5f;
		s_h=0.5f;
		hp=1;
		Ran=new Random();
		// Math.abs of a remainder gives vx in -30..29 and vy in 25..49, and vy is subtracted from
		// y, so the bitmap always rises.
		vx=Math.abs(Ran.nextInt()%60)-30;
		vy=Math.abs(Ran.nextInt()%25)+25;
		a=Math.abs(Ran.nextInt()%360);
		ap=255;
	}
	@Override
	public void render(Canvas g, Paint paint) 
	{
		paint.setAlpha(ap);
		paint.setDither(true);
		TPaint.DrawImagEffect(g, im,x+im.getWidth()/2, y+im.getHeight()/2, 0f, 0f,0f, 0f,s_w, s_h,a, 0f, paint);
		paint.setAlpha(255);
	}
	
	@Override
	public void upDate() 
	{
		s_w+=0.3f;
		s_h+=0.3f;
		if(s_w>=1.5f)s_w=1.5f;
		if(s_h>=1.5f)s_h=1.5f;
		a+=30;
		if(a>=360)a=0;
		x+=vx;
		y+=-vy;
		
		// From 255, alpha is 15 after six updates and -25 on the seventh, which sets hp to 0.
		ap-=40;
		if(ap<=0)hp=0;
	}
	Bitmap im;
	int x;
	int y;
	float s_w;
	float s_h;
	int a;
	int ap;
	Random Ran;
	int vx;
	int vy;
}
