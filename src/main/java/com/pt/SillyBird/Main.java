/*
 * Runs the game for MySurfaceView's loop: it draws, updates, and routes touches and the back key
 * by Background.CanvasIndex. Loading is staged by background.dutiao_x: Sound, effectManager, Guan
 * and Game are built when it equals 10, 40, 80 and 120, and they are updated and drawn only at 360
 * or more. Level progress, best score and the two egg counts persist in SharedPreferences through
 * save/Read and save_bast/Read_bast.
 */
package com.pt.SillyBird;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.background.Game;
import com.pt.SillyBird.effect.effectManager;
import com.pt.SillyBird.example.tools.File;
import com.pt.SillyBird.example.tools.Sounds;
import com.pt.SillyBird.fraction.Guan;
import com.pt.SillyBird.sound.Sound;

public class Main {
	/**
	 * guan, game, effect_m and sound_ziji are null until UpDate builds them during loading.
	 */
	Guan guan;
	Game game;
	Background background;
	effectManager effect_m;	
	Sound sound_ziji;
	Sounds sounds;
	/**
	 * save and Read use cun_levels_gk; save_bast and Read_bast use cun_chuangguan_jilvfan,
	 * cun_shijian_shu and cun_shengming_shu.
	 */
	public static final String cun_levels_gk="levels_gk_save"; //存储关卡显示
	public static final String cun_jingdian_jilvfen="jingdian_save"; //存储经典历史记录
	public static final String cun_tiaozhan_jilvfen="tiaozhan_save"; //存储挑战历史记录
	public static final String cun_chuangguan_jilvfan="chuangguan_save"; //存储历史记录

	public static final String cun_shijian_shu="shijian_shu_save";
	public static final String cun_shengming_shu="shengming_shu_save";
	public static final String Cun_PayLevel="paylevel";
	/**
	 * Logical size of the off-screen bitmap; touches are scaled into these units, so game code
	 * uses 480 by 800 on any screen.
	 */
	public static int SW=480;
	public static int SH=800;	
	public static int PayLevel=0;//付费等级
	public Main()
	{
		Init();
	}
	public void Init()
	{
		background=new Background();
		
		sounds=new Sounds(R.raw.b_music_bg );
	}
	public void Paint(Canvas g,Paint paint)
	{
		// Called on every frame, loading included, so it receives sound_ziji, game and guan while
		// they may still be null.
		background.render(g, paint,sound_ziji,game,guan);
		// By 360 all four loaded objects exist, provided dutiao_x passed through 10, 40, 80 and
		// 120.
		if(background.dutiao_x>=360)
		{
			if(Background.CanvasIndex==GameState.GameMenu)
			{
				background.render2(g, paint,sound_ziji);
			}
			if(Background.CanvasIndex==GameState.GameView_chuangguan)
			{
				// Two game passes with guan drawn between them put guan's layer above what render
				// draws and below what render1 draws.
				game.render(g, paint,background, sound_ziji,effect_m,guan);
				guan.render(g, paint,background);
				game.render1(g, paint,background, sound_ziji,effect_m,guan);
			}
			if(Background.CanvasIndex!=GameState.GameShop)
			{
				effect_m.render(g, paint);
			}		
		}
	}

	public void UpDate()
	{
		background.upDateii();
		// Cases match exact values, so each object is built only on the frame where dutiao_x
		// equals its number; a step over one would leave it null. Guan comes before Game because
		// Game takes it and Read_bast writes into it.
		switch(background.dutiao_x)
		{
		case 10:
			sound_ziji=new Sound();
			break;
		case 40:
			effect_m=new effectManager(70);
			break;
		case 80:
			guan=new Guan();
			break;
		case 120:
			game=new Game(guan);
			// Saved progress, best score and egg counts are in memory before anything saves them.
			Read();
			Read_bast();
			break;
		}
		if(background.dutiao_x>=360)
		{
			background.upDate(effect_m ,game,guan,this);
			effect_m.upDate(background);
			game.upDate(sound_ziji,effect_m,guan,background,this);
			guan.upDate(game,background,this);
			sound_ziji.upDate();
			sounds.Update();
		}


	}
	public void TouchDown(float _x,float _y)
	{
        			// Splash ignores touches; campaign play sends them to the game, every other
        			// screen to the background.
        			if(Background.CanvasIndex!=GameState.splash)
	        {
				if(Background.CanvasIndex!=GameState.GameView_chuangguan)
				{
					background.TouchDown(_x, _y, sound_ziji,effect_m,game,guan,this);
				}			
				if(Background.CanvasIndex==GameState.GameView_chuangguan)
				{
					game.TouchDown(_x, _y,effect_m,guan,background, sound_ziji,this);  
				}			
	        }
		
	}
	public void TouchUp(float _x,float _y)
	{
		   if(Background.CanvasIndex!=GameState.splash)
		   {
				if(Background.CanvasIndex!=GameState.GameView_chuangguan)
				{
					background.TouchUp(_x, _y, sound_ziji,effect_m,game,guan,this);
				}			
				if(Background.CanvasIndex==GameState.GameView_chuangguan)
				{
					game.TouchUp(_x, _y, sound_ziji, background,this,guan);
				}
		   }
	}
	public void TouchMove(float _x,float _y)
	{
		if(Background.CanvasIndex!=GameState.splash)
		{
		  background.TouchMove(_x, _y);
		  // Moves go to both background and game on every screen but splash.
		  game.TouchMove(_x, _y);

		}

	}
	/**
	 * Separate ifs run in order; the menu check comes before the shop branch can set GameMenu, so
	 * leaving the shop does not also open the quit dialog.
	 */
	public void KeyBack()
	{
		if(Background.CanvasIndex!=GameState.GameMenu&&Background.CanvasIndex!=GameState.splash&&Background.CanvasIndex!=GameState.GameShop)
		{
			fanhui();
		}
		if(Background.CanvasIndex==GameState.GameMenu)
		{
			tuichu();
		}
		if(Background.CanvasIndex==GameState.GameShop)
		{

			// shop_z picks where the shop returns: 1 to the menu with menu music, 2, 4 or 9 to
			// campaign play, resetting it to 0.
			if(background.shop_z==1)
			{
				Background.CanvasIndex=GameState.GameMenu;
				background.shop_z=0;
				Sounds.BackMusic=R.raw.b_music_bg;
			}
			if(background.shop_z==2)
			{
				Background.CanvasIndex=GameState.GameView_chuangguan;
				background.shop_z=0;
			}
			if(background.shop_z==4)
			{
				Background.CanvasIndex=GameState.GameView_chuangguan;
				background.shop_z=0;
			}
			if(background.shop_z==9)
			{
				Background.CanvasIndex=GameState.GameView_chuangguan;
				background.shop_z=0;
			}
			// Checked apart from shop_z: values 1 to 3 save best score and eggs, set game.shibai
			// and reset shengming_mm.
			if(background.shengming_mm==1)
			{
				save_bast();
				game.shibai=true;
				background.shengming_mm=0;
			}
			if(background.shengming_mm==2)
			{
				save_bast();				
				game.shibai=true;
				background.shengming_mm=0;
			}
			if(background.shengming_mm==3)
			{
				save_bast();		
				game.shibai=true;
				background.shengming_mm=0;
			}
		}
		if(Background.CanvasIndex==GameState.levels_one)
		{
			// GMLB is the gift pack, so leaving this screen starts its payment.
			MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
			Background.CanvasIndex=GameState.GameMenu;
			background.introTimer=1;
			background.jinbuqu1=false;
		}


		if(Background.CanvasIndex==GameState.levels_two)
		{
			MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
			Background.CanvasIndex=GameState.GameMenu;
			background.introTimer=1;

		}
		if(Background.CanvasIndex==GameState.GameHelp)
		{
			MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
			Background.CanvasIndex=GameState.GameMenu;
			background.introTimer=1;

		}

	}
	/**
	 * The check leaves ids 3, 7, 8 and 9; on others no dialog appears. Screens change only later,
	 * when a button is tapped.
	 */
	public void fanhui()
	{
		if(Background.CanvasIndex!=GameState.GameMenu&&Background.CanvasIndex!=GameState.splash&&Background.CanvasIndex!=GameState.GameShop
		&&Background.CanvasIndex!=GameState.levels_one&&Background.CanvasIndex!=GameState.levels_two&&Background.CanvasIndex!=GameState.GameHelp)
		{
			// Not cancelable, so it closes only through a button; both buttons play the click when
			// sound_ziji.sound_kaiguan is set.
			new AlertDialog.Builder(MySurfaceView.Context)
			.setTitle("小鸟提示")
			.setMessage("是否结束游戏，回到主页？")
			.setPositiveButton("是", new DialogInterface.OnClickListener() {
	    							public void onClick(DialogInterface dialog, int whichButton)
	    							{
									if(sound_ziji.sound_kaiguan)
									{
										Sounds.Voice=R.raw.buttonclick;
										Sounds.V_State=true;
									}
									background.introTimer=1;
									Sounds.BackMusic=R.raw.b_music_bg;
									// Only campaign play saves progress, best score, eggs and
									// game.xing, fajiangli and fa_length, then opens the first
									// level screen.
									if(Background.CanvasIndex==GameState.GameView_chuangguan)
									{
										save();
										save_bast();
										File.write(game.xing,"xingxing");
										File.write(game.fajiangli,"jiangli");
										File.write(game.fa_length,"lang");
										Background.CanvasIndex=GameState.levels_one;
									}else if(Background.CanvasIndex==GameState.levels_one){
										MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
										Background.CanvasIndex=GameState.GameMenu;
									}
	    							}
	   			 })//確定按鈕
			.setNegativeButton("否", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton)
								{
									if(sound_ziji.sound_kaiguan)
									{
										Sounds.Voice=R.raw.buttonclick;
										Sounds.V_State=true;
									}
								}
			      }
		   ).setCancelable(false).show();
		}
	}
	/**
	 * commit writes synchronously, so everything saved here is stored before System.exit(0) ends
	 * the process.
	 */
	public void tuichu()
	{
			new AlertDialog.Builder(MySurfaceView.Context)
			.setTitle("友情提示")
			.setMessage("是否退出游戏？")
			.setPositiveButton("是", new DialogInterface.OnClickListener() {
	    							public void onClick(DialogInterface dialog, int whichButton)
	    							{
									if(sound_ziji.sound_kaiguan)
									{
										Sounds.Voice=R.raw.buttonclick;
										Sounds.V_State=true;
									}
									save();
									save_bast();
									File.write(game.xing,"xingxing");
									File.write(game.fajiangli,"jiangli");
									File.write(game.fa_length,"lang");
									System.exit(0);
	    							}
	   			 })//確定按鈕
			.setNegativeButton("否", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton)
								{
									if(sound_ziji.sound_kaiguan)
									{
										Sounds.Voice=R.raw.buttonclick;
										Sounds.V_State=true;
									}
								}
			      }
		   ).setCancelable(false).show();
	}
	/**
	 * Stores background.guan_ji_k under "levels_gk_jj". Read uses the same file and key, and
	 * yields 0 when nothing is stored.
	 */
	public void save()
	{
		SharedPreferences sp_levels_gk=MySurfaceView.Context.getSharedPreferences(cun_levels_gk, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor6=sp_levels_gk.edit();
			editor6.putInt("levels_gk_jj", background.guan_ji_k);
		editor6.commit();
	}
	public void Read()
	{
		SharedPreferences sp_levels_gk=MySurfaceView.Context.getSharedPreferences(cun_levels_gk, Context.MODE_PRIVATE);
			background.guan_ji_k=sp_levels_gk.getInt("levels_gk_jj", 0);
	}

	/**
	 * Three ints, three files, one commit each; IS_Callback also calls this right after a purchase
	 * changes the egg counts.
	 */
	public void save_bast()
	{

		SharedPreferences sp_chuangguan=MySurfaceView.Context.getSharedPreferences(cun_chuangguan_jilvfan, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor0=sp_chuangguan.edit();
		editor0.putInt("chuangguan_ff", guan.best_f);
		editor0.commit();
		
		SharedPreferences sp_shijian_shu=MySurfaceView.Context.getSharedPreferences(cun_shijian_shu, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor3=sp_shijian_shu.edit();
		editor3.putInt("shijian_f", Guan.shijian_shu);
		editor3.commit();
		
		SharedPreferences sp_shengming_shu=MySurfaceView.Context.getSharedPreferences(cun_shengming_shu, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor4=sp_shengming_shu.edit();
		editor4.putInt("shengming_f", Guan.shengming_shu);
		editor4.commit();
	}
	/**
	 * Missing entries read as 0, so a first run has no best score and no eggs; the counts are
	 * static on Guan.
	 */
	public void Read_bast()
	{
		SharedPreferences sp_chuangguan=MySurfaceView.Context.getSharedPreferences(cun_chuangguan_jilvfan, Context.MODE_PRIVATE);
			guan.best_f=sp_chuangguan.getInt("chuangguan_ff", 0);
		SharedPreferences sp_shijian_shu=MySurfaceView.Context.getSharedPreferences(cun_shijian_shu, Context.MODE_PRIVATE);
			Guan.shijian_shu=sp_shijian_shu.getInt("shijian_f", 0);
		SharedPreferences sp_shengming_shu=MySurfaceView.Context.getSharedPreferences(cun_shengming_shu, Context.MODE_PRIVATE);
			Guan.shengming_shu=sp_shengming_shu.getInt("shengming_f", 0);
	}
}
