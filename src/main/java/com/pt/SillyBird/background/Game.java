/*
 * Runs one match-three level on a square board of bird kinds. The constructor builds a 7-by-7
 * board, and each cell is drawn 64 px wide. Touches come in through TouchDown, TouchUp and
 * TouchMove. While tanchuang() reports a popup, touches act only on that popup's buttons.
 * Otherwise they select and swap neighbouring birds, arm the bomb, or use the eggs, shop and pause
 * buttons. A swap sets jiance, and each upDate tick then either refills the board or clears the
 * lines it finds, until no line is left; a swap that made no line is undone. upDate also compares
 * the score with the level target to award stars and the one-off reward, and opens the more-time
 * popup when time runs out. Stars and rewards are saved through File.
 */
package com.pt.SillyBird.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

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

import java.util.Random;

/**
 * The level: a board of birds 64 px a cell from (16,220), swapped to make lines of three or more.
 * Popups (intro, tips, pause, more time, failed, reward, next) take the touches while they show.
 */
public class Game extends Bace
{
	Bitmap im_bj;
	Bitmap[] im_niao;
	Bitmap im_xuanzhong;
	Bitmap im_shijiantiao;
	Bitmap im_zhadan;
	Bitmap im_zhadan_an;
	Bitmap im_zanting;
	Bitmap[] im_tanchuang;
	Bitmap im_jixu;
	Bitmap im_chongwan;
	Bitmap im_shi;
	Bitmap im_fou;
	Bitmap im_xiayiguan;
	public int[] xing;//每关星星
	public int[] fajiangli;//每关是否已发奖励
	/**
	 * Count of levels whose reward has been handed out; it goes up on each first clear in upDate
	 * and is saved under "lang".
	 */
	public int fa_length;
	public int jiangniao_k;
	public int jiangzhadan_k;
	/**
	 * Set to 1 when the intro popup is closed, and saved under "jieshao_jj".
	 */
	public int jieshao_k;
	public boolean shibai;//失败，回到主页
	public boolean jieshao_kg;//介绍
	public boolean zanting_kg;//暂停
	public boolean xiayiguan_k;//下一关
	public boolean fajiangli_kg;//奖励
	public boolean zidong_chukuang_shengming;//时间到，用时间蛋继续
	public boolean shibai_kg;//失败提示
	public boolean guanguoguan;//已过关
	public boolean tianniao_kg;//下落添鸟
	public boolean tishi_bingniao_kg;//冰鸟提示
	public boolean tishi_hunluan_kg;//混乱鸟提示
	public boolean time_kaiguan;
	public boolean jiance;//消除检测
	public boolean kongzhi_fenshudacheng;//分数已达成
	public boolean kkk;
	public boolean guoguan;//进入下一关
	public boolean shenyujige;
	public boolean zhadan_kg;//炸弹可用
	public int shengyu_jishu;
	public int dangqianxiao_dedao_f;//本关得分
	public int xitong_time;
	/**
	 * The bomb becomes usable in upDate once this reaches 40; firing the bomb resets it to 0.
	 */
	public int zhadan_time;
	public int aaaaa;
	public int ap;
	public int shenyujige_time;
	public int doudong_y;
	public int vu;
	/**
	 * Indexed [row][column], with row 0 at the top (y=220) and column 0 on the left (x=16).
	 */
	int[][] map;//0为空，1..7为鸟
	int n;
	int zhonglei;//鸟的种类
	/**
	 * xuan_h of -1 means no bird is selected; xuan_l only counts while xuan_h is 0 or more.
	 */
	int xuan_h=-1,xuan_l;//选中的鸟
	/**
	 * Remembered by jiaohuan so that upDate can swap the pair back when the swap made no line.
	 */
	int jiao_h1,jiao_l1,jiao_h2,jiao_l2;//交换的两只鸟
	int lianji;//连消次数
	boolean zhadan_xuan;//已点炸弹，等待选鸟
	/**
	 * Makes the failure effect fire only once after shibai_kg is set.
	 */
	boolean shibai_xianshi;
	boolean xiayiguan_jiance;//已点下一关，等Guan换关
	boolean an_xia;//按下在本界面
	/**
	 * Pressed state of each button. TouchDown sets them, TouchUp acts only if the release is still
	 * inside the same button, and then all of them are cleared.
	 */
	boolean an_shijian,an_shengming,an_zhadan,an_shop,an_zanting,an_zuo,an_you;
	Random suiji=new Random();
	public Game(Guan guan)
	{
		im_bj=TPaint.CreateBitmap(R.drawable.game_bj);
		im_niao=new Bitmap[7];
		for(int i=0;i<im_niao.length;i++)
		{
			// Loads drawables niao1 to niao7; a cell of kind k is drawn with im_niao[k-1].
			im_niao[i]=Tools.createBitmap(Tools.Imageid("niao", i+1));
		}
		im_xuanzhong=TPaint.CreateBitmap(R.drawable.xuanzhong);
		im_shijiantiao=TPaint.CreateBitmap(R.drawable.shijiantiao);
		im_zhadan=TPaint.CreateBitmap(R.drawable.zhadan);
		im_zhadan_an=TPaint.CreateBitmap(R.drawable.zhadan_an);
		im_zanting=TPaint.CreateBitmap(R.drawable.zanting);
		// Order matters: tanchuang() returns 1 to 8 and render1 draws index t-1, so the array runs
		// intro, ice bird, chaos bird, pause, more time, failed, reward, next.
		im_tanchuang=new Bitmap[]{TPaint.CreateBitmap(R.drawable.tc_jieshao),TPaint.CreateBitmap(R.drawable.tc_bingniao)
			,TPaint.CreateBitmap(R.drawable.tc_hunluan),TPaint.CreateBitmap(R.drawable.tc_zanting)
			,TPaint.CreateBitmap(R.drawable.tc_shengming),TPaint.CreateBitmap(R.drawable.tc_shibai)
			,TPaint.CreateBitmap(R.drawable.tc_jiangli),TPaint.CreateBitmap(R.drawable.tc_xiayiguan)};
		im_jixu=TPaint.CreateBitmap(R.drawable.an_jixu);
		im_chongwan=TPaint.CreateBitmap(R.drawable.an_chongwan);
		im_shi=TPaint.CreateBitmap(R.drawable.an_shi);
		im_fou=TPaint.CreateBitmap(R.drawable.an_fou);
		im_xiayiguan=TPaint.CreateBitmap(R.drawable.an_xiayiguan);
		xing=new int[20];
		fajiangli=new int[20];
		// File.read returns null when nothing is stored, so the fresh 20-zero arrays stay in that
		// case; both arrays are indexed by level minus 1.
		int[] du=File.read(xing,"xingxing");
		if(du!=null)
		xing=du;
		du=File.read(fajiangli,"jiangli");
		if(du!=null)
		fajiangli=du;
		// The current value (0) is the default when "lang" has never been written.
		fa_length=File.read(fa_length,"lang");
		createMap(guan.guan, 7);
	}
	/**
	 * A new _n x _n board with no three in a line: 5 kinds, the ice bird from level 9 and the
	 * chaos bird from level 19.
	 */
	public void createMap(int guan,int _n)
	{
		zhonglei=5;
		if(guan>=9)zhonglei=6;
		if(guan>=19)zhonglei=7;
		int[][] m=new int[_n][_n];
		for(int i=0;i<_n;i++)
		{
			for(int j=0;j<_n;j++)
			{
				// Redraws the cell until it does not complete three with the two cells to its left
				// or the two above. Only those neighbours are filled so far, so the finished board
				// starts with no line.
				do
				{
					m[i][j]=suiji.nextInt(zhonglei)+1;
				}
				while((j>=2&&m[i][j]==m[i][j-1]&&m[i][j]==m[i][j-2])
						||(i>=2&&m[i][j]==m[i-1][j]&&m[i][j]==m[i-2][j]));
			}
		}
		n=_n;
		map=m;
		xuan_h=-1;
	}
	public void initGuan(Guan guan)
	{
		// Clears the selection, the cascade state and every popup flag except the intro's. The
		// level therefore opens with no popup unless jieshao_kg is already set.
		xuan_h=-1;
		zhadan_xuan=false;
		lianji=0;
		jiance=false;
		tianniao_kg=false;
		zanting_kg=false;
		zidong_chukuang_shengming=false;
		shibai_kg=false;
		shibai_xianshi=false;
		fajiangli_kg=false;
		xiayiguan_k=false;
		guanguoguan=false;
		tishi_bingniao_kg=false;
		tishi_hunluan_kg=false;
	}
	/**
	 * The popup on top: 1 intro, 2 ice bird, 3 chaos bird, 4 pause, 5 more time, 6 failed,
	 * 7 reward, 8 next; 0 none.
	 */
	int tanchuang()
	{
		// The order of these checks is the priority when several flags are set. For example, after
		// a first clear both fajiangli_kg and xiayiguan_k are true, so the reward (7) shows and
		// takes touches first; once it is closed, next (8) shows.
		if(jieshao_kg)return 1;
		if(tishi_bingniao_kg)return 2;
		if(tishi_hunluan_kg)return 3;
		if(zanting_kg)return 4;
		if(zidong_chukuang_shengming)return 5;
		if(shibai_kg)return 6;
		if(fajiangli_kg)return 7;
		if(xiayiguan_k)return 8;
		return 0;
	}
	boolean in(float x,float y,int bx,int by,int w,int h)
	{
		// The bounds are strict, so a touch exactly on an edge is outside: with bx=60, x=60 misses
		// and x=61 hits.
		return x>bx&&x<bx+w&&y>by&&y<by+h;
	}
	public void render(Canvas g,Paint p,Background background,Sound sound,effectManager effect_m,Guan guan)
	{
		g.drawBitmap(im_bj, 0, 0, p);
		// Draws the first guan.time pixels of the time bar, e.g. a time of 149 gives a 149 px bar;
		// shijiandan caps the time at 447.
		TPaint.DrawPartImage(g, im_shijiantiao, 16, 180, 0, 0, (int)guan.time, 16, false, p);//时间条
		int[][] m=map;
		for(int i=0;i<m.length;i++)
		{
			for(int j=0;j<m[i].length;j++)
			{
				// Cells cleared by xiaochu hold 0 until xialuo refills them on the next tick, and
				// are left blank here.
				if(m[i][j]>0)
				g.drawBitmap(im_niao[m[i][j]-1], 16+j*64, 220+i*64, p);
			}
		}
		if(xuan_h>=0)
		{
			g.drawBitmap(im_xuanzhong, 16+xuan_l*64, 220+xuan_h*64, p);
		}
		g.drawBitmap(background.im_shijian_dan, 20, 712, p);
		g.drawBitmap(background.im_shengming_dan, 68, 712, p);
		// The bomb icon shows its dim image until zhadan_kg is set.
		g.drawBitmap(zhadan_kg?im_zhadan:im_zhadan_an, 150, 712, p);
		g.drawBitmap(background.im_shop, 320, 705, p);
		g.drawBitmap(im_zanting, 400, 20, p);
	}
	public void render1(Canvas g,Paint p,Background background,Sound sound,effectManager effect_m,Guan guan)
	{
		// Pressed buttons get a darkened copy drawn over them; the bomb also stays dark while it
		// is armed and waiting for a cell.
		TPaint.ShowPress(g, an_shijian, background.im_shijian_dan, 20, 712, p);
		TPaint.ShowPress(g, an_shengming, background.im_shengming_dan, 68, 712, p);
		TPaint.ShowPress(g, an_zhadan||zhadan_xuan, im_zhadan, 150, 712, p);
		TPaint.ShowPress(g, an_shop, background.im_shop_push, 320, 705, p);
		TPaint.ShowPress(g, an_zanting, im_zanting, 400, 20, p);
		int t=tanchuang();
		if(t>0)
		{
			g.drawBitmap(im_tanchuang[t-1], 40, 250, p);
		}
		// The pause popup (4) and the more-time popup (5) share two button slots: continue/replay
		// for pause, yes/no for more time.
		if(t==4||t==5)
		{
			Bitmap zuo=t==4?im_jixu:im_shi;
			Bitmap you=t==4?im_chongwan:im_fou;
			g.drawBitmap(zuo, 60, 460, p);
			g.drawBitmap(you, 260, 460, p);
			TPaint.ShowPress(g, an_zuo, zuo, 60, 460, p);
			TPaint.ShowPress(g, an_you, you, 260, 460, p);
		}
		// The next-level popup has one centred button, which uses an_zuo for its pressed state.
		if(t==8)
		{
			g.drawBitmap(im_xiayiguan, 160, 460, p);
			TPaint.ShowPress(g, an_zuo, im_xiayiguan, 160, 460, p);
		}
	}
	public void upDate(Sound sound,effectManager effect_m,Guan guan,Background background,Main main)
	{
		if(Background.CanvasIndex!=GameState.GameView_chuangguan)
		{
			// Background has taken a failed level back to the menu: the flag is spent.
			if(Background.CanvasIndex==GameState.GameMenu)shibai=false;
			return;
		}
		// Guan has moved on to the next level: levels 9-20 are sold.
		if(xiayiguan_jiance&&!guoguan)
		{
			xiayiguan_jiance=false;
			// Purchase state is read again from shared preferences here rather than taken from an
			// earlier value.
			Main.PayLevel=MySurfaceView.Context.getSharedPreferences(Main.Cun_PayLevel, Context.MODE_PRIVATE).getInt(Main.Cun_PayLevel, 0);
			if(guan.guan>=9&&Main.PayLevel==0)
			{
				// Without a purchase, reaching level 9 or above sends GMGQ to the activity's
				// handler and returns to level select with the menu music.
				MainActivity.mHandler.sendEmptyMessage(MainActivity.GMGQ);
				Background.CanvasIndex=GameState.levels_one;
				Sounds.BackMusic=R.raw.b_music_bg;
				return;
			}
		}
		// Each tick with jiance set does one step: either a refill after a clear, or a search that
		// clears again (a cascade) or ends the check.
		if(jiance)
		{
			// A clear leaves zeros, so the next tick drops and refills the birds before searching
			// again.
			if(tianniao_kg)
			{
				xialuo();
				tianniao_kg=false;
			}
			else
			{
				// Fresh marks for each search, so cells marked by the previous clear are not
				// counted again.
				boolean[][] biao=new boolean[n][n];
				if(zhaoxian(map, biao)>0)
				{
					xiaochu(biao, effect_m, sound);
				}
				else
				{
					// lianji is still 0 only when the player's swap itself made no line. After any
					// clear it is above 0, and the zhadan method sets it to 1 through xiaochu, so
					// the end of a cascade or a bomb keeps the board.
					if(lianji==0)//没有成行，换回来
					{
						// The remembered pair is swapped back in reverse order; jiaohuan records
						// it again, which does no harm.
						jiaohuan(jiao_h2, jiao_l2, jiao_h1, jiao_l1);
					}
					jiance=false;
					lianji=0;
				}
			}
		}
		else if(!youyidong())
		{
			// The board is settled and no single swap can make a line, so guan.po is set; the life
			// egg sets the same flag.
			guan.po=true;
		}
		if(zhadan_time>=40&&!zhadan_kg)
		{
			// zhadan_kg blocks this branch once it is set, so the bomb-ready effect 14 is created
			// only once per charge.
			zhadan_kg=true;
			effect_m.Create(14, 90, 0, 0, 0, 0, 0);
		}
		if(!kongzhi_fenshudacheng&&dangqianxiao_dedao_f>=guan.guoguan_f)//过关
		{
			// kongzhi_fenshudacheng makes the clear run once per level, even while the score keeps
			// rising.
			kongzhi_fenshudacheng=true;
			guanguoguan=true;
			xuan_h=-1;
			zhadan_xuan=false;
			effect_m.Create(11, 90, 0, 0, 0, 0, 0);
			effect_m.Create(10, 100, 400, guan.guan, 0, 0, 0);
			// Stars depend on the time left: 298 or more gives 3, 149 or more gives 2, otherwise
			// 1. For example, a time of 200 gives 2. A level's stored stars are only ever raised.
			int x=1;
			if(guan.time>=149)x=2;
			if(guan.time>=298)x=3;
			if(x>xing[guan.guan-1])
			xing[guan.guan-1]=x;
			File.write(xing, "xingxing");
			// The reward is given once per level: it marks the level, adds one time egg, saves it,
			// and opens the reward popup ahead of the next-level popup.
			if(fajiangli[guan.guan-1]==0)
			{
				fajiangli[guan.guan-1]=1;
				fa_length++;
				Guan.shijian_shu++;
				main.save_bast();
				File.write(fajiangli, "jiangli");
				File.write(fa_length, "lang");
				fajiangli_kg=true;
			}
			xiayiguan_k=true;
		}
		// Time has run out with the target unmet and neither the more-time nor the failed popup
		// showing, so the more-time popup opens.
		if(guan.time<=0&&!kongzhi_fenshudacheng&&!zidong_chukuang_shengming&&!shibai_kg)
		{
			zidong_chukuang_shengming=true;
		}
		if(shibai_kg&&!shibai_xianshi)
		{
			shibai_xianshi=true;
			effect_m.Create(12, 90, 0, 0, 0, 0, 0);
		}
	}
	/**
	 * Marks every bird in a line of three or more in a row or column; returns how many.
	 */
	int zhaoxian(int[][] m,boolean[][] biao)
	{
		for(int i=0;i<n;i++)
		{
			for(int j=0;j<n;j++)
			{
				int k=m[i][j];
				if(k==0)continue;
				// A run of four is marked from its first two cells, so all four are marked; a run
				// of five is marked from three cells.
				if(j+2<n&&m[i][j+1]==k&&m[i][j+2]==k)
				{
					biao[i][j]=biao[i][j+1]=biao[i][j+2]=true;
				}
				if(i+2<n&&m[i+1][j]==k&&m[i+2][j]==k)
				{
					biao[i][j]=biao[i+1][j]=biao[i+2][j]=true;
				}
			}
		}
		// Counts marked cells, not lines. A cell in both a row line and a column line counts once,
		// so an L of two 3-lines sharing a corner gives 5.
		int shu=0;
		for(int i=0;i<n;i++)
		{
			for(int j=0;j<n;j++)
			{
				if(biao[i][j])shu++;
			}
		}
		return shu;
	}
	/**
	 * Whether one swap of two neighbours can make a line.
	 */
	boolean youyidong()
	{
		// Works on a copy so the real board is never changed by the trial swaps.
		int[][] m=new int[n][];
		for(int i=0;i<n;i++)
		{
			m[i]=map[i].clone();
		}
		for(int i=0;i<n;i++)
		{
			for(int j=0;j<n;j++)
			{
				for(int f=0;f<2;f++)
				{
					// f=0 pairs the cell with its right neighbour (i, j+1); f=1 pairs it with the
					// one below (i+1, j). Every adjacent pair is tried exactly once.
					int h=i+f,l=j+1-f;
					if(h>=n||l>=n)continue;
					huan(m, i, j, h, l);
					// zhaoxian scans the whole copy. It is only reached when jiance is false,
					// after a check has ended with no line, so any line found comes from the trial
					// swap.
					boolean you=zhaoxian(m, new boolean[n][n])>0;
					// The second huan undoes the first, so the copy is back to the board before
					// the next pair is tried.
					huan(m, i, j, h, l);
					if(you)return true;
				}
			}
		}
		return false;
	}
	void huan(int[][] m,int h1,int l1,int h2,int l2)
	{
		int t=m[h1][l1];
		m[h1][l1]=m[h2][l2];
		m[h2][l2]=t;
	}
	void jiaohuan(int h1,int l1,int h2,int l2)
	{
		// Swaps on the real board and records the pair so upDate can swap it back; it also clears
		// the selection.
		huan(map, h1, l1, h2, l2);
		jiao_h1=h1;
		jiao_l1=l1;
		jiao_h2=h2;
		jiao_l2=l2;
		xuan_h=-1;
	}
	/**
	 * Clears the marked birds, each worth 20 times the cascade count, then lets the rest fall.
	 */
	void xiaochu(boolean[][] biao,effectManager effect_m,Sound sound)
	{
		// Incremented before scoring, so the first clear pays 20 per bird and the second pays 40;
		// for example, three birds in the second clear give 3*40=120.
		lianji++;
		for(int i=0;i<n;i++)
		{
			for(int j=0;j<n;j++)
			{
				if(biao[i][j])
				{
					map[i][j]=0;
					dangqianxiao_dedao_f+=20*lianji;
					int x=16+j*64,y=220+i*64;
					effect_m.Create(4, x+8, y+8, 0, 0, 0, 0);
					// Passes the bird's points and two floats, (150-x)/8 and (y-85)/8; the
					// top-left cell at (16,220) gives 16.75 and 16.875.
					effect_m.Create(5, x+16, y+23, 20*lianji, (150-x)/8f, (y-85)/8f, 0);
				}
			}
		}
		// Cascade banners: effect 6 for the second clear, 7 for the third, 9 from the fourth on.
		if(lianji==2)effect_m.Create(6, 140, 380, 0, 0, 0, 0);
		if(lianji==3)effect_m.Create(7, 140, 380, 0, 0, 0, 0);
		if(lianji>=4)effect_m.Create(9, 140, 380, 0, 0, 0, 0);
		if(sound.sound_kaiguan)
		{
			Sounds.Voice=R.raw.buttonclick;
			Sounds.V_State=true;
		}
		// The next upDate tick drops and refills the birds instead of searching.
		tianniao_kg=true;
	}
	/**
	 * The birds fall into the empty cells below them and new ones fill from the top.
	 */
	void xialuo()
	{
		for(int j=0;j<n;j++)
		{
			// k is the lowest row in this column still to be filled. Non-empty birds are packed
			// down in their order, then rows k up to 0 get new random kinds.
			int k=n-1;
			for(int i=n-1;i>=0;i--)
			{
				if(map[i][j]!=0)
				{
					// For example, with n=4 and a column of A, 0, B, 0 from the top: B moves to
					// row 3 and A to row 2, and rows 1 and 0 get new birds.
					map[k][j]=map[i][j];
					k--;
				}
			}
			// New birds can form lines; upDate's next search finds and clears them as a cascade.
			for(;k>=0;k--)
			{
				map[k][j]=suiji.nextInt(zhonglei)+1;
			}
		}
	}
	void zhadan(int hang,int lie,effectManager effect_m,Sound sound)
	{
		boolean[][] biao=new boolean[n][n];
		// Marks the 3-by-3 block around the touched cell, clipped at the board's edges, so a
		// corner cell clears only 2-by-2, which is 4 birds.
		for(int i=Math.max(hang-1, 0);i<=Math.min(hang+1, n-1);i++)
		{
			for(int j=Math.max(lie-1, 0);j<=Math.min(lie+1, n-1);j++)
			{
				biao[i][j]=true;
			}
		}
		zhadan_xuan=false;
		zhadan_kg=false;
		zhadan_time=0;
		xuan_h=-1;
		// lianji starts at 0, so xiaochu scores the bomb's birds at 20 each and leaves lianji at
		// 1. Setting jiance then runs the refill and cascade with no swap-back.
		lianji=0;
		xiaochu(biao, effect_m, sound);
		jiance=true;
	}
	/**
	 * A touch on the board: swaps the selected bird with its neighbour, or (xuan) selects it.
	 */
	void qipan(float x,float y,boolean xuan)
	{
		// Ignored while a check is running. The x<16 and y<220 tests are needed because the int
		// cast truncates toward zero: x=10 gives (10-16)/64 = -0.09, which would become column 0.
		if(jiance||x<16||y<220)return;
		int l=(int)((x-16)/64),h=(int)((y-220)/64);
		if(h>=n||l>=n)return;
		// A Manhattan distance of 1 means the two cells share an edge; diagonal cells do not swap.
		if(xuan_h>=0&&Math.abs(h-xuan_h)+Math.abs(l-xuan_l)==1)
		{
			jiaohuan(xuan_h, xuan_l, h, l);
			lianji=0;
			jiance=true;
		}
		else if(xuan)
		{
			// Only the touch-down call selects. Release and move calls pass false, so pressing a
			// bird and sliding or releasing on a neighbour swaps them.
			xuan_h=h;
			xuan_l=l;
		}
	}
	/**
	 * Takes a time egg for 50 more time; with none left opens the shop and returns false.
	 */
	boolean shijiandan(Guan guan,Background background,Main main)
	{
		if(Guan.shijian_shu>0)
		{
			Guan.shijian_shu--;
			// Adds 50 but never goes beyond 447; for example, 420 becomes 447.
			guan.time=Math.min(guan.time+50, 447);
			main.save_bast();
			return true;
		}
		// With no time egg left, the shop opens with shop_z set to 9.
		background.shop_z=9;
		Background.CanvasIndex=GameState.GameShop;
		return false;
	}
	public void TouchDown(float x,float y,effectManager effect_m,Guan guan,Background background,Sound sound,Main main)
	{
		// Marks the press as made on this screen; TouchUp ignores any release without it.
		an_xia=true;
		int t=tanchuang();
		// With the pause or more-time popup up, only its two buttons can be pressed.
		if(t==4||t==5)
		{
			an_zuo=in(x, y, 60, 460, 160, 60);
			an_you=in(x, y, 260, 460, 160, 60);
		}
		if(t==8)
		{
			an_zuo=in(x, y, 160, 460, 160, 60);
		}
		// The bottom bar and the board take presses only with no popup up and the level not yet
		// passed.
		if(t==0&&!guanguoguan)
		{
			an_shijian=in(x, y, 20, 712, 46, 60);
			an_shengming=in(x, y, 68, 712, 46, 60);
			// The bomb button counts as pressed only while the bomb is usable.
			an_zhadan=zhadan_kg&&in(x, y, 150, 712, 60, 60);
			an_shop=in(x, y, 320, 705, 146, 83);
			an_zanting=in(x, y, 400, 20, 64, 64);
			// An armed bomb fires on touch-down at the cell under the finger, as long as no check
			// is running. Any other press on the board selects or swaps through qipan.
			if(zhadan_xuan&&!jiance&&in(x, y, 16, 220, n*64, n*64))
			{
				zhadan((int)((y-220)/64), (int)((x-16)/64), effect_m, sound);
			}
			else
			{
				qipan(x, y, true);
			}
		}
		// A click sound plays when any button was pressed, if sound is on.
		if((an_zuo||an_you||an_shijian||an_shengming||an_zhadan||an_shop||an_zanting)&&sound.sound_kaiguan)
		{
			Sounds.Voice=R.raw.buttonclick;
			Sounds.V_State=true;
		}
	}
	public void TouchUp(float x,float y,Sound sound,Background background,Main main,Guan guan)
	{
		// Main hands on the release that opened the level too: only a touch pressed here counts.
		if(!an_xia)return;
		an_xia=false;
		// Each button acts only if it was pressed on touch-down and the release is still inside
		// it, so sliding off cancels.
		switch(tanchuang())
		{
		case 1:
			// Any release closes the intro, and it is saved as seen.
			jieshao_kg=false;
			jieshao_k=1;
			File.write(jieshao_k, "jieshao_jj");
			break;
		case 2:
			tishi_bingniao_kg=false;
			break;
		case 3:
			tishi_hunluan_kg=false;
			break;
		case 4:
			if(an_zuo&&in(x, y, 60, 460, 160, 60))//继续
			{
				zanting_kg=false;
			}
			if(an_you&&in(x, y, 260, 460, 160, 60))//重玩
			{
				guan.chongwan=true;
				zanting_kg=false;
			}
			break;
		case 5:
			if(an_zuo&&in(x, y, 60, 460, 160, 60))//用时间蛋继续
			{
				if(shijiandan(guan, background, main))
				{
					zidong_chukuang_shengming=false;
				}
				else
				{
					background.shengming_mm=1;//离开商店即失败
				}
			}
			if(an_you&&in(x, y, 260, 460, 160, 60))
			{
				zidong_chukuang_shengming=false;
				shibai_kg=true;
			}
			break;
		case 6:
			// Any release on the failed popup sets shibai; upDate clears it once the menu is
			// showing.
			shibai=true;
			break;
		case 7:
			fajiangli_kg=false;
			break;
		case 8:
			if(an_zuo&&in(x, y, 160, 460, 160, 60))
			{
				guanguoguan=false;
				xiayiguan_k=false;
				// upDate waits until guoguan is cleared again before doing the paid-level check.
				guoguan=true;
				xiayiguan_jiance=true;
			}
			break;
		case 0:
			// Once the level is passed, the bar and board ignore releases.
			if(guanguoguan)break;
			if(an_shijian&&in(x, y, 20, 712, 46, 60))//时间蛋
			{
				shijiandan(guan, background, main);
			}
			if(an_shengming&&in(x, y, 68, 712, 46, 60))//生命蛋
			{
				if(Guan.shengming_shu>0)
				{
					Guan.shengming_shu--;
					// Spending a life egg sets the same guan.po flag that upDate sets when no move
					// is left.
					guan.po=true;
					main.save_bast();
				}
				else
				{
					background.shop_z=9;
					Background.CanvasIndex=GameState.GameShop;
				}
			}
			if(an_zhadan&&zhadan_kg&&in(x, y, 150, 712, 60, 60))
			{
				zhadan_xuan=true;
			}
			if(an_shop&&in(x, y, 320, 705, 146, 83))
			{
				background.shop_z=2;
				Background.CanvasIndex=GameState.GameShop;
			}
			if(an_zanting&&in(x, y, 400, 20, 64, 64))
			{
				zanting_kg=true;
			}
			// A release on a neighbour of the selected bird swaps them; xuan is false, so a
			// release never selects.
			qipan(x, y, false);
			break;
		}
		// Clears every pressed state so the next touch starts fresh.
		an_shijian=an_shengming=an_zhadan=an_shop=an_zanting=an_zuo=an_you=false;
	}
	@Override
	public void TouchMove(float x,float y)
	{
		// Dragging onto a neighbour swaps only in the level view, with no popup up, and before the
		// level is passed.
		if(Background.CanvasIndex==GameState.GameView_chuangguan&&tanchuang()==0&&!guanguoguan)
		{
			qipan(x, y, false);
		}
	}
}
