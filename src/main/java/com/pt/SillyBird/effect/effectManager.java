/*
 * Holds the running effects in a fixed array of slots. Create builds an effect by type number
 * through xinjian and puts it in the first empty slot. upDate steps each effect and frees its slot
 * once it sets hp to 0, and render draws the remaining ones in slot order. Each bitmap is decoded
 * once here and passed to every effect of its type.
 */
package com.pt.SillyBird.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.R;
import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.example.tools.TPaint;

/**
 * Holds the running effects in a fixed array; a new effect takes the first free slot.
 */
public class effectManager
{
	/**
	 * A null entry is a free slot; the array length, fixed in the constructor, is the most effects
	 * that can run at once.
	 */
	public effectBase[] tx;
	Bitmap im_lizi1=TPaint.CreateBitmap(R.drawable.lizi1);
	Bitmap im_lizi2=TPaint.CreateBitmap(R.drawable.lizi2);
	Bitmap im_huomiao=TPaint.CreateBitmap(R.drawable.huomiao);
	Bitmap im_yanhua1=TPaint.CreateBitmap(R.drawable.yanhua1);
	Bitmap im_yanhua2=TPaint.CreateBitmap(R.drawable.yanhua2);
	Bitmap im_yanhua3=TPaint.CreateBitmap(R.drawable.yanhua3);
	Bitmap im_yanhua4=TPaint.CreateBitmap(R.drawable.yanhua4);
	Bitmap im_baozha=TPaint.CreateBitmap(R.drawable.baozha);
	Bitmap im_number=TPaint.CreateBitmap(R.drawable.number);
	Bitmap im_lianji2=TPaint.CreateBitmap(R.drawable.lianji2);
	Bitmap im_lianji3=TPaint.CreateBitmap(R.drawable.lianji3);
	Bitmap im_lianji4=TPaint.CreateBitmap(R.drawable.lianji4);
	Bitmap im_xing=TPaint.CreateBitmap(R.drawable.levelsxing);
	Bitmap im_guoguan=TPaint.CreateBitmap(R.drawable.tx_guoguan);
	Bitmap im_shijiandao=TPaint.CreateBitmap(R.drawable.tx_shijiandao);
	Bitmap im_zhadan=TPaint.CreateBitmap(R.drawable.tx_zhadan);
	Bitmap im_jinggao=TPaint.CreateBitmap(R.drawable.jinggao);
	public effectManager(int n)
	{
		tx=new effectBase[n];
	}
	/**
	 * Puts a new effect of the given type at x,y in the first free slot; a full array drops it.
	 */
	public void Create(int type,int x,int y,int a,float b,float c,int d)
	{
		// If no slot is null, the new effect is silently dropped.
		for(int i=0;i<tx.length;i++)
		{
			if(tx[i]==null)
			{
				// xinjian returns null for a type with no case, so the slot stays free.
				tx[i]=xinjian(type, x, y, a, b, c);
				return;
			}
		}
	}
	effectBase xinjian(int type,int x,int y,int a,float b,float c)
	{
		switch(type)
		{
		case 1:
			return new effect_one(x, y, im_lizi1);
		case 2:
			return new effect_two(x, y, im_lizi2);
		case 3:
			// a becomes the height at which the rising effect bursts. The repeated images give it
			// 2 rising frames and 3 frames for each burst.
			return new effect_three(x, y, a, new Bitmap[]{im_huomiao,im_huomiao}
				, new Bitmap[]{im_yanhua1,im_yanhua1,im_yanhua1}, new Bitmap[]{im_yanhua2,im_yanhua2,im_yanhua2}
				, new Bitmap[]{im_yanhua3,im_yanhua3,im_yanhua3}, new Bitmap[]{im_yanhua4,im_yanhua4,im_yanhua4});
		case 4:
			return new effect_four(x, y, im_baozha);
		case 5:
			return new effect_five(x, y, im_number, a, b, c);
		case 6:
			return new effect_six(x, y, im_lianji2);
		case 7:
			return new effect_seven(x, y, im_lianji3);
		case 9:
			return new effect_nine(x, y, im_lianji4);
		case 10:
			return new effect_ten(x, y, im_xing, a);
		case 11:
			return new effect_eleven(x, y, im_guoguan);
		case 12:
			return new effect_twelve(x, y, im_shijiandao);
		case 14:
			return new effect_fourteen(x, y, im_zhadan);
		// Type 19 reuses the effect_nine behaviour with the warning image.
		case 19:
			return new effect_nine(x, y, im_jinggao);
		}
		return null;
	}
	public void upDate(Background background)
	{
		for(int i=0;i<tx.length;i++)
		{
			effectBase e=tx[i];
			if(e!=null)
			{
				e.upDate();
				// The slot is freed right after the update that ended the effect, so it is not
				// rendered again.
				if(e.hp==0)
				{
					tx[i]=null;
				}
			}
		}
	}
	public void render(Canvas g,Paint paint)
	{
		// Slot order is draw order, so effects in lower slots are drawn underneath.
		for(int i=0;i<tx.length;i++)
		{
			effectBase e=tx[i];
			if(e!=null)
			{
				e.render(g, paint);
			}
		}
	}
}
