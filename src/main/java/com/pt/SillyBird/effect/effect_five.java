/*
 * Moves the number dedao_f, drawn from bitmap im by TPaint.BMDrawNumber, right by vx and up by vy
 * on each update.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.example.tools.TPaint;

public class effect_five extends effectBase
{
	public effect_five(int _x,int _y,Bitmap _im,int _dedao_f,float _vx,float _vy)
	{
		x=_x;
		y=_y;
		im=_im;
		dedao_f=_dedao_f;
		vx=_vx;
		vy=_vy;
	}
	@Override
	public void render(Canvas g, Paint paint) 
	{
		TPaint.BMDrawNumber(g, dedao_f, im, x, y, 150, 18, paint);
	}
	
	@Override
	public void upDate() 
	{
		x+=vx;
		y-=vy;
		// Together the two branches cover every x, so only y of 85 or less matters; for example,
		// vy 10 from y 125 takes four updates.
		if(x<=150&&y<=85)hp=0;
		else if(x>=150&&y<=85)hp=0;
		
		if(hp==0)fen_daoda=1;
	}
	Bitmap im;
	public int dedao_f;
	int x;
	int y;
	float angle;
	float r;
	float vx;
	float vy;
	
}
