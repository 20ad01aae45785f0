/*
 * Moves an animated bitmap at a random velocity and reverses it at the screen edges. fi cycles
 * through five frames and is passed to Tools.DrawImage as fi*11, together with 11 and 14.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.Main;
import com.pt.SillyBird.example.tools.Tools;

import java.util.Random;

public class effect_one extends effectBase {
	public effect_one(int _x,int _y,Bitmap _im)
	{
		im=_im;
		m_random= new Random();
		// Math.abs of a remainder mod 40 is 0..39, so each component lies in -20..19 and can be
		// zero.
		vx=Math.abs(m_random.nextInt()%40)-20;
		vy=Math.abs(m_random.nextInt()%40)-20;
		x=_x;
		y=_y;
		suofang_k=false; 
		s_w=1.0f;
		s_h=1.0f;
		hp=1;
		fi=0;
	}
	
	@Override
	public void render(Canvas g, Paint paint)
	{
		Tools.DrawImage(g, im, x, y,fi*11, 0, 11, 14, paint);
	}

	@Override
	public void upDate()
	{
		fi++;
		if(fi>=5)fi=0;
		
		if((x<Main.SW-im.getWidth()||x>0||y>0||y<Main.SH-im.getHeight()))
		{
			x+=vx;
			y+=vy;	
		}
		// Outside the screen less the image size, both velocity components reverse together.
		if((x>Main.SW-im.getWidth()||x<0||y<0||y>Main.SH-im.getHeight()))
		{
			vx=-vx;
			vy=-vy;
		}
	}
	int x;
	int y;
	Bitmap im;
	Random m_random;
	int vx;
	int vy;
	boolean suofang_k;
	float s_w;
	float s_h;
	int fi;
}
