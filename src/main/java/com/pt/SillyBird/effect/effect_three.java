/*
 * Plays a firework. A rocket climbs 80 pixels per update, cycling im_huomiao frames, until y
 * reaches tz_y. Then a burst chosen at random from four frame arrays plays until hp is 0.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class effect_three extends effectBase
{
		public effect_three(int _x,int _y,int _tz_y,Bitmap _im_huomiao[],Bitmap _im_yanhua1[],Bitmap _im_yanhua2[],Bitmap _im_yanhua3[],Bitmap _im_yanhua4[])
		{
			im_huomiao=_im_huomiao;
			im_yanhua1=_im_yanhua1;
			im_yanhua2=_im_yanhua2;
			im_yanhua3=_im_yanhua3;
			im_yanhua4=_im_yanhua4;
			status=0;
			fi=0;
			fi_yanhua1=0;
			fi_yanhua2=0;
			fi_yanhua3=0;
			fi_yanhua4=0;
			x=_x;
			y=_y;
			hp=1;
			tz_y=_tz_y;
			
			r=new Random();
		}
		public void render(Canvas g, Paint paint)
		{
			if(status==0)
			{
				g.drawBitmap(im_huomiao[fi], x, y, paint);
			}
			if(status==1)
			{
				
				// P is 0..99, so the four bursts are chosen 30%, 20%, 20% and 30% of the time.
				// Each is drawn 70 pixels left, and 40 or 50 pixels above.
				if(P<30)g.drawBitmap(im_yanhua1[fi_yanhua1], x-70, y-40, paint);
				else if(P<50)g.drawBitmap(im_yanhua2[fi_yanhua2], x-70, y-50, paint);
				else if(P<70)g.drawBitmap(im_yanhua3[fi_yanhua3], x-70, y-50, paint);
				else g.drawBitmap(im_yanhua4[fi_yanhua4], x-70, y-50, paint);
			}
			
		}
		
		public void upDate() 
		{
			if(status==0)
			{
				y-=80;
				fi++;
				if(fi>=im_huomiao.length)fi=0;
				if(y<=tz_y)
				{
					status=1;
					P=Math.abs(r.nextInt()%100);
				}
			}
			
			if(status==1)
			{
				fi_yanhua1++;
				if(fi_yanhua1>=im_yanhua1.length)hp=0;
				fi_yanhua2++;
				if(fi_yanhua2>=im_yanhua2.length)hp=0;
				fi_yanhua3++;
				if(fi_yanhua3>=im_yanhua3.length)hp=0;
				fi_yanhua4++;
				if(fi_yanhua4>=im_yanhua4.length)hp=0;
				
			}
		}
		
		int x;
		int y;
		int vx;
		int vy;
		int fi;
		int status;
		Bitmap[] im_huomiao;
		Bitmap[] im_yanhua1;
		Bitmap[] im_yanhua2;
		Bitmap[] im_yanhua3;
		Bitmap[] im_yanhua4;
		int fi_yanhua1;
		int fi_yanhua2;
		int fi_yanhua3;
		int fi_yanhua4;
		int tz_y;
		Random r;
		int P;
}
