/*
 * Checks the menu's intro effects, and entering and leaving help by its on-screen button or the
 * back key.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.effect.effect_one;
import com.pt.SillyBird.effect.effect_three;
import com.pt.SillyBird.effect.effect_two;

import org.junit.Test;

public class MenuTest extends GameCase
{
	@Test
	public void theMenuPlaysItsIntroEffects()
	{
		toMenu();
		tick(8);
		assertTrue(shows(effect_one.class));
		assertTrue(shows(effect_two.class));
		assertTrue(shows(effect_three.class));
	}

	@Test
	public void helpOpensAndItsBackButtonOrTheBackKeyReturns()
	{
		toMenu();
		// This point opens help (CanvasIndex 2), and 355,737 is help's back button.
		touch(240, 480);
		assertEquals(2, Background.CanvasIndex);
		touch(355, 737);
		assertEquals(1, Background.CanvasIndex);
		touch(240, 480);
		back();
		assertEquals(1, Background.CanvasIndex);
	}
}
