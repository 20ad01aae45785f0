/*
 * Plays levels on hand-made boards: swaps, cascades, board rebuilds, passing and failing, eggs,
 * the bomb, pause and the one-time tips. board fills map with a pattern that has no lines, and x
 * and y turn a column and a row into the screen point of that cell, 64 pixels apart. A tick during
 * play takes 0.5 off guan().time, so setting the time to 0.5 reaches a time-out in one frame.
 */
package com.pt.SillyBird.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.pt.SillyBird.GameCase;
import com.pt.SillyBird.MainActivity;
import com.pt.SillyBird.effect.effect_eleven;
import com.pt.SillyBird.effect.effect_five;
import com.pt.SillyBird.effect.effect_four;
import com.pt.SillyBird.effect.effect_fourteen;
import com.pt.SillyBird.effect.effect_six;
import com.pt.SillyBird.effect.effect_ten;
import com.pt.SillyBird.effect.effect_twelve;
import com.pt.SillyBird.example.tools.File;
import com.pt.SillyBird.fraction.Guan;

import org.junit.Test;

public class GameTest extends GameCase
{
	/** Starts level k and closes the intro. */
	void play(int k)
	{
		toMenu();
		level(k);
		assertEquals(7, Background.CanvasIndex);
		assertTrue(game().jieshao_kg);
		// The asserts above make sure level k really opened before this touch closes its intro.
		touch(240, 400);
	}

	/** (i+2j)%5+1 has no line and no move; the changed cell h,l adds one move. */
	void board(int h,int l,int v)
	{
		int[][] m=new int[7][7];
		for(int i=0;i<7;i++)
		{
			for(int j=0;j<7;j++)
			{
				// Each step right adds 2 and each step down adds 1, modulo 5, so no three
				// neighbours in a row or column match; for example, row 2 reads 3,5,2,4,1,3,5.
				m[i][j]=(i+2*j)%5+1;
			}
		}
		if(h>=0)m[h][l]=v;
		game().map=m;
	}

	float x(int l)
	{
		// Centre of column l, so x(3) is 240 and y(2) is 380.
		return 48+l*64;
	}

	float y(int h)
	{
		return 252+h*64;
	}

	static void save(String file,String key,int value)
	{
		prefs(file).edit().putInt(key, value).commit();
	}

	@Test
	public void swapMakingALineClearsItAndScores()
	{
		play(1);
		// After the swap, column 3 holds 1 at rows 2, 3 and 4: the 1 moved from (2,4), the changed
		// cell, and (4,3).
		board(3, 3, 1);//move: (2,3) with (2,4)
		touch(x(3), y(2));
		touch(x(4), y(2));
		assertTrue(game().jiance);
		tick(1);
		// A line of three scores 60 here.
		assertEquals(60, game().dangqianxiao_dedao_f);
		assertEquals(60, guan().dangqian_f);
		assertTrue(shows(effect_four.class));
		assertTrue(shows(effect_five.class));
		// The loop is bounded, so a cascade that never ends fails the assert instead of hanging.
		for(int i=0;i<40&&game().jiance;i++)tick(1);
		assertFalse(game().jiance);
	}

	@Test
	public void swapWithoutLineSwapsBack()
	{
		play(1);
		board(3, 3, 1);
		int[] hang=game().map[0].clone();
		// A drag swaps at once; the next frame finds no line and swaps back.
		event(MotionEvent.ACTION_DOWN, x(0), y(0));
		event(MotionEvent.ACTION_MOVE, x(1), y(0));
		assertEquals(hang[1], game().map[0][0]);
		tick(1);
		assertArrayEquals(hang, game().map[0]);
		assertFalse(game().jiance);
		assertEquals(0, game().dangqianxiao_dedao_f);
	}

	@Test
	public void boardWithoutMovesIsRebuiltKeepingScoreAndTime()
	{
		play(1);
		board(-1, 0, 0);
		int[][] m=game().map;
		game().dangqianxiao_dedao_f=100;
		float t=guan().time;
		tick(1);
		assertNotSame(m, game().map);
		assertEquals(100, game().dangqianxiao_dedao_f);
		// The rebuild costs only the usual 0.5 of one tick.
		assertEquals(t-0.5f, guan().time, 0);
	}

	@Test
	public void cascadeScoresTwentyTimesItsCount()
	{
		play(1);
		board(0, 0, 4);
		game().map[0][1]=4;
		game().map[0][2]=4;
		// With lianji at 1, the same three-bird line scores 120, twice the 60 of a first match.
		game().lianji=1;
		game().jiance=true;
		tick(1);
		assertEquals(120, game().dangqianxiao_dedao_f);
		assertTrue(shows(effect_six.class));
	}

	@Test
	public void passingStoresStarsRewardAndProgress()
	{
		play(1);
		// 1000 is enough to pass level 1 with three stars in one tick.
		game().dangqianxiao_dedao_f=1000;
		tick(1);
		assertTrue(game().guanguoguan);
		assertTrue(shows(effect_eleven.class));
		assertTrue(shows(effect_ten.class));
		assertEquals(3, File.read(new int[20], "xingxing")[0]);
		assertEquals(1, Guan.shijian_shu);
		touch(240, 400);//reward
		assertTrue(game().xiayiguan_k);
		touch(240, 490);//next
		tick(1);
		assertEquals(2, guan().guan);
		assertEquals(1, prefs("levels_gk_save").getInt("levels_gk_jj", 0));
		back();
		answer(android.content.DialogInterface.BUTTON_POSITIVE);
		level(2);
		assertEquals(7, Background.CanvasIndex);
	}

	@Test
	public void starsKeepTheBestAndTheRewardComesOnce()
	{
		play(1);
		// Time left at each pass and the stars expected: 100 scores below 148.5's one star, yet
		// the count stays at 2 because only the best is kept.
		float[] time={148.5f,149f,100f,298f};
		int[] xing={1,2,2,3};
		for(int i=0;i<4;i++)
		{
			// Both flags are reset so that each round is scored as a fresh pass.
			game().kongzhi_fenshudacheng=false;
			game().guanguoguan=true;
			guan().time=time[i];
			game().dangqianxiao_dedao_f=guan().guoguan_f;
			tick(1);
			assertEquals(xing[i], game().xing[0]);
		}
		assertEquals(1, Guan.shijian_shu);
		// shijian_shu at 1 and lang at 1 show that the three-star reward was granted a single
		// time.
		assertEquals(1, File.read(0, "lang"));
	}

	@Test
	public void timeRunsOutIntoTheFailFlow()
	{
		play(1);
		Guan.shijian_shu=1;
		guan().time=0.5f;
		tick(1);
		assertTrue(game().zidong_chukuang_shengming);
		// In this dialog 140,490 is yes and 340,490 is no; a time egg restarts the clock at 50.
		touch(140, 490);//yes: a time egg
		assertEquals(50f, guan().time, 0);
		assertEquals(0, Guan.shijian_shu);
		guan().time=0.5f;
		tick(1);
		touch(340, 490);//no
		assertTrue(game().shibai_kg);
		tick(1);
		assertTrue(shows(effect_twelve.class));
		touch(240, 400);
		tick(1);
		assertEquals(1, Background.CanvasIndex);
		assertEquals(1, guan().guan);
	}

	@Test
	public void failingWithoutEggsGoesThroughTheShopToTheMenu()
	{
		play(1);
		guan().time=0.5f;
		tick(1);
		touch(140, 490);
		// With no eggs, yes leads to the shop with shengming_mm 1, and its back button returns to
		// the menu, not the level.
		assertEquals(4, Background.CanvasIndex);
		assertEquals(1, background().shengming_mm);
		touch(355, 737);
		tick(1);
		assertEquals(1, Background.CanvasIndex);
		touch(70, 70);
		tick(1);
		assertEquals(4, Background.CanvasIndex);
	}

	@Test
	public void eggsAndTheShopButton()
	{
		play(1);
		Guan.shijian_shu=1;
		Guan.shengming_shu=1;
		guan().time=100;
		// 43,742 spends a time egg (+50, saved at once) and 91,742 a life egg that rebuilds the
		// board; with no time egg left, the first button opens the shop with shop_z 9.
		touch(43, 742);
		assertEquals(150f, guan().time, 0);
		assertEquals(0, prefs("shijian_shu_save").getInt("shijian_f", -1));
		int[][] m=game().map;
		touch(91, 742);
		tick(1);
		assertNotSame(m, game().map);
		assertEquals(0, Guan.shengming_shu);
		touch(43, 742);
		assertEquals(4, Background.CanvasIndex);
		assertEquals(9, background().shop_z);
		touch(355, 737);
		assertEquals(7, Background.CanvasIndex);
		// 393,746 is the in-level shop button (shop_z 2); the back key then stays in the level.
		touch(393, 746);
		assertEquals(2, background().shop_z);
		back();
		assertEquals(7, Background.CanvasIndex);
	}

	@Test
	public void bombClearsABirdAndItsNeighbours()
	{
		play(1);
		board(-1, 0, 0);
		// zhadan_time at 40 makes this frame arm the bomb.
		game().zhadan_time=40;
		game().jiance=true;//keeps the board
		tick(1);
		assertTrue(game().zhadan_kg);
		assertTrue(shows(effect_fourteen.class));
		// 180,742 selects the bomb, and the next tap on a cell sets it off; afterwards zhadan_time
		// starts again from 0.
		touch(180, 742);
		touch(x(3), y(3));
		assertEquals(180, game().dangqianxiao_dedao_f);
		assertFalse(game().zhadan_kg);
		assertEquals(0, game().zhadan_time);
	}

	@Test
	public void pauseStopsTheTimeAndReplayStartsAgain()
	{
		play(1);
		// 432,52 is the pause button; in its dialog 140,490 continues and 340,490 replays.
		touch(432, 52);
		assertTrue(game().zanting_kg);
		float t=guan().time;
		tick(2);
		assertEquals(t, guan().time, 0);
		touch(140, 490);//continue
		assertFalse(game().zanting_kg);
		game().dangqianxiao_dedao_f=300;
		touch(432, 52);
		touch(340, 490);//replay
		tick(1);
		assertEquals(0, game().dangqianxiao_dedao_f);
		// Replay clears the score and restarts the clock, which reads 447 after one tick.
		assertEquals(447f, guan().time, 0);
	}

	@Test
	public void introAndTipsCloseOnATouch()
	{
		// Progress 19 with pay level 2 lets level 9 open directly, so its tip can be checked.
		save("levels_gk_save", "levels_gk_jj", 19);
		save("paylevel", "paylevel", 2);
		toMenu();
		level(1);
		assertTrue(game().jieshao_kg);
		touch(x(3), y(3));
		assertFalse(game().jieshao_kg);
		// Closing the intro leaves no cell selected, and jieshao_jj records that it was seen.
		assertEquals(-1, game().xuan_h);
		assertEquals(1, File.read(0, "jieshao_jj"));
		back();
		answer(android.content.DialogInterface.BUTTON_POSITIVE);
		level(9);
		assertTrue(game().tishi_bingniao_kg);
		float t=guan().time;
		tick(1);
		// The clock stands still while the tip shows.
		assertEquals(t, guan().time, 0);
		touch(240, 400);
		assertFalse(game().tishi_bingniao_kg);
	}

	@Test
	public void passingLevelEightWithoutPayingGoesToLevelSelect()
	{
		save("levels_gk_save", "levels_gk_jj", 7);
		play(8);
		game().dangqianxiao_dedao_f=3000;
		tick(1);
		touch(240, 400);
		touch(240, 490);
		tick(2);
		idle();
		assertEquals(9, guan().guan);
		assertEquals(5, Background.CanvasIndex);
		// Level 9 needs a purchase, so with the unpaid answer the game lands on level select and
		// asks for it.
		assertEquals(3, MainActivity.SMSID);
	}
}
