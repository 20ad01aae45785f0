/*
 * Empty hook methods for loading, setup, drawing, updating, touches and the back key; each does
 * nothing until a subclass overrides it.
 */
package com.pt.SillyBird;

import android.graphics.Canvas;
import android.graphics.Paint;

 public class Bace {
	public void ImageLoad(){}
	public void Init(){};
	public void Paint(Canvas g,Paint paint){};
	public void Update(){};
	public void TouchDown(float _x,float _y){};
	public void TouchUp(float _x,float _y){};
	public void TouchMove(float _x,float _y){};
	public void KeyBack(){};
}
