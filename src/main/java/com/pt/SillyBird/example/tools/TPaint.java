package com.pt.SillyBird.example.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import com.pt.SillyBird.MySurfaceView;

/**
 * 绘图工具
 */
public class TPaint
{
	public static Bitmap CreateBitmap(int id)
	{
		return BitmapFactory.decodeResource(MySurfaceView.Context.getResources(), id);
	}
	/**
	 * Draws the w x h part of im that starts at sx,sy, at x,y; jingxiang mirrors it.
	 */
	public static void DrawPartImage(Canvas g,Bitmap im,int x,int y,int sx,int sy,int w,int h,boolean jingxiang,Paint p)
	{
		g.save();
		if(jingxiang)
		{
			g.scale(-1, 1, x+w/2f, y+h/2f);
		}
		g.drawBitmap(im, new Rect(sx, sy, sx+w, sy+h), new Rect(x, y, x+w, y+h), p);
		g.restore();
	}
	/**
	 * The pressed look: the same image darkened.
	 */
	public static void ShowPress(Canvas g,boolean press,Bitmap im,int x,int y,Paint p)
	{
		if(press)
		{
			Paint an=new Paint(p);
			an.setColorFilter(new PorterDuffColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP));
			g.drawBitmap(im, x, y, an);
		}
	}
	/**
	 * Draws im centred on cx,cy, scaled by s_w,s_h and turned by jiaodu degrees.
	 */
	public static void DrawImagEffect(Canvas g,Bitmap im,float cx,float cy,float a1,float a2,float a3,float a4,float s_w,float s_h,float jiaodu,float b,Paint p)
	{
		g.save();
		g.translate(cx, cy);
		g.rotate(jiaodu);
		g.scale(s_w, s_h);
		g.drawBitmap(im, -im.getWidth()/2f, -im.getHeight()/2f, p);
		g.restore();
	}
	/**
	 * Draws number's decimal digits from x,y, each cut from a strip of the ten digits 0 to 9 that
	 * is w wide and h high.
	 */
	public static void BMDrawNumber(Canvas g,int number,Bitmap im,int x,int y,int w,int h,Paint p)
	{
		String shu=String.valueOf(number);
		int kuan=w/10;
		for(int i=0;i<shu.length();i++)
		{
			int n=shu.charAt(i)-'0';
			DrawPartImage(g, im, x+i*kuan, y, n*kuan, 0, kuan, h, false, p);
		}
	}
}
