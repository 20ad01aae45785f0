/*
 * Exercises the shop with the billing answer fixed by payactivity.result: unpaid requests leave
 * the egg counts alone, while paid ones add to them and save them to preferences.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.fraction.Guan;

import org.junit.Test;

public class ShopPayTest extends GameCase
{
	@Test
	public void shopShowsSavedCountsAndUnpaidBuysChangeNothing()
	{
		prefs(Main.cun_shijian_shu).edit().putInt("shijian_f", 3).commit();
		prefs(Main.cun_shengming_shu).edit().putInt("shengming_f", 4).commit();
		toMenu();
		touch(70, 70);
		assertEquals(4, Background.CanvasIndex);
		// 367,279 asks for time eggs (SMSID 2), and 367,407 asks for lives (SMSID 1).
		touch(367, 279);
		idle();
		assertEquals(2, MainActivity.SMSID);
		touch(367, 407);
		idle();
		assertEquals(1, MainActivity.SMSID);
		assertEquals(3, Guan.shijian_shu);
		assertEquals(4, Guan.shengming_shu);
		touch(355, 737);
		assertEquals(1, Background.CanvasIndex);
	}

	@Test
	public void paidPurchasesGrantAndSave()
	{
		payactivity.result=1;
		// The gift pack paid on reaching the menu gives 5 of each; each shop purchase then adds 2,
		// which gives 7.
		toMenu();//the gift pack is offered
		assertEquals(5, Guan.shijian_shu);
		assertEquals(5, Guan.shengming_shu);
		touch(70, 70);
		touch(367, 279);
		idle();
		assertEquals(7, Guan.shijian_shu);
		touch(367, 407);
		idle();
		assertEquals(7, Guan.shengming_shu);
		assertEquals(7, prefs(Main.cun_shijian_shu).getInt("shijian_f", 0));
		assertEquals(7, prefs(Main.cun_shengming_shu).getInt("shengming_f", 0));
		// GMGQ pays for the level unlock, after which pay level 2 is saved.
		MainActivity.mHandler.sendEmptyMessage(MainActivity.GMGQ);
		idle();
		assertEquals(2, prefs(Main.Cun_PayLevel).getInt(Main.Cun_PayLevel, 0));
	}
}
