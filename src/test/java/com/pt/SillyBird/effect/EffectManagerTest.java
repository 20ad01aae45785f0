/*
 * Checks that effectManager builds the effect class matching each type number, and that it reuses
 * a slot once that slot's effect has ended.
 */
package com.pt.SillyBird.effect;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pt.SillyBird.GameCase;

import org.junit.Test;

public class EffectManagerTest extends GameCase
{
	@Test
	public void theTypePicksTheClass()
	{
		effectManager m=new effectManager(1);
		// Types 9 and 19 both give effect_nine.
		int[] type={1,2,3,4,5,6,7,9,10,11,12,14,19};
		Class<?>[] lei={effect_one.class,effect_two.class,effect_three.class,effect_four.class,effect_five.class
			,effect_six.class,effect_seven.class,effect_nine.class,effect_ten.class,effect_eleven.class
			,effect_twelve.class,effect_fourteen.class,effect_nine.class};
		for(int i=0;i<type.length;i++)
		{
			// Clearing slot 0 makes each Create land there.
			m.tx[0]=null;
			m.Create(type[i], 100, 100, 100, 1, 1, 0);
			assertTrue(lei[i].isInstance(m.tx[0]));
		}
	}

	@Test
	public void anEffectRunsUntilItsHpIsZeroThenItsSlotIsReused()
	{
		effectManager m=new effectManager(2);
		m.Create(4, 100, 100, 0, 0, 0, 0);//fades out on its seventh update
		m.Create(11, 100, 0, 0, 0, 0, 0);
		// Capacity is 2, so this request is dropped.
		m.Create(12, 100, 0, 0, 0, 0, 0);//no free slot
		assertTrue(m.tx[0] instanceof effect_four&&m.tx[1] instanceof effect_eleven);
		for(int i=0;i<6;i++)m.upDate(null);
		assertTrue(m.tx[0] instanceof effect_four&&m.tx[1] instanceof effect_eleven);
		// The seventh update ends effect_four and frees slot 0 for the next Create, while
		// effect_eleven stays.
		m.upDate(null);
		assertNull(m.tx[0]);
		m.Create(12, 100, 0, 0, 0, 0, 0);
		assertTrue(m.tx[0] instanceof effect_twelve&&m.tx[1] instanceof effect_eleven);
	}
}
