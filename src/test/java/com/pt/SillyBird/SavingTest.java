/*
 * Sets progress, best score, egg counts and level-1 stars, quits through the exit dialog, then
 * builds a fresh activity and checks that every value was read back.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import com.pt.SillyBird.fraction.Guan;

import org.robolectric.Robolectric;
import org.junit.Test;

public class SavingTest extends GameCase
{
	@Test
	public void progressScoresEggsAndStarsSurviveARestart()
	{
		toMenu();
		level(1);
		touch(240, 400);//intro
		background().guan_ji_k=3;
		guan().best_f=500;
		Guan.shijian_shu=2;
		Guan.shengming_shu=1;
		game().xing[0]=2;
		game().fajiangli[0]=1;
		game().fa_length=1;
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		controller.pause().stop().destroy();
		// These counts are static and would otherwise carry over into the new activity without
		// being loaded.
		Guan.shijian_shu=0;
		Guan.shengming_shu=0;
		controller=Robolectric.buildActivity(MainActivity.class).setup();
		// main has to be read again from MySurfaceView after the rebuild.
		main=MySurfaceView.main;
		toMenu();
		assertEquals(3, background().guan_ji_k);
		assertEquals(500, guan().best_f);
		assertEquals(2, Guan.shijian_shu);
		assertEquals(1, Guan.shengming_shu);
		touch(240, 390);
		assertEquals(2, game().xing[0]);
		assertEquals(1, game().fajiangli[0]);
		assertEquals(1, game().fa_length);
		// jieshao_k at 1 shows that closing the intro in the first run was saved.
		assertEquals(1, game().jieshao_k);
	}
}
