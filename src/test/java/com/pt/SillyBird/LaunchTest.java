/*
 * Checks the start-up path from the loading screen to the menu, with the shared objects built on
 * the way, and that tearing the activity down ends the game thread.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.pt.SillyBird.background.Background;

import org.junit.Test;

public class LaunchTest extends GameCase
{
	@Test
	public void loadingBarFillsThenMenuShows()
	{
		// CanvasIndex 0 is the loading screen, before any frame has run.
		assertEquals(0, Background.CanvasIndex);
		tick(12);
		assertEquals(120, main.background.dutiao_x);
		assertNotNull(main.sound_ziji);
		assertNotNull(main.effect_m);
		assertNotNull(main.guan);
		assertNotNull(main.game);
		// Set to -1 so that the later 0 can only come from the menu's gift-pack offer.
		MainActivity.SMSID=-1;
		toMenu();
		assertEquals(360, main.background.dutiao_x);
		assertEquals(0, MainActivity.SMSID);//the gift pack is offered
	}

	@Test
	public void destroyStopsTheGameThread() throws InterruptedException
	{
		tick(1);
		Thread thread=MainActivity.mc.thread;
		controller.pause().stop().destroy();
		((ShadowHuabu.Holder)MainActivity.mc.surfaceHolder).zhen.release();
		thread.join(5000);
		assertFalse(thread.isAlive());
	}
}
