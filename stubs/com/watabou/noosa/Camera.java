// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

public class Camera {
	/**
	 * The engine's Camera.main stays null until cameras are reset; here it exists from the start.
	 */
	public static Camera main = new Camera();

	public float shakeMagX, shakeMagY, shakeTime, shakeDuration;

	public void shake( float magnitude, float duration ) {
		shakeMagX = shakeMagY = magnitude;
		shakeTime = shakeDuration = duration;
	}
}
