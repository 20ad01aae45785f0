/*
 * Drives the non-gameplay screens (a splash loading bar, the main menu, a shop, a help page and a
 * 5×4 level picker) from one static screen index, CanvasIndex, that every method branches on. On
 * the splash screen upDateii advances the bar and loads bitmaps in batches, and it switches to the
 * menu once the bar is full. upDate runs the menu intro effects, the play-state timer and the
 * picker popups. render and render2 draw the background and foreground layers. Touch handlers mark
 * a button as pressed on down and act on up. Picking a level copies saved progress into Game and
 * Guan, sets up the level and switches to play; a failed run (game.shibai) sends control back to
 * the menu with the score reset.
 */
package com.pt.SillyBird.background;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.pt.SillyBird.Bace;
import com.pt.SillyBird.GameState;
import com.pt.SillyBird.Main;
import com.pt.SillyBird.MainActivity;
import com.pt.SillyBird.MySurfaceView;
import com.pt.SillyBird.R;
import com.pt.SillyBird.effect.effectManager;
import com.pt.SillyBird.example.tools.File;
import com.pt.SillyBird.example.tools.Sounds;
import com.pt.SillyBird.example.tools.TPaint;
import com.pt.SillyBird.example.tools.Tools;
import com.pt.SillyBird.fraction.Guan;
import com.pt.SillyBird.sound.Sound;

public class Background extends Bace{
	/**
	 * These are created at construction because the splash render draws them on its first frame;
	 * most other bitmaps stay null until upDateii loads them.
	 */
	Bitmap background_splash=TPaint.CreateBitmap(R.drawable.background_splash);
	Bitmap im_time=TPaint.CreateBitmap(R.drawable.loadingdutiao0);
	Bitmap im_time1=TPaint.CreateBitmap(R.drawable.loadingdutiao1);
	Bitmap niao_time=TPaint.CreateBitmap(R.drawable.niao_time);
	Bitmap background_menu;
	Bitmap fanhui;
	Bitmap fanhui_push;
	Bitmap button_level1;
	Bitmap button_level2;
	Bitmap button_level3;
	Bitmap button_exit;
	Bitmap button_music_disabled;
	Bitmap button_sound_disabled;
	Bitmap button_music;
	Bitmap button_sound;
	Bitmap im_shop_bj;
	Bitmap im_shop;
	Bitmap im_shop_push;
	/**
	 * Pressed-state flags: TouchDown sets them when a press lands on a button, render and render2
	 * draw a pressed overlay while they are true, and TouchUp clears them.
	 */
	public boolean fanhui_k;
	public boolean music_k;
	public boolean sound_k;
	public boolean button_1_k;
	public boolean button_2_k;
	public boolean button_3_k;
	public boolean button_4_k;
	Bitmap im_heiban;
	public boolean shop_k;
	//帮助图片
	Bitmap im_help_bj;
	Bitmap im_help_lvkuang;
	Bitmap im_help_baidi;
	Bitmap im_er;
	Bitmap im_si;
	Bitmap im_shijian_dan;
	Bitmap im_shengming_dan;
	Bitmap im_shop_goumai;
	Bitmap im_shop_goumai1;
	/**
	 * upDateii fills this with 40 bitmaps, while the picker grid indexes only 0..19.
	 */
	Bitmap[] im_levels;
	Bitmap im_levels_bj;
	Bitmap im_levels_yinying;
	Bitmap im_levels_xing;
	Bitmap im_dexing=TPaint.CreateBitmap(R.drawable.levelsxing);
	Bitmap im_quan;
	/**
	 * Frame index 0..5 into the vertical strip im_quan; each frame row is 262 px tall, so frame 3
	 * starts at y 786.
	 */
	public int quan_fi;
	public int shop_z;//判断是从本局游戏中进入商店或者直接进入商店
	Bitmap im_weijieshuo;
	Bitmap im_yingyong;
	public int levels_id;
	public int ID; 
	
	public int introTimer;
	/**
	 * Static, so every instance shares it; Init and the screen transitions below are what change
	 * it.
	 */
	public static int CanvasIndex;
	int canvaIndexTime;
	/**
	 * fi is the splash bird frame (0..2); dutiao_x is the loading bar progress in pixels, raised
	 * by 10 per splash tick and clamped at 360.
	 */
	public int fi,dutiao_x;
	public boolean levels_niu_kg=false;
	public boolean levels_niu_kg2=false;
	public Background() {
		Init();
	}

	@Override
	public void Init(){
		CanvasIndex=GameState.splash;
		canvaIndexTime=0;
		music_k=false;
		sound_k=false;
		button_1_k=false;
		button_2_k=false;
		button_3_k=false;
		button_4_k=false;
		shop_k=false;
		introTimer=1;
		shop_z=0;
	}
	/**
	 * Draws the background layer of whichever screen is current; game supplies the per-level star
	 * counts for the picker.
	 */
	public void render(Canvas g,Paint p,Sound sound,Game game,Guan guan){
		if(CanvasIndex==GameState.splash){
			g.drawBitmap(background_splash, 0, 0, p);
			// The clip's right edge is 170+dutiao_x, so the filled bar shows 145 px at progress 0
			// and widens as progress grows; save/restore keeps the clip from cutting off the frame
			// and bird drawn next.
			g.save();
			g.clipRect(25, 650, (170+dutiao_x), 687);
			g.drawBitmap(im_time1, dutiao_x-310, 662,p);
			g.restore();
			g.drawBitmap(im_time, 15, 650,p);
			// The bird uses frame fi of a strip of 65×63 frames and moves with the bar at x
			// 50+dutiao_x.
			TPaint.DrawPartImage(g, niao_time, 50+dutiao_x, 630, fi*65, 0, 65, 63, false, p);
		}
		if(CanvasIndex==GameState.GameMenu){
			g.drawBitmap(background_menu, 0, 0, p);
		}
		if(CanvasIndex==GameState.GameShop){	
			g.drawBitmap(im_shop_bj, 0, 0, p);//背景图
			g.drawBitmap(fanhui, 275, 715, p);
			if(fanhui_k){
				TPaint.ShowPress(g, true, fanhui_push, 275, 715, p);
			}
			// Two item rows, 128 px apart, matching the buy-button hit boxes at y 250 and 378 in
			// TouchDown.
			for(int i=0;i<2;i++){
			g.drawBitmap(im_help_baidi, 65, 200+i*128, p);
			g.drawBitmap(im_help_lvkuang, 68, 205+i*128, p);
			}
			// These settings stay on the shared Paint after this call, so later draws with p keep
			// red 25 px anti-aliased text.
			p.setColor(Color.RED);
			p.setTypeface(Typeface.SANS_SERIF);
			p.setTextSize(25);
			p.setAntiAlias(true);
			p.setDither(true);
			g.drawText("时间蛋X2", 180, 240, p);
			g.drawText("使用后剩", 180, 270, p);
			g.drawText("余时间+10S", 180, 300, p);
			g.drawText("生命蛋X2", 180, 368, p);
			g.drawText("重置地图。", 180, 398, p);
			g.drawBitmap(im_er, 355, 210, p);
			g.drawBitmap(im_er, 355, 338, p);
			g.drawBitmap(im_shop_goumai, 320, 250, p);//购买按钮
			g.drawBitmap(im_shop_goumai1, 320, 378, p);
			g.drawBitmap(im_shijian_dan, 75, 205, p);
			g.drawBitmap(im_shengming_dan, 75, 333, p);
		}	
		if(CanvasIndex==GameState.GameHelp){//帮助
			g.drawBitmap(im_help_bj, 0, 0, p);//背景图
			g.drawBitmap(fanhui, 275, 715, p);//退出按钮
			if(fanhui_k){
				TPaint.ShowPress(g, true, fanhui_push, 275, 715, p);
			}	
		}
		if(CanvasIndex==GameState.levels_one){//关卡选择
			g.drawBitmap(im_levels_bj, 0, 0, p);//背景图
			// Cell index is i*4+j and is unlocked while it is at most guan_ji_k. For index 6 (row
			// 1, column 2) the icon goes at (248, 257) and its stars at y 322, starting at x 261
			// and 25 px apart.
			for(int i=0;i<5;i++){
				for(int j=0;j<4;j++){
					if((i*4+j)<=guan_ji_k){
					g.drawBitmap(im_levels[(i*4+j)], 50+j*99, 162+i*95, p);
					for(int k=0;k<game.xing[i*4+j];k++){
					g.drawBitmap(im_dexing, 63+j*99+k*25, 227+i*95,p);//显示星星
					}
					}
					else{
						g.drawBitmap(im_levels_yinying, 50+j*99, 162+i*95, p);
					}
				}	
			}		
			//未解锁关卡显示
			if(jinbuqu1){
			TPaint.DrawImagEffect(g, im_weijieshuo, (im_weijieshuo.getWidth()/2f)+50, (im_weijieshuo.getHeight()/2f)+277, 0, 0, 0, 0, jinbuqu_w, jinbuqu_h, 0, 0, p);
			}
		}
	}
	/**
	 * Foreground of the menu, drawn after render. The music and sound buttons pick their enabled
	 * or disabled image from the Sound flags, and the pressed overlay reuses that same image.
	 */
	public void render2(Canvas g,Paint p,Sound sound){	
		if(CanvasIndex==GameState.GameMenu){
			// Shows frame quan_fi of the 435×262 strip, which upDate steps through once per menu
			// tick.
			TPaint.DrawPartImage(g, im_quan, 20, 250, 0, 262*quan_fi,435, 262, false, p);
			g.drawBitmap(im_shop, 0, 30, p);
			if(shop_k){
			TPaint.ShowPress(g, true, im_shop_push, 0, 30, p);
			}
			g.drawBitmap(im_heiban, 360, 695, p);
			g.drawBitmap(button_level1, 135, 360, p);		
			if(button_1_k){
				TPaint.ShowPress(g, true, button_level1, 135, 360, p);
			}
			g.drawBitmap(button_level2, 135, 450, p);
			if(button_2_k){
				TPaint.ShowPress(g, true, button_level2, 135, 450, p);
			}
			g.drawBitmap(button_level3, 135, 540, p);
			if(button_3_k){
				TPaint.ShowPress(g, true, button_level3, 135, 540, p);
			}
			if(sound.music_kaiguan){
				g.drawBitmap(button_music, 300, 35, p);
				if(music_k){
					TPaint.ShowPress(g, true, button_music, 300, 35,p);
				}
			}
			if(!sound.music_kaiguan){
				g.drawBitmap(button_music_disabled, 300, 35, p);
				if(music_k){
					TPaint.ShowPress(g, true, button_music_disabled, 300, 35, p);
				}
			}
			if(sound.sound_kaiguan){
				g.drawBitmap(button_sound, 380, 35, p);
				if(sound_k){
					TPaint.ShowPress(g, true, button_sound, 380, 35, p);
				}
			}
			if(!sound.sound_kaiguan){
				g.drawBitmap(button_sound_disabled, 380, 35, p);
				if(sound_k){
					TPaint.ShowPress(g, true, button_sound_disabled, 380, 35, p);
				}
			}
		}
	}
	/**
	 * Cycles 0..29 on each menu update.
	 */
	public int lingqu_tt=0;
	/**
	 * Per-tick logic for the menu, shop, play and picker screens; upDateii handles the splash
	 * screen separately.
	 */
	public void upDate(effectManager effect_m,Game game,Guan guan,Main mc){
		switch(CanvasIndex){
		case GameState.GameMenu:
			introTimer++;
			lingqu_tt++;
			if(lingqu_tt>=30)lingqu_tt=0;
			// Starting from Init's value 1, the first menu tick makes introTimer 2, and the jump
			// to 25 at 8 ends the window. So effects 1 and 2 are spawned three at a time for
			// values 2 through 8, 21 of each.
			if(introTimer>=1&&introTimer<24){
				for(int i=0;i<3;i++){
					effect_m.Create(1, 150, 270, 0,0, 0,0);//进入关卡后 空气的生成效果
					effect_m.Create(2, 150, 570, 0,0, 0,0);
				}
			}
			// Drop-in effects come in three waves, at introTimer values 2, 4 and 8.
			if(introTimer==2){//从上面降落效果
				effect_m.Create(3, 160, 700, 160,0, 0,0);
				effect_m.Create(3, 230, 700, 140,0, 0,0);
				effect_m.Create(3, 300, 700, 200,0, 0,0);
				effect_m.Create(3, 360, 700, 130,0, 0,0);
			}
			if(introTimer==4){
				effect_m.Create(3, 90, 700, 130,0, 0,0);
				effect_m.Create(3, 410, 700, 160,0, 0,0);
			}
			if(introTimer==8){
				effect_m.Create(3, 60, 700, 330,0, 0,0);
				effect_m.Create(3, 140, 700, 390,0, 0,0);
				effect_m.Create(3, 210, 700, 410,0, 0,0);
				effect_m.Create(3, 280, 700, 370,0, 0,0);
				effect_m.Create(3, 370, 700, 350,0, 0,0);
				effect_m.Create(3, 390, 700, 340,0, 0,0);	
				introTimer=25;
			}			
			quan_fi++;
			// Six frames (0..5) to match the im_quan strip.
			if(quan_fi>5)quan_fi=0;
			break;
		case GameState.GameShop:
			// A failure seen while the shop is open returns to the menu, resets level 1 with a
			// target of 1000 and a score of 0, and saves progress and best score.
			if(game.shibai){
				CanvasIndex=GameState.GameMenu;
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
				game.shengyu_jishu=0;
				game.dangqianxiao_dedao_f=0;
				guan.guan=1;
				guan.guoguan_f=1000;
				guan.dangqian_f=0;
				introTimer=1;
				mc.save();
				mc.save_bast();				
				Sounds.BackMusic=R.raw.b_music_bg;
			}
			break;
		case GameState.GameView_chuangguan:
			if(game.shibai)
			{
				CanvasIndex=GameState.GameMenu;
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
				game.shengyu_jishu=0;
				game.dangqianxiao_dedao_f=0;
				guan.guan=1;
				guan.guoguan_f=1000;
				guan.dangqian_f=0;
				introTimer=1;
				mc.save();
				mc.save_bast();
				Sounds.BackMusic=R.raw.b_music_bg;
			}	
			// xitong_time counts every play tick, even on the tick the failure branch above
			// switches to the menu.
			game.xitong_time++;//统计时间
				// The level timer runs only while no pause, dialog, tip or failure flag is set.
				if(!game.zanting_kg&&CanvasIndex!=GameState.GameShop&&!game.xiayiguan_k&&!game.fajiangli_kg
						&&!game.zidong_chukuang_shengming&&!game.shibai_kg&&!game.guanguoguan
						&&!game.tianniao_kg&&!game.jieshao_kg&&!game.tishi_bingniao_kg&&!game.tishi_hunluan_kg){
					// Time moves in steps of 0.5, so time%10==0 is true once every 20 ticks (440,
					// 430, ...), adding 2 to zhadan_time each time. Starting from 447, the warning
					// at 132 comes after 630 running ticks.
					guan.time-=0.5f;
						if(guan.time%10==0)
						game.zhadan_time+=2;			
					if(guan.time==132){//显示警告
						effect_m.Create(19, 80, 230,0,0,0,0);	
					}
				}		
			break;	
		case GameState.levels_one:
			// The scale grows by 0.2 per tick and is clamped at 1 once both axes reach it.
			if(jinbuqu){
			jinbuqu_w+=0.2f;
			jinbuqu_h+=0.2f;
			if(jinbuqu_w>=1&&jinbuqu_h>=1){
				jinbuqu_w=1;
				jinbuqu_h=1;
			}
			}//可通过的关卡放大
			if(jinbuqu1){
				jinbuqu_w+=0.2f;
				jinbuqu_h+=0.2f;
				if(jinbuqu_w>=1&&jinbuqu_h>=1){
					jinbuqu_w=1;
					jinbuqu_h=1;
				}
				// The popup hides itself after 15 ticks, and its scale goes back to 0 so the next
				// show grows again.
				canvaIndexTime++;
				if(canvaIndexTime>=15){
					jinbuqu1=false;
					jinbuqu_w=0;
					jinbuqu_h=0;
					canvaIndexTime=0;
				}
			}
		}
	}
	/**
	 * Splash-only tick: animates the bird and advances the loading bar.
	 */
	public void upDateii(){
		switch(CanvasIndex){
		case GameState.splash:
			fi++;
			if(fi>2)fi=0;
			dutiao_x+=10;
			// The switch matches exact values, and dutiao_x rises from 0 in steps of 10, so each
			// batch loads once, on ticks 1 to 5. The switch to the menu comes at tick 36, after
			// all batches, so the menu, shop and help bitmaps are loaded before those screens
			// draw.
			switch(dutiao_x){
			case 10:
				im_levels_bj=TPaint.CreateBitmap(R.drawable.im_levels_bj);
				im_levels=new Bitmap[40];
				for(int i=0;i<im_levels.length;i++){
					levels_id=Tools.Imageid("levels", i+1);
					im_levels[i]=Tools.createBitmap(levels_id);
				}
				im_levels_yinying=TPaint.CreateBitmap(R.drawable.levels_yinying);
				im_levels_xing=TPaint.CreateBitmap(R.drawable.levelsxing);
				background_menu=TPaint.CreateBitmap(R.drawable.background_menu);
				button_level1=TPaint.CreateBitmap(R.drawable.button_level1);
				im_shop=TPaint.CreateBitmap(R.drawable.shop);
				im_shop_push=TPaint.CreateBitmap(R.drawable.sgop_push);
				im_heiban=TPaint.CreateBitmap(R.drawable.heiban);
				im_weijieshuo=TPaint.CreateBitmap(R.drawable.weijieshuo);
				break;
			case 20:
				button_level2=TPaint.CreateBitmap(R.drawable.button_level2);
				button_level3=TPaint.CreateBitmap(R.drawable.button_level3);
				im_shop_bj=TPaint.CreateBitmap(R.drawable.shop_bj);
				fanhui=TPaint.CreateBitmap(R.drawable.fanhui);
				fanhui_push=TPaint.CreateBitmap(R.drawable.fanhui_push);
				im_help_baidi=TPaint.CreateBitmap(R.drawable.ui_background_small);
				break;
			case 30:
				button_exit=TPaint.CreateBitmap(R.drawable.button_exit);
				button_music=TPaint.CreateBitmap(R.drawable.button_music);
				im_help_lvkuang=TPaint.CreateBitmap(R.drawable.ui_icon_frame);
				im_shop_goumai=TPaint.CreateBitmap(R.drawable.ui_buy);
				im_shop_goumai1=TPaint.CreateBitmap(R.drawable.ui_buy);
				break;
			case 40:
				button_music_disabled=TPaint.CreateBitmap(R.drawable.button_music_disabled);
				button_sound=TPaint.CreateBitmap(R.drawable.button_sound);
				im_er=TPaint.CreateBitmap(R.drawable.shop_money_er);
				im_si=TPaint.CreateBitmap(R.drawable.shop_money_si);
				im_shengming_dan=TPaint.CreateBitmap(R.drawable.shengming_dan);
				break;
			case 50:
				button_sound_disabled=TPaint.CreateBitmap(R.drawable.button_sound_disabled);
				im_shijian_dan=TPaint.CreateBitmap(R.drawable.shijian_dan);
				im_help_bj=TPaint.CreateBitmap(R.drawable.help_bj);
				im_quan=TPaint.CreateBitmap(R.drawable.qer);
				break;
			}
			// Clamping to 360 and leaving the splash state stops this case from running again.
			if(dutiao_x>=360){
				CanvasIndex=GameState.GameMenu;
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
				canvaIndexTime=0;
				dutiao_x=360;
				shop_z=0;
			}
			break;
		}
	}
	public int guan_ji_k=0;//0是第一关
	public boolean jinbuqu=false;
	public boolean jinbuqu1=false;
	/**
	 * Popup scale factors: 0 means hidden and 1 means full size.
	 */
	float jinbuqu_w=0,jinbuqu_h=0;
	public int mai_guan;
	/**
	 * Set to 1..3 by code outside this class; pressing back in the shop then saves the best score
	 * and flags a failure.
	 */
	public int shengming_mm;
	
	/**
	 * Marks the pressed button and queues the click sound. The sound is queued through
	 * Sounds.Voice and V_State only when sound is enabled.
	 */
	public void TouchDown(float x, float y, Sound sound,effectManager effect_m,Game game,Guan guan,Main mc) {
	
		if(CanvasIndex==GameState.GameMenu){
			// The shop hotspot covers the area right of 0 up to 146 wide and from y 30 to 113, the
			// button drawn at (0, 30).
			if(x>0&&x<146&&y>30&&y<113){
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
				shop_k=true;
			}
			if(x>=300&&x<=376&&y>=35&&y<=111){
				music_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
			if(x>=380&&x<=456&&y>=35&&y<=111){
				sound_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
			if(x>135&&x<354&&y>360&&y<428){
				button_1_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
			if(x>135&&x<354&&y>450&&y<518){
				button_2_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
			if(x>135&&x<354&&y>540&&y<608){
				button_3_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
		}
		if(CanvasIndex==GameState.GameShop){
			if(x>275&&x<435&&y>715&&y<760){
				fanhui_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
			// The buy buttons act on press rather than release; they only send a message to
			// MainActivity's handler and change no local state.
			if(x>320&&x<414&&y>250&&y<308){

				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMSJ);
			}
			if(x>320&&x<414&&y>378&&y<436){

				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMSM);
			}
		}
		if(CanvasIndex==GameState.GameHelp){
			if(x>275&&x<435&&y>715&&y<760){
				fanhui_k=true;
				if(sound.sound_kaiguan){
					Sounds.Voice=R.raw.buttonclick;
					Sounds.V_State=true;
				}
			}
		}
	}

	/**
	 * Performs the action of the button under the release point; presses are not tracked by
	 * button, only by position.
	 */
	public void TouchUp(float x, float y, Sound sound,effectManager effect_m,Game game,Guan guan,Main mc) {
		if(CanvasIndex==GameState.GameMenu){
			if(x>0&&x<146&&y>30&&y<113){
				shop_k=false;
				mc.Read();
				mc.Read_bast();
				CanvasIndex=GameState.GameShop;
				shop_z=1;
			}
			// shop_k is cleared even when the release lands off the button, so a press dragged
			// away leaves no pressed overlay.
			if(shop_k){
				shop_k=false;
			}
			// Flips the Sound flag; render2 picks the matching image on the next frame.
			if(x>=300&&x<=376&&y>=35&&y<=111){
				if(sound.music_kaiguan){
					sound.music_kaiguan=false;
					music_k=false;
				}else{
					sound.music_kaiguan=true;
					music_k=false;
				}
			}
			if(x>=380&&x<=456&&y>=35&&y<=111){
				if(sound.sound_kaiguan){
					sound.sound_kaiguan=false;
					sound_k=false;
				}else{
					sound.sound_kaiguan=true;
					sound_k=false;
				}
			}
			if(x>135&&x<354&&y>360&&y<428){		
				button_1_k=false;	
				mc.Read();//导入成就到内存
				mc.Read_bast();//导入最高分数
				//关卡界面需要加载的数据
				//导入星星到内存
				if(File.read(game.xing,"xingxing")!=null)
				game.xing=File.read(game.xing,"xingxing");//导入星星个数
				//导入时间奖励
				if(File.read(game.fajiangli,"jiangli")!=null)
				game.fajiangli=File.read(game.fajiangli,"jiangli");//时间奖励
				game.fa_length=File.read(game.fa_length,"lang");//蓝量
				game.jiangniao_k=File.read(game.jiangniao_k,"jiang_niao");//显示小鸟
				game.jiangzhadan_k=File.read(game.jiangzhadan_k,"jiang_zhadan");//显示炸弹
				game.jieshao_k=File.read(game.jieshao_k,"jieshao_jj");//显示介绍
				// A stored jieshao_k of 0 turns on the introduction dialog, which holds the timer
				// in upDate.
				if(game.jieshao_k==0)
					game.jieshao_kg=true;
				CanvasIndex=GameState.levels_one;
				canvaIndexTime=0;
			}
			if(x>135&&x<354&&y>450&&y<518){	
				button_2_k=false;
				CanvasIndex=GameState.GameHelp;
			}
			if(x>135&&x<354&&y>540&&y<608){		
				button_3_k=false;
				mc.tuichu();
			}
		}else if(CanvasIndex==GameState.GameShop){
				if(x>275&&x<435&&y>715&&y<760){
					fanhui_k=false;
					// shop_z records where the shop was entered from: 1 from the menu (set above),
					// and 2, 4 or 9 to return to play; any other value stays on the shop.
					if(shop_z==1){
						MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
						CanvasIndex=GameState.GameMenu;	
						shop_z=0;
						Sounds.BackMusic=R.raw.b_music_bg;
					}
					if(shop_z==2){
						CanvasIndex=GameState.GameView_chuangguan;
						shop_z=0;
					}
					if(shop_z==4){
						CanvasIndex=GameState.GameView_chuangguan;
						shop_z=0;
					}
					if(shop_z==9){
						CanvasIndex=GameState.GameView_chuangguan;
						shop_z=0;
					}
					// Values 1..3 all save the best score and flag a failure. The failure branch
					// of upDate (play or shop, whichever is now current) then returns to the menu.
					if(shengming_mm==1){
						mc.save_bast();
						game.shibai=true;
						shengming_mm=0;
					}
					if(shengming_mm==2){
						mc.save_bast();
						game.shibai=true;
						shengming_mm=0;
					}
					if(shengming_mm==3){
						mc.save_bast();
						game.shibai=true;	
						shengming_mm=0;
					}
				}
		}else if(CanvasIndex==GameState.GameHelp){
				if(x>275&&x<435&&y>715&&y<760){
					fanhui_k=false;
					CanvasIndex=GameState.GameMenu;
					Sounds.BackMusic=R.raw.b_music_bg;
				}
		}else if(CanvasIndex==GameState.levels_one){

				// Back hotspot in the top-left corner, 87 by 102 px.
				if(x>0&&x<87&&y>0&&y<102){
					if(sound.sound_kaiguan){
						Sounds.Voice=R.raw.buttonclick;
						Sounds.V_State=true;
					}
					CanvasIndex=GameState.GameMenu;
					MainActivity.mHandler.sendEmptyMessage(MainActivity.GMLB);
					jinbuqu1=false;
				}else{//点击关卡
					for(int i=0;i<5;i++){
						for(int j=0;j<4;j++){//判断是否可以进入下一关卡
							// The hit box is open on all sides, spanning 99 px by 91 px per cell.
							// A tap at (300, 300) falls in column 2 (248..347) and row 1
							// (257..348), giving index 6 and level 7.
							if(x>(50+j*99)&&x<(149+j*99)&&y>(162+i*95)&&y<(253+i*95)){
								if((i*4+j)<=guan_ji_k){
									if(sound.sound_kaiguan){
										Sounds.Voice=R.raw.buttonclick;
										Sounds.V_State=true;
									}
									guan.guan=i*4+j+1;
									// Levels 1 to 8 start at once; later levels also need a
									// non-zero stored PayLevel.
									if(guan.guan<9){//前8关可直接进入
										game.createMap(guan.guan, 7);//记载这一关卡的地图
										game.initGuan(guan);
										CanvasIndex=GameState.GameView_chuangguan;
										// Clearing every effect slot keeps menu effects from
										// carrying into play.
										for(int k=0;k<effect_m.tx.length;k++){
											effect_m.tx[k]=null;
										}
										guan.time=447;
										Sounds.BackMusic=R.raw.bg1;
										game.zidong_chukuang_shengming=false;//取消自动出免费再活一次	
										game.time_kaiguan=false;//时间是否开启
										game.jiance=false;//鸟碰撞检测
										game.xiayiguan_k=false;//下一关卡是否开启
										game.kongzhi_fenshudacheng=false;//控制是否停止判断分数达成
										guan.dangqian_f=0;//重置当前分数
										game.dangqianxiao_dedao_f=0;//重置本关卡获得的分
										game.aaaaa=1;
										game.shengyu_jishu=0;//重置剩余的蛋数
										game.kkk=false;
										game.shibai=false;
										// For level 5 the target is 1000+4*300 = 2200. Levels 7,
										// 8, 19 and 20 override the formula with 2900, 3000, 7000
										// and 8000.
										guan.guoguan_f=1000+(guan.guan-1)*300;//过关需要的分数
										if(guan.guan==7){
											guan.guoguan_f=2900;
										}
										if(guan.guan==8){
											guan.guoguan_f=3000;
										}
										if(guan.guan==19)
										guan.guoguan_f=7000;
										if(guan.guan==20)
										guan.guoguan_f=8000;
										game.zanting_kg=false;//暂停是否被开启
										// Levels 9 and 19 open a tip dialog, whose flag holds the
										// timer in upDate.
										if(guan.guan==9){
											game.tishi_bingniao_kg=true;
										}if(guan.guan==19){
											game.tishi_hunluan_kg=true;
										}
										game.jieshao_k=File.read(game.jieshao_k,"jieshao_jj");//显示介绍
									}else{//其余关卡需付费解锁
										// PayLevel is re-read from SharedPreferences on each tap,
										// defaulting to 0. A 0 asks MainActivity via GMGQ and
										// stays on the picker.
										Main.PayLevel = MySurfaceView.Context.getSharedPreferences(Main.Cun_PayLevel,Activity.MODE_PRIVATE).getInt(Main.Cun_PayLevel, 0);	
										if(Main.PayLevel==0){
											MainActivity.mHandler.sendEmptyMessage(MainActivity.GMGQ);
										}else if(Main.PayLevel!=0){
											// Same level setup as the branch for levels 1 to 8.
											game.createMap(guan.guan, 7);//记载这一关卡的地图
											game.initGuan(guan);
											CanvasIndex=GameState.GameView_chuangguan;
											for(int k=0;k<effect_m.tx.length;k++){
												effect_m.tx[k]=null;
											}
											guan.time=447;	
											Sounds.BackMusic=R.raw.bg1;
											game.zidong_chukuang_shengming=false;//取消自动出免费再活一次	
											game.time_kaiguan=false;//时间是否开启
											game.jiance=false;//鸟碰撞检测
											game.xiayiguan_k=false;//下一关卡是否开启
											game.kongzhi_fenshudacheng=false;//控制是否停止判断分数达成
											guan.dangqian_f=0;//重置当前分数
											game.dangqianxiao_dedao_f=0;//重置本关卡获得的分
											game.aaaaa=1;
											game.shengyu_jishu=0;//重置剩余的蛋数
											game.kkk=false;
											game.shibai=false;
											guan.guoguan_f=1000+(guan.guan-1)*300;//过关需要的分数
											if(guan.guan==7){
												guan.guoguan_f=2900;
											}
											if(guan.guan==8){
												guan.guoguan_f=3000;
											}
											if(guan.guan==19)
											guan.guoguan_f=7000;
											if(guan.guan==20)
											guan.guoguan_f=8000;
											game.zanting_kg=false;//暂停是否被开启
											if(guan.guan==9){
												game.tishi_bingniao_kg=true;
											}if(guan.guan==19){
												game.tishi_hunluan_kg=true;
											}
											game.jieshao_k=File.read(game.jieshao_k,"jieshao_jj");//显示介绍
										}										
								}
								}
								else{
									if(!jinbuqu){
										// The bound reduces to index <= 21, which is true for each
										// of the cells 0..19, so tapping any locked cell shows the
										// popup unless jinbuqu is set.
										if((i*4+j)<=(guan_ji_k+(20-guan_ji_k+1))){//显示未解锁的关卡
										jinbuqu1=true;
										}
									}
								}
							}
						}
					}
				}	
		}
	}

	/**
	 * Left empty, so dragging never cancels a press; only the release position decides the action.
	 */
	@Override
	public void TouchMove(float x, float y) {
		
	}

}
