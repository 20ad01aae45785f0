/*
 * Holds the music and sound switches, and on each call upDate copies the music switch into the
 * static Sounds.B_State flag.
 */
package com.pt.SillyBird.sound;

import com.pt.SillyBird.Bace;
import com.pt.SillyBird.example.tools.Sounds;

/**
 * 声音类
 *
 */
public class Sound extends Bace
{

	/**
	 * 背景音乐开关
	 */
	public boolean music_kaiguan = true;
	/**
	 * 声音开关
	 */
	public boolean sound_kaiguan = true;
	public Sound()
	{

	}



	public void upDate()
	{
		if(music_kaiguan==true){
			Sounds.B_State=true;
		}else {
			Sounds.B_State=false;
		}
	}
}
