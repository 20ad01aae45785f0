package com.pt.SillyBird.example.tools;

import android.media.MediaPlayer;

import com.pt.SillyBird.MySurfaceView;

/**
 * Music and sound: the static fields say what to play, Update plays it.
 */
public class Sounds
{
	/**
	 * The music to play
	 */
	public static int BackMusic;
	/**
	 * Music on
	 */
	public static boolean B_State;
	/**
	 * The sound to play once
	 */
	public static int Voice;
	/**
	 * Set to play Voice once
	 */
	public static boolean V_State;
	MediaPlayer music;
	int music_id;
	MediaPlayer voice;
	boolean zanting;
	public Sounds(int _music)
	{
		BackMusic=_music;
		load(_music);
	}
	void load(int id)
	{
		if(music!=null)
		{
			music.release();
		}
		music_id=id;
		music=MediaPlayer.create(MySurfaceView.Context, id);
		if(music!=null)
		{
			music.setLooping(true);
		}
	}
	public void Update()
	{
		if(BackMusic!=music_id)
		{
			load(BackMusic);
		}
		if(music!=null&&!zanting)
		{
			if(B_State&&!music.isPlaying())
			{
				music.start();
			}
			if(!B_State&&music.isPlaying())
			{
				music.pause();
			}
		}
		if(V_State)
		{
			V_State=false;
			if(voice!=null)
			{
				voice.release();
			}
			voice=MediaPlayer.create(MySurfaceView.Context, Voice);
			if(voice!=null)
			{
				voice.start();
			}
		}
	}
	public void Pause()
	{
		zanting=true;
		if(music!=null&&music.isPlaying())
		{
			music.pause();
		}
	}
	public void Rasume()
	{
		zanting=false;
		if(music!=null&&B_State&&!music.isPlaying())
		{
			music.start();
		}
	}
}
