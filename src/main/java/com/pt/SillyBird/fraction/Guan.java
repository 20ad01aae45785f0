/*
 * Tracks the level, the current score, the target score, the best score and a countdown value for
 * a level-based mode, and draws them with the number bitmap im. It also drives level changes on a
 * Game object. On each call, upDate first clamps the shared static time and lives counters at
 * zero. It then reads the level score from Game and acts on three flags in a fixed order:
 * Game.guoguan advances the level and rebuilds the map, chongwan replays the current level, and po
 * rebuilds the map without resetting scores. Level data is shown and updated only while
 * Background.CanvasIndex equals GameState.GameView_chuangguan.
 */
package com.pt.SillyBird.fraction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pt.SillyBird.Bace;
import com.pt.SillyBird.GameState;
import com.pt.SillyBird.Main;
import com.pt.SillyBird.R;
import com.pt.SillyBird.background.Background;
import com.pt.SillyBird.background.Game;
import com.pt.SillyBird.effect.effectBase;
import com.pt.SillyBird.example.tools.TPaint;

/**
 * 关卡
 */
public class Guan extends Bace
{

    /**
     * 数字
     */
    public Bitmap im = TPaint.CreateBitmap(R.drawable.number);
    public Bitmap im2 = TPaint.CreateBitmap(R.drawable.menu_21);
    /**
     * 当前分
     */
    public int dangqian_f;
    /**
     * 过关加分
     */
    public int meiguoguan_jiadefen2000 = 2000;
    /**
     * 过关加分
     */
    public int meiguoguan_jiadefen3000 = 3000;
    /**
     * This field is static, so its value is shared by every Guan instance, and upDate raises any
     * negative value back to zero.
     */
    public static int shengming_shu;
    /**
     * 多少时间
     */
    public static int shijian_shu;
    /**
     * 当前关
     */
    public int guan = 1;
    /**
     * 过关分数
     */
    public int guoguan_f = 1000;
    /**
     * 最高分
     */
    public int best_f = 0;
    /**
     * 每关的分数
     */
    public int meiguande_f = 0;
    /**
     * 重玩标志
     */
    public boolean chongwan;
    /**
     * 时间
     */
    public float time;
    /**
     * 保存关卡存储
     */
    public static final String cun_levels_gk = "levels_gk_save";
    /**
     * 临时分数
     */
    public int linshi = 0;
    /**
     * 为真时重建当前关卡地图
     */
    public boolean po = false;

    public Guan()
    {
        init();
    }

    /**
     * Called by the constructor and again after a level pass or replay. Because it clears
     * chongwan, only the level-advance branch takes effect when guoguan and chongwan are both set
     * in the same frame.
     */
    public void init()
    {
        dangqian_f = 0;
        chongwan = false;
        time = 447;
    }

    public void render(Canvas canvas, Paint paint, Background r)
    {
        // Time and lives are drawn in every canvas mode, at x 30 and 78. The level, target,
        // current and best numbers below are drawn only in the chuangguan view.
        TPaint.BMDrawNumber(canvas
                , Guan.shijian_shu
                , im
                , 30
                , 775
                , 150
                , 18
                , paint);

        TPaint.BMDrawNumber(canvas
                , Guan.shengming_shu
                , im
                , 30 + 48
                , 775
                , 150
                , 18
                , paint);
        if (Background.CanvasIndex == GameState.GameView_chuangguan)
        {

            TPaint.BMDrawNumber(canvas
                    , guan
                    , im
                    , 70
                    , 85
                    , 150
                    , 18
                    , paint);
            TPaint.BMDrawNumber(canvas
                    , guoguan_f
                    , im
                    , 75
                    , 85 + 60
                    , 150
                    , 18
                    , paint);

            TPaint.BMDrawNumber(canvas
                    , dangqian_f
                    , im
                    , 150
                    , 85
                    , 150
                    , 18
                    , paint);
            TPaint.BMDrawNumber(canvas
                    , best_f
                    , im
                    , 150 + 140
                    , 85
                    , 150
                    , 18
                    , paint);

        }
    }

    public void upDate(Game game, Background r, Main main)
    {
        if (Guan.shijian_shu <= 0)
        {
            Guan.shijian_shu = 0;
        }
        if (Guan.shengming_shu <= 0)
        {
            Guan.shengming_shu = 0;
        }
        if (Background.CanvasIndex == GameState.GameView_chuangguan)
        {
            dangqian_f = game.dangqianxiao_dedao_f;

            {
                // The zero check and the >= check together keep best_f as a running maximum. For
                // example, a best of 1200 and a score of 900 leaves best_f at 1200.
                linshi = game.dangqianxiao_dedao_f;
                if (best_f == 0)
                {
                    best_f = linshi;
                }
                else
                {
                    if (linshi >= best_f)
                    {
                        best_f = linshi;
                    }
                }
            }

            effectBase.fen_daoda = 0;
            if (game.guoguan == true)
            {
                game.jiance = false;
                // Levels run from 1 to 20, and passing level 20 wraps back to level 1.
                if (guan < 20)
                {
                    guan++;
                }
                else
                {
                    guan = 1;
                }

                dangqian_f = 0;
                // The target grows by 300 per level, so level 5 gives 4*300+1000 = 2200. Levels 7,
                // 8, 19 and 20 then override the formula, which would otherwise give 2800, 3100,
                // 6400 and 6700.
                guoguan_f = (guan - 1) * 300 + 1000;
                if (guan == 7)
                {
                    guoguan_f = 2900;
                }
                if (guan == 8)
                {
                    guoguan_f = 3000;
                }
                if (guan == 19)
                {
                    guoguan_f = 7000;
                }
                if (guan == 20)
                {
                    guoguan_f = 8000;
                }

                time = 447;

                meiguande_f = 0;
                game.dangqianxiao_dedao_f = 0;
                game.kongzhi_fenshudacheng = false;

                game.aaaaa = 1;
                // The Game state is reset and the map for the new level is built before
                // this.init() clears the local score and time.
                game.initGuan(this);
                game.createMap(guan, 7);
                game.shengyu_jishu = 0;
                game.ap = 255;
                game.shenyujige = false;
                game.shenyujige_time = 0;
                game.doudong_y = 0;
                this.init();

                // Progress is saved only when the stored value is exactly one behind the level
                // just finished. For example, finishing level 3 (guan is now 4) with guan_ji_k at
                // 2 sets it to 3 and calls main.save(), while replaying an earlier level leaves it
                // unchanged.
                if (r.guan_ji_k == guan - 2 && guan <= 20)
                {
                    r.guan_ji_k = guan - 1;
                    main.save();
                }
                if (guan == 9)
                {
                    game.tishi_bingniao_kg = true;
                }
                if (guan == 19)
                {
                    game.tishi_hunluan_kg = true;
                }

                // Clearing the flag stops the level advance from repeating on the next update.
                game.guoguan = false;
            }
            // Replay rebuilds the map of the same level and clears the score. It also turns off
            // zhadan_kg and resets its timer, which the level-advance branch does not touch.
            if (chongwan == true)
            {
                game.jiance = false;
                game.kongzhi_fenshudacheng = false;
                game.aaaaa = 1;
                game.createMap(guan, 7);
                game.shengyu_jishu = 0;
                game.ap = 255;
                game.shenyujige = false;
                game.shenyujige_time = 0;
                game.doudong_y = 0;
                dangqian_f = 0;
                game.dangqianxiao_dedao_f = 0;
                game.zhadan_kg = false;
                game.zhadan_time = 0;
                this.init();
                chongwan = false;
            }
            // Unlike replay, this rebuild does not call init, so dangqian_f, time and the Game
            // score are kept; it also zeroes game.vu.
            if (po == true)
            {
                game.jiance = false;
                game.kongzhi_fenshudacheng = false;
                game.aaaaa = 1;
                game.createMap(guan, 7);
                game.shengyu_jishu = 0;
                game.ap = 255;
                game.shenyujige = false;
                game.shenyujige_time = 0;
                game.doudong_y = 0;
                game.vu = 0;
                po = false;
            }

        } // end if
    }


}
