/*
 * Stackable book used through its default "吸" action. Each use takes no hero time and seeds a
 * smoke screen at the hero's cell. It then detaches the item from the backpack, blesses the hero
 * for 5, starts flame particles and plays a burning sound.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class SmokeIncenseItem extends Book {

	{
		image = ItemSpriteSheet.DG661;

		stackable = true;
		defaultAction = "吸";

		提神 = 1;
	}
	
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add("吸");
		return actions;
	}
	
	@Override
	public int price() {
		// The price scales with the stack, so a quantity of 3 gives 8 * 3 = 24.
		return 8 * quantity;
	}
	
	@Override
	public void execute(Hero hero, String action) {

		super.execute(hero, action);

		if (freeze|| shatter) return;

		if (action.equals("吸")) {

			// spend(0) makes the use cost no turns, but ready is still cleared and the operate
			// animation still plays.
			hero.spend(0 );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			GameScene.add( Blob.seed( Dungeon.hero.pos, 1, SmokeScreen.class ) );
			detach( hero.belongings.backpack );

			Buff.affect(hero, Bless.class, 5);
			hero.sprite.centerEmitter().start( FlameParticle.FACTORY, 30, 10 );
			Sample.INSTANCE.play( "snd_burning.mp3" ,1);

		}
	}
}
