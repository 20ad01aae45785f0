/*
 * Drives level select from saved progress: which cells open, the stars they show, the notice on a
 * locked cell, and paid levels that need a purchase before they start.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.example.tools.File;

import org.junit.Test;

public class LevelSelectTest extends GameCase
{
	/**
	 * Stores the highest passed level under the key the selector reads, so it must run before
	 * toMenu.
	 */
	void progress(int guan_ji_k)
	{
		prefs(Main.cun_levels_gk).edit().putInt("levels_gk_jj", guan_ji_k).commit();
	}

	@Test
	public void cellsOpenUpToTheProgressWithTheirStars()
	{
		progress(2);
		// Star counts for levels 1 to 20, one int each; level 1 has three.
		File.write(new int[]{3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, "xingxing");
		toMenu();
		touch(240, 390);
		assertEquals(5, Background.CanvasIndex);
		assertEquals(2, background().guan_ji_k);
		assertEquals(3, game().xing[0]);
		// With progress 2 only levels 1 to 3 open, so level 4 raises the jinbuqu1 notice, which
		// clears itself within 15 ticks.
		level(4);//locked
		assertTrue(background().jinbuqu1);
		tick(15);
		assertFalse(background().jinbuqu1);
		touch(40, 50);//back arrow
		assertEquals(1, Background.CanvasIndex);
		level(3);
		assertEquals(7, Background.CanvasIndex);
		assertEquals(3, guan().guan);
	}

	@Test
	public void paidLevelsAskToBuyThemAndTheBackKeyReturns()
	{
		progress(19);
		toMenu();
		level(9);
		idle();
		// SMSID 3 is the level purchase; with the unpaid answer the screen stays on 5.
		assertEquals(3, MainActivity.SMSID);
		assertEquals(5, Background.CanvasIndex);
		back();
		assertEquals(1, Background.CanvasIndex);
		payactivity.result=1;
		// The first tap pays; the second opens the level.
		level(9);
		idle();
		level(9);
		assertEquals(7, Background.CanvasIndex);
		assertEquals(9, guan().guan);
	}
}
