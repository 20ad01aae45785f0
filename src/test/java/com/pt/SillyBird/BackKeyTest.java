/*
 * Checks that the back key asks before acting. In a level, the negative answer stays and the
 * positive one goes to level select with the stars saved. On the menu, the negative answer stays
 * and the positive one saves progress and ends the process with status 0.
 */
package com.pt.SillyBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.example.tools.File;

import java.security.Permission;

import org.junit.Test;

public class BackKeyTest extends GameCase
{
	@Test
	public void inALevelItAsksBeforeEndingTheGame()
	{
		toMenu();
		level(1);
		back();
		answer(DialogInterface.BUTTON_NEGATIVE);
		// The negative answer leaves the game on the screen it was on.
		assertEquals(7, Background.CanvasIndex);
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(5, Background.CanvasIndex);
		// The stars file exists after leaving the level.
		assertNotNull(File.read(new int[20], "xingxing"));
	}

	@Test
	@SuppressWarnings("removal")
	public void onTheMenuItAsksBeforeQuittingThenSavesAndEnds()
	{
		toMenu();
		back();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, Background.CanvasIndex);
		back();
		// Turns System.exit into a SecurityException that carries the status, so the test keeps
		// running and can check for exit 0.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit "+status);
			}

			@Override
			public void checkPermission(Permission perm)
			{
			}
		});
		try
		{
			answer(DialogInterface.BUTTON_POSITIVE);
			// Reaching this line means the positive answer never called System.exit.
			throw new AssertionError("the game did not end");
		}
		catch(SecurityException e)
		{
			assertEquals("exit 0", e.getMessage());
		}
		finally
		{
			// The security manager is removed in finally so that later tests can run normally.
			System.setSecurityManager(null);
		}
		// The saves must have happened before the exit call.
		assertNotNull(File.read(new int[20], "jiangli"));
		assertTrue(prefs(Main.cun_levels_gk).contains("levels_gk_jj"));
	}
}
