package com.pt.SillyBird.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An effect lives while hp is 1 and is over once it sets hp to 0.
 */
public abstract class effectBase
{
	public int hp=1;
	/**
	 * effect_five sets it to 1 when its points arrive; Guan sets it back to 0.
	 */
	public static int fen_daoda;
	public abstract void render(Canvas g, Paint paint);
	public abstract void upDate();
}
