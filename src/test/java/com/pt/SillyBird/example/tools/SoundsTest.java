/*
 * Checks the music and click sounds: the menu and level tracks, the music and sound switches, and
 * pausing the track along with the activity.
 */
package com.pt.SillyBird.example.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.pt.SillyBird.GameCase;
import com.pt.SillyBird.R;

import org.junit.Test;

public class SoundsTest extends GameCase
{
	@Test
	public void musicSwitchStopsAndStartsTheMenuMusic()
	{
		toMenu();
		tick(1);
		assertEquals(R.raw.b_music_bg, sounds().music_id);
		assertTrue(sounds().music.isPlaying());
		// 338,73 is the music switch, and 418,73 further down is the sound switch.
		touch(338, 73);
		tick(1);
		assertFalse(Sounds.B_State);
		assertFalse(sounds().music.isPlaying());
		touch(338, 73);
		tick(1);
		assertTrue(sounds().music.isPlaying());
	}

	@Test
	public void clickPlaysOncePerPressWhileSoundIsOn()
	{
		toMenu();
		touch(240, 480);//help
		// V_State is a pending-click flag; the next frame consumes it by playing the click.
		assertTrue(Sounds.V_State);
		tick(1);
		assertFalse(Sounds.V_State);
		MediaPlayer click=sounds().voice;
		assertTrue(click.isPlaying());
		tick(1);
		// Without a new press the same player stays; the next press brings a new one.
		assertSame(click, sounds().voice);
		touch(355, 737);//back
		tick(1);
		assertNotSame(click, sounds().voice);
		touch(418, 73);//sound off
		tick(1);
		touch(240, 480);
		// With sound off, a press no longer sets the flag.
		assertFalse(Sounds.V_State);
	}

	@Test
	public void levelMusicPausesAndResumesWithTheActivity()
	{
		toMenu();
		level(1);
		tick(1);
		assertEquals(R.raw.bg1, sounds().music_id);
		assertTrue(sounds().music.isPlaying());
		controller.pause();
		// Two ticks give the game thread time to see the pause.
		tick(2);
		assertFalse(sounds().music.isPlaying());
		controller.resume();
		assertTrue(sounds().music.isPlaying());
	}
}
