// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
// A scene switch creates the new scene at once; that scene's create() does its work (a level change, say).
package com.watabou.noosa;

public class Game {

	public static Game instance;

	public Scene scene;

	public interface SceneChangeCallback {
		void beforeCreate();
		void afterCreate();
	}

	public Game() {
		instance = this;
	}

	public static void switchScene( Class<? extends Scene> c ) {
		switchScene( c, null );
	}

	public static void switchScene( Class<? extends Scene> c, SceneChangeCallback callback ) {
		try {
			Scene s = c.getDeclaredConstructor().newInstance();
			if (callback != null) callback.beforeCreate();
			instance.scene = s;
			s.create();
			if (callback != null) callback.afterCreate();
		} catch (ReflectiveOperationException e) {
			instance.logException( e );
		}
	}

	public static Scene scene() {
		return instance.scene;
	}

	// one line, not the trace: the game goes on
	public void logException( Throwable e ) {
		System.err.println( e );
	}
}
