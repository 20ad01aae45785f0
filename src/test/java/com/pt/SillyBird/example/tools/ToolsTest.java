/*
 * Checks the File round trips and TPaint.BMDrawNumber, which draws each digit by cutting its slice
 * from a strip of ten glyphs.
 */
package com.pt.SillyBird.example.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pt.SillyBird.GameCase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class ToolsTest extends GameCase
{
	@Test
	public void filesReadBackWhatWasWrittenOrNothing()
	{
		// Files that were never written give null for arrays and the passed default for ints.
		assertNull(File.read(new int[20], "xingxing"));
		assertEquals(7, File.read(7, "lang"));
		File.write(new int[]{3, 0, 2}, "xingxing");
		File.write(5, "lang");
		assertArrayEquals(new int[]{3, 0, 2}, File.read(new int[3], "xingxing"));
		assertEquals(5, File.read(7, "lang"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void numbersAreDrawnDigitByDigitFromTheStrip()
	{
		Bitmap strip=Bitmap.createBitmap(150, 18, Bitmap.Config.ARGB_8888);
		Canvas g=new Canvas(strip);
		Paint p=new Paint();
		for(int i=0;i<10;i++)
		{
			// Slice i gets rgb(25i, 255-25i, 100), so the colour of a drawn pixel tells which
			// digit landed there.
			p.setColor(Color.rgb(i*25, 255-i*25, 100));
			g.drawRect(i*15, 0, i*15+15, 18, p);
		}
		Bitmap out=Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
		TPaint.BMDrawNumber(new Canvas(out), 907, strip, 10, 1, 150, 18, new Paint());
		// The probes, 15 pixels apart, hit the 9, 0 and 7 of 907 in turn, and the fourth lies past
		// the last digit.
		assertEquals(Color.rgb(225, 30, 100), out.getPixel(17, 9));
		assertEquals(Color.rgb(0, 255, 100), out.getPixel(32, 9));
		assertEquals(Color.rgb(175, 80, 100), out.getPixel(47, 9));
		assertEquals(0, out.getPixel(62, 9));
	}
}
