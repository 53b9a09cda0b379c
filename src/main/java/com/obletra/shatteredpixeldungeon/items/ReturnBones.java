/*
 * A unique, non-stackable item that, only on depth 49, offers an "UP" action sending the hero back
 * to depth 1 through InterlevelScene's RETURN mode; it never offers the throw action.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Music;

import java.util.ArrayList;

public class ReturnBones extends Itemu9644u5c5e{

	{
		image = ItemSpriteSheet.DG630;
		stackable = false;
		bones = false;
		unique = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );

		// The depth test is the only gate on "UP", so on any other depth the action is not listed.
		if (Dungeon.depth == 49)

			actions.add("UP");
		// Removes that action from the list inherited from Itemu9644u5c5e.
		actions.remove("\uD83D\uDCA3");//移除扔出行为

		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (freeze|| shatter)   return     ;


		if (action.equals("UP")){
				hero.spend( 1f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);

				//执行操作
				Dungeon.hero.传送2--;
				// The item drops itself and the 传送2 counter is lowered before the scene switch
				// begins.
				doDrop(Dungeon.hero);
				InterlevelScene.mode = InterlevelScene.Mode.RETURN;
				// Math.max(1, 1) is always 1, so the return depth is fixed at the first level.
				InterlevelScene.returnDepth = Math.max( 1, 1);
				InterlevelScene.returnPos = -1;
				Game.switchScene( InterlevelScene.class ,null);
				GLog.w(Messages.get(this, "back"));
				Music.INSTANCE.play("roadtown.ogg",true);
		}
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

}
